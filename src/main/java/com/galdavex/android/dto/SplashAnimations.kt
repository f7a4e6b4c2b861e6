package com.galdavex.android.dto

import com.airbnb.lottie.compose.m_2

/**
 * Every phase is nullable, so a missing animation is allowed for each of them.
 */
data class SplashAnimations(
    val start: m_2?,
    val loop: m_2?,
    val end: m_2?,
)
