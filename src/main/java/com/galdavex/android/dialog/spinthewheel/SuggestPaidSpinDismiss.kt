/*
 * Exposes the fragment's dismissAllowingStateLoss as a no-argument function, forwarding each call.
 */
package com.galdavex.android.dialog.spinthewheel

import com.galdavex.android.dialog.BaseDialogFragment

internal class SuggestPaidSpinDismiss(
    receiver: BaseDialogFragment
) : () -> Unit by receiver::dismissAllowingStateLoss
