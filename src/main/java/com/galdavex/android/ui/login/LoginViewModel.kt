/*
 * Validates the entered credentials, then signs in on an IO coroutine and publishes the outcome as
 * LoginFormState through LiveData. Each call creates a fresh state and publishes it at once; when
 * the input is valid, it publishes it again after Api.login finishes.
 */
package com.galdavex.android.ui.login

import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdavex.android.App
import com.galdavex.android.api.Api
import com.galdavex.android.api.ApiException
import com.galdavex.android.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(val app: App) : AndroidViewModel(app) {
    private val _loginForm = MutableLiveData<LoginFormState>()
    public val loginFormState: LiveData<LoginFormState> = _loginForm

    fun login(username: String, password: String) {
        val loginState = LoginFormState()

        if (TextUtils.isEmpty(username)) {
            loginState.hasError = true
            loginState.usernameError = true
        }

        if (TextUtils.isEmpty(password)) {
            loginState.hasError = true
            loginState.passwordError = true
        }

        // Set synchronously so that empty fields are reported immediately, before the early return
        // skips the network call.
        _loginForm.value = loginState

        if (loginState.hasError) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val (token, user) = Api.login(username, password)
                // The session starts before isLoggedIn is set, so the activity only navigates
                // after startSession returns.
                app.startSession(token, user)
                loginState.isLoggedIn = true

            } catch (e: ApiException) {
                loginState.hasError = true
                loginState.apiError = UiUtils.getErrorText(app.applicationContext, e)

            } catch (e: Exception) {
                // Other failures leave apiError null, which the activity shows as its generic
                // unknown error.
                loginState.hasError = true
            }

            _loginForm.postValue(loginState)
        }
    }
}
