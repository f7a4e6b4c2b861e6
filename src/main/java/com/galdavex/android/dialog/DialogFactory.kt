package com.galdavex.android.dialog

import androidx.compose.runtime.Composable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * A dialog made from a screen key (or none) and content that gets the dialog.
 */
class DialogFactory : BaseDialogFragment() {

    private var content: (@Composable (DialogFactory) -> Unit)? = null

    @Composable
    override fun Content() {
        content?.invoke(this)
    }

    companion object {
        fun create(key: ConfluenceScreenKeys?, content: @Composable (DialogFactory) -> Unit): DialogFactory =
            DialogFactory().apply {
                this.screenKey = key
                this.content = content
            }

        fun createWithoutKey(content: @Composable (DialogFactory) -> Unit): DialogFactory = create(null, content)
    }
}
