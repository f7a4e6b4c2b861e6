/*
 * Common serializable contract giving every survey info variant a time, a rating and a money
 * value.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
sealed interface BaseSurveyInfo {
    val time: Int
    val rating: Int
    val money: Double
}
