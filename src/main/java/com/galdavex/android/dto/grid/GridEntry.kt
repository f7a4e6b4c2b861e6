/*
 * Holds one grid entry as decoded from JSON by kotlinx.serialization, with each property bound to
 * a snake_case key.
 */
package com.galdavex.android.dto.grid

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Orientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults below: an entry without "type" decodes as UNKNOWN, and every other
 * missing field decodes as null.
 */
@Serializable
internal data class GridEntry(
    @SerialName("type")
    val type: GridEntryType = GridEntryType.UNKNOWN,
    @SerialName("title")
    val title: String? = null,
    @SerialName("image")
    val image: ApiImage? = null,
    @SerialName("color_gradient")
    val colorGradient: ApiColorGradient? = null,
    @SerialName("slice_after")
    val sliceAfter: Int? = null,
    @SerialName("request_parameters")
    val requestParameters: GridEntryParameters? = null,
    @SerialName("orientation")
    val orientation: Orientation? = null
)
