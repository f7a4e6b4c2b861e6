/*
 * Reads per-key boolean flags from a lazily created preferences store and provides a static
 * freshness test on campaign deadlines.
 */
package app.rewards

import android.content.Context
import app.campaign.AppCampaign
import app.config2.AppsPrizeConfig
import com.fentavio.appsprize.data.managers.rewards.InstalledAppsStatusFactory
import com.fentavio.appsprize.data.managers.rewards.RewardFlagCacheFactory

internal class RewardFlagStore(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val preferences by lazy {
        InstalledAppsStatusFactory(this)
    }

    private val flagCache by lazy {
        RewardFlagCacheFactory(this)
    }

    /**
     * Values that are not Boolean read as false, and a null map gives an empty result.
     */
    fun loadFlags(): Map<String, Boolean> = preferences.a().all?.mapValues { it.value as? Boolean ?: false } ?: emptyMap()

    internal companion object {
        // One hour is 3,600,000 ms, so a deadline of 1,000 stays fresh up to a current time of
        // 3,601,000.
        private const val CAMPAIGN_FRESH_WINDOW_MS = 60 * 60 * 1000L

        // A campaign counts as fresh until one hour past its deadline; without a deadline it never does.
        fun isFresh(campaign: AppCampaign): Boolean = campaign.deadline?.let { System.currentTimeMillis() <= it + CAMPAIGN_FRESH_WINDOW_MS } == true
    }
}
