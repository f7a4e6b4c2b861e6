/*
 * Builds a click callback that flips the shared password-visibility state.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState

internal fun PasswordVisibilityToggle(
    showPassword: MutableState<Boolean>,
): () -> Unit = { showPassword.value = showPassword.value.not() }
