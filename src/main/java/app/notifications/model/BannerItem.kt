/*
 * Plain value holder for a banner's title, description, call-to-action text and image URL.
 */
package app.notifications.model

data class BannerItem(
    val title: String,
    val description: String,
    val ctaText: String,
    val bannerImageUrl: String
)
