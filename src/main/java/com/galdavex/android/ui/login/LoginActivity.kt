/*
 * Shows the sign-in screen and gets a LoginViewModel through LoginViewModelFactory. It observes
 * the view model's LoginFormState and either shows an error message or opens MainActivity once
 * logged in. Credentials are sent to the view model only after the terms dialog reports
 * acceptance, and the two remaining labels open web pages.
 */
package com.galdavex.android.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galdavex.android.App
import com.galdavex.android.BaseActivity
import com.galdavex.android.MainActivity
import com.galdavex.android.R
import com.galdavex.android.ui.TermsDialog

class LoginActivity : BaseActivity() {

    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val usernameView = findViewById<EditText>(R.id.edit_username)
        val passwordView = findViewById<EditText>(R.id.edit_password)
        val errorView = findViewById<TextView>(R.id.label_error)
        val loginButton = findViewById<Button>(R.id.button_login)
        val forgotPasswordView = findViewById<View>(R.id.label_forgot_password)
        val createAccountView = findViewById<View>(R.id.label_sign_up)

        loginViewModel = ViewModelProvider(
            this, LoginViewModelFactory(application as App)
        )[LoginViewModel::class.java]

        // Runs for every posted state and ignores null. A state with neither hasError nor
        // isLoggedIn, such as the one published before the network call, changes nothing on
        // screen.
        loginViewModel.loginFormState.observe(this) {
            val loginState = it ?: return@observe

            if (loginState.hasError) {
                // Checks run in this order, so when both fields are empty only the username
                // message appears. An error state with no flag and no apiError falls through to
                // the generic text.
                when {
                    loginState.usernameError -> errorView.setText(R.string.invalid_username)
                    loginState.passwordError -> errorView.setText(R.string.invalid_password)
                    loginState.apiError != null -> errorView.text = loginState.apiError
                    else -> errorView.setText(R.string.unknown_error)
                }
                errorView.visibility = View.VISIBLE
            } else if (loginState.isLoggedIn) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // These flags clear the existing task so that MainActivity becomes its root
                    // and back cannot return here; finish() also closes this activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                finish()
            }
        }

        // Login proceeds only after the terms dialog is dismissed with acceptance
        loginButton.setOnClickListener {
            val termsDialog = TermsDialog.newInstance()
            // A new dialog is built on every click, and only a true dismiss result starts login
            // with the current field contents.
            termsDialog.setOnDismissListener {
                if (it) {
                    loginViewModel.login(usernameView.text.toString(), passwordView.text.toString())
                }
            }
            termsDialog.show(supportFragmentManager, "TermsDialog")
        }

        forgotPasswordView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/password/reset")))
        }

        createAccountView.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/register")))
        }
    }
}
