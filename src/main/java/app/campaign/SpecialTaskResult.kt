/*
 * Plain result, not serializable, tying a campaign id and package name to its completed reward
 * configs.
 */
package app.campaign

data class SpecialTaskResult(
    val campaignId: Int,
    val packageName: String,
    val completedRewards: ArrayList<AppOffsetRewardConfig>
) {
    override fun toString(): String =
        "SpecialTaskRewardItem(campaignId=$campaignId, packageName=$packageName, completedRewards=$completedRewards)"
}
