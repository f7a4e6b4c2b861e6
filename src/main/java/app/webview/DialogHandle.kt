/*
 * Wraps a composable lambda in a full-size Box inside a dialog fragment, so the content can
 * position itself within the whole dialog area. It dismisses itself after a restore and, on
 * dismiss, passes its tag to an activity that is a PropagationHost.
 */
package app.webview

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialog.PropagationHost
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

class DialogHandle : BaseDialogFragment() {
    var content: (@Composable DialogHandle.() -> Unit)? = null

    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize(1f)) {
            content?.invoke(this@DialogHandle)
        }
    }

    companion object {
        fun create(screen: ConfluenceScreenKeys?, content: @Composable DialogHandle.() -> Unit): DialogHandle =
            DialogHandle().apply {
                this.content = content
                // Assigned even when screen is null, which replaces any inherited value with null.
                this.screenKey = screen
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? PropagationHost)?.propagateToFragments(tag)
    }
}
