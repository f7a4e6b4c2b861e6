/*
 * Maps one survey listing from JSON with kotlinx.serialization. A body missing id, provider,
 * reward_details, expected_time, rating or hash fails to decode, while the other keys take
 * defaults.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isLocked is read under that camelCase key, unlike its snake_case neighbours. An absent tags key
 * gives an empty list, and an absent length gives UNDEFINED.
 */
@Serializable
data class SurveyResponse(
    @SerialName("id")
    val id: String,
    @SerialName("type")
    val type: SurveyType = SurveyType.UNKNOWN,
    @SerialName("provider")
    val provider: String,
    @SerialName("provider_name")
    val providerName: String? = null,
    @SerialName("reward_details")
    val money: SurveyMoney,
    @SerialName("expected_time")
    val time: Int,
    @SerialName("length")
    val length: Length = Length.UNDEFINED,
    @SerialName("rating")
    val rating: Int,
    @SerialName("hash")
    val hash: String,
    @SerialName("image")
    val image: ApiImage? = null,
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("isLocked")
    val isLocked: Boolean = false
)
