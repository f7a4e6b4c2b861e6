/*
 * Closes the receiving dialog with dismissAllowingStateLoss rather than plain dismiss.
 */
package com.galdavex.android.ui.main.balance

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissBoostDialog() {
    dismissAllowingStateLoss()
}
