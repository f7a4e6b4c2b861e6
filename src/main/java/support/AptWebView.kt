package support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import com.fentavio.appsprize.ui.AptActivity
import com.fentavio.appsprize.ui.components.ResetFlagAction
import com.iterable.iterableapi.TaggedCallback
import app.offerwall2.ActiveCampaignList

/**
 * A subclass of WebView that is specialized for the Apt SDK. Holds the onLoaded callback and the
 * hosting AptActivity, if there is one, and installs the FileChooserClient as chrome client and
 * the TaggedCallback as web view client.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class AptWebView(
    context: Context,
    val onLoaded: ResetFlagAction,
) : WebView(context) {

    /**
     * The safe cast leaves this null when the found activity is not an AptActivity, so callers
     * must handle a missing host.
     */
    val activity = ActiveCampaignList.findActivity(context) as? AptActivity

    init {
        val webSettings: WebSettings = settings
        @Suppress("DEPRECATION")
        webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            setSupportZoom(true)
            // Compatibility mode lets an HTTPS page load some HTTP subresources such as images.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Every load goes to the network and ignores cached responses.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        isFocusable = true
        isFocusableInTouchMode = true
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(Color.TRANSPARENT)

        webChromeClient = FileChooserClient(
            this,
        )
        webViewClient = TaggedCallback(this)
    }
}
