/*
 * Survey record that fills the BaseSurveyInfo properties from the snake_case JSON keys
 * money_amount and expected_time.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the type name used to pick this class when BaseSurveyInfo is
 * decoded polymorphically.
 */
@Serializable
@SerialName("LucidSurvey")
data class LucidSurvey(
  val id: Int,
  @SerialName("money_amount") override val money: Double,
  @SerialName("expected_time") override val time: Int,
  override val rating: Int
) : BaseSurveyInfo
