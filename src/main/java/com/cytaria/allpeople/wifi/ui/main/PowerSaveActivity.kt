/*
 * Plays a two-stage battery optimisation sequence and ends on FinishActivity with from_statu 4.
 * initData records battery_time and posts a notifi event, and initView goes straight to the result
 * screen when the stored time is recent. Otherwise a percentage counter runs first. Its end
 * callback swaps the text and Lottie animation and starts cdTimer. The timer's onFinish is what
 * finally opens the result screen, so the second stage lasts the timer's 3000 ms.
 */
package com.cytaria.allpeople.wifi.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.bean.MessageWrap
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.cytaria.allpeople.wifi.util.StatusBarUtil
import com.cytaria.allpeople.wifi.view.NumberAnimTextView
import com.umeng.analytics.MobclickAgent
import java.util.Date
import org.greenrobot.eventbus.EventBus
import lib.ext.task.task.runner.ActivityTasks

class PowerSaveActivity : BaseActivity() {

    /**
     * 3000 ms in total with 1000 ms ticks; since onTick does nothing, only the single onFinish
     * three seconds after start() matters.
     */
    val cdTimer: CountDownTimer = CdTimer(this@PowerSaveActivity, 3000, 1000)

    // The back key is swallowed while the optimisation runs
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event);
    }

    override fun setLayoutId(): Int = R.layout.activity_power_save

    override fun initData() {
        SPUtils.getInstance().put("battery_time",Date().time)
        EventBus.getDefault().post(MessageWrap.getInstance("notifi"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"battery")
        // Optimised within the last five minutes: go straight to the result screen
        if(Date().time - SPUtils.getInstance().getLong("battery_time") < 300000){
            intent = Intent(this,FinishActivity::class.java)
            intent.putExtra("from_statu",4)
            startActivity(intent)
            // The timer has not been started on this path, and cancel only makes sure no onFinish
            // can follow.
            cdTimer.cancel()
            finish()
        }else {
            findViewById<ImageView>(R.id.iv_battery_back).setOnClickListener { }
            StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_battery))
            findViewById<LottieAnimationView>(R.id.iv_battery_opt).setAnimation("cqsdsm.json")
            findViewById<LottieAnimationView>(R.id.iv_battery_opt).貜鬚鷙()
        findViewById<NumberAnimTextView>(R.id.tv_per).setDuration(3000)
        findViewById<NumberAnimTextView>(R.id.tv_per).setNumberString("0", "100")
        findViewById<NumberAnimTextView>(R.id.tv_per).setPostfixString("%")

        findViewById<NumberAnimTextView>(R.id.tv_per).setOnEndLisenter(object : NumberAnimTextView.OnEndListener {
            override fun onEndListener() {
                // Guards against the counter ending after the activity has begun finishing, which
                // would otherwise start the timer and swap the animation on a closing screen.
                if (isFinishing) {
                    return
                }
                cdTimer.start()
                findViewById<NumberAnimTextView>(R.id.tv_per).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_battery_text2).text = "正在处理耗电应用…"
                findViewById<LottieAnimationView>(R.id.iv_battery_opt).setAnimation("cqsdql.json")
                findViewById<LottieAnimationView>(R.id.iv_battery_opt).貜鬚鷙()
            }

        })
    }
    }
    /**
     * A nested class, not an inner one, so it cannot reach the activity implicitly. It keeps the
     * PowerSaveActivity passed in and checks isFinishing itself before navigating.
     */
    private class CdTimer constructor(private val activity: PowerSaveActivity, millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            if (activity.isFinishing) {
                return
            }
           ActivityTasks.runTask(activity){
               // Overwrites the activity's intent property, so from now on getIntent on this
               // activity returns the FinishActivity intent.
               activity.intent = Intent(activity, FinishActivity::class.java)
               activity.intent.putExtra("from_statu", 4)
               activity.startActivity(activity.intent)
               activity.finish()
           }
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }
}
