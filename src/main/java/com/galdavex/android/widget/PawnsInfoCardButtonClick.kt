/*
 * Adapts a primary button to a function that calls its optional onClick handler.
 */
package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

internal class PawnsInfoCardButtonClick(
    private val button: PawnsButtonSource.Primary
) : () -> Unit {
    override fun invoke() {
        button.onClick?.invoke()
    }
}
