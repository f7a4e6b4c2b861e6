/*
 * Runs the primaryAction of a Secondary source, then dismiss when non-null.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

private suspend fun PawnsButtonSource.secondaryButtonAction(
    dismiss: (() -> Unit)?
) {
    this as PawnsButtonSource.Secondary
    primaryAction.invoke()
    dismiss?.invoke()
}
