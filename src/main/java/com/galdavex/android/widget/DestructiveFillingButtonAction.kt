/*
 * Runs a DestructiveFilling source's primary action, then dismiss; other subtypes throw
 * ClassCastException at the cast.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.destructiveFillingButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.DestructiveFilling
    primaryAction.invoke()
    dismiss?.invoke()
}
