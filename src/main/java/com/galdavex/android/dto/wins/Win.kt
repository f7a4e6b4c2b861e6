/*
 * Describes one win record decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * properties and carrying an optional wheel or lucky-draw payload.
 */
package com.galdavex.android.dto.wins

import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.wheel.WheelItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only icon and image lack defaults, so decoding needs both keys; type becomes UNKNOWN only when
 * its key is missing, and lastRefreshedAt takes the current time in milliseconds when absent.
 */
@Serializable
data class Win(
    val type: WinType? = WinType.UNKNOWN,
    val icon: ApiImage,
    val title: String?,
    val subtitle: String? = null,
    @SerialName("text_color")
    val textColor: ApiColor? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("time_left")
    val timeLeft: Int? = null,
    val image: ApiImage,
    val border: ApiColorGradient? = null,
    val gradient: ApiColorGradient? = null,
    val wheel: WheelItem? = null,
    @SerialName("lottery")
    val luckyDraw: LuckyDraw? = null,
    val lastRefreshedAt: Long = System.currentTimeMillis(),
) {
    // Declared outside the constructor so they are serialized but not part of equals/hashCode/toString/copy.
    val isWheel: Boolean = wheel != null
    /**
     * Both flags are computed in the constructor, so copy() with a new wheel or luckyDraw
     * recomputes them.
     */
    val isLuckyDraw: Boolean = luckyDraw != null
}
