/*
 * Runs a Filling source's primary action, then dismiss; a non-Filling receiver fails the cast.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.fillingButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Filling
    primaryAction.invoke()
    dismiss?.invoke()
}
