/*
 * Computes a campaign's reward multiplier: a base value produced once per instance, scaled by the
 * promotion's multiplier when one applies.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.RewardMultiplierProvider
import java.util.concurrent.TimeUnit

internal data class RewardMultiplier(
    val userInfo: UserInfo2?,
    val promotion: Promotion?
) {
    /**
     * lazy runs the RewardMultiplierProvider built from this instance on first access and reuses
     * the result afterwards.
     */
    private val baseMultiplier by lazy(RewardMultiplierProvider(this))

    fun multiplierAt(campaign: AppCampaign): Float {
        var rewardMultiplier = baseMultiplier
        promotion?.also { promotion ->
            val multiplier = promotion.multiplier
            val time = campaign.deadline
            if (time != null) {
                // A missing start or end leaves that side of the promotion window open
                var startTimestamp = promotion.startTimestamp
                var startTime = startTimestamp?.let {
                    TimeUnit.SECONDS.toMillis(it.toLong())
                } ?: Long.MIN_VALUE
                var endTimestamp = promotion.endTimestamp
                val endTime = endTimestamp?.let {
                    TimeUnit.SECONDS.toMillis(it.toLong())
                } ?: Long.MAX_VALUE
                // Promotion bounds in seconds become milliseconds (a start of 100 becomes 100000),
                // and the multiplier, or 1 if null, applies only when the deadline falls in that
                // inclusive range.
                rewardMultiplier *= if (startTime <= time && time <= endTime) (multiplier
                        ?: 1f) else 1f
            } else {
                // Without a deadline, the promotion multiplier applies regardless of its time
                // window.
                rewardMultiplier *= multiplier ?: 1f
            }
        }
        return rewardMultiplier
    }
}
