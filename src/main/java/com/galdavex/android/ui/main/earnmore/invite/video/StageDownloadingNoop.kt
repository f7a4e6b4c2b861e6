/*
 * Empty no-argument callback; invoking it has no effect and returns Unit.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

internal object StageDownloadingNoop : () -> Unit {
    override fun invoke() {

    }
}
