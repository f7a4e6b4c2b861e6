/*
 * Serializable command kinds, each with its lowercase snake-case type string.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
enum class CommandType(val type: String) {
    DEEPLINK("deeplink"),
    CHECK_PULSE("check_pulse"),
    SET_SPLASH("set_splash")
}
