/*
 * Adapts a lazy-item content lambda so it can skip when its scope is unchanged, and passes on only
 * the scope bits of the changed flags.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.Composer

internal class LazyItemContentLambda(val content: Function3<e_2, Composer, Int, Unit>) : Function3<e_2, Composer, Int, Unit> {
    override fun invoke(scope: e_2, composer: Composer, changed: Int) {
        var flags = changed
        // Record whether the item scope changed since the last composition
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // For example, changed 16 with an unchanged scope gives 18, which matches here and skips
        // if the composer is skipping.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(scope, composer, flags and 0xe)
        }
    }
}
