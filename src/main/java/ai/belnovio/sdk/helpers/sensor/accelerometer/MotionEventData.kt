package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * Property names differ from JSON keys: eventTime serializes as up_timestamp, downTime as
 * down_timestamp; coordinates may be null.
 */
@Keep
data class MotionEventData(
    @JsonName("up_timestamp")
    val eventTime: Long,
    @JsonName("down_timestamp")
    val downTime: Long,
    @JsonName("x")
    val x: Float?,
    @JsonName("y")
    val y: Float?,
)
