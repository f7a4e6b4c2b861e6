package com.galdavex.android.widget

import com.galdavex.android.dto.PawnsButtonSource

// Forwards to the button's click handler, if there is a button and it has one.
internal class PawnsInfoCardPrimaryClick(
    private val button: PawnsButtonSource.Primary?
) : () -> Unit {
    /**
     * Does nothing when the button is null or has no click handler.
     */
    override fun invoke() {
        button?.onClick?.invoke()
    }
}
