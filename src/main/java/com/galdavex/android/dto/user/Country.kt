/*
 * Country record, serializable with kotlinx.serialization and passable between Android components
 * as a Parcelable.
 */
package com.galdavex.android.dto.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Country(
    val id: Int,
    val iso: String,
    val iso3: String?,
    val name: String,
) : Parcelable
