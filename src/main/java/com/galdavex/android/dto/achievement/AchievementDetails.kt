/*
 * Display content for an achievement, decoded from JSON and parcelable; the JSON keys headline and
 * body become title and description, and only image and title are required.
 */
package com.galdavex.android.dto.achievement

import android.os.Parcelable
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AchievementDetails(
    val image: ApiImage,
    @SerialName("headline") val title: String,
    val badge: String? = null,
    @SerialName("body") val description: String? = null,
    val button: ApiButton? = null,
) : Parcelable
