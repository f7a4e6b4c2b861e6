package com.galdavex.android.ui.main

import app.webview.DialogHandle

private fun ClaimReferralViewModel.dismissDialog(dialog: DialogHandle): () -> Unit {
    // A bound reference, so the callback always dismisses this same dialog.
    return dialog::dismissAllowingStateLoss
}
