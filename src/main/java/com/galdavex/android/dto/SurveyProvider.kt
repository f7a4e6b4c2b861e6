/*
 * Enumerates survey providers by name, plus an UNKNOWN constant.
 */
package com.galdavex.android.dto

enum class SurveyProvider {
    LUCID,
    POLLFISH,
    INBRAIN,
    UNKNOWN,
}
