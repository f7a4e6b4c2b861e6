/*
 * Bundles accelerometer columns with one touch event and with session, project and sample-number
 * identifiers into a single Gson payload.
 */
package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The touch event is written under the key "touch", not its property name; sessionId alone is a
 * var, so it can be replaced after construction.
 */
@Keep
data class AccelerometerSensorData(
    @SerializedName("accelerometer")
    val accelerometer: AccelerometerRequestData,
    @SerializedName("touch")
    val eventData: MotionEventData,
    @SerializedName("session_id")
    var sessionId: String,
    @SerializedName("project_id")
    val projectId: String,
    @SerializedName("sample_number")
    val sampleNumber: Int
)
