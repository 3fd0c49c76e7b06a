/*
 * Sends one analytics event, named by event, through MobclickAgent.onEvent with the caller's
 * context; PushAndDownloadTest expects startdownload once a download succeeds.
 */
package app.download.service.client.report;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import app.download.service.client.model.DownloadTask;

public class EventReporter {

    /** Reports the download event to analytics, as the screens report theirs. */
    public static void report(String event, Context context, DownloadTask task) {
        MobclickAgent.onEvent(context, event);
    }
}
