/*
 * Holds one promotion read from JSON: a required id and banner, optional progress, time, details,
 * stories and deeplink, with snake_case keys mapped through SerialName.
 */
package com.galdavex.android.dto.promo

import com.galdavex.android.dto.ApiStory

import com.galdavex.android.dto.ApiDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Example: deeplinkUrl "  ", an empty stories list and null details give clickable false, while a
 * non-blank link alone makes it true.
 */
@Serializable
data class Promo(
    val id: String,
    val banner: PromoBanner,
    @SerialName("progress_bar")
    val progress: PromoProgress? = null,
    val time: PromoTime? = null,
    val details: ApiDetails? = null,
    val stories: List<ApiStory>? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null,
) {
    // Kept out of equals/hashCode/toString; recomputed from the other fields when absent
    @SerialName("isClickable")
    val clickable: Boolean = (deeplinkUrl != null && deeplinkUrl.isNotBlank())
            || stories?.isNotEmpty() == true || details != null
}
