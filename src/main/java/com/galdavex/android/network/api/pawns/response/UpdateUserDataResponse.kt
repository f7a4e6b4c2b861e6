/*
 * Decodes the JSON reply to a user data update; each JSON key is mapped by SerialName, so the
 * "name" key fills nickname.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.user.Notifications
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email lacks a default, so a reply without it fails decoding.
 */
@Serializable
data class UpdateUserDataResponse(
    @SerialName("name")
    val nickname: String? = null,
    @SerialName("email")
    val email: String,
    @SerialName("app_hash")
    val appHash: String? = null,
    @SerialName("affiliate_name")
    val affiliateName: String? = null,
    @SerialName("notifications")
    val notifications: Notifications? = null,
)
