/*
 * Holds one title and description pair, serializable via kotlinx.serialization and parcelable for
 * Android bundles.
 */
package com.galdavex.android.dto.luckyDraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LuckyDrawHowItWorksItem(
    val title: String,
    val description: String,
) : Parcelable
