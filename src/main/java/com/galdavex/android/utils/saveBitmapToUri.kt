package com.galdavex.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

private fun saveBitmapToUri(context: Context?, imageUri: Uri, bitmap: Bitmap?) =
    context?.contentResolver?.openOutputStream(imageUri)?.use {
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
            ?: throw Exception("Bitmap is null")
        it.flush()
        return@use true
    } ?: throw Exception("Context is null")
