package ai.belnovio.sdk.helpers.sensor.accelerometer

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * Upload payload pairing accelerometer columns with one touch event; sessionId is var, so it can
 * be reassigned after construction.
 */
@Keep
data class AccelerometerSensorData(
    @JsonName("accelerometer")
    val accelerometer: AccelerometerRequestData,
    @JsonName("touch")
    val eventData: MotionEventData,
    @JsonName("session_id")
    var sessionId: String,
    @JsonName("project_id")
    val projectId: String,
    @JsonName("sample_number")
    val sampleNumber: Int
)
