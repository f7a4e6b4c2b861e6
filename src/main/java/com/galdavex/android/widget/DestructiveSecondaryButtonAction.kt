/*
 * Runs a DestructiveSecondary source's secondary action; if that action throws, dismiss is never
 * called.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.destructiveSecondaryButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.DestructiveSecondary
    secondaryAction.invoke()
    dismiss?.invoke()
}
