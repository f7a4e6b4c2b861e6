/*
 * Holds the reason something is unavailable, read from the JSON key reason.
 */
package com.galdavex.android.network.exceptions

import android.os.Parcelable
import com.galdavex.android.dto.UnavailableReason
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize lets it pass through Android bundles, and Serializable lets it decode from the
 * network.
 */
@Parcelize
@Serializable
public data class UnavailableAdditionalInfo(
    @SerialName("reason") val unavailableReason: UnavailableReason
) : Parcelable
