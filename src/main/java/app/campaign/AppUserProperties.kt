/*
 * Serializable user attributes, all nullable; the acquisition channel, network and ad placement
 * fields use snake_case keys such as ua_channel when serialized.
 */
package app.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AppUserProperties(
    val gender: String?,
    val age: Int?,
    @SerialName("ua_channel")
    val uaChannel: String?,
    @SerialName("ua_network")
    val uaNetwork: String?,
    @SerialName("ad_placement")
    val adPlacement: String?,
    val country: String?,
    val language: String?
)
