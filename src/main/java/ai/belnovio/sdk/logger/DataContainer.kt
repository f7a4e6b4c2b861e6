/*
 * Wraps a list of LogItem entries, annotated by xy6 under the key "data".
 */
package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import unnamed.LogItem
import unnamed.xy6

@Keep
data class DataContainer(
    @xy6("data") val data: List<LogItem>
)
