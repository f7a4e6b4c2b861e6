/*
 * Decodes the splash section of app configuration: an optional time window and three animation
 * URLs.
 */
package com.galdavex.android.network.api.pawns.response

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode; the Instant fields need a contextual
 * serializer registered with the decoder.
 */
@Serializable
data class AppConfigSplashResponse(
    val start: @Contextual Instant? = null,
    val end: @Contextual Instant? = null,
    @SerialName("animation_start_url")
    val animationStartUrl: String? = null,
    @SerialName("animation_loop_url")
    val animationLoopUrl: String? = null,
    @SerialName("animation_end_url")
    val animationEndUrl: String? = null,
)
