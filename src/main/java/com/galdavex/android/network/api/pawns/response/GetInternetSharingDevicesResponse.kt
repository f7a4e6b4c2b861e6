/*
 * Holds one deserialized page of internet sharing devices together with the paging metadata for
 * that page.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.InternetSharingDevice
import com.galdavex.android.dto.PageMeta
import kotlinx.serialization.Serializable

@Serializable
internal data class GetInternetSharingDevicesResponse(
    val data: List<InternetSharingDevice>,
    val meta: PageMeta,
)
