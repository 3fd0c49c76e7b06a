/*
 * Shows a security scan for a fixed time and then opens FinishActivity with from_statu 5. Unlike
 * the battery screen, cdTimer is started in initView alongside the counter. The two run in
 * parallel, and the end of the counter only changes what is shown. A recent safe_speed_time,
 * checked against the value initData stores, sends the user straight to the result screen.
 */
package com.cytaria.allpeople.wifi.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.cytaria.allpeople.wifi.view.NumberAnimTextView
import com.umeng.analytics.MobclickAgent
import java.util.Date
import lib.ext.task.task.runner.ActivityTasks

class SafeSpeedActivity : BaseActivity() {
    val cdTimer: CountDownTimer = CdTimer(this@SafeSpeedActivity, 3000, 1000)

    // The back key is swallowed while the scan runs
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event);
    }

    override fun setLayoutId(): Int = R.layout.activity_safe_speed

    override fun initData() {
      SPUtils.getInstance().put("safe_speed_time",Date().time)
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"aqtest")
        // Scanned within the last five minutes: go straight to the result screen
        if(Date().time - SPUtils.getInstance().getLong("safe_speed_time") < 300000){
            intent = Intent(this,FinishActivity::class.java)
            intent.putExtra("from_statu",5)
            startActivity(intent)
            cdTimer.cancel()
            finish()
        }else {
            cdTimer.start()
            // A duration of 2800 against the timer's 3000 means the counter ends shortly before
            // onFinish navigates, leaving the scan text briefly on screen.
            findViewById<NumberAnimTextView>(R.id.tv_per).setDuration(2800)
        findViewById<NumberAnimTextView>(R.id.tv_per).setNumberString("0", "100")

            findViewById<NumberAnimTextView>(R.id.tv_per).setPostfixString("%")
        findViewById<NumberAnimTextView>(R.id.tv_per).setOnEndLisenter(object : NumberAnimTextView.OnEndListener {
            override fun onEndListener() {
                if (isFinishing) {
                    return
                }
                findViewById<NumberAnimTextView>(R.id.tv_per).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_battery_text2).text = "正在扫描已安装的应用…"
            }

        })
    }
    }

    /**
     * Cancels the timer after the default back handling, so a pending onFinish cannot open the
     * result screen once the user has left.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cdTimer.cancel()
        finish()
    }

    private class CdTimer constructor(private val activity: SafeSpeedActivity, millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Skips navigation if the activity is already finishing, for example after
            // onBackPressed.
            if (activity.isFinishing) {
                return
            }
            ActivityTasks.runTask(activity){
                activity.intent = Intent(activity, FinishActivity::class.java)
                activity.intent.putExtra("from_statu", 5)
                activity.startActivity(activity.intent)
                activity.finish()
            }
        }

        /**
         * Intermediate ticks are ignored, and only the end of the 3000 ms countdown acts.
         */
        override fun onTick(millisUntilFinished: Long) {

        }
    }
}
