package com.galdavex.android.dto

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One agreement the user is asked to accept; its action opens the full text.
 */
@Parcelize
@Serializable
data class Agreement(
    @SerialName("type") val type: String,
    @SerialName("title") val title: String,
    @SerialName("button") val action: ApiButton? = null,
    @SerialName("required") val isRequired: Boolean = false,
    @SerialName("updated_at") @Contextual val updatedAt: Instant,
    @SerialName("accepted") val isAccepted: Boolean = false
) : Parcelable
