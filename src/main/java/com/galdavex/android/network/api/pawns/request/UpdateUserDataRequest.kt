/*
 * Request body of optional profile fields, mapped by @SerialName to snake_case wire keys such as
 * name for nickname.
 */
package com.galdavex.android.network.api.pawns.request

import com.galdavex.android.dto.user.Notifications
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a caller passes only what it changes; notifications nests a
 * Notifications object, and password travels beside its confirmation.
 */
@Serializable
data class UpdateUserDataRequest(
    @SerialName("name")
    val nickname: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("app_hash")
    val appHash: String? = null,
    @SerialName("affiliate_name")
    val affiliateName: String? = null,
    @SerialName("notifications")
    val notifications: Notifications? = null,
    @SerialName("password")
    val password: String? = null,
    @SerialName("password_confirmation")
    val passwordConfirmation: String? = null,
)
