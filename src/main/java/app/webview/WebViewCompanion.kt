package app.webview

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.galdavex.android.R

/**
 * Builds a full-screen WebViewDialogFragment with the url and optional title in its arguments
 * under the keys "url" and "title"; a null title is stored as null.
 */
object WebViewCompanion {
    fun newInstance(url: String, title: String? = null): WebViewDialogFragment {
        return WebViewDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogMaterial_FullScreen_Filled)
            val arguments = Bundle()
            arguments.putString("url", url)
            arguments.putString("title", title)
            this.arguments = arguments
        }
    }
}
