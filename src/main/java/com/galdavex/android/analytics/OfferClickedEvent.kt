/*
 * Analytics event with the name "gated_offer_impression". Its campaign id, campaign name and offer
 * id are packed into a Bundle by bundleOf at construction, and null values are kept as null
 * entries. equals, hashCode and toString are written over those three fields, so two events with
 * equal fields compare equal.
 */
package com.galdavex.android.analytics

import androidx.core.os.bundleOf

class OfferClickedEvent(
    val campaignName: String?,
    val campaignId: Int?,
    val offerId: String?,
) : AnalyticsEvent2(
    "gated_offer_impression",
    bundleOf(
        "campaign_id" to campaignId,
        "campaign_name" to campaignName,
        "offer_id" to offerId
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferClickedEvent) return false
        return campaignId == other.campaignId &&
            campaignName == other.campaignName &&
            offerId == other.offerId
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and the 31 multiplier makes field order matter.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (campaignName?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GatedOfferImpression(campaignId=$campaignId, campaignName=$campaignName, offerId=$offerId)"
}
