package com.galdavex.android.dto.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes; only snake_case keys
 * are renamed.
 */
@Serializable
data class UserDemographics(
    val gender: Gender? = null,
    @SerialName("date_of_birth") val birthDate: String? = null,
    val age: Int? = null,
    @SerialName("zip_code") val zipCode: String? = null,
    @SerialName("profiling_type") val profilingType: UserProfilingType? = null,
) {
    // Filled-in starting values for a new profile; decoding leaves absent fields null.
    constructor() : this(Gender.MALE, "", 0, "", UserProfilingType.V2)
}
