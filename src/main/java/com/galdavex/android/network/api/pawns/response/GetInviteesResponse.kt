/*
 * Decodes one page of invitees: the data body plus paging metadata in meta.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.PageMeta
import kotlinx.serialization.Serializable

@Serializable
data class GetInviteesResponse(
    val data: GetInviteesResponseData,
    val meta: PageMeta
)
