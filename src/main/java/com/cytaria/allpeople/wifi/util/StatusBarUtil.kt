/*
 * Offsets a view by the platform's status bar height, looked up by resource name.
 */
package com.cytaria.allpeople.wifi.util

import android.content.Context
import android.view.View

object StatusBarUtil {

    /**
     * Moves a title bar drawn under the translucent status bar down by the bar's height: the top
     * padding grows, and so does a fixed height.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val res = context.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, which leaves the view unchanged.
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        val lp = view.layoutParams
        // Only fixed heights grow, since MATCH_PARENT and WRAP_CONTENT are negative. With a 72px
        // bar, a 150px title bar becomes 222px and gains 72px of top padding. Each call adds the
        // height again.
        if (lp != null && lp.height > 0) lp.height += height
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
