/*
 * A two-value state, STOPPED or SPINNING, with no data or behavior attached.
 */
package com.galdavex.android.widget

enum class SpinAnimationState {
    STOPPED, SPINNING
}
