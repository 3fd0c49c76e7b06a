/*
 * Loads a screen class by simple name from the ui packages and starts it, with a from_statu extra
 * when one is given. It then advances the main looper ten seconds and prints the visible texts and
 * the next started activity.
 */
package com.cytaria.allpeople.wifi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts one screen as Android does, lets its timers and animations run, then prints what it shows
 * and the screen it opens next. Not part of the plain test run:
 * mvn -q test -Dtest=ScreenRun -Dscreen=FinishActivity -Dfrom_statu=6
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRun {

    @Test
    fun run() {
        val name = System.getProperty("screen", "FinishActivity")
        // Packages are tried in the order ui.main, ui.tool, ui.jpush. runCatching turns a missing
        // class into null, and a class that is found but is not an Activity throws
        // ClassCastException in asSubclass.
        val screen = listOf("ui.main", "ui.tool", "ui.jpush").firstNotNullOfOrNull {
            runCatching { Class.forName("com.cytaria.allpeople.wifi.$it.$name") }.getOrNull()
        }?.asSubclass(Activity::class.java) ?: error("no screen named $name")
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        // The property must be an integer string; from_statu=abc throws NumberFormatException.
        System.getProperty("from_statu")?.let { intent.putExtra("from_statu", it.toInt()) }
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // Delayed posts due within ten seconds run here, so timers and animations shorter than
        // that finish before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        println("== $name" + if (activity.isFinishing) " (closed)" else "")
        printTexts(activity.window.decorView)
        val next = shadowOf(activity).nextStartedActivity
        println("opens: " + (next?.component?.shortClassName ?: "nothing") +
            (next?.extras?.let { " from_statu=" + it.getInt("from_statu") } ?: ""))
    }

    private fun printTexts(view: View) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
