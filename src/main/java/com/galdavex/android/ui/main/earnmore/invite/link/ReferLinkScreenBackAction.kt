package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.activity.b

internal class ReferLinkScreenBackAction(private val backDispatcher: b?) : () -> Unit {
    override fun invoke() {
        // When no dispatcher was supplied, the back action does nothing.
        backDispatcher?.b()
    }

}
