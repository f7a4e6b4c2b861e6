/*
 * Reads a JSON "data" list of SocialMediaProvider; when absent, data stays null, not empty.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.SocialMediaProvider
import kotlinx.serialization.Serializable

@Serializable
internal data class GetSocialMediaProvidersResponse(
    val data: List<SocialMediaProvider>? = null
)
