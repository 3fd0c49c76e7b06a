/*
 * Passes download tasks to DownloadService.鬚鬚鷙貜籲, either a given task or one built from a bare
 * URL, and stops Exceptions from reaching callers.
 */
package app.download.service;

import android.content.Context;

import com.lenovo.sdk.inf.DownloadService;

import app.download.service.client.model.DownloadTask;
import app.download.service.client.report.EventReporter;

public class DownloadLauncher {

    /**
     * The "startdownload" event is reported only if the handoff returns without throwing, and any
     * Exception or Error is silently discarded.
     */
    public static void startDownload(Context context, DownloadTask task) {
        try {
            DownloadService.鬚鬚鷙貜籲(context, task);
            EventReporter.report("startdownload", context, task);
        } catch (Exception | Error ignore) {
        }
    }

    /**
     * No event is reported here, and Errors are not caught, since only Exceptions are printed and
     * suppressed.
     */
    public static void startUrlDownload(Context context, String downloadurl) {
        try {
            DownloadTask.Builder request = new DownloadTask.Builder();
            request.setUrl(downloadurl);
            request.setTitle("\u7cbe\u5f69\u5185\u5bb9");
            DownloadService.鬚鬚鷙貜籲(context, request.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
