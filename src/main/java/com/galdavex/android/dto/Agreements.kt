/*
 * Models a list of agreement terms with optional text above and below it, decoded from JSON and
 * parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key terms fills items and has no default; missing top_text or bottom_text keys leave
 * those fields null.
 */
@Parcelize
@Serializable
data class Agreements(
    @SerialName("terms")
    val items: List<Agreement>,
    @SerialName("top_text")
    val topText: String? = null,
    @SerialName("bottom_text")
    val bottomText: String? = null
) : Parcelable
