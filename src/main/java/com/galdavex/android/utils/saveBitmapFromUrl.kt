package com.galdavex.android.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.net.URL

private suspend fun saveBitmapFromUrl(
    urlString: String,
    context: Context,
    imageUri: Uri
): Any? {
    // openStream blocks on network I/O; decodeStream yields null when the data is no image.
    val bitmapStream = URL(urlString).openStream()
    val bitmap = BitmapFactory.decodeStream(bitmapStream)
    return StorageUtil.save(context, imageUri, bitmap)
}
