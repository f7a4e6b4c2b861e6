/*
 * Stores the arguments of one CreatePasswordScreen call: the screen state plus its back, submit
 * and two text callbacks. Compose can then rerun the screen later with only a Composer.
 */
package com.galdavex.android.ui.authentication.createpassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CreatePasswordScreenComposable(
    private val state: CreatePasswordState,
    private val onBackClick: () -> Unit,
    private val onResetPasswordClick: () -> Unit,
    private val onPasswordTyped: (String) -> Unit,
    private val onPasswordRepeatTyped: (String) -> Unit,
    private val `$changed`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Each rerun uses the state captured at construction, and sets the lowest flag bit before
        // updateChangedFlags.
        CreatePasswordScreen(
            state = state,
            onBackClick = onBackClick,
            onResetPasswordClick = onResetPasswordClick,
            onPasswordTyped = onPasswordTyped,
            onPasswordRepeatTyped = onPasswordRepeatTyped,
            composer = composer,
            `$changed` = updateChangedFlags(`$changed` or 1)
        )
    }
}
