/*
 * Runs a Text source's primary action, then dismiss if one was passed.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.textButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Text
    primaryAction.invoke()
    dismiss?.invoke()
}
