package com.galdavex.android.ui.main.verify.sms

/**
 * Event asking the screen to close; isDismissDialogShown asks it to confirm with the dismiss dialog
 * first.
 */
data class VerifySmsFinish(
    val isDismissDialogShown: Boolean
)
