package app.ui.dialog

import androidx.compose.runtime.Composable
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment

/**
 * A modal dialog whose content is drawn by the subclass's GetContent; the injection base of each
 * subclass sets analyticsManager on attach.
 */
abstract class BaseModalDialog : BaseDialogFragment() {
    lateinit var analyticsManager: AnalyticsManager

    open val screenKeys: ConfluenceScreenKeys? = null

    @Composable
    abstract fun GetContent()

    @Composable
    override fun Content() {
        GetContent()
    }
}
