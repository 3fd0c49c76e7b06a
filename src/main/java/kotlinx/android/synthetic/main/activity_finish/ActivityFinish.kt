// Written by hand for the removed Kotlin Android Extensions plugin: the views of activity_finish.xml.
package kotlinx.android.synthetic.main.activity_finish

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.allpeople.wifi.R

/**
 * Each property calls findViewById on every read; before setContentView, or with a layout lacking
 * the id, the non-null type makes the read throw NullPointerException.
 */
val Activity.tv_common_title: TextView get() = findViewById(R.id.tv_common_title)
val Activity.tv_finish_context: TextView get() = findViewById(R.id.tv_finish_context)
val Activity.tv_style_ok: TextView get() = findViewById(R.id.tv_style_ok)
val Activity.recycle_view: RecyclerView get() = findViewById(R.id.recycle_view)
/**
 * A view under this id that is not an ImageView makes the read fail with ClassCastException.
 */
val Activity.iv_com_back: ImageView get() = findViewById(R.id.iv_com_back)
