/*
 * Not serializable; copy() shares the same mutable completedRewards list.
 */
package app.campaign

data class TaskRewardItem(
    val campaignId: Int,
    val packageName: String,
    val completedRewards: ArrayList<String>
)
