package com.galdavex.android.dto

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * One agreement the user is asked to accept; its action opens the full text.
 */
@Parcelize
@Serializable
data class Agreement(
    val id: String,
    val title: String,
    val action: ApiButton? = null,
    val isRequired: Boolean = false,
    @Contextual val updatedAt: Instant? = null,
    val isAccepted: Boolean = false
) : Parcelable
