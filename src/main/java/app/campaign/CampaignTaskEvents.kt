/*
 * Serializable record: required id, optional event-name and event-progress string lists.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class CampaignTaskEvents(
    val id: Int,
    val eventNames: List<String>? = null,
    val eventProgress: List<String>? = null,
)
