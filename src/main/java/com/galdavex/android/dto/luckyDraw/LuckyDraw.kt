package com.galdavex.android.dto.luckyDraw

import kotlinx.serialization.Serializable

@Serializable
data class LuckyDraw(
    val id: Int,
)
