/*
 * Describes one serializable daily reward step; every field except id takes a default when absent
 * from the input.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class DailyRewardConfig(
    val id: String,
    val level: Int = 0,
    val day: Long = 0L,
    val points: Float = 0F,
    val time: Int = 0,
    val currency: String = "",
    val description: String = "",
    val completed: Boolean = false
) {
    /**
     * Secondary constructor without time, which always sets time to 0, the same as its default.
     */
    constructor(
        id: String,
        level: Int,
        day: Long,
        points: Float,
        currency: String,
        description: String,
        completed: Boolean
    ): this(
        id = id,
        level = level,
        day = day,
        points = points,
        time = 0,
        currency = currency,
        description = description,
        completed = completed
    )
}
