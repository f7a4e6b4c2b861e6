/*
 * Wraps an optional prize title, which is left null when decoded input omits it.
 */
package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LuckyDrawPrize(
    val title: String? = null,
) : Parcelable
