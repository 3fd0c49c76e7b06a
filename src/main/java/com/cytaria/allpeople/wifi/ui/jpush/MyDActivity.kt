/*
 * Subclasses the push library's DActivity, overriding onCreate and onNewIntent only to pass each
 * call unchanged to the superclass.
 */
package com.cytaria.allpeople.wifi.ui.jpush

import android.content.Intent
import android.os.Bundle
import cn.jpush.android.service.DActivity

class MyDActivity : DActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
