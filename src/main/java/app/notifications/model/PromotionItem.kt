/*
 * Holds an optional promotion banner, its multiplier and end timestamp.
 */
package app.notifications.model

data class PromotionItem(
    val banner: PromotionBannerItem?,
    val multiplier: Float,
    val endTimestamp: Long
)
