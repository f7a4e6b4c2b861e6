/*
 * Base dialog fragment that applies the FullscreenDialog style so every subclass opens with it.
 */
package com.galdavex.android.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.galdavex.android.R

open class FullscreenDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }
}
