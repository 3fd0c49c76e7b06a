/*
 * Registers every screen with ActivityTaskHelper on creation and removes it on destruction, so
 * ActivityTaskHelper.clearAll can finish all open screens.
 */
package com.cytaria.allpeople.wifi.ui.base

import android.app.Activity
import android.os.Bundle
import thirdparty.helper.core.ActivityTaskHelper

/**
 * Sets the screen's layout, then calls initView before initData, so that a five-minute check in
 * initView reads the time that the previous run's initData saved.
 */
abstract class BaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the layout and init hooks, so a screen that finishes itself during initView
        // stays listed until onDestroy removes it.
        ActivityTaskHelper.of(this).add(this)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        ActivityTaskHelper.of(this).remove(this)
        super.onDestroy()
    }

    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
}
