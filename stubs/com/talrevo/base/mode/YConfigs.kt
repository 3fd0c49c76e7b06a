// Stand-in for the talrevo ad SDK's app identity (the SDK is not served): the fields AppPrefs.setConfig reads.
package com.talrevo.base.mode

class YConfigs(
    val appSource: String? = null,
    val appPackage: String? = null,
    val appType: Int? = null,
    val appChannel: String? = null,
    val appVersion: String? = null,
    val appUid: String? = null,
    val isDebug: Boolean? = null,
    val clazzName: String? = null,
    val appTheme: String? = null
)
