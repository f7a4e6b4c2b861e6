/*
 * Holds one color as separate light and dark string values, decoded from JSON and parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default value, so Kotlin callers must pass both, even when one is null.
 */
@Parcelize
@Serializable
data class ApiColor(
    @SerialName("light")
    val light: String?,
    @SerialName("dark")
    val dark: String?
) : Parcelable
