/*
 * Holds one grid entry as decoded by kotlinx.serialization, with snake_case JSON keys mapped to
 * Kotlin names through SerialName.
 */
package com.galdavex.android.dto.grid

import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Orientation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, or to UNKNOWN for type, instead
 * of failing.
 */
@Serializable
internal data class GridItem(
    val type: GridItemType = GridItemType.UNKNOWN,
    val title: String? = null,
    val image: ApiImage? = null,
    @SerialName("color_gradient")
    val colorGradient: ApiColorGradient? = null,
    @SerialName("slice_after")
    val sliceAfter: Int? = null,
    @SerialName("request_parameters")
    val requestParameters: GridItemParameters? = null,
    val orientation: Orientation? = null,
)
