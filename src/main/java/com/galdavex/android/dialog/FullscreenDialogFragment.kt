/*
 * Shows its content with the FullscreenDialog style. The factories set the screen key and this
 * class's own content field, which Content invokes with the dialog.
 */
package com.galdavex.android.dialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * A dialog over the whole screen, keyed by its screen; the content gets the dialog so it can
 * close it.
 */
class FullscreenDialogFragment : BaseDialogFragment() {

    private var content: (@Composable (FullscreenDialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the framework builds the dialog that it styles.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    @Composable
    override fun Content() {
        // Content left unset, as after recreation, draws nothing.
        content?.invoke(this)
    }

    companion object {
        fun create(key: ConfluenceScreenKeys?, content: @Composable (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
            FullscreenDialogFragment().apply {
                this.screenKey = key
                this.content = content
            }

        fun newInstance(key: ConfluenceScreenKeys?, content: @Composable (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
            create(key, content)
    }
}
