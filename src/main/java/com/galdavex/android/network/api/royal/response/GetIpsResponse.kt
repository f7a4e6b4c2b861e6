/*
 * Decodes a reply whose JSON object wraps its IpAddress list under the key data.
 */
package com.galdavex.android.network.api.royal.response

import com.galdavex.android.dto.IpAddress
import kotlinx.serialization.Serializable

@Serializable
data class GetIpsResponse(
    val data: List<IpAddress>
)
