package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One answer to "where did you hear about us": [source] is what is sent back, [text] what is shown.
 */
@Parcelize
@Serializable
data class FeedbackOption(
    val source: String,
    val text: String,
) : Parcelable
