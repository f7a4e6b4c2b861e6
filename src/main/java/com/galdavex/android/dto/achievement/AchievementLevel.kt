package com.galdavex.android.dto.achievement

import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "body" fills description. Parcelled like [Achievement] and the other DTOs, by the
 * parcelize plugin (fields title, description, image in this order).
 */
@Parcelize
@Serializable
data class AchievementLevel(
    val title: String,
    @SerialName("body") val description: String,
    val image: ApiImage
) : Parcelable
