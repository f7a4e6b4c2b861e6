/*
 * Dialog fragments whose body is a Compose lambda kept in a field. Each factory sets the screen
 * key and content, onCreateView hosts Content in a ComposeView wrapped in the app theme, and
 * subclasses override Content to call their own content field.
 */
package com.galdavex.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.theme.PawnsTheme

/**
 * A dialog drawing Compose content. The content is held only in memory, so a dialog restored
 * after recreation closes itself.
 */
open class BaseDialogFragment : DialogFragment() {

    var screenKey: ConfluenceScreenKeys? = null

    private var content: (@Composable (BaseDialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework recreated the fragment through the no-arg
        // constructor. Subclasses keep their own content field, so this field is null for them and
        // every restored subclass dismisses here as well.
        if (savedInstanceState != null && content == null) {
            // The state-loss variant does not throw if the fragment manager has already saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view is
            // detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PawnsTheme { this@BaseDialogFragment.Content() } }
        }

    @Composable
    open fun Content() {
        // A null content draws nothing.
        content?.invoke(this)
    }

    companion object {
        fun create(key: ConfluenceScreenKeys?, content: @Composable (BaseDialogFragment) -> Unit): BaseDialogFragment =
            BaseDialogFragment().apply {
                this.screenKey = key
                this.content = content
            }

        fun create(content: @Composable (BaseDialogFragment) -> Unit): BaseDialogFragment = create(null, content)

        fun newInstance(key: ConfluenceScreenKeys?, content: @Composable (BaseDialogFragment) -> Unit): BaseDialogFragment =
            create(key, content)
    }
}
