/*
 * Closes the dialog, allowing state loss so it also works after its state was saved.
 */
package com.galdavex.android.ui.main.offers

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissOfferSuggestionDialog() {
    dismissAllowingStateLoss()
}
