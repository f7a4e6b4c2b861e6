/*
 * Length categories serialized as lowercase names, while UNDEFINED keeps its default serial name.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Length {
    @SerialName(value = "short")
    SHORT,
    @SerialName(value = "medium")
    MEDIUM,
    @SerialName(value = "long")
    LONG,
    UNDEFINED
}
