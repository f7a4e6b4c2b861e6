/*
 * Gender values serialize as the lowercase strings "male" or "female", not as enum names.
 */
package com.galdavex.android.dto.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Gender {
    @SerialName("male")
    MALE,

    @SerialName("female")
    FEMALE
}
