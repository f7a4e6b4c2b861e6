/*
 * Promotion data whose four fields all default to null, so any subset may be absent;
 * PromotionSerializer maps multiplier to p_factor and the timestamps to start_ts and end_ts.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable(with = PromotionSerializer::class)
data class Promotion(
    val banner: AppPromotionBanner? = null,
    val multiplier: Float? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null
) {
    override fun toString(): String =
        "AppPromotion(banner=$banner, multiplier=$multiplier, startTimestamp=$startTimestamp, endTimestamp=$endTimestamp)"
}
