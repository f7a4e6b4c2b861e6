/*
 * Shows a composable lambda in a dialog fragment, with the fragment as its receiver. create stores
 * the lambda and an optional screen key, and on dismiss an activity implementing PropagationHost
 * is given this fragment's tag.
 */
package app.webview

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.dialog.PropagationHost
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.analytics.ConfluenceScreenKeys

class BaseDialogFragment2 : BaseDialogFragment() {
    var content: (@Composable BaseDialogFragment2.() -> Unit)? = null

    @Composable
    override fun Content() {
        content?.invoke(this)
    }

    companion object {
        fun create(
            screen: ConfluenceScreenKeys?,
            content: @Composable BaseDialogFragment2.() -> Unit
        ): BaseDialogFragment2 = BaseDialogFragment2().apply {
            this.content = content
            // A null screen leaves the inherited screenKey unchanged.
            screen?.let { this.screenKey = it }
        }

        fun createDefault(
            content: @Composable BaseDialogFragment2.() -> Unit
        ): BaseDialogFragment2 = create(null, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda is not saved in the bundle, so a restored instance would have no content; it
        // is closed instead.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? PropagationHost)?.propagateToFragments(tag)
    }
}
