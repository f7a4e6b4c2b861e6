/*
 * Wraps a tab's grid items; items has no default, so decoding requires it.
 */
package com.galdavex.android.dto.grid

import kotlinx.serialization.Serializable

@Serializable
internal data class GridTabSection(
    val items: List<GridItem>,
)
