/*
 * Drives the five feature screens under Robolectric and checks their counters and the EventBus
 * messages they post. It also checks the from_statu each passes to FinishActivity, the five-minute
 * skip and back handling. The test registers itself for MessageWrap posts, and most checks pause
 * the Choreographer and step the main looper in 10 ms slices, so animations advance with the
 * clock.
 */
package com.cytaria.allpeople.wifi.ui

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.bean.MessageWrap
import com.cytaria.allpeople.wifi.ui.main.DeepCleanActivity
import com.cytaria.allpeople.wifi.ui.main.FinishActivity
import com.cytaria.allpeople.wifi.ui.main.NowSpeedActivity
import com.cytaria.allpeople.wifi.ui.main.PowerSaveActivity
import com.cytaria.allpeople.wifi.ui.main.SafeSpeedActivity
import com.cytaria.allpeople.wifi.ui.tool.PhoneCoolingActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.source.sdk.core.config.TTSourceConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FeatureScreensTest {
    val messages = ArrayList<String>()

    /**
     * In EventBus's default posting mode a message arrives on the poster's thread before post
     * returns, so messages is complete as soon as the screen's step ends.
     */
    @Subscribe
    fun onMessage(message: MessageWrap) {
        messages.add(message.message)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun <T : Activity> start(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    // step by step, so that each animation frame sees the clock move
    private fun idle(millis: Long) = repeat((millis / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun assertOpensResult(activity: Activity, fromStatu: Int) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, next.component!!.className)
        assertEquals(fromStatu, next.getIntExtra("from_statu", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deepCleanCountsTheGarbageDownToZeroThenOpensTheResult() {
        // While paused, the Choreographer posts frames through the main looper, so the count moves
        // only as idle advances the clock.
        ShadowChoreographer.setPaused(true)
        val garbage = TTSourceConfig.getInstance().garbageSize
        val activity = start(DeepCleanActivity::class.java)
        idle(1500)
        val halfway = text(activity, R.id.natv).removeSuffix("GB")
        // About halfway through, the counter lies strictly between 0 and the full size and shows
        // as many decimals as the size itself; a size of 2.35 gives two.
        assertTrue(halfway, halfway.toDouble() in 0.01..garbage - 0.01)
        assertEquals(garbage.toString().substringAfter('.').length, halfway.substringAfter('.').length)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(1600)
        // At 3100 ms the end figure shows as passed, "0GB" and not "0.00GB", and the result screen
        // opens with from_statu 1.
        assertEquals("0GB", text(activity, R.id.natv))
        assertOpensResult(activity, 1)
    }

    @Test
    fun phoneCoolingKeepsItsTemperatureForTheResultAndPostsOnStartAndPause() {
        val controller = Robolectric.buildActivity(PhoneCoolingActivity::class.java).setup()
        // Read after setup: the cooling screen has already stored a one-decimal temperature in
        // 21.8..26.8 for the result screen.
        val temperature = TTSourceConfig.getInstance().temperature
        assertTrue(temperature in 21.8..26.8 && temperature.toString().substringAfter('.').length == 1)
        // No idling is needed here, because the end text and the result are in place once setup
        // returns.
        assertEquals("$temperature℃", text(controller.get(), R.id.ntv_tem))
        assertOpensResult(controller.get(), 2)
        controller.pause()
        // notifi is posted while starting and show on pause, in that order.
        assertEquals(listOf("notifi", "show"), messages)
    }

    @Test
    fun nowSpeedSavesASpeedPlaysItsAnimationThenPostsAndOpensTheResult() {
        ShadowChoreographer.setPaused(true)
        val activity = start(NowSpeedActivity::class.java)
        assertTrue(SPUtils.getInstance().getInt("net_speed") in 15..24)
        idle(2900)
        // At 2900 ms nothing has opened; by 3100 ms the speed message is posted and the result
        // follows.
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(200)
        assertEquals(listOf("update_net_speed"), messages)
        assertOpensResult(activity, 3)
    }

    @Test
    fun powerSaveCountsToAHundredThenRunsItsSecondStageBeforeTheResult() {
        ShadowChoreographer.setPaused(true)
        val activity = start(PowerSaveActivity::class.java)
        idle(1500)
        assertTrue(Regex("[1-9][0-9]%").matches(text(activity, R.id.tv_per)))
        idle(1600)
        // After the count reaches a hundred, the percentage hides and the second-stage text shows;
        // the result opens only after about three more seconds.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_per).visibility)
        assertEquals("正在处理耗电应用…", text(activity, R.id.tv_battery_text2))
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(3000)
        assertOpensResult(activity, 4)
        assertEquals(listOf("notifi"), messages)
    }

    @Test
    fun safeSpeedScansThenOpensTheResultWhenItsTimerEnds() {
        ShadowChoreographer.setPaused(true)
        val activity = start(SafeSpeedActivity::class.java)
        // At 2850 ms the scan text is up and the timer is still running; 200 ms later the result
        // opens.
        idle(2850)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tv_per).visibility)
        assertEquals("正在扫描已安装的应用…", text(activity, R.id.tv_battery_text2))
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(200)
        assertOpensResult(activity, 5)
    }

    @Test
    fun eachScreenGoesStraightToItsResultWithinFiveMinutesOfItsLastRun() {
        val screens = listOf(
            DeepCleanActivity::class.java, PhoneCoolingActivity::class.java, NowSpeedActivity::class.java,
            PowerSaveActivity::class.java, SafeSpeedActivity::class.java
        )
        for ((index, screen) in screens.withIndex()) {
            start(screen)
            // A screen created again within five minutes of its last run opens its result during
            // onCreate, and its from_statu is index + 1 in the list's order.
            assertOpensResult(Robolectric.buildActivity(screen).create().get(), index + 1)
        }
        // 300_001 ms is one millisecond past five minutes, so the deep clean runs normally and
        // stays open.
        SPUtils.getInstance().put("deepscan_time", Date().time - 300_001)
        assertFalse(Robolectric.buildActivity(DeepCleanActivity::class.java).create().get().isFinishing)
    }

    @Test
    fun backIsSwallowedOrClosesScreensWithoutTheirResult() {
        ShadowChoreographer.setPaused(true)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        val running = listOf(DeepCleanActivity::class.java, NowSpeedActivity::class.java, PowerSaveActivity::class.java)
            .map { start(it) }
        for (activity in running) {
            // dispatchKeyEvent returns true while the screen stays open, which shows the back key
            // is consumed while these screens run.
            assertTrue(activity.dispatchKeyEvent(back))
            assertFalse(activity.isFinishing)
        }
        // phone cooling: the back icon, then the back key, close every open screen of the app
        val cooling = start(PhoneCoolingActivity::class.java)
        cooling.findViewById<View>(R.id.iv_cooling_back).performClick()
        assertTrue(running.all { it.isFinishing } && cooling.isFinishing)
        val result = start(FinishActivity::class.java)
        // A cooling_time of 0 lies more than five minutes back, so the second cooling screen runs
        // instead of jumping to its result.
        SPUtils.getInstance().put("cooling_time", 0L)
        val coolingAgain = start(PhoneCoolingActivity::class.java)
        coolingAgain.onBackPressed()
        assertTrue(result.isFinishing && coolingAgain.isFinishing)
        // security scan: back before its timer ends closes it, and no result follows
        val scan = start(SafeSpeedActivity::class.java)
        idle(1000)
        // Back is pressed at 1000 ms, and the 5500 ms that follow run well past the timer, which
        // shows the pending result was dropped.
        scan.onBackPressed()
        idle(5500)
        assertTrue(scan.isFinishing)
        for (activity in listOf(cooling, coolingAgain, scan)) assertNull(shadowOf(activity).nextStartedActivity)
    }
}
