/*
 * Describes one offer goal, decoded from snake_case JSON keys and parcelable between Android
 * components.
 */
package com.galdavex.android.dto.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, text, reward, isCompleted and isFailed have no default, so decoding fails if their keys are
 * absent.
 */
@Parcelize
@Serializable
data class OfferGoal(
    val id: String,
    val text: String,
    val description: String? = null,
    @SerialName("reward_details")
    val reward: OfferRewardDetails,
    @SerialName("is_completed")
    val isCompleted: Boolean,
    @SerialName("is_failed")
    val isFailed: Boolean,
    @SerialName("days_left")
    val daysLeft: Int? = null
) : Parcelable
