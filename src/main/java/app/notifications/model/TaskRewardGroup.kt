/*
 * Groups reward configs under one task reward type, with a visible list and progress.
 */
package app.notifications.model

import com.fentavio.appsprize.data.entity.TaskRewardType

data class TaskRewardGroup(
    val type: TaskRewardType?,
    val configs: List<RewardConfig>,
    val visibleConfigs: List<RewardConfig>,
    val progress: RewardProgress
)
