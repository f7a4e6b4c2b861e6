/*
 * Describes one offerwall decoded from JSON, mapping snake_case keys onto Kotlin property names;
 * provider, provider_logo, name and rating have no defaults, so decoding fails when any is
 * missing.
 */
package com.galdavex.android.dto.offerwalls

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional keys fall back to defaults: useSdk and isSpecialBorder become false,
 * supportedFilters becomes empty, and the rest become null.
 */
@Serializable
data class OfferwallResponse(
    val provider: String,
    @SerialName("provider_name")
    val providerName: String? = null,
    @SerialName("provider_logo")
    val providerImage: ApiImage,
    val name: String,
    @SerialName("offerwall_url")
    val url: String? = null,
    @SerialName("android_use_sdk")
    val useSdk: Boolean = false,
    val rating: Int,
    @SerialName("show_border")
    val isSpecialBorder: Boolean = false,
    @SerialName("note")
    val topNote: String? = null,
    @SerialName("bottom_note")
    val bottomNote: OfferwallBottomNote? = null,
    @SerialName("supported_filters")
    val supportedFilters: List<String> = listOf()
)
