/*
 * Enumerates survey outcome statuses: success, error, user restrictions, availability and UNKNOWN.
 */
package com.galdavex.android.dto

enum class SurveyStatus {
    SUCCESS,
    ERROR,
    USER_BANNED,
    USER_USE_PROXY,
    LUCID_NOT_AVAILABLE,
    UNKNOWN,
}
