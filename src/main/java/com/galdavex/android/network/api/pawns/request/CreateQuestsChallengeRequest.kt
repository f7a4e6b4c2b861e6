/*
 * Request body holding a list of option strings, serialized by kotlinx.serialization under the key
 * options.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateQuestsChallengeRequest(
    val options: List<String>
)
