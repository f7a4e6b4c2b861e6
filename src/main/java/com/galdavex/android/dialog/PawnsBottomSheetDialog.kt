/*
 * Hosts caller-supplied Compose content in a dialog fragment: create stores the lambda, and
 * Content draws it with the dialog itself as its argument, so the content can dismiss it.
 */
package com.galdavex.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable

class PawnsBottomSheetDialog : BaseDialogFragment() {
    /**
     * Held only in memory and null on a fragment the system rebuilds without create, in which case
     * Content draws nothing.
     */
    private var content: (@Composable (PawnsBottomSheetDialog) -> Unit)? = null

    companion object {
        fun create(content: @Composable (PawnsBottomSheetDialog) -> Unit): PawnsBottomSheetDialog {
            return PawnsBottomSheetDialog().apply {
                this.content = content
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is not kept across recreation, so a restored dialog is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun Content() {
        content?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
