/*
 * Pairs a required title and description, serializable with kotlinx and passable between Android
 * components.
 */
package com.galdavex.android.dto.rewards.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LuckyDrawHowItWorksItem(
    val title: String,
    val description: String
) : Parcelable
