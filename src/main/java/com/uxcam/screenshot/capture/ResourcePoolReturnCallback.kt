package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import kotlin.concurrent.withLock

/**
 * Returns a used bitmap to the shared pool, keyed by width, height and config, or recycles it when
 * the pool cannot take it.
 */
internal class ResourcePoolReturnCallback(
    private val manager: ResourcePoolManager,
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        with(manager.pool) {
            lock.withLock {
                if (bitmap.isRecycled) return

                val width = bitmap.width
                val height = bitmap.height
                val config = bitmap.config
                val key = "$width:$height:$config"
                val byteCount = bitmap.allocationByteCount.toLong()

                cache.remove(key)?.let {
                    if (!it.isRecycled) {
                        currentBytes -= it.allocationByteCount
                        if (it !== bitmap) it.recycle()
                    }
                }

                // A size limit caps the pool at three ARGB_8888 frames of that size
                val effectiveMaxBytes =
                    sizeLimit?.let {
                        // Example: a 1080x1920 limit gives 1080*1920*4*3 = 24,883,200 bytes,
                        // unless maxBytes is smaller.
                        minOf(it.second * it.first * 4 * 3L, maxBytes)
                    } ?: maxBytes

                // Evicts the earliest entries until at most two remain, so the new bitmap can be
                // the third.
                while (cache.size >= 3 && cache.isNotEmpty()) {
                    val firstKey = cache.keys.first()
                    cache.remove(firstKey)?.let {
                        if (!it.isRecycled) {
                            currentBytes -= it.allocationByteCount
                            it.recycle()
                        }
                    }
                }

                // Then evicts further entries until the new bitmap fits the byte budget or the
                // pool is empty.
                while (currentBytes + byteCount > effectiveMaxBytes && cache.isNotEmpty()) {
                    val firstKey = cache.keys.first()
                    cache.remove(firstKey)?.let {
                        if (!it.isRecycled) {
                            currentBytes -= it.allocationByteCount
                            it.recycle()
                        }
                    }
                }

                // A single bitmap larger than the whole budget still fails here and is recycled
                // instead of cached.
                if (currentBytes + byteCount <= effectiveMaxBytes && cache.size < 3) {
                    // Any entry with the same key was already removed and its bytes subtracted
                    // above.
                    cache[key] = bitmap
                    currentBytes += byteCount
                } else {
                    bitmap.recycle()
                }
            }
        }
    }
}
