/*
 * Defines three fixed screen states: VISUAL, TEXT and GENERATED.
 */
package com.galdavex.android.dto

enum class SocialPostScreenState {
    VISUAL,
    TEXT,
    GENERATED
}
