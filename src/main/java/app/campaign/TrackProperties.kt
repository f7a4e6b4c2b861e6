/*
 * Serializable set of optional tracking fields, such as campaign ids, list positions, categories,
 * task types and historic data. Each defaults to null, so any subset may be present.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class TrackProperties(
    val allCampaignIds: List<String>? = null,
    val campaignIds: List<String>? = null,
    val sectionIndex: Int? = null,
    val index: Int? = null,
    val errorMessage: String? = null,
    val mainCategory: List<String>? = null,
    val subCategory: String? = null,
    val sortCategory: String? = null,
    val taskType: String? = null,
    val subTaskType: String? = null,
    val historicData: UserHistoricData? = null,
    val claimGroupId: Int? = null
)
