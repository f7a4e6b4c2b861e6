package com.galdavex.android.dto.boost

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Saves information about boost
 *
 * @property id unique boost id
 * @property amount amount of boost in percents
 * @property time potential boost time left and total time
 */
@Serializable
data class Boost(
    val id: String,
    @SerialName("percent")
    val amount: Int,
    val time: BoostTime? = null
)
