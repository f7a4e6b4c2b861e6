/*
 * Request body whose only field is the one-time-password action, serialized under the key action.
 */
package com.galdavex.android.network.api.pawns.request

import com.galdavex.android.dto.OneTimePasswordAction
import kotlinx.serialization.Serializable

@Serializable
data class SendOneTimePasswordRequest(
    val action: OneTimePasswordAction
)
