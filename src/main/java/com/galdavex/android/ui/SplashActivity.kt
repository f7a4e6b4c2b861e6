/*
 * Entry screen with two paths: straight to LoginActivity, or into StartEarningNowDialog, which can
 * itself lead to login.
 */
package com.galdavex.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galdavex.android.BaseActivity
import com.galdavex.android.R
import com.galdavex.android.ui.login.LoginActivity

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The splash is not finished, so Back from login returns here.
        findViewById<View>(R.id.button_start_earning_now).setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }

        findViewById<View>(R.id.button_how_it_works).setOnClickListener {
            // The tag lets the fragment manager find this dialog again.
            StartEarningNowDialog.newInstance().show(
                supportFragmentManager,
                "StartEarningNowDialog"
            )
        }
    }
}
