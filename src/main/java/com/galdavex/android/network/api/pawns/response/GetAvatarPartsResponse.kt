/*
 * Top-level wrapper; data has no default, so decoding throws without it.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
internal data class GetAvatarPartsResponse(
    val data: GetAvatarPartsDataResponse
)
