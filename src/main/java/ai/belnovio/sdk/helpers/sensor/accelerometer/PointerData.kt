/*
 * Holds one x/y coordinate pair, serialized under the same key names.
 */
package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PointerData(
    @SerializedName("x")
    val x: Float,
    @SerializedName("y")
    val y: Float
)
