/*
 * Sets the shared start flag to true; calling it again has no further effect.
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.MutableState

internal fun markSplashStarted(start: MutableState<Boolean>) {
    start.value = true
}
