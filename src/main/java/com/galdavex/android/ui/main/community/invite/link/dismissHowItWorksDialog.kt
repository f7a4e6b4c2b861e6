/*
 * Turns a dialog into a callback that dismisses it, allowing state loss.
 */
package com.galdavex.android.ui.main.community.invite.link

import com.galdavex.android.dialog.DialogFactory

private fun dismissHowItWorksDialog(dialog: DialogFactory): () -> Unit =
    dialog::dismissAllowingStateLoss
