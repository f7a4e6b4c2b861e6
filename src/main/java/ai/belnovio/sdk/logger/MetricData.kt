/*
 * Holds one metric record: a named numeric value with level, message, type, timestamp and
 * attributes, each property bound to its JSON key.
 */
package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import unnamed.BaseData
import unnamed.JsonField

@Keep
internal data class MetricData(
    @JsonField("level") val level: String,
    @JsonField("message") val message: String,
    @JsonField("name") val name: String,
    @JsonField("value") val value: Long,
    @JsonField("type") val type: String,
    @JsonField("timestamp") val timestamp: Long,
    @JsonField("attributes") val attributes: AttributesData,
    @JsonField("session_id") var sessionId: String? = null,
    @JsonField("project_id") val projectId: String,
): BaseData()
