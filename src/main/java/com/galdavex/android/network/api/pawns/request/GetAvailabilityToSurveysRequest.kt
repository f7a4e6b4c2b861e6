/*
 * Request body sending one country code under the JSON key geo_country_code.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAvailabilityToSurveysRequest(@SerialName("geo_country_code") val countryCode: String)
