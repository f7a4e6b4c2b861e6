/*
 * Adapts a dismiss callback to a function object that the card remembers.
 */
package com.galdavex.android.widget

internal class PawnsInfoCardDismissClick(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
