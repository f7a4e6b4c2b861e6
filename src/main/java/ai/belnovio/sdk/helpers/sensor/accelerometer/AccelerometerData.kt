/*
 * Describes one accelerometer reading: a timestamp plus x, y and z values, serialized by Gson
 * under matching keys.
 */
package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccelerometerData(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("x")
    val x: Float,
    @SerializedName("y")
    val y: Float,
    @SerializedName("z")
    val z: Float
)
