/*
 * Story card data decoded from JSON where every field is optional and defaults to null.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are renamed: "title" fills upperTitle, "headline" fills title, and "body" fills
 * description.
 */
@Parcelize
@Serializable
data class ApiStory(
    val image: ApiImage? = null,
    @SerialName("title")
    val upperTitle: String? = null,
    @SerialName("headline")
    val title: String? = null,
    @SerialName("body")
    val description: String? = null,
    val button: ApiButton? = null
) : Parcelable
