/*
 * Data record for one game, decoded from JSON whose keys are in snake_case.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class Game(
  val type: String,
  val slug: String,
  @SerialName("started_at") @Contextual val startedAt: Instant,
  @SerialName("money_prize") val moneyPrize: Double,
  @SerialName("users_required") val usersRequired: Int
)
