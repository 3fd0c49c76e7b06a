/*
 * Builds a fresh ValueAnimator on each setNumberString call, using the duration, postfix and end
 * listener set beforehand. Each frame interpolates between the figures with BigDecimal and rounds
 * to the wider scale of the two.
 */
package com.cytaria.allpeople.wifi.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Counts from one figure to another over the duration, showing as many decimals as the figures
 * have, then shows the end figure as given and calls the end listener.
 */
class NumberAnimTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun interface OnEndListener {
        fun onEndListener()
    }

    /**
     * Read when setNumberString builds its animator, so a later change affects only the next
     * count.
     */
    private var duration = 1000L
    private var postfix = ""
    private var onEndListener: OnEndListener? = null

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setPostfixString(postfix: String) {
        this.postfix = postfix
    }

    fun setOnEndLisenter(listener: OnEndListener) {
        onEndListener = listener
    }

    fun setNumberString(numberStart: String, numberEnd: String) {
        // Both figures must be plain decimal strings; text such as "2GB" throws
        // NumberFormatException.
        val start = BigDecimal(numberStart)
        val end = BigDecimal(numberEnd)
        // The scale is the larger decimal count: "3.27" and "0" give two decimals on every frame.
        val scale = maxOf(start.scale(), end.scale())
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener {
            // animatedFraction follows the animator's default accelerate-decelerate curve. At
            // fraction 0.5, counting from 3.27 to 0 gives 1.635, which shows as "1.64" with
            // HALF_UP.
            val value = start + (end - start) * BigDecimal(it.animatedFraction.toDouble())
            text = value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + postfix
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // With a GB postfix, "0" shows as "0GB", not "0.00GB".
                text = numberEnd + postfix
                onEndListener?.onEndListener()
            }
        })
        animator.start()
    }
}
