/*
 * Promotion banner data; only the title and image URL are required.
 */
package app.notifications.model

data class PromotionBannerItem(
    val title: String,
    val description: String?,
    val ctaText: String?,
    val bannerImageUrl: String
)
