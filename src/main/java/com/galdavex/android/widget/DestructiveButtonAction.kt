/*
 * Runs a Destructive source's primary action first, then the optional dismiss callback.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.destructiveButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Destructive
    primaryAction.invoke()
    dismiss?.invoke()
}
