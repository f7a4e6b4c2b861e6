/*
 * Serializable pair of a required string id and a progress count defaulting to 0.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
internal data class TaskProgress(
    val id: String,
    val progress: Long = 0,
)
