/*
 * Actions screen with two buttons. One opens the login screen with a logo scene transition and
 * finishes the splash activity. The other opens the how-it-works screen on top of it.
 */
package com.galdavex.android.ui.splash

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.galdavex.android.R
import com.galdavex.android.ui.how_it_works.HowItWorksActivity
import com.galdavex.android.ui.login.LoginActivity

class SplashFragment4 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_splash_4, container, false)
        val logoView = view.findViewById<View>(R.id.splash_img_logo)
        val getStartedButton: Button = view.findViewById(R.id.button_get_started)
        val buttonLearMore: Button = view.findViewById(R.id.button_learn_more)
        getStartedButton.setOnClickListener {
            val intent = Intent(context, LoginActivity::class.java)
            // The logo view is passed as a shared element named "logo" for the scene transition.
            val options = ActivityOptions.makeSceneTransitionAnimation(activity, Pair.create(logoView, "logo"))
            startActivity(intent, options.toBundle())
            // Finishing removes the splash from the back stack, so back from login does not return
            // here.
            activity?.finish()
        }
        buttonLearMore.setOnClickListener {
            val intent = Intent(context, HowItWorksActivity::class.java)
            // No finish here, so back from that screen returns to these buttons.
            startActivity(intent)
        }
        return view
    }
}
