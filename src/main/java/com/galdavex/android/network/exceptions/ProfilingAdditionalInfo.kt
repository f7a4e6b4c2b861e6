/*
 * Holds the amount and hash attached to a profiling error, and is Parcelable so it can be passed
 * between Android components.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilingAdditionalInfo(
    @SerialName("money_amount")
    val amount: Double?,
    val hash: String
) : Parcelable
