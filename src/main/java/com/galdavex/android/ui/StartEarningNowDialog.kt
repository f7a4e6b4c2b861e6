/*
 * Fullscreen dialog with tappable links in its text, a button that opens the affiliate page in a
 * browser, and a button that starts LoginActivity and then closes itself.
 */
package com.galdavex.android.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galdavex.android.R
import com.galdavex.android.ui.login.LoginActivity
import com.galdavex.android.utils.UiUtils

class StartEarningNowDialog : FullscreenDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_start_earning_now, container, false)

        val textView = view.findViewById<TextView>(R.id.text_start_earning_now)
        // Without LinkMovementMethod, link spans in the text would not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        view.findViewById<View>(R.id.button_get_affiliate_link).setOnClickListener {
            // requireContext throws if the fragment is detached, so this relies on clicks arriving
            // only while it is attached.
            UiUtils.openBrowser(requireContext(), "https://proxyvendor.example/affiliate-program/")
        }

        view.findViewById<View>(R.id.button_create_your_account).setOnClickListener {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(intent)
            // Dismissing after startActivity means the dialog is gone when the user returns from
            // login.
            dismiss()
        }

        return view
    }

    companion object {
        fun newInstance() = StartEarningNowDialog()
    }
}
