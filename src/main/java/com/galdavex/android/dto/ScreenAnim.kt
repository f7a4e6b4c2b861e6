package com.galdavex.android.dto

/**
 * How a route is animated in when navigated to; routes carry it so a caller can pick it.
 */
enum class ScreenAnim {
    FADE,
    PUSH_FROM_RIGHT,
    UP
}
