package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
data class AccelerometerData(
    @JsonName("timestamp")
    val timestamp: Long,
    @JsonName("x")
    val x: Float,
    @JsonName("y")
    val y: Float,
    @JsonName("z")
    val z: Float
)
