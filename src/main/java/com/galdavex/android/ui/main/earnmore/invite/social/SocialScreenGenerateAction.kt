/*
 * Button action for the TEXT step: marks the move as forward, then calls onGenerateClick.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import com.microsoft.clarity.Z.U

class SocialScreenGenerateAction(
    private val isGoingForward: U<Boolean>,
    private val onGenerateClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        isGoingForward.value = true
        onGenerateClick()
    }
}
