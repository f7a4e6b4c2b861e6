/*
 * Wraps a single email string as a JSON body under key email.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRecoverRequest(

    @SerialName("email")
    val email: String

)
