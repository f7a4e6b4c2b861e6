package com.galdavex.android.ui.welcome

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.navigation.UtmParams
import app.ui.dialog.BaseViewModel
import app.webview.BaseDialogFragment2
import app.webview.WebViewCompanion
import com.facebook.login.LoginResult
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GoogleManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.UserDeleteException
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.AppUtils
import com.galdavex.android.utils.ResourceHelper
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The welcome screen: Google and Facebook sign-in, the way on to the email form, and the referral
 * carried in from a link. Social sign-ins are offered as the app config enables them.
 */
class WelcomeViewModel(
    val navigator: AppNavigator,
    val dialogManager: DialogManager,
    val accountUseCase: AuthenticationUseCase,
    val accountRecoveryUseCase: UserUseCase,
    val sessionManager: SessionManager,
    val googleManager: GoogleManager,
    val errorDialogBuilder: ErrorDialogFactory,
    val dataStore: PreferenceStore,
    val resourceProvider: ResourceHelper,
    val appUtils: AppUtils,
) : BaseViewModel<WelcomeState>(
    WelcomeState(
        isFacebookLoginEnabled = sessionManager.config.isFeatureEnabled(AppFeature.FACEBOOK_LOGIN),
        isGoogleLoginEnabled = sessionManager.config.isFeatureEnabled(AppFeature.GOOGLE_LOGIN),
        referralUTM = UtmParams(),
        isGoogleLoginLoading = false,
        isFacebookLoginLoading = false,
        isTermsAndPrivacyPolicyVisible = true,
        initialFlow = null,
    )
) {
    init {
        // A referral link that arrives while this screen is up is kept for the sign-in request.
        viewModelScope.launch {
            sessionManager.eventFlow.filterNotNull().collect { ReferralNavigationHandler(this@WelcomeViewModel).run(it) }
        }
        // The install referrer's referral (the link that led to the install) becomes a referral event.
        viewModelScope.launch { DeepLinkHandler(this@WelcomeViewModel).run() }
        viewModelScope.launch {
            dataStore.dataStore.data.map { it.initialFlow }.collect { InitialFlowHandler(this@WelcomeViewModel).run(it) }
        }
    }

    fun onGoogleClick(activity: Activity) {
        viewModelScope.launch { GoogleLoginTask(this@WelcomeViewModel, activity).run() }
    }

    /** Opens the email form: login for a user who has signed in on this device before, else sign-up. */
    fun onContinueWIthEmailClick() {
        viewModelScope.launch { ContinueWithEmailLoader(this@WelcomeViewModel).run() }
    }

    /** A tapped terms or privacy link opens in the web view dialog. */
    fun onLinkClick(link: String) {
        dialogManager.show(WebViewCompanion.newInstance(link))
    }

    fun loginWithFacebook(result: LoginResult) {
        viewModelScope.launch { FacebookLoginTask(this@WelcomeViewModel, result).run() }
    }

    fun setLoading(isLoading: Boolean) {
        setState(state.value.copy(isFacebookLoginLoading = isLoading))
    }

    /**
     * A refused sign-in shows the error dialog the factory picks for the server's answer; a deleted
     * account's answer offers its restore instead.
     */
    fun manageLoginApiException(e: ApiException) {
        if (e is UserDeleteException) {
            dialogManager.showDialog(BaseDialogFragment2.create(ConfluenceScreenKeys.ModalUserDeleted) { AccountDeletedDialog(this@WelcomeViewModel, e)(this) })
            return
        }
        ErrorDialogFactory.createErrorDialog(errorDialogBuilder, e, ConfluenceScreenKeys.ModalGeneralError, null, 0, null, null, 496)
            ?.let { dialogManager.showDialog(it) }
    }

    /** The deleted-account dialog's Restore: a recovery link is mailed to the refused sign-in's e-mail. */
    fun restoreAccount(error: Throwable) = UserDeleteRecoverAction(this, error)()

    fun showErrorDialog(titleRes: Int, tag: String, e: Throwable, type: ConfluenceScreenKeys) {
        ErrorDialogFactory.createErrorDialog(errorDialogBuilder, e, type, null, titleRes, null, null, 464)
            ?.let { dialogManager.showDialog(it, tag) }
    }
}
