/*
 * Video creative holding an optional URL that defaults to null.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class VideoCreative(
    val url: String? = null
)
