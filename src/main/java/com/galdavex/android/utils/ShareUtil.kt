/*
 * Launches the system share chooser for plain text or for a bitmap, optionally aimed at one app.
 * Both methods restrict the intent to the given package only when the name is non-blank and that
 * package is installed; otherwise any handler may be offered. When no activity can take the
 * chooser, each method hands off to its fallback on the main dispatcher.
 */
package com.galdavex.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.galdavex.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareUtil {

    suspend fun shareText(
        context: Context,
        shareBody: String,
        targetAppPackageName: String?
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The new-task flag lets the chooser start from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (targetAppPackageName.isNullOrBlank() == false)
                if (DeviceUtils.isPackageInstalled(context, targetAppPackageName)) {
                    setPackage(targetAppPackageName)
                }
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        try {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.app_name)))
        } catch (e: ActivityNotFoundException) {
            withContext(Dispatchers.Main) { shareTextFallback(context) }
        }
    }

    suspend fun shareBitmap(
        context: Context,
        bitmap: Bitmap,
        subject: Int,
        targetAppPackageName: String?
    ): Boolean {
        var shared = false
        try {
            // The bitmap is written as a full-quality PNG to one fixed file in the cache, so each
            // call overwrites the previous image.
            val imagesFolder = File(context.cacheDir, "images")
            imagesFolder.mkdirs()
            val file = File(imagesFolder.toString() + "/image.png")
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val imagesFolder = File(context.cacheDir, "images")
        // The URI comes from the app's file provider authority, so the receiving app reads the
        // file through the granted read permission rather than through a raw path.
        val uri = FileProvider.getUriForFile(
            context,
            "com.galdavex.android.fileprovider",
            File(imagesFolder, "image.png")
        )
        if (uri != null) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.setDataAndType(uri, "image/*")
                if (targetAppPackageName.isNullOrBlank() == false)
                    if (DeviceUtils.isPackageInstalled(context, targetAppPackageName)) {
                        shareIntent.setPackage(targetAppPackageName)
                    }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(shareIntent, context.getString(subject)))
                shared = true
            }  catch (e: ActivityNotFoundException) {
                withContext(Dispatchers.Main) { shareBitmapFallback(context) }
            }
        }
        // True only once the chooser has been started. A missing handler still returns false after
        // the fallback runs.
        return shared
    }
}
