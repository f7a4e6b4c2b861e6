package vector.cache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs a cached ImageVector with the configuration flags stored with it.
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
