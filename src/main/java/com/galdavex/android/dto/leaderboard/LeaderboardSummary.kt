/*
 * Holds a leaderboard place and score, read from JSON and Parcelable so it can be passed between
 * Android components.
 */
package com.galdavex.android.dto.leaderboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shareImage is read from the share_image key and may be null.
 */
@Serializable
@Parcelize
data class LeaderboardSummary(
    val place: Int,
    val score: Int,
    @SerialName("share_image")
    val shareImage: String?
) : Parcelable
