/*
 * Weekly and monthly usage lists; decoding fails if either is missing.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class UserHistoricData(
    val week: List<HistoricAppUsage>,
    val month: List<HistoricAppUsage>
)
