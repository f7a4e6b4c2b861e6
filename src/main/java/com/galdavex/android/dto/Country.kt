/*
 * Serializable country record: numeric id, ISO codes and display name.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val id: Int,
    val iso: String,
    val iso3: String?,
    val name: String
)
