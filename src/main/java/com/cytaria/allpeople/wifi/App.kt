/*
 * Sets App.context in onCreate before YMmkvUtils.init runs; because context is lateinit, reading
 * it before onCreate throws UninitializedPropertyAccessException.
 */
package com.cytaria.allpeople.wifi

import android.app.Application
import android.content.Context
import com.talrevo.base.yuts.YMmkvUtils

/**
 * Hands the application context to SPUtils and to the ad SDK's key-value store.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        YMmkvUtils.init(this)
    }

    companion object {
        lateinit var context: Context
    }
}
