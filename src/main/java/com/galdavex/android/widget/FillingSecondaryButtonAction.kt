/*
 * Runs a Filling source's secondary action, then the optional dismiss, only after the action
 * returns.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.fillingSecondaryButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Filling
    secondaryAction.invoke()
    dismiss?.invoke()
}
