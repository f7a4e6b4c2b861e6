/*
 * Accepts a directory entry only when its name starts with the decimal hash of the app key, it is
 * or contains an mp4 file, and it has no empty data file. Any exception rejects the entry.
 */
package app.tracking

import app.bridge.AppKeyProvider
import java.io.File
import java.io.FilenameFilter
import storage.FileUtils

internal class AppKeyFileFilter(appKeyProvider: AppKeyProvider, private val appKey: String) : FilenameFilter {

    // Accepts entries named after this app key that hold an mp4 file and no empty data file
    override fun accept(dir: File?, name: String): Boolean {
        try {
            // String.hashCode can be negative, so the prefix may begin with a minus sign.
            val accepted: Boolean = if (name.startsWith(appKey.hashCode().toString())) {
                val candidate = File(dir, name)
                val isMP4FilseUploadable: Boolean = if (candidate.isDirectory) {
                    candidate.listFiles()?.any { f: File -> FileUtils.isMp4File(f.name) } ?: false
                } else {
                    FileUtils.isMp4File(candidate.name)
                }
                if (isMP4FilseUploadable) {
                    val file = File(dir, name)
                    val isDataFilseEmpty: Boolean = if (file.isDirectory) {
                        val array: Array<File>? = file.listFiles()
                        // A directory is rejected if any child whose name contains "data" has zero
                        // length. A null listing counts as no empty data file.
                        array?.any { f: File -> f.name.contains("data") && f.length() == 0L } ?: false
                    } else {
                        // For a plain file, only a zero-length file is rejected.
                        file.length() == 0L
                    }
                    !isDataFilseEmpty
                } else {
                    false
                }
            } else {
                false
            }
            SdkLogger.tag("val72")
            return accepted
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
