/*
 * Carries an optional time_left count and replacement text; both are null when absent from the
 * JSON, and the class parcels between Android components.
 */
package com.galdavex.android.dto.offerwalls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OfferwallTime(
    @SerialName("time_left")
    val timeLeft: Int? = null,
    val replacement: String? = null
) : Parcelable
