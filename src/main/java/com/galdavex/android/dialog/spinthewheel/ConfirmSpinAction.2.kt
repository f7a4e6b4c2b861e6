/*
 * Wraps the view model's onConfirm as a no-argument function, forwarding each invoke.
 */
package com.galdavex.android.dialog.spinthewheel

internal class ConfirmSpinAction(
    receiver: SpinTheWheelViewModel
) : () -> Unit by receiver::onConfirm
