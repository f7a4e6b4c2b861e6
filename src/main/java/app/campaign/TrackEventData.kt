/*
 * Analytics event record serialized by TrackEventDataSerializer; the nullable session and instance
 * ids have no defaults, so their keys are required.
 */
package app.campaign

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import kotlinx.serialization.Serializable

@Serializable(TrackEventDataSerializer::class)
data class TrackEventData(
    val event: AnalyticsEvent,
    val eventTimeTs: Long,
    val eventSessionId: String?,
    val eventInstanceId: String?,
    val properties: TrackProperties? = null
)
