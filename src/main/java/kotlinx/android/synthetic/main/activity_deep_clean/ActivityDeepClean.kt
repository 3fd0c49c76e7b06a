// Written by hand for the removed Kotlin Android Extensions plugin: the views of activity_deep_clean.xml.
package kotlinx.android.synthetic.main.activity_deep_clean

import android.app.Activity
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.view.NumberAnimTextView

/**
 * Looks the view up with findViewById on every access, so it must be read after setContentView.
 */
val Activity.natv: NumberAnimTextView get() = findViewById(R.id.natv)
