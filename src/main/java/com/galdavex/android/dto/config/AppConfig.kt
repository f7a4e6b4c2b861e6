/*
 * Builds the app's configuration from a config response that may be null or only partly filled,
 * replacing each missing value with a fixed fallback so the result is always fully constructed.
 * The secondary constructor passes the response through the companion's helpers, one per section,
 * and leaves wheelSettings at its default. The defaults section also drops a referral template
 * that lacks the "{id}" placeholder. Once built, isFeatureEnabled checks features against the
 * disabled list.
 */
package com.galdavex.android.dto.config

import android.os.Parcelable
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.network.api.pawns.response.GetAppConfigResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents app configuration
 */
@Serializable
@Parcelize
data class AppConfig(
    val maintenance: AppConfigMaintenance,
    val update: AppConfigUpdate,
    val defaults: AppConfigDefaults,
    val splash: AppConfigSplash,
    val disabledFeatures: List<String>,
    val wheelSettings: WheelSettings = WheelSettings()
) : Parcelable {

    /**
     * Constructor from [GetAppConfigResponse]. Converts response to config, validates values if needed
     * and if some value is invalid, replaces it with default one
     */
    constructor(response: GetAppConfigResponse?) : this(
        maintenanceOf(response), updateOf(response), defaultsOf(response),
        splashOf(response), disabledOf(response)
    )

    /**
     * Checks when feature is enabled by it's name
     *
     * @param appFeature feature value to check when enabled
     */
    fun isFeatureEnabled(appFeature: AppFeature): Boolean {
        // The enum name is lowercased before lookup, so only lowercase entries in disabledFeatures
        // can match: a constant named FOO_BAR is disabled by "foo_bar" but not by "FOO_BAR". An
        // empty list leaves every feature enabled.
        return appFeature.name.lowercase() !in disabledFeatures
    }

    companion object {
        /**
         * Fallbacks read by defaultsOf whenever the response omits a value. The last three
         * arguments are positional, so they bind by their place in the AppConfigDefaults parameter
         * list, which defaultsOf names as shareKitTargets, offerSuggestionDelay and
         * surveySuggestionDelay.
         */
        internal val defaultConfig = AppConfigDefaults(
            minPayout = 5.0,
            affiliateRate = 10,
            affiliateEarningsForInvited = 1.0,
            affiliateEarningsForInviter = 1.0,
            affiliateTotalEarningsForInvited = 3.0,
            affiliateTotalEarningsForInviter = 3.0,
            earningsPerGbShared = 0.20,
            referralLinkTemplate = "https://invite.example/?r={id}",
            extraPointsForNextSurvey = 0,
            questsMinRefreshPeriod = 10,
            ShareTarget.DEFAULT_SHARE_KIT_TARGETS,
            10,
            10
        )

        /**
         * A null response or a missing maintenance block gives an inactive maintenance state with
         * a null reason and notice.
         */
        private fun maintenanceOf(response: GetAppConfigResponse?): AppConfigMaintenance {
            return AppConfigMaintenance(
                isActive = response?.maintenance?.isActive ?: false,
                reason = response?.maintenance?.reason,
                notice = response?.maintenance?.notice
            )
        }

        /**
         * Missing update flags default to false, so a null response reports an update as neither
         * available nor forced.
         */
        private fun updateOf(response: GetAppConfigResponse?): AppConfigUpdate {
            return AppConfigUpdate(
                reason = response?.update?.reason,
                isAvailable = response?.update?.isAvailable ?: false,
                isForced = response?.update?.isForced ?: false
            )
        }

        private fun defaultsOf(response: GetAppConfigResponse?): AppConfigDefaults {
            val default = defaultConfig
            // Each field takes the response value when it is non-null and otherwise the same field
            // of defaultConfig, so a partial defaults block yields a mix of server and fallback
            // values.
            return AppConfigDefaults(
                minPayout = response?.defaults?.minPayout ?: default.minPayout,
                affiliateRate = response?.defaults?.affiliateRate ?: default.affiliateRate,
                affiliateEarningsForInvited = response?.defaults?.affiliateEarningsForInvited
                    ?: default.affiliateEarningsForInvited,
                affiliateEarningsForInviter = response?.defaults?.affiliateEarningsForInviter
                    ?: default.affiliateEarningsForInviter,
                affiliateTotalEarningsForInvited = response?.defaults?.affiliateTotalEarningsForInvited
                    ?: default.affiliateTotalEarningsForInvited,
                affiliateTotalEarningsForInviter = response?.defaults?.affiliateTotalEarningsForInviter
                    ?: default.affiliateTotalEarningsForInviter,
                earningsPerGbShared = response?.defaults?.earningsPerGbShared
                    ?: default.earningsPerGbShared,
                referralLinkTemplate = response?.defaults?.referralLinkTemplate?.takeIf {
                    // A template without the placeholder is replaced whole: "?r=" falls back to
                    // the default, while "?r={id}" is kept.
                    it.contains("{id}")
                } ?: default.referralLinkTemplate,
                extraPointsForNextSurvey = response?.defaults?.extraPointsForNextSurvey
                    ?: default.extraPointsForNextSurvey,
                questsMinRefreshPeriod = response?.defaults?.questsMinRefreshPeriod
                    ?: default.questsMinRefreshPeriod,
                shareKitTargets = response?.defaults?.shareKitTargets?.let(ShareTarget::fromNames)
                    ?: default.shareKitTargets,
                offerSuggestionDelay = response?.defaults?.offerSuggestionDelay
                    ?: default.offerSuggestionDelay,
                surveySuggestionDelay = response?.defaults?.surveySuggestionDelay
                    ?: default.surveySuggestionDelay,
            )
        }

        private fun disabledOf(response: GetAppConfigResponse?): List<String> {
            // A null response or field gives an empty list, which makes isFeatureEnabled return
            // true for every feature.
            return response?.disabledFeatures ?: emptyList()
        }

        private fun splashOf(response: GetAppConfigResponse?): AppConfigSplash {
            // Splash values are copied without checks or fallbacks, so every field is null when
            // the response is absent.
            return AppConfigSplash(
                start = response?.splash?.start,
                end = response?.splash?.end,
                animationStartUrl = response?.splash?.animationStartUrl,
                animationLoopUrl = response?.splash?.animationLoopUrl,
                animationEndUrl = response?.splash?.animationEndUrl
            )
        }
    }
}
