/*
 * An achievement decoded from JSON and passable as a Parcelable, with snake_case JSON keys renamed
 * to property names.
 */
package com.galdavex.android.dto.achievement

import android.os.Parcelable
import com.galdavex.android.dto.ApiImage
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field after details defaults to null, so JSON may omit those keys; dateAchieved needs an
 * Instant serializer registered in the serializers module.
 */
@Parcelize
@Serializable
data class Achievement(
    val id: Int,
    val name: String,
    val details: AchievementDetails,
    @SerialName("share_image") val shareImage: ApiImage? = null,
    val levels: List<AchievementLevel>? = null,
    @SerialName("achieved_level") val currentLevel: Int? = null,
    @SerialName("achieved_at") @Contextual val dateAchieved: Instant? = null,
) : Parcelable
