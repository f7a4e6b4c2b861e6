/*
 * Wraps the dialog factory's state-loss-tolerant dismissal as a no-argument callback.
 */
package com.galdavex.android.ui.main.community.invite.qr

import com.galdavex.android.dialog.DialogFactory

class InviteQrDismissDialog(dialogFactory: DialogFactory) : () -> Unit by (dialogFactory::dismissAllowingStateLoss)
