/*
 * Downloads the image at imageUrl, decodes it and sends it to Android's print flow scaled to fit;
 * any exception is logged and shown as a generic error toast.
 */
package com.galdavex.android.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.Toast

import androidx.print.PrintHelper

import com.galdavex.android.R

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun PrintUtil.print(context: Context, printName: String, imageUrl: String) {
    try {
        PrintHelper(context)
            .apply {
                scaleMode = PrintHelper.SCALE_MODE_FIT
            }
            .printBitmap(printName, BitmapFactory.decodeStream(URL(imageUrl).openStream()))
    } catch (e: Exception) {
        Timber.v(e)
        // Switches to the main thread for the toast, because this suspend function can be called
        // from any dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
