/*
 * Wraps its content in a Surface with the large shape, inside a padded column with an optional
 * title above it. Its private content field is separate from the base class's field, and its
 * create never sets screenKey, so the key stays null. Content calls the lambda with the dialog
 * typed as ComposeDialog.
 */
package com.galdavex.android.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/**
 * A dialog with an optional title from a string resource above its content. The content is held
 * only in memory, like every [BaseDialogFragment].
 */
class ComposeDialog : BaseDialogFragment() {

    /**
     * A null titleRes leaves out the title row.
     */
    @StringRes
    private var titleRes: Int? = null

    private var content: (@Composable (ComposeDialog) -> Unit)? = null

    @Composable
    override fun Content() {
        // A restored instance has no content and draws nothing, not even the Surface, while the
        // base onCreate dismisses it.
        val content = content ?: return
        Surface(shape = PawnsShapes.large) {
            // Modifier.padding with a single value pads all four sides with dialogTopPadding.
            Column(Modifier.padding(LocalDimensions.current.dialogTopPadding)) {
                titleRes?.let {
                    Text(text = stringResource(it), style = LocalTextStyles.current.dialogTitle)
                }
                // The lambda receives this dialog so it can dismiss it.
                content(this@ComposeDialog)
            }
        }
    }

    companion object {
        fun create(@StringRes titleRes: Int?, content: @Composable (ComposeDialog) -> Unit): ComposeDialog =
            ComposeDialog().apply {
                this.titleRes = titleRes
                this.content = content
            }

        fun create(content: @Composable (ComposeDialog) -> Unit): ComposeDialog = create(null, content)

        fun newInstance(@StringRes titleRes: Int?, content: @Composable (ComposeDialog) -> Unit): ComposeDialog =
            create(titleRes, content)
    }
}
