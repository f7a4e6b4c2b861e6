/*
 * Wraps a DataContainer payload in an envelope that carries type, time, event, session and project
 * identifiers, each bound to its JSON key.
 */
package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import unnamed.JsonField

/**
 * Unlike MetricData, sessionId here is required and non-null, and time is a String.
 */
@Keep
internal data class ParentLogData(
    @JsonField("type") val type: String,
    @JsonField("time") val time: String,
    @JsonField("event_id") val eventId: String,
    @JsonField("session_id") val sessionId: String,
    @JsonField("project_id") val projectId: String,
    @JsonField(
        "data"
    ) val data: DataContainer,
)
