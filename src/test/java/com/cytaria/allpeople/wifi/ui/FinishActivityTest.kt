/*
 * Robolectric tests for FinishActivity, the result screen shown after a feature finishes. start()
 * launches it with a from_statu extra, and the tests read back its three texts, its RecyclerView
 * rows, the order saved under finishitemIds, and the activity it opens or whether it finishes. The
 * inputs the screen reads are planted first: the temperature in TTSourceConfig, net_speed in
 * SPUtils and the ad setting in AppPrefs. Each put must therefore come before the start() it is
 * meant to affect.
 */
package com.cytaria.allpeople.wifi.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.store.config.AppPrefs
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.bean.FinishBean
import com.cytaria.allpeople.wifi.ui.main.FinishActivity
import com.cytaria.allpeople.wifi.ui.main.NowSpeedActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.source.sdk.core.config.TTSourceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinishActivityTest {

    private fun start(fromStatu: Int): FinishActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FinishActivity::class.java).putExtra("from_statu", fromStatu)
        // setup() runs the lifecycle through resume and makes the window visible, so the
        // RecyclerView has laid-out child views for getChildAt.
        return Robolectric.buildActivity(FinishActivity::class.java, intent).setup().get()
    }

    private fun texts(activity: FinishActivity) =
        listOf(R.id.tv_common_title, R.id.tv_finish_context, R.id.tv_style_ok).map { activity.findViewById<TextView>(it).text.toString() }

    private fun rows(activity: FinishActivity) = activity.findViewById<RecyclerView>(R.id.recycle_view)

    @Test
    fun eachFeatureShowsItsResultTexts() {
        val config = TTSourceConfig.getInstance()
        config.temperature = 24.3
        SPUtils.getInstance().put("net_speed", 18)
        // Speed 18 shows as 18MB/S and falls in the band shown as 100MB; status 7 matches no
        // feature, so its title and styled line are empty.
        val expected = mapOf(
            1 to listOf("深度清理", "清理完成", "共清理了${config.garbageSize}GB垃圾"),
            2 to listOf("手机降温", "降温完成", "当前电池温度24.3°C"),
            3 to listOf("立即加速", "加速完成", "优化后速度+18%"),
            4 to listOf("一键省电", "优化完成", "续航时间已延长${config.minutes}分钟"),
            5 to listOf("安全测试", "检测完成", "该网络未发生安全隐患"),
            6 to listOf("网络测速", "18MB/S", "相当于100MB带宽"),
            7 to listOf("", "完成", "")
        )
        for ((fromStatu, shown) in expected) assertEquals(shown, texts(start(fromStatu)))
        // The styled line carries exactly one colour span, and it covers only the garbageSize
        // digits.
        val styled = start(1).findViewById<TextView>(R.id.tv_style_ok).text as Spanned
        val span = styled.getSpans(0, styled.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#FFDD56"), span.foregroundColor)
        assertEquals(config.garbageSize.toString(), styled.substring(styled.getSpanStart(span), styled.getSpanEnd(span)))
    }

    @Test
    fun theCurrentFeatureComesLastAndTheSavedOrderIsKept() {
        AppPrefs.getInstance().setIsShowSumSwitch(1)
        val activity = start(2)
        // Card 2 moves behind cards 1, 3 and 4, and that order is saved; status 5 has no card, so
        // the next launch keeps 1,3,4,2 unchanged.
        assertEquals(listOf(1, 3, 4, 2), activity.finishAdapter!!.data.map { it.itemId })
        assertEquals("1,3,4,2", SPUtils.getInstance().getString("finishitemIds", ""))
        assertEquals("深度清理", rows(activity).getChildAt(0).findViewById<TextView>(R.id.tv_item_name).text)
        assertEquals(listOf(1, 3, 4, 2), start(5).finishAdapter!!.data.map { it.itemId })
        assertEquals("1,3,4,2", SPUtils.getInstance().getString("finishitemIds", ""))
    }

    @Test
    fun theAdSlotIsTheSecondRowOnlyWhenTheAdSwitchesAreOn() {
        val activity = start(3)
        val ad: FinishBean = activity.finishAdapter!!.data[1]
        assertEquals(1, ad.itemType)
        assertEquals("lqOVL7SkMR0F2TIXql6Suw==", ad.pos)
        // One child in fl_ad means YSky.showNative found a position bean for this pos and added
        // its placeholder.
        assertEquals(1, rows(activity).getChildAt(1).findViewById<ViewGroup>(R.id.fl_ad).childCount)
        // The first launch, under the default setting, had the ad row at index 1; after
        // setIsShowSumSwitch(1), no row has itemType 1.
        AppPrefs.getInstance().setIsShowSumSwitch(1)
        assertFalse(start(3).finishAdapter!!.data.any { it.itemType == 1 })
    }

    @Test
    fun theBandwidthFollowsTheSpeedBandsWithExclusiveBounds() {
        // Speeds 10 and 150 show 0, so neither end of a band is included; 5, 15, 30, 60 and 120
        // each sit inside one band.
        for ((speed, bandwidth) in listOf(5 to 50, 10 to 0, 15 to 100, 30 to 200, 60 to 500, 120 to 1000, 150 to 0)) {
            SPUtils.getInstance().put("net_speed", speed)
            assertEquals("相当于${bandwidth}MB带宽", texts(start(6))[2])
        }
    }

    @Test
    fun aTapOnACardOpensItsFeatureAndClosesTheResult() {
        val activity = start(2)
        // By the orders the tests above check, the default rows are card 1, the ad slot, then card
        // 3, so index 2 is card 3.
        rows(activity).getChildAt(2).findViewById<View>(R.id.fl_list_item).performClick()
        assertEquals(NowSpeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBackIconAndTheBackKeyCloseTheResult() {
        val byIcon = start(1)
        byIcon.findViewById<View>(R.id.iv_com_back).performClick()
        val byKey = start(1)
        // true means the activity consumed the back key itself.
        assertTrue(byKey.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(byIcon.isFinishing && byKey.isFinishing)
    }
}
