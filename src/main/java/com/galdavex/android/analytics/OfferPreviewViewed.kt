/*
 * Defines the offer preview event, with campaign name, campaign id and offer id carried as
 * Firebase-style bundle params under a fixed event name.
 */
package com.galdavex.android.analytics

import androidx.core.os.bundleOf

data class OfferPreviewViewed(
    val campaignName: String?,
    val campaignId: Int?,
    val offerId: String?,
) : AnalyticsEvent2(NAME, bundleOf(
    "campaign_id" to campaignId,
    "campaign_name" to campaignName,
    "offer_id" to offerId,
)) {
    /**
     * Folds the three fields with multiplier 31, counting null as 0. For example, all-null fields
     * give 0, and campaignId 1 with the other fields null gives 961.
     */
    override fun hashCode(): Int {
        var result = campaignId?.hashCode() ?: 0
        result = result * 31 + (campaignName?.hashCode() ?: 0)
        return result * 31 + (offerId?.hashCode() ?: 0)
    }

    /**
     * Lists campaignId first, matching the hashCode order rather than the constructor order.
     */
    override fun toString(): String =
        "OfferPreviewViewed(campaignId=$campaignId, campaignName=$campaignName, offerId=$offerId)"

    companion object {
        const val NAME = "offer_preview_viewed"
    }
}
