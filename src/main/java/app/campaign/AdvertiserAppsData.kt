/*
 * Serializable pair of lists; installAppIds is mutable and reassignable.
 */
package app.campaign

import kotlinx.serialization.Serializable

@Serializable
data class AdvertiserAppsData(
    var installAppIds: MutableList<String>,
    val advertiserApps: List<String>
)
