/*
 * Invoking runs the loaded callback if one was given, otherwise nothing happens.
 */
package com.galdavex.android.widget

internal class PawnsImageLoadedEffectAlt(
    private val onLoaded: (() -> Unit)?
) {

    operator fun invoke() {
        onLoaded?.invoke()
    }
}
