/*
 * Runs a timed network speed animation and then opens FinishActivity with from_statu 3. initData
 * stores the current time under speed_time, and initView compares the stored time with now; a gap
 * under the limit skips the animation entirely. Otherwise a random speed is saved under net_speed.
 * When the Lottie view reaches its last frame, it posts an update_net_speed event before opening
 * the result screen.
 */
package com.cytaria.allpeople.wifi.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.airbnb.lottie.LottieAnimationView
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.umeng.analytics.MobclickAgent
import java.util.Date
import java.util.Random
import com.cytaria.allpeople.wifi.bean.MessageWrap
import org.greenrobot.eventbus.EventBus
import lib.ext.task.task.runner.ActivityTasks

class NowSpeedActivity : BaseActivity() {

    /**
     * Set from the isGuide boolean extra of the launching intent, or false when the extra is
     * missing.
     */
    var isGuide: Boolean? = false

    // The back key is swallowed while the speed test runs
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event);
    }
    override fun setLayoutId(): Int = R.layout.activity_now_speed

    override fun initData() {
       SPUtils.getInstance().put("speed_time",Date().time)
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"netspeed")
        if(intent != null){
            isGuide = intent.getBooleanExtra("isGuide",false)
        }
        // Tested within the last five minutes: go straight to the result screen
        if(Date().time - SPUtils.getInstance().getLong("speed_time") < 300000){
            intent = Intent(this,FinishActivity::class.java)
            intent.putExtra("from_statu",3)
            startActivity(intent)
            finish()
        }else {
            // nextInt(10) gives 0 to 9, so the stored speed is 15 to 24; a draw of 7 saves 22.
            SPUtils.getInstance().put("net_speed", Random().nextInt(10) + 15)

        findViewById<LottieAnimationView>(R.id.iv_phone_speed).addAnimatorUpdateListener { valueAnimator ->
            if (valueAnimator.animatedFraction == 1.0f) {
                // Stops a finishing activity from posting the event or starting the result screen.
                if (!isFinishing) {
                    EventBus.getDefault().post(MessageWrap.getInstance("update_net_speed"))
                    ActivityTasks.runTask(this) {
                        intent = Intent(this, FinishActivity::class.java)
                        intent.putExtra("from_statu", 3)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }
    }


}
