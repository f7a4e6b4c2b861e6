/*
 * Stores the arguments of one SocialBox call so the Compose runtime can call it again later with a
 * fresh Composer. Its arity of 2 matches Function2 of Composer and Int.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Re-runs SocialBox with the same arguments when its scope recomposes.
internal class SocialBoxRecomposeScope(private val modifier: Modifier, private val onOpenSocialClick: (Int) -> Unit, private val changed: Int, private val defaultBits: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Uses the composer supplied at invoke time, ignores the Int, and passes the stored flags
        // with the lowest bit set through updateChangedFlags.
        SocialBox(modifier, onOpenSocialClick, composer, updateChangedFlags(changed or 1), defaultBits)
    }
}
