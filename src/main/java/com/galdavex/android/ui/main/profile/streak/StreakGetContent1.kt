/*
 * Adapts a StreakViewModel into a no-argument function whose every call runs onUpClick.
 */
package com.galdavex.android.ui.main.profile.streak

import kotlin.jvm.functions.Function0

internal class StreakGetContent1(private val receiver: StreakViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onUpClick()
    }
}
