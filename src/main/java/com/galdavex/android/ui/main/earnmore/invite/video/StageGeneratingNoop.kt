/*
 * Empty callback object; calling it does nothing and returns Unit.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

internal object StageGeneratingNoop : () -> Unit {
    override fun invoke() {

    }
}
