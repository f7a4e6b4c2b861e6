/*
 * Holds thirteen optional theme strings, eleven colors and two image URLs. Each defaults to null,
 * so a serialized payload may omit any of them and decoding still succeeds.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AppTheme(
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val highlightColor: String? = null,
    val offerCardColor: String? = null,
    val promotionHighlightColor: String? = null,
    val dailyHighlightColor: String? = null,
    val cashbackHighlightColor: String? = null,
    val secondChanceHighlightColor: String? = null,
    val commonTaskHighlightColor: String? = null,
    val epicTaskHighlightColor: String? = null,
    val legendaryTaskHighlightColor: String? = null,
    val bannerImageUrl: String? = null,
    val currencyIconUrl: String? = null,
)
