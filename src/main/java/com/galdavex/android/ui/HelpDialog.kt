/*
 * Fullscreen help dialog that inflates dialog_help and closes itself when the go-back button is
 * tapped.
 */
package com.galdavex.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galdavex.android.R

class HelpDialog : FullscreenDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_help, container, false)

        view.findViewById<View>(R.id.button_go_back).setOnClickListener { dismiss() }

        return view
    }

    companion object {
        fun newInstance() = HelpDialog()
    }
}
