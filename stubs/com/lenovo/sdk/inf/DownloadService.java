// Stand-in for the lenovo download SDK (not served): fetches the task's URL into a file of the app named
// by the task's title. The method keeps the SDK's hidden name.
package com.lenovo.sdk.inf;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.download.service.client.model.DownloadTask;

public class DownloadService {

    public static void 鬚鬚鷙貜籲(Context context, DownloadTask task) throws IOException {
        File file = new File(context.getFilesDir(), task.getTitle());
        try (InputStream in = new URL(task.getUrl()).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
