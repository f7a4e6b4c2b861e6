package app.campaign

import com.fentavio.appsprize.data.entity.ActivityEventType

/**
 * Activity event entity.
 *
 * @property eventType Event type according to Campaign event [ActivityEventType].
 * @property timestamp Event timestamp.
 */
data class ActivityEvent(
    val eventType : ActivityEventType,
    val timestamp : Long
)
