/*
 * Records a touch's down and up times and an optional position for serialization.
 */
package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * eventTime is written as up_timestamp; x and y are nullable, so a position may be absent.
 */
@Keep
data class MotionEventData(
    @SerializedName("up_timestamp")
    val eventTime: Long,
    @SerializedName("down_timestamp")
    val downTime: Long,
    @SerializedName("x")
    val x: Float?,
    @SerializedName("y")
    val y: Float?,
)
