/*
 * Analytics event with the name "offer_impression", holding a Bundle of campaign id, campaign name
 * and offer id built by bundleOf at construction. bundleOf keeps null fields as null entries
 * rather than omitting them. Equality, hashing and the text form use only these three properties.
 */
package com.galdavex.android.analytics

import androidx.core.os.bundleOf

class OfferFailedEvent(
    val campaignName: String?,
    val campaignId: Int?,
    val offerId: String?,
) : AnalyticsEvent2(
    "offer_impression",
    bundleOf(
        "campaign_id" to campaignId,
        "campaign_name" to campaignName,
        "offer_id" to offerId
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferFailedEvent) return false
        return campaignId == other.campaignId &&
            campaignName == other.campaignName &&
            offerId == other.offerId
    }

    override fun hashCode(): Int {
        // Mixes the fields in a fixed order, counting null as 0, so equal events hash alike.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (campaignName?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OfferImpression(campaignId=$campaignId, campaignName=$campaignName, offerId=$offerId)"
}
