package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LuckyDraw(
    val id: Int,
) : Parcelable
