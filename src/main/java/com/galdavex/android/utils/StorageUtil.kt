package com.galdavex.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kp.k_2
import timber.log.Timber

object StorageUtil {
    /**
     * The write runs on the IO dispatcher. Any exception is reported on the main dispatcher,
     * logged, and turned into false instead of being rethrown.
     */
    suspend fun save(
        context: Context,
        uri: Uri,
        bitmap: Bitmap
    ): Boolean {
        return try {
            return withContext(Dispatchers.IO) {
                saveBitmapToUri(context, uri, bitmap)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { reportSaveFailure(context) }
            Timber.i(e)
            false
        }
    }

    /**
     * Same error contract as the bitmap overload, with saveUriToFile doing the work.
     */
    suspend fun save(
        context: k_2,
        uri: Uri,
        filePath: String
    ): Boolean {
        return try {
            return withContext(Dispatchers.IO) {
                saveUriToFile(filePath, context, uri)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { reportSaveFailure(context) }
            Timber.i(e)
            false
        }
    }
}
