/*
 * Image references for light and dark themes; fallback is left out of JSON, so a decoded ApiImage
 * always has it null.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class ApiImage(
    val light: String? = null,
    val dark: String? = null,
    @Transient val fallback: PawnsImageSource? = null
) : Parcelable
