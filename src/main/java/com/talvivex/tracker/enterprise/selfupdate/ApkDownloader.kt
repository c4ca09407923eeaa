/*
 * Downloads a file with HTTP GET on a new background thread, streaming it in 128 KiB chunks into
 * the app cache directory. Progress, success and failure are reported only through the three
 * callbacks given to download. All three run on that worker thread, not on the caller's thread.
 * Both streams are closed in the finally block whatever the outcome.
 */
package com.talvivex.tracker.enterprise.selfupdate

import android.content.Context
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.roundToInt

class ApkDownloader(private val context: Context) {

    fun download(urlStr: String,
                 progressCallback: (Int, Int) -> Unit,
                 resultCallback: (File) -> Unit,
                 exceptionCallback: (Exception) -> Unit) {

        Thread {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(urlStr)
                // Firebase Performance wraps the connection so the request is recorded. The cast
                // expects an http or https URL; any other scheme throws ClassCastException, which
                // reaches exceptionCallback.
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection;
                urlConnection.requestMethod = "GET";
                urlConnection.doOutput = false;
                urlConnection.connectTimeout = 10000
                urlConnection.readTimeout = 10000
                urlConnection.setRequestProperty("Connection", "Keep-Alive")
                urlConnection.setRequestProperty("Charset", "UTF-8")
                // The file is saved as it comes, so it is asked for uncompressed.
                urlConnection.setRequestProperty("Accept-Encoding", "identity")

                urlConnection.connect()
                // This is -1 when the server sends no length.
                val len = urlConnection.contentLength
                inputStream = urlConnection.inputStream
                val downloadDir = EnterpriseLibUtils.getCacheDirectory(context)
                // Everything after the last slash becomes the file name. A URL ending in
                // /app-2.1.apk gives app-2.1.apk, and an existing file with that name is
                // overwritten.
                val apkFilePathIndex = urlStr.lastIndexOf("/") + 1
                val apkFilename = urlStr.substring(apkFilePathIndex, urlStr.length)
                val file = File(downloadDir, apkFilename)
                outputStream = FileOutputStream(file)
                val data = ByteArray(BUFFER_SIZE)

                var total = 0

                var lastRoundedPercentage: Int = 0;
                while (true) {
                    val count = inputStream!!.read(data)
                    if (count == -1) {
                        break
                    }
                    total += count
                    outputStream!!.write(data, 0, count)
                    // An unknown (-1) or zero length gives no progress.
                    var percentage: Double = if (len > 0) 100.0 * total / len else 0.0

                    val roundedPercentage = percentage.roundToInt()
                    // Progress is reported only when the rounded value changes from the last one,
                    // starting at 0. With len 1,000,000, the first 131072-byte chunk gives 13.1,
                    // so 13 is reported. With an unknown length the value stays 0 and nothing is
                    // ever reported.
                    if (roundedPercentage != lastRoundedPercentage) {
                        progressCallback.invoke(roundedPercentage, len)
                        lastRoundedPercentage = roundedPercentage
                    }
                }
                resultCallback.invoke(file)
            } catch (e: Exception) {
                Log.e("IneTrackerLib", "download apk file error:", e)
                // If resultCallback or progressCallback throws, that exception also lands here.
                exceptionCallback.invoke(e)
            } finally {
                closeQuietly(outputStream)
                closeQuietly(inputStream)
            }
        }.start()
    }

    /**
     * Close errors are swallowed, so a failure closing the output stream cannot stop the input
     * stream from being closed.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    companion object {
        const val BUFFER_SIZE = 1024 * 128
    }
}
