/*
 * Holds a serializable campaign payload: campaign entries, an optional localization URL, a theme
 * and A/B sets, with settings defaulting to a new AppSettings.
 */
package app.campaign

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class AppCampaignsData(
    val campaigns: List<@Polymorphic Any>? = null,
    val localizationUrl: String? = null,
    val theme: AppTheme? = null,
    val settings: AppSettings = AppSettings(),
    val abSets: Map<String, @Polymorphic Any>? = null
) {
    /**
     * Builds a payload from campaign data alone; abSets keeps its null default.
     */
    constructor(
        campaigns: List<CampaignData>
    ): this(
        campaigns = campaigns,
        localizationUrl = null,
        theme = null,
        settings = AppSettings()
    )
}
