/*
 * Runs the push wake-up screen and both download entry points under Robolectric, reading analytics
 * reports from log lines tagged MobclickAgent. Downloads fetch file: URIs from the cache
 * directory, so no network is involved, and they land in filesDir.
 */
package com.cytaria.allpeople.wifi

import app.download.service.DownloadLauncher
import app.download.service.client.model.DownloadTask
import com.cytaria.allpeople.wifi.ui.jpush.MyDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PushAndDownloadTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun reports() = ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }

    private fun localUrl(name: String) = File(context.cacheDir, name).toURI().toString()

    @Test
    fun theWakeUpScreenStartsAndClosesAsThePushScreenDoes() {
        // setup runs create through resume, and MyDActivity has already called finish by then.
        assertTrue(Robolectric.buildActivity(MyDActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun startDownloadFetchesIntoAFileNamedByTheTitleThenReports() {
        File(context.cacheDir, "src.apk").writeText("apk bytes")
        // The saved file is named by the task's title, not by the source name, and exactly one
        // startdownload report follows.
        DownloadLauncher.startDownload(context, DownloadTask.Builder().setUrl(localUrl("src.apk")).setTitle("game.apk").build())
        assertEquals("apk bytes", File(context.filesDir, "game.apk").readText())
        assertEquals(listOf("startdownload"), reports())
    }

    @Test
    fun startUrlDownloadFetchesUnderItsOwnTitleWithoutAReport() {
        File(context.cacheDir, "page.html").writeText("<p>hi</p>")
        DownloadLauncher.startUrlDownload(context, localUrl("page.html"))
        // A plain URL download uses one fixed file name and sends no report.
        assertEquals("<p>hi</p>", File(context.filesDir, "精彩内容").readText())
        assertEquals(emptyList<String>(), reports())
    }

    @Test
    fun aUrlThatCannotBeFetchedIsSwallowedAndNotReported() {
        // A missing source raises no exception to the caller, writes no file under either name and
        // sends no report.
        DownloadLauncher.startDownload(context, DownloadTask.Builder().setUrl(localUrl("missing")).setTitle("x.apk").build())
        DownloadLauncher.startUrlDownload(context, localUrl("missing"))
        assertFalse(File(context.filesDir, "x.apk").exists() || File(context.filesDir, "精彩内容").exists())
        assertEquals(emptyList<String>(), reports())
    }
}
