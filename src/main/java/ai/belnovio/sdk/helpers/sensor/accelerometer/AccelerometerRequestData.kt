/*
 * Carries accelerometer samples column-wise, with one list per field rather than a list of reading
 * objects.
 */
package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that the four lists have the same length.
 */
@Keep
data class AccelerometerRequestData(
    @SerializedName("x")
    val x: List<Float>,
    @SerializedName("y")
    val y: List<Float>,
    @SerializedName("z")
    val z: List<Float>,
    @SerializedName("timestamp")
    val timestamp: List<Long>
)
