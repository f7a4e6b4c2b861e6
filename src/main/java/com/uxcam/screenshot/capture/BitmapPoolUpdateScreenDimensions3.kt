package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Matches pool entries whose bitmap has been recycled
 */
internal val RECYCLED_CHECK: (MutableMap.MutableEntry<*, Bitmap>) -> Boolean =
        { it.value.isRecycled }
