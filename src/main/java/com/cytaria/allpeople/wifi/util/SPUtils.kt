/*
 * Wraps the private sp_utils preferences file, opened through App.context, so App.onCreate must
 * have run first. Writes use apply, and reads of a missing key give 0, 0L or the given default.
 */
package com.cytaria.allpeople.wifi.util

import android.content.Context
import android.content.SharedPreferences
import com.cytaria.allpeople.wifi.App

class SPUtils private constructor(private val sp: SharedPreferences) {

    /**
     * The overload is chosen by argument type: put(key, 5L) stores a long, and reading that key
     * with getInt throws ClassCastException.
     */
    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun getString(key: String, defaultValue: String): String? = sp.getString(key, defaultValue)

    companion object {
        @JvmStatic
        fun getInstance() = SPUtils(App.context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE))
    }
}
