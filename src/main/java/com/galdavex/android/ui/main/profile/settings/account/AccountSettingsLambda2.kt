/*
 * Two small function objects. One serves as a `DisposableEffect` body that disposes the given
 * activity when the effect ends. The other forwards a Boolean toggle to a wrapped callback.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.dialog.BaseActivity

internal class AccountSettingsLambda2(
    private val currentScope: BaseActivity,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * `dispose()` runs only when the effect leaves composition or its keys change, not when it is
     * invoked.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult =
        effectScope.onDispose { currentScope.dispose() }
}

internal class ToggleCallback(
    private val onToggle: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onToggle(checked)
    }
}
