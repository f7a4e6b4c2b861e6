/*
 * Carries an offerwall's optional bottom note text and time details, decoded from JSON and
 * passable through Android Bundles.
 */
package com.galdavex.android.dto.offerwalls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferwallBottomNote(
    val text: String? = null,
    @SerialName("time_details")
    val time: OfferwallTime? = null
) : Parcelable
