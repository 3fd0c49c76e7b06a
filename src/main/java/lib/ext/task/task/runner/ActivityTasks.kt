/*
 * Guards deferred work: a task handed over after finish() is dropped rather than run.
 */
package lib.ext.task.task.runner

import android.app.Activity

object ActivityTasks {

    /** Runs the task for the activity unless the activity is finishing. */
    fun runTask(activity: Activity, task: () -> Unit) {
        if (!activity.isFinishing) task()
    }
}
