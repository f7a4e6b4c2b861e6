/*
 * Returns a lambda; calling it later dismisses the given dialog.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dialog.AccountDialog

internal fun emailNotVerifiedDismissAction(
    dialog: AccountDialog
) = { dialog.dismiss() }
