/*
 * Copies the current two-factor secret to the clipboard as plain text when invoked as a click
 * callback, and confirms with a toast on older Android versions.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.State
import com.galdavex.android.R

class CopySecretAction(
    private val context: Context,
    private val secretState: State<TwoFactorAuthState>
) : () -> Unit {

    override fun invoke() {
        // A null secret becomes an empty clip instead of skipping the copy.
        val code = secretState.value.secret ?: ""
        val toastMessage = context.getString(R.string.two_factor_secret_copied_message)
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData =
            ClipData.newPlainText(context.getString(R.string.app_name), code)
        clipboardManager.setPrimaryClip(clipData)
        // The toast appears only up to API 32, because Android 13 and later show their own
        // clipboard confirmation.
        if (!toastMessage.isNullOrEmpty() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
