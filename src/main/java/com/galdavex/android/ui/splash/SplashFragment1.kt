/*
 * Inflates the logo screen and exposes its logo view, so the activity can pair it as the shared
 * element for the next screen.
 */
package com.galdavex.android.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.galdavex.android.R

class SplashFragment1 : Fragment() {
    /**
     * Lateinit, so it can be read only after onCreateView has run.
     */
    lateinit var splashLogo: ImageView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_splash_1, container, false)
        splashLogo = view.findViewById(R.id.splash_img_logo)
        return view
    }
}
