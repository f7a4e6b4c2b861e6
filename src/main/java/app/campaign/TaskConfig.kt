/*
 * Holds one campaign task as received and converts it to a RewardConfig for display. Points are
 * scaled by the task's multiplier, else defaultMultiplier, else 1, and then rounded with
 * RewardRounding.
 */
package app.campaign

import app.notifications.model.RewardConfig
import app.notifications.model.CampaignImageOptions
import com.fentavio.appsprize.data.entity.RewardType
import com.fentavio.appsprize.data.entity.TaskRewardType
import com.fentavio.appsprize.data.entity.ui.ProgressCategory
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.TimeUnit

@Serializable
data class TaskConfig (
    val id: String,
    val level: Int = 0,
    val points: Float = 0f,
    val currency: String = "",
    val description: String = "",
    val endTimestamp: Long? = null,
    val type: TaskRewardType? = null,
    val eventCount: Long? = null,
    var multiplier: Float? = null,
) {
    /**
     * Set after construction; unlike the Transient fields below, this and bonus stay part of the
     * serialized form.
     */
    var eventProgress: Long? = null

    var bonus: Float? = null

    @Transient
    var bonusRate: Float? = null

    @Transient
    var claimed: Boolean = false

    @Transient
    var defaultMultiplier: Float? = null

    fun toUiModel(roundType: RewardType): RewardConfig {
        val eventCount = eventCount
        val modalData = if (eventCount == null) {
            null
        } else {
            // These are the points still open for the remaining events: eventCount 10,
            // eventProgress 4 and points 5 give (6 × 5) / 10 = 3.
            val progressPoints = ((eventCount - (eventProgress ?: 0L)) * points) / eventCount
            CampaignImageOptions(
                completedEvents = eventProgress ?: 0L,
                totalEvents = eventCount,
                bonusPoints = bonus ?: 0f,
                bonusRate = bonusRate ?: 0f,
                effectivePoints = (bonus ?:0f) + ((multiplier ?: defaultMultiplier ?: 1f) * progressPoints)
            )
        }

        val reward = RewardConfig(
            level,
            RewardRounding.applyRounding(modalData?.effectivePoints ?: (points* (multiplier ?: defaultMultiplier ?: 1f)), roundType),
            currency,
            null,
            description,
            endTimestamp?.let { TimeUnit.SECONDS.toMillis(it) },
            ProgressCategory.Task,
            type,
            modalData,
            RewardRounding.applyRounding(bonus ?: if(claimed) points * (multiplier ?: (defaultMultiplier ?: 1f)) else 0f, roundType),
            claimed
        )
        return reward
    }
}
