/*
 * LogItem with level, message, project, platform and version; sessionId is mutable and null by
 * default, so it can be assigned later.
 */
package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import unnamed.LogItem
import unnamed.xy6

@Keep
data class LogData(
    @xy6("level") val level: String,
    @xy6("message") val message: String,
    @xy6("session_id") var sessionId: String? = null,
    @xy6("project_id") val projectId: String,
    @xy6("platform") val platform: String,
    @xy6("version") val version: String
) : LogItem()
