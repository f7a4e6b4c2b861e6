/*
 * Returns a callback that dismisses the given dialog when invoked.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dialog.ComposeDialog

internal fun BalanceViewModel.cancelRegularPayoutDismiss(
    dialog: ComposeDialog
): () -> Unit = dialog::dismiss
