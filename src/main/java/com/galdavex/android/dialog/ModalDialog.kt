/*
 * Keeps its screen key and content through a secondary constructor that both factories call.
 */
package com.galdavex.android.dialog

import androidx.compose.runtime.Composable
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * A dialog keyed by its screen; the content gets the dialog so it can close it.
 */
class ModalDialog() : BaseDialogFragment() {

    private var content: (@Composable (ModalDialog) -> Unit)? = null

    /**
     * Recreation by the framework uses the no-arg primary constructor, so a restored instance has
     * no content.
     */
    constructor(key: ConfluenceScreenKeys?, content: @Composable (ModalDialog) -> Unit) : this() {
        this.screenKey = key
        this.content = content
    }

    @Composable
    override fun Content() {
        content?.invoke(this)
    }

    companion object {
        fun create(key: ConfluenceScreenKeys?, content: @Composable (ModalDialog) -> Unit): ModalDialog =
            ModalDialog(key, content)

        fun newInstance(key: ConfluenceScreenKeys?, content: @Composable (ModalDialog) -> Unit): ModalDialog =
            ModalDialog(key, content)
    }
}
