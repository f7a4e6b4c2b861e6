/*
 * Runs a Primary source's primary action, then dismiss when one is supplied.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.primaryButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Primary
    primaryAction.invoke()
    dismiss?.invoke()
}
