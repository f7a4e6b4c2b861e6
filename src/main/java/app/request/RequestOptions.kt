/*
 * Groups what one image request runs with: context, target size, scale, precision, an optional
 * disk cache key, file system, memory, disk and network cache policies, and extras.
 */
package app.request

import android.content.Context
import app.geometry.Size
import coil3.Extras
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import io.buffer.FileSystem

internal data class RequestOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {
    /**
     * Overrides the data class string, labelling it Options while listing every property in
     * declaration order.
     */
    override fun toString(): String {
        return "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
    }
}
