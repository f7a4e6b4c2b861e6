/*
 * Runs a DestructiveFilling source's secondary action, then dismiss, which is skipped when null.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.destructiveFillingSecondaryButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.DestructiveFilling
    secondaryAction.invoke()
    dismiss?.invoke()
}
