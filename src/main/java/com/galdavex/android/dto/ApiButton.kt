/*
 * Carries a button's label, analytics key and deep link URL, decoded from JSON and parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields default to null, so JSON carrying any subset of these keys still decodes.
 */
@Parcelize
@Serializable
data class ApiButton(
    @SerialName("text")
    val text: String? = null,
    @SerialName("analytics_key")
    val analyticsKey: String? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null
) : Parcelable
