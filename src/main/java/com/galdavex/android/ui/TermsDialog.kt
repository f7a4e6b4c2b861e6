/*
 * Fullscreen terms dialog that loads the terms page in a WebView and lets Continue through only
 * after the agree box is checked; Continue then reports true to the listener.
 */
package com.galdavex.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import com.galdavex.android.R

class TermsDialog : FullscreenDialog() {
    /**
     * Only ever invoked with true, after dismiss; if it is null, no one is told.
     */
    var onDismissListener: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_terms, container, false)

        view.findViewById<WebView>(R.id.webview).loadUrl("https://proxyvendor.example/app/terms-of-use/")

        val continueButton = view.findViewById<Button>(R.id.button_continue)
        continueButton.setOnClickListener {
            dismiss()
            onDismissListener?.invoke(true)
        }

        // This only updates Continue on changes, so its starting enabled state comes from the
        // layout.
        view.findViewById<CheckBox>(R.id.checkbox_agree).setOnCheckedChangeListener { _, isChecked ->
            continueButton.isEnabled = isChecked
        }

        return view
    }

    companion object {
        fun newInstance() = TermsDialog()
    }
}
