/*
 * Builds named bundle events, with one constructor per event shape, plus shared parameterless
 * constants. Helper functions in the companion map numeric source codes to event names and
 * parameter keys. Missing UTM values are replaced with "unknown".
 */
package com.galdavex.android.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.EventSource
import app.navigation.UtmParams

class PredefinedEvents : BundleEvent {
    constructor(name: String, extras: Bundle?) : super(name, extras)

    /**
     * A null campaign id is still stored under "campaign_id" as a null value.
     */
    constructor(integer: Int?) : super("app_open", bundleOf("campaign_id" to integer))

    /**
     * The same source code picks both the name and the key. For example, 21 gives
     * "next_survey_clicked" with key "survey_id". An unlisted code such as 0 gives
     * "using_emulator" with "emulator_build_info".
     */
    constructor(buildInfo: String, source: Int) : super(
        eventName(source),
        bundleOf(eventKey(source) to buildInfo)
    )

    constructor(variationId: Int, pawnsUserId: String?, pawnsDeviceId: String?, experimentId: String) : super(
        "experiment_viewed",
        bundleOf(
            "pawns_user_id" to pawnsUserId,
            "pawns_device_id" to pawnsDeviceId,
            "experiment_id" to experimentId,
            "variation_id" to variationId
        )
    )

    /**
     * Source 27 gives "pawns_app_install"; any other source gives "app_install".
     */
    constructor(utm: UtmParams, source: Int) : super(
        if (source == 27) "pawns_app_install" else "app_install",
        utmExtras(utm)
    )

    /**
     * The version value is a fixed literal written here, not read from the build.
     */
    constructor() : super("app_update", bundleOf("app_version" to "1.63.0"))

    /**
     * The offer type enum name is lowercased before it is stored.
     */
    constructor(provider: String, type: OfferType) : super(
        "offer_earn_clicked",
        bundleOf(
            "provider" to provider,
            "type" to type.name.lowercase(),
        )
    )

    /**
     * A null source stores a null value under "deeplink_source".
     */
    constructor(event: AirbridgeEvent, source: EventSource?) : super(
        "deeplink_parsed",
        bundleOf(
            "deeplink_event" to event.toString(),
            "deeplink_source" to source?.value,
        )
    )

    companion object {
        // These are shared instances with null extras. `dispatchEvent` gives each send a fresh
        // Bundle, so reusing them does not carry parameters between calls.
        @JvmField
        val adViewed = PredefinedEvents("ad_viewed", null)
        @JvmField
        val adViewCompleted = PredefinedEvents("ad_view_completed", null)
        @JvmField
        val appOnboardingCompleted = PredefinedEvents("app_onboarding_completed", null)
        @JvmField
        val feedbackSkipped = PredefinedEvents("feedback_skipped", null)
        @JvmField
        val onboardingSkipped = PredefinedEvents("onboarding_skipped", null)
        @JvmField
        val payoutFailed = PredefinedEvents("payout_failed", null)
        @JvmField
        val payoutSuccess = PredefinedEvents("payout_success", null)
        @JvmField
        val profilingFinishedSuccessfully = PredefinedEvents("profiling_finished_successfully", null)
        @JvmField
        val profilingFinishedUnsuccessfully = PredefinedEvents("profiling_finished_unsuccessfully", null)
        @JvmField
        val profilingInitiated = PredefinedEvents("profiling_intiated", null)
        @JvmField
        val userLoggedIn = PredefinedEvents("user_logged_in", null)
        @JvmField
        val referralCodeCopyClicked = PredefinedEvents("referral_code_copy_clicked", null)

        // Each missing UTM field becomes "unknown". `gclid` is written under both "gclid" and
        // "utm_gclid".
        private fun utmExtras(utm: UtmParams): Bundle = bundleOf(
            "gclid" to (utm.gclid ?: "unknown"),
            "utm_gclid" to (utm.gclid ?: "unknown"),
            "utm_source" to (utm.source ?: "unknown"),
            "utm_medium" to (utm.medium ?: "unknown"),
            "utm_campaign" to (utm.campaign ?: "unknown"),
            "utm_id" to (utm.id ?: "unknown"),
            "utm_content" to (utm.content ?: "unknown"),
            "utm_referral" to (utm.referral ?: "unknown"),
        )

        // Keep this in step with `eventKey`: codes 19 and 20 pair with "type", 21 and 22 with
        // "survey_id", and everything else falls to the emulator pair.
        private fun eventName(source: Int): String = when (source) {
            20 -> "message_viewed"
            19 -> "message_button_clicked"
            21 -> "next_survey_clicked"
            22 -> "next_survey_skipped"
            else -> "using_emulator"
        }

        private fun eventKey(source: Int): String = when (source) {
            21, 22 -> "survey_id"
            19, 20 -> "type"
            else -> "emulator_build_info"
        }
    }
}
