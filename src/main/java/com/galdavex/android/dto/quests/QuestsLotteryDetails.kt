/*
 * Optional display content for a lottery, decoded from JSON and passed as a Parcelable.
 */
package com.galdavex.android.dto.quests

import android.os.Parcelable
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON title fills upperTitle, headline fills title and body fills description. Every field
 * defaults to null.
 */
@Serializable
@Parcelize
data class QuestsLotteryDetails(
    val image: ApiImage? = null,
    @SerialName("title") val upperTitle: String? = null,
    @SerialName("headline") val title: String? = null,
    @SerialName("body") val description: String? = null,
    val button: ApiButton? = null,
) : Parcelable
