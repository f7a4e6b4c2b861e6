/*
 * Holds one payout option decoded from JSON, with SerialName mapping snake_case keys such as
 * fee_percent onto camelCase properties; Parcelize generates the Parcelable code so it can travel
 * between Android components.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing explanations key decodes to an empty list.
 */
@Parcelize
@Serializable
data class PayoutMethod(
    val id: Int,
    val name: String,
    val slug: String,
    val type: String,
    @SerialName("fee_percent")
    val feePercent: Double,
    @SerialName("minimum_fee")
    val minimumFee: Double,
    @SerialName("minimum_money_amount")
    val minimumMoneyAmount: Double,
    @SerialName("require_btc_address")
    val requireBtcAddress: Boolean,
    val color: String,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("example_image")
    val exampleImage: String?,
    val details: String,
    val explanations: List<String> = listOf(),
) : Parcelable
