/*
 * Holds an optional prize title, which stays null when the serialized input omits it.
 */
package com.galdavex.android.dto.rewards.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LuckyDrawPrize(
    val title: String? = null
) : Parcelable
