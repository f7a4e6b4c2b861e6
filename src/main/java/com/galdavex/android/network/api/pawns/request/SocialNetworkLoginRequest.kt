/*
 * Serializable login body that pairs a SocialLoginType, sent under the key name, with its
 * access_token and optional gclid, utm and install_referrer values.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only loginType and accessToken are required; gclid alone keeps its property name as its JSON
 * key.
 */
@Serializable
data class SocialNetworkLoginRequest(
    @SerialName("name")
    val loginType: SocialLoginType,
    @SerialName("access_token")
    val accessToken: String,

    val gclid: String? = null,

    @SerialName("utm_source")
    val utmSource: String? = null,
    @SerialName("utm_medium")
    val utmMedium: String? = null,
    @SerialName("utm_campaign")
    val utmCampaign: String? = null,
    @SerialName("utm_id")
    val utmId: String? = null,
    @SerialName("utm_content")
    val utmContent: String? = null,
    @SerialName("utm_referral")
    val utmReferral: String? = null,
    @SerialName("install_referrer")
    val installReferrer: String? = null,
)
