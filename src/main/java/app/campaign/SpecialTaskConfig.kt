/*
 * Serializable special-task settings that toRewardItem turns into a RewardConfig in the Special
 * category, with scaled and rounded points.
 */
package app.campaign

import app.notifications.model.RewardConfig
import com.fentavio.appsprize.data.entity.RewardType
import com.fentavio.appsprize.data.entity.ui.ProgressCategory
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.concurrent.TimeUnit

@Serializable
data class SpecialTaskConfig(
    val id: String,
    val level: Int = 0,
    val points: Float = 0f,
    val currency: String = "",
    val description: String = "",
    val groupId: Int? = null,
    /**
     *  count in seconds.
     */
    val endTimestamp: Long? = null,

    /** Multiplier override; takes precedence over [defaultMultiplier]. */
    var multiplier: Float? = null,
) {
    /**
     * This field is not serialized, so it is false after decoding until it is set; it decides
     * whether basePoints carries the scaled value or 0.
     */
    @Transient
    var multiplierEnabled: Boolean = false
    /**
     * This field is not serialized; it is used when multiplier is null, and 1 is used when both
     * are null.
     */
    @Transient
    var defaultMultiplier: Float? = null

    fun toRewardItem(roundType: RewardType): RewardConfig {
        val applyMultiplier = (multiplier ?: defaultMultiplier ?: 1f)

        // Points are scaled whatever multiplierEnabled says: with points 10, a null multiplier and
        // a default of 1.5, the value is 15 before rounding.
        val applyRounding = applyRounding(applyMultiplier * points, roundType)
        // Converts seconds to milliseconds, so 90 becomes 90000; a null end time stays null.
        val endTime = endTimestamp?.let { TimeUnit.SECONDS.toMillis(it) }
        val baseValue = if (multiplierEnabled) points * (multiplier ?: defaultMultiplier ?: 1f)
        else 0f
        val applyRounding2 = applyRounding(baseValue, roundType)
        return RewardConfig(
            num = this.level,
            points = applyRounding,
            currency = this.currency,
            description = this.description,
            timeCompletion = endTime,
            categoryType = ProgressCategory.Special,
            basePoints = applyRounding2,
            multiplier = multiplierEnabled
        )
    }
}
