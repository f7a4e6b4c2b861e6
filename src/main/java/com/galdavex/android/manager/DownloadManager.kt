/*
 * Saves a URL's response body into the app's private files directory and later looks such files up
 * by name. Both methods build the path as filesDir, separator, fileName, so a name given to
 * download is the one findDownloadedFile checks.
 */
package com.galdavex.android.manager

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadManager(
    val context: Context
) {

    /**
     * Blocking network and disk work runs on the IO dispatcher; returns the absolute path written,
     * replacing any existing file of that name.
     */
    suspend fun download(url: String, fileName: String): String {
        return withContext(Dispatchers.IO) {

            val filePath = context.filesDir.absolutePath + File.separator + fileName

            val url = URL(url)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val input: InputStream = BufferedInputStream(connection.inputStream)
            val output: OutputStream = FileOutputStream(filePath)

            val data = ByteArray(1024)
            var count: Int
            // read gives -1 at end of stream, else up to 1024 bytes; writing only count bytes
            // means a final 300-byte read writes 300, not stale buffer data.
            while ((input.read(data).also { count = it }) != -1) {
                output.write(data, 0, count)
            }

            output.flush()
            output.close()
            input.close()
            return@withContext filePath
        }
    }

    fun findDownloadedFile(fileName: String?): File? {
        // Null or empty names return null without touching the disk.
        if (fileName.isNullOrEmpty()) return null

        val filePath = context.filesDir.absolutePath + File.separator + fileName
        val file = File(filePath)

        return if (file.exists()) {
            file
        } else {
            null
        }
    }

}
