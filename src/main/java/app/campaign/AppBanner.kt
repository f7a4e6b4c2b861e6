/*
 * Serializable banner content; each field is optional and null when absent.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppBanner(
    val title: String? = null,
    val description: String? = null,
    val ctaText: String? = null,
    val bannerImageUrl: String? = null
)
