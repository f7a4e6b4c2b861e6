/*
 * Decodes an update-check reply into a version string and a force flag.
 */
package com.galdavex.android.network.api.royal.response

import kotlinx.serialization.Serializable

@Serializable
data class GetAppUpdateResponse(
    val version: String,
    val force: Boolean
)
