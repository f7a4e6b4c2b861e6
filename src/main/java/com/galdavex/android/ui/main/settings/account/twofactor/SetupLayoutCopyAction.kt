/*
 * Copies the generated secret to the system clipboard, using the app name as the clip label, then
 * shows a short toast confirming the copy.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

internal fun SetupLayoutCopyAction(
    state: TwoFactorAuthViewModel.State,
    context: Context
) {
    // A null secret is copied as an empty string rather than failing.
    val secret = state.generatedSecret.orEmpty()
    val message = context.getString(R.string.two_factor_secret_copied_message)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(
        ClipData.newPlainText(context.getString(R.string.app_name), secret)
    )
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
