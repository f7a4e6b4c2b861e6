/*
 * Serializable banner content in which every field is optional and defaults to null.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppPromotionBanner(
    val title:String?=null,
    val description:String?=null,
    val ctaText:String?=null,
    val bannerImageUrl: String?= null
)
