/*
 * Shows one text entry in full in an info dialog, using b_3 of the given g as the title and c as
 * the body. The button only dismisses the dialog.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.La.g

class ReadAllContent(
    private val textData: g,
) {

    @Composable
    operator fun invoke(dialog: ComposeDialog) {
        AppWidgets.InfoDialog(
            button = {
                dialog.dismissAllowingStateLoss()
            },
            title = textData.b_3,
            text = textData.c,
        )
    }
}
