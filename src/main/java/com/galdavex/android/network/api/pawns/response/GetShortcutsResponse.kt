/*
 * Reads a required JSON "data" list of Shortcut; it has no default value.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.shortcuts.Shortcut
import kotlinx.serialization.Serializable

@Serializable
internal data class GetShortcutsResponse(
    val data: List<Shortcut>
)
