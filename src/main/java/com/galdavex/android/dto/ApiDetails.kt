/*
 * Holds a block of optional fields whose JSON keys title, headline and body land in upperTitle,
 * title and description. Any missing key deserializes as null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDetails(
    val image: ApiImage? = null,
    @SerialName("title")
    val upperTitle: String? = null,
    @SerialName("headline")
    val title: String? = null,
    @SerialName("body")
    val description: String? = null,
    val button: ApiButton? = null
)
