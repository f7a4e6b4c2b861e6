package app.request

import app.memory.MemoryCacheKey
import coil3.Image
import coil3.decode.DataSource

/**
 * Result of a successfully executed request.
 *
 * [image] image that was successfully loaded.
 * [request] request that was executed.
 * [dataSource] where request was loaded from.
 * [memoryCacheKey] memory cache key, if any.
 * [isSampled] true if the image was sampled.
 */

internal data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest2,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
