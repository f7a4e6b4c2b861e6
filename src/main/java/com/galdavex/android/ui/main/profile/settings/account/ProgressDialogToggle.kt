/*
 * Keeps one progress view and one dialog per activity in the progressBinding and dialogHost
 * fields. The binding is inflated on first use. The dialog is built once with a transparent
 * background, and later calls re-show that same instance after resetting its text to the default
 * message.
 */
package com.galdavex.android.ui.main.profile.settings.account

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdavex.android.R
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.databinding.WidgetProgressDialogBinding

// Shows a non-cancelable progress dialog while isEnabled is true, dismisses it otherwise.
internal fun BaseActivity.toggleProgressDialog(
    isEnabled: Boolean,
) {
    val baseActivity = this
    val defaultMessage = baseActivity.getString(R.string.common_please_wait)
    if (isEnabled) {
        if (baseActivity.progressBinding == null) {
            baseActivity.progressBinding = WidgetProgressDialogBinding
                .inflate(LayoutInflater.from(baseActivity))
        }
        // The first enable builds the dialog and stores it before show, so later toggles reuse it
        // instead of stacking new dialogs.
        if (baseActivity.dialogHost == null) {
            baseActivity.progressBinding?.progressBarText?.text = defaultMessage
            MaterialAlertDialogBuilder(baseActivity)
                .setBackground(
                    ColorDrawable(
                        baseActivity.getColor(
                            android.R.color.transparent,
                        )
                    )
                )
                .setCancelable(false)
                .setView(baseActivity.progressBinding?.root)
                .create().apply {
                    baseActivity.dialogHost = this
                }
                .show()
        } else {
            baseActivity.progressBinding?.progressBarText?.text = defaultMessage
            baseActivity.dialogHost?.show()
        }
    } else {
        // Dismissing leaves dialogHost set, so the next enable re-shows the same dialog. Calling
        // this before any enable does nothing, because dialogHost is still null.
        baseActivity.dialogHost?.dismiss()
    }
}
