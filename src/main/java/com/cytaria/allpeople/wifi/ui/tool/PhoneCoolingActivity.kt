/*
 * Shows a phone-cooling screen that animates a temperature reading to a new random value, then
 * opens FinishActivity with from_statu 2. A timestamp kept under "cooling_time" in SPUtils decides
 * the path: a visit within five minutes of the stored time skips the animation and goes straight
 * to the finish screen. The last shown temperature is kept in TTSourceConfig, so each visit
 * animates from the previous value. EventBus messages "notifi" and "show" are posted when data is
 * set up and when the screen pauses.
 */
package com.cytaria.allpeople.wifi.ui.tool

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent

import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.bean.MessageWrap
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.ui.main.FinishActivity
import com.cytaria.allpeople.wifi.util.ArithUtil
import com.cytaria.allpeople.wifi.util.SPUtils
import com.cytaria.allpeople.wifi.util.StatusBarUtil
import com.cytaria.allpeople.wifi.view.NumberAnimTextView
import com.umeng.analytics.MobclickAgent

import java.util.Date

import kotlinx.android.synthetic.main.activity_phone_cooling.*

import org.greenrobot.eventbus.EventBus

import thirdparty.helper.core.ActivityTaskHelper
import lib.ext.task.task.runner.ActivityTasks
import com.source.sdk.core.config.TTSourceConfig

class PhoneCoolingActivity : BaseActivity() {

    // Swallow the back key
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> return true
            else -> return super.dispatchKeyEvent(event)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_phone_cooling

    override fun initData() {
        SPUtils.getInstance().put("cooling_time", Date().time)
        EventBus.getDefault().post(MessageWrap.getInstance("notifi"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "phonecooling")
        // Cooled down within the last five minutes: go straight to the finish screen
        if (Date().time - SPUtils.getInstance().getLong("cooling_time") < 5 * 60 * 1000) {
            intent = Intent(this, FinishActivity::class.java)
            intent.putExtra("from_statu", 2)
            cdTimer.cancel()
            startActivity(intent)
            finish()
        } else {
            iv_cooling_back.setOnClickListener {
                cdTimer.cancel()
                this.finish()
                ActivityTaskHelper.of(this).clearAll()
            }
            StatusBarUtil.setPaddingSmart(this, rl_cooling)
            // The raw value lies from 21.8 up to just under 26.8; for example, a random 0.5 gives
            // 24.3 before rounding to one decimal.
            val temp = ArithUtil.round(21.8 + Math.random() * 5, 1)

            ntv_tem.setDuration(5000)
            // The animation starts at the previously stored temperature and ends at the new
            // reading, taking 5000 ms.
            ntv_tem.setNumberString(TTSourceConfig.getInstance().getTemperature().toString(), "" + temp)
            // The new reading is saved before the animation ends, so the next visit starts from it
            // even if this one is left early.
            TTSourceConfig.getInstance().setTemperature(temp)
            ntv_tem.setPostfixString("℃")
            //设置结束动画监听
            ntv_tem.setOnEndLisenter {
                // This stops the finish screen from opening after the activity has already been
                // closed, for example through the back icon during the animation.
                if (this.isFinishing) {
                    return@setOnEndLisenter
                }
                ActivityTasks.runTask(this) {
                    intent = Intent(this@PhoneCoolingActivity, FinishActivity::class.java)
                    intent.putExtra("from_statu", 2)
                    this@PhoneCoolingActivity.startActivity(intent)
                    this@PhoneCoolingActivity.finish()
                }
            }
        }
    }

    val cdTimer = object : CountDownTimer(3000, 1000) {
        override fun onFinish() {
            if (isFinishing) {
                return
            }
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cdTimer.cancel()
        this.finish()
        ActivityTaskHelper.of(this).clearAll()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(MessageWrap.getInstance("show"))
    }
}
