/*
 * Holds two lazily built tracker stores, each created with this object, plus an in-memory queue of
 * pending AppOpen executions.
 */
package app.rewards

import android.content.Context
import app.config2.AppsPrizeConfig
import com.fentavio.appsprize.data.managers.rewards.TrackedCampaignsCacheFactory
import com.fentavio.appsprize.data.managers.rewards.TrackerFactory

internal class PendingQueueStore(
    private val context: Context,
    private val config: AppsPrizeConfig
) {
    private val inboxStore by lazy {
        TrackerFactory(this)
    }

    private val outboxStore by lazy {
        TrackedCampaignsCacheFactory(this)
    }

    /**
     * Starts null until a queue is assigned, so readers must handle the absent case.
     */
    private var pendingQueue: ArrayList<PendingTaskExecution.AppOpen>? = null
}
