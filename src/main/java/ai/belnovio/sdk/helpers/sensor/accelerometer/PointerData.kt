package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
data class PointerData(
    @JsonName("x")
    val x: Float,
    @JsonName("y")
    val y: Float
)
