/*
 * Describes one reward tier: level, points, currency, timing, progress and completion. Expiry is
 * checked against the current clock on every call.
 */
package app.notifications.model

import com.fentavio.appsprize.data.entity.TaskRewardType
import com.fentavio.appsprize.data.entity.ui.ProgressCategory

data class RewardConfig(
    val level: Int,
    val points: Float,
    val currency: String,
    val second: Long?,
    val description: String?,
    val endTimestamp: Long?,
    val type: ProgressCategory,
    val taskRewardType: TaskRewardType?,
    val progress: AvatarState?,
    val earnedPoints: Float,
    val isCompleted: Boolean
) {
    /**
     * True only when an end timestamp is set and lies before now; a null end never expires.
     */
    fun isExpired(): Boolean {
        return endTimestamp != null && endTimestamp < System.currentTimeMillis()
    }
}
