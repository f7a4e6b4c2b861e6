/*
 * Holds app-wide default values decoded from JSON by kotlinx.serialization. Each @SerialName maps
 * a snake_case key to a Kotlin property, and a few property names differ from their keys:
 * referral_link becomes referralLinkTemplate, and the two *_timer keys become *Delay. Every
 * property is nullable and defaults to null, so a key missing from the payload decodes to null
 * instead of failing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must handle null for each value. For example, the payload {"min_payout": 5.0} decodes to
 * minPayout = 5.0 with every other property null.
 */
@Serializable
data class AppConfigDefaultsResponse(
    @SerialName("min_payout")
    val minPayout: Double? = null,
    @SerialName("affiliate_rate")
    val affiliateRate: Int? = null,
    @SerialName("affiliate_earnings_for_invited")
    val affiliateEarningsForInvited: Double? = null,
    @SerialName("affiliate_earnings_for_inviter")
    val affiliateEarningsForInviter: Double? = null,
    @SerialName("affiliate_total_earnings_for_invited")
    val affiliateTotalEarningsForInvited: Double? = null,
    @SerialName("affiliate_total_earnings_for_inviter")
    val affiliateTotalEarningsForInviter: Double? = null,
    @SerialName("earnings_per_gb_shared")
    val earningsPerGbShared: Double? = null,
    @SerialName("referral_link")
    val referralLinkTemplate: String? = null,
    @SerialName("extra_points_for_next_survey")
    val extraPointsForNextSurvey: Int? = null,
    @SerialName("sharekit_targets")
    val shareKitTargets: List<String>? = null,
    @SerialName("internal_currency_name")
    val internalCurrencyName: String? = null,
    @SerialName("quests_min_refresh_period")
    val questsMinRefreshPeriod: Int? = null,
    @SerialName("offer_suggestion_timer")
    val offerSuggestionDelay: Int? = null,
    @SerialName("survey_suggestion_timer")
    val surveySuggestionDelay: Int? = null,
)
