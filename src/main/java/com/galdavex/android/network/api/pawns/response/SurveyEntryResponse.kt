/*
 * Describes the JSON body for one survey entry, which kotlinx.serialization maps from snake_case
 * keys to Kotlin properties. Only reward_details is required; every other key falls back to its
 * default when absent.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.surveys.SurveyCompensationData
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyTerminationStatus
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * created_at is read as an Instant through a contextual serializer, so the Json instance in use
 * needs one registered for Instant. A missing status key gives UNKNOWN.
 */
@Serializable
data class SurveyEntryResponse(
    @SerialName("reward_details")
    val money: SurveyMoney,
    @SerialName("status")
    val status: SurveyEntryStatus = SurveyEntryStatus.UNKNOWN,
    @SerialName("termination_status")
    val terminationStatus: SurveyTerminationStatus? = null,
    @SerialName("gift_money_amount")
    val giftMoneyAmount: Double? = null,
    @SerialName("compensation_data")
    val compensationData: SurveyCompensationData? = null,
    @SerialName("created_at")
    val dateCreated: @Contextual Instant? = null
)
