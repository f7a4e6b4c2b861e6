/*
 * Carries one error text, mapped to the "error_text" key when serialized.
 */
package com.galdavex.android.network.exceptions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenericExceptionErrorTextInfo(
    @SerialName("error_text")
    val errorText: String
)
