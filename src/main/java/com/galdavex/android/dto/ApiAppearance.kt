/*
 * Carries optional background and content colors plus an image for styling, decoded from JSON and
 * parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes to an appearance with nothing set.
 */
@Parcelize
@Serializable
data class ApiAppearance(
    @SerialName("background_color")
    val backgroundColor: ApiColor? = null,
    @SerialName("content_color")
    val contentColor: ApiColor? = null,
    @SerialName("image")
    val image: ApiImage? = null
) : Parcelable
