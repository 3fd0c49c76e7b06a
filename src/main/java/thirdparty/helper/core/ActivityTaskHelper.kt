/*
 * Keeps live activities in insertion order; clearAll finishes each one not already finishing and
 * then empties the list.
 */
package thirdparty.helper.core

import android.app.Activity
import android.content.Context

/** The app's open screens (BaseActivity adds and removes them), so that they can be closed at once. */
object ActivityTaskHelper {
    private val activities = ArrayList<Activity>()

    /**
     * Ignores context and returns the same object.
     */
    fun of(context: Context) = this

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun clearAll() {
        // Loops over a copy, so removals made while screens finish cannot upset the iteration.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
