/*
 * Holds one optional image URL, which is null when absent from the input.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class ImageCreative(
    val url : String? = null
)
