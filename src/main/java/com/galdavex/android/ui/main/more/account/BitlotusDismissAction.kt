/*
 * Builds a callback that dismisses the given dialog when invoked.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dialog.AccountDialog

internal fun bitlotusDismissAction(
    dialog: AccountDialog
) = { dialog.dismiss() }
