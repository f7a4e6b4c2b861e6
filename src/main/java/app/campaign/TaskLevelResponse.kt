/*
 * Task-level response whose campaignEvents list defaults to null when absent.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class TaskLevelResponse(
    val campaignEvents: List<Nothing>? = null
)
