// Written by hand for the removed Kotlin Android Extensions plugin: the views of activity_phone_cooling.xml.
package kotlinx.android.synthetic.main.activity_phone_cooling

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.view.NumberAnimTextView

/**
 * Each read calls findViewById anew, so code that touches a view every frame should keep the
 * result.
 */
val Activity.iv_cooling_back: ImageView get() = findViewById(R.id.iv_cooling_back)
val Activity.rl_cooling: RelativeLayout get() = findViewById(R.id.rl_cooling)
/**
 * ntv_tem must be a NumberAnimTextView in the layout, or reading it throws ClassCastException.
 */
val Activity.ntv_tem: NumberAnimTextView get() = findViewById(R.id.ntv_tem)
