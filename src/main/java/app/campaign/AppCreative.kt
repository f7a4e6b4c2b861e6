/*
 * Holds optional image and video string lists, both null by default.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppCreative(
    val images: List<String>? = null,
    val videos: List<String>? = null,
)
