package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * Readings stored column-wise; index i of x, y, z and timestamp describes one sample, so lists
 * stay equal length.
 */
@Keep
data class AccelerometerRequestData(
    @JsonName("x")
    val x: List<Float>,
    @JsonName("y")
    val y: List<Float>,
    @JsonName("z")
    val z: List<Float>,
    @JsonName("timestamp")
    val timestamp: List<Long>
)
