/*
 * Writes a bitmap as a PNG to a content URI, taking either an in-memory bitmap or one downloaded
 * from a URL string. Both public overloads run the work on the IO dispatcher. On any exception
 * they show a short error toast on the main dispatcher, log it and return false.
 */
package com.galdavex.android.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.Toast
import com.galdavex.android.R
import java.net.URL
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object StorageUtil {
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
            withContext(Dispatchers.Main) { showSaveErrorToast(context) }
            Timber.i(e)
            false
        }
    }

    /**
     * Same error contract as the bitmap overload, with saveBitmapFromUrl doing the work.
     */
    suspend fun save(
        context: Context,
        uri: Uri,
        filePath: String
    ): Boolean {
        return try {
            return withContext(Dispatchers.IO) {
                saveBitmapFromUrl(filePath, context, uri)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showSaveErrorToast(context) }
            Timber.i(e)
            false
        }
    }
}

/**
 * Throws when the context or output stream is absent or the bitmap is null, so the caller's catch
 * turns the failure into false.
 */
private fun saveBitmapToUri(context: Context?, imageUri: Uri, bitmap: Bitmap?) =
    context?.contentResolver?.openOutputStream(imageUri)?.use {
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
            ?: throw Exception("Bitmap is null")
        it.flush()
        return@use true
    } ?: throw Exception("Context is null")

/**
 * Decodes the remote image and passes it to the bitmap overload. For example, if decoding yields
 * null, the nested save catches the write failure and returns false with its own toast. The outer
 * catch then only sees failures from opening the URL.
 */
private suspend fun saveBitmapFromUrl(
    urlString: String,
    context: Context,
    imageUri: Uri
): Boolean {
    val bitmapStream = URL(urlString).openStream()
    val bitmap = BitmapFactory.decodeStream(bitmapStream)
    return StorageUtil.save(context, imageUri, bitmap)
}

private fun showSaveErrorToast(context: Context?) {
    Toast.makeText(
        context,
        context?.getString(R.string.something_went_wrong),
        Toast.LENGTH_SHORT
    ).show()
}
