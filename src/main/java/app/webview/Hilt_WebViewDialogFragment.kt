package app.webview

import android.content.Context
import com.galdavex.android.ApplicationComponent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.manager.DialogManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt-style base of WebViewDialogFragment: on its first attach it fills the fragment's @Inject
 * fields from the application's component, as Hilt's generated base would.
 */
abstract class Hilt_WebViewDialogFragment : BaseDialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        (this as WebViewDialogFragment).apply {
            networkChecker = component.provideBbClient()
            sessionManager = component.dialogManagerProvider.get() as DialogManager
            userManager = component.createAuthManager()
            analyticsManager = component.analyticsManagerProvider.get() as AnalyticsManager
        }
    }
}
