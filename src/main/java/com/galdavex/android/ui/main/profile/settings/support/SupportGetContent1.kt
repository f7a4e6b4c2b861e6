/*
 * Adapts a SupportViewModel into a no-argument function that forwards each call to onBackClick.
 */
package com.galdavex.android.ui.main.profile.settings.support

import kotlin.jvm.functions.Function0

internal class SupportGetContent1(private val receiver: SupportViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onBackClick()
    }
}
