/*
 * Request body of optional payout settings (currency, bitcoin address, Payoneer email and country
 * id) under snake_case wire keys.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so one instance can carry any subset.
 */
@Serializable
data class UpdateUserPayoutDataRequest(
    @SerialName("currency")
    val currency: CurrencyPayout? = null,
    @SerialName("btc_address")
    val bitcoinAddress: String? = null,
    @SerialName("payoneer_email")
    val payoneerEmail: String? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
)
