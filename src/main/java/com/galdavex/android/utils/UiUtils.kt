/*
 * Helpers that start external activities and copy images to the clipboard, reporting outcomes with
 * short toasts. openAppInStore and openUrl launch activities from the given Context, and each
 * handles a failed launch its own way. copyToClipboard writes a bitmap as a PNG into the app cache
 * and exposes it through a FileProvider content URI. It places that URI on the primary clip and
 * switches to the main dispatcher for every toast it shows.
 */
package com.galdavex.android.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import com.galdavex.android.R
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
object UiUtils {

    @JvmStatic
    fun openAppInStore(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
        } catch (anfe: Exception) {
            // Reached when launching the market: URI throws, typically because no app handles that
            // scheme; this second launch is not inside a try, so its failure propagates to the
            // caller.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String, onException: ((Exception) -> Unit)? = null): Boolean {
        // Returns true once startActivity returns; any exception, from parsing or from launching,
        // is logged, passed to onException if given, and turned into false.
        return try {
            when {
                url.startsWith("intent://", true) -> {
                    context.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                    true
                }
                url.startsWith("android-app://", true) -> {
                    context.startActivity(Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME))
                    true
                }
                else -> {
                    // Every other string, including one without a scheme, is opened as a plain
                    // ACTION_VIEW of the parsed URI.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "UiUtils startActivity")
            onException?.invoke(e)
            false
        }
    }

    /**
     * File I/O runs on the caller's dispatcher, while toasts run on Main.
     */
    suspend fun copyToClipboard(context: Context, bitmap: Bitmap, message: String? = null) {
        try {
            val cachePath = File(context.cacheDir, "images")
            cachePath.mkdirs() // don't forget to make the directory
            val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
            // Rebuilds the path of the file written above so it can be passed to FileProvider.
            val imagePath = File(context.cacheDir, "images")
            val newFile = File(imagePath, "image.png")
            val contentUri: Uri? =
                FileProvider.getUriForFile(context, "com.galdavex.android.fileprovider", newFile)
            if (contentUri != null) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Passing the content resolver lets ClipData take the MIME type from the provider.
                val clipData = ClipData.newUri(context.contentResolver, "Image", contentUri)
                clipboardManager.setPrimaryClip(clipData)
                if (!message.isNullOrEmpty()
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    withContext(Dispatchers.Main) {
                        showCopiedMessage(context, message)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyImageUnavailable(context)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                notifyCopyFailed(context)
            }
            Timber.e(e, "UiUtils copyToClipboard")
        }
    }

    private fun showCopiedMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun notifyImageUnavailable(context: Context) {
        Toast.makeText(context, R.string.error_general_message, Toast.LENGTH_SHORT).show()
    }

    private fun notifyCopyFailed(context: Context) {
        Toast.makeText(context, R.string.error_general_message, Toast.LENGTH_SHORT).show()
    }
}
