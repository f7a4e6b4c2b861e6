/*
 * Carries the four string values of an email verification deep link.
 */
package com.galdavex.android.network.api.pawns.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable lets it pass between Android components, and its property names are used as the JSON
 * keys.
 */
@Serializable
@Parcelize
data class VerifyEmailFromDeeplinkRequest(
    val expires: String,
    val hash: String,
    val id: String,
    val signature: String,
) : Parcelable
