/*
 * Loads the stored campaign list and returns it sorted, and it also owns a set of lazily built
 * stores tied to this repository. loadCampaigns takes a lookup result from campaignCache's
 * storageKey and decodes it with that store's parser into AppCampaignsData. It then sorts the
 * campaigns with PriorityComparator. A missing value or a failed decode both end in an empty list.
 * The flag store is built from the same context and config and is handed out through
 * rewardFlagStore.
 */
package app.rewards

import android.content.Context
import androidx.compose.foundation.lazy.layout.o0_2
import app.campaign.AppCampaign
import campaign.AppCampaignsData
import app.config2.AppsPrizeConfig
import logging.logError
import app.appsprize.data.SdkServices
import util.PriorityComparator
import com.fentavio.appsprize.data.managers.rewards.BaseRewardsFactory
import com.fentavio.appsprize.data.managers.rewards.DailyRewardFactory
import com.fentavio.appsprize.data.managers.rewards.EmptyRewardsFactory
import com.fentavio.appsprize.data.managers.rewards.RewardClaimFactory
import com.fentavio.appsprize.data.managers.rewards.RewardsCacheFactory2
import com.fentavio.appsprize.data.managers.rewards.RewardsStoreFactory
import com.fentavio.appsprize.data.managers.rewards.SpecialTaskManagerFactory
import com.fentavio.appsprize.data.managers.rewards.TaskManagerFactory

internal class CampaignRepository(
    private val context: Context,
    private val config: AppsPrizeConfig,
    private val rewardResolver: SdkServices
) {
    /**
     * Each store below is created only on first access, and most receive this repository as their
     * argument, so constructing the repository builds none of them.
     */
    private val campaignCache by lazy {
        RewardsStoreFactory(this)
    }
    private val rewardCache by lazy {
        RewardsCacheFactory2(this)
    }
    private val settingsCache by lazy {
        TaskManagerFactory(this)
    }
    private val resolverCache by lazy {
        SpecialTaskManagerFactory(this)
    }
    private val syncCache by lazy {
        DailyRewardFactory(this)
    }
    /**
     * One lazily created instance backs rewardFlagStore, so every caller gets the same flag store.
     */
    private val flagStore: RewardFlagStore by lazy {
        RewardFlagStore(context, config)
    }
    private val queueStore by lazy {
        RewardClaimFactory(this)
    }
    private val timeSource by lazy {
        EmptyRewardsFactory.instance
    }
    private val idGenerator by lazy {
        BaseRewardsFactory.instance
    }

    fun rewardFlagStore(): RewardFlagStore = flagStore

    /**
     * Returns an empty list when the lookup yields null, when decoding throws, or when the decoded
     * data has no campaigns.
     */
    fun loadCampaigns(): List<AppCampaign> {
        val store = campaignCache
        val stored = o0_2.b(store, store.storageKey)
        val campaignsData = if (stored != null) {
            try {
                store.parser.decode(stored, AppCampaignsData.serializer())
            } catch (e: Exception) {
                // Logging and yielding null lets corrupt stored data degrade to an empty list
                // instead of propagating the exception.
                logError("AppCampaignsData-Deserialization exception: " + e.localizedMessage)
                null
            }
        } else {
            null
        }
        // sortedWith builds a new list, so the decoded data keeps its stored order.
        return campaignsData?.campaigns?.sortedWith(PriorityComparator(5)) ?: emptyList()
    }
}
