/*
 * Grid entry orientation, serialized as the lowercase strings "horizontal" or "vertical".
 */
package com.galdavex.android.dto.grid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GridEntryOrientation {
    @SerialName("horizontal")
    HORIZONTAL,

    @SerialName("vertical")
    VERTICAL,
}
