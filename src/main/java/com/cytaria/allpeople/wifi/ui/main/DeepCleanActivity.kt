/*
 * Runs a deep-clean screen: the garbage size from TTSourceConfig is animated in GB over 3000 ms,
 * and when the count ends FinishActivity opens with from_statu 1 and this screen closes. initData
 * records the current time under deepscan_time, and initView jumps straight to that FinishActivity
 * when the stored time is under five minutes old. The back key is swallowed.
 */
package com.cytaria.allpeople.wifi.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.cytaria.allpeople.wifi.view.NumberAnimTextView
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_deep_clean.*
import java.util.Date
import com.source.sdk.core.config.TTSourceConfig
import lib.ext.task.task.runner.ActivityTasks

class DeepCleanActivity  : BaseActivity() {

    override fun initData() {
        SPUtils.getInstance().put("deepscan_time", Date().getTime())
    }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "deepclear")
        // 5分钟内已清理过，直接进入完成页
        if (Date().getTime() - SPUtils.getInstance().getLong("deepscan_time") < 60 * 5 * 1000) {
            val intent = Intent(this, FinishActivity::class.java)
            intent.putExtra("from_statu", 1)
            startActivity(intent)
            finish()
        }
        natv.setDuration(3000)
        // After the early finish() above, isFinishing is true, so no animation text or end
        // listener is set up.
        if (isFinishing) return
        natv.setNumberString(TTSourceConfig.getInstance().garbageSize.toString(), "0")
        natv.setPostfixString("GB")
        natv.setOnEndLisenter(object : NumberAnimTextView.OnEndListener {
            override fun onEndListener() {
                // If the activity is already finishing when the count ends, no FinishActivity is
                // started.
                if (isFinishing) return
                ActivityTasks.runTask(this@DeepCleanActivity) {
                    val intent = Intent(this@DeepCleanActivity, FinishActivity::class.java)
                    intent.putExtra("from_statu", 1)
                    startActivity(intent)
                    finish()
                }
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_deep_clean
    }


    //屏蔽返回键
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            //禁止返回
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
