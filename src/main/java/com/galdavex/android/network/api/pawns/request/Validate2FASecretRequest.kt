/*
 * Wraps a single code string as a JSON body under key code.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Validate2FASecretRequest(

    @SerialName("code")
    val code: String

)
