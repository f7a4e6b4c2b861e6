/*
 * Binds onScreenChange into a no-argument function object that, on every invoke, passes
 * ReferSocialScreenState.TEXT to it and holds no other state.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import com.galdavex.android.ui.main.earnmore.invite.social.ReferSocialScreenState
import kotlin.jvm.internal.Lambda

internal class ReferSocialTextClick(
    private val onScreenChange: (ReferSocialScreenState) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onScreenChange(ReferSocialScreenState.TEXT)
    }
}
