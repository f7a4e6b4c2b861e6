/*
 * Drives the e-mail sign-in and sign-up form. Typing handlers write text into the shared State and
 * rerun validation. Login and signup launch in the view model scope, clear isLoading when they
 * finish and send ApiException failures to dialogs. Two flows started at construction clear
 * isLoading when a session appears or disappears, and check the coupon once typing pauses.
 * Switching between login and signup resets validation before checking again, and a deleted
 * account's refusal opens a sheet that calls back into restoreAccount.
 */
package com.galdavex.android.ui.authentication

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import app.webview.WebViewCompanion
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.GoogleManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.UserDeleteException
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.ui.welcome.SendUserRecoverRequest
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.CouponUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.ResourceHelper
import com.galdavex.android.utils.ValidationUtils
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.EmptyValidation
import app.navigation.InvalidResource
import app.navigation.ValidText

/**
 * The start and current auth type both come from the navigation route, so back can tell whether
 * the user switched modes. The coupon feature flag is read only once, here.
 */
@OptIn(FlowPreview::class)
class AuthenticationViewModel(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager,
    private val authenticationUseCase: AuthenticationUseCase,
    private val userUseCase: UserUseCase,
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
    private val googleManager: GoogleManager,
    private val errorManager: ErrorDialogFactory,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PreferenceStore,
    private val couponUseCase: CouponUseCase,
    private val resourceProvider: ResourceHelper,
) : BaseViewModel<State>(
    savedStateHandle.toRoute<Screen.Authentication>(Screen.typeMap).authType.let { authType ->
        State(
            initialAuthType = authType,
            authType = authType,
            isCouponEnabled = sessionManager.config.isFeatureEnabled(AppFeature.COUPON_NOT_AUTHENTICATED),
        )
    }
) {
    private var loginJob: Job? = null

    init {
        // Keying on nullness emits only when the session flips between present and absent. Each
        // emission ends any loading state left by login or signup.
        sessionManager.sessionFlow.asStateFlow()
            .distinctUntilChangedBy { it != null }
            .onEach {
                updateState(state.value.copy(isLoading = false))
            }
            .launchIn(viewModelScope)

        // Only the coupon text is watched. Debounce waits for 700 ms without typing, and
        // distinctUntilChanged skips text equal to the last one checked, so edits to other fields
        // never trigger a check. Typing "AB" then "ABC" within 700 ms checks only "ABC".
        state
            .map { it.coupon.first }
            .debounce(700L)
            .distinctUntilChanged()
            .onEach { coupon ->
                updateState(state.value.copy(isCouponValidating = true))
                val validation = couponUseCase.validateCoupon(coupon).let { if (it.isValid) ValidText(it.text) else InvalidResource(text = it.text) }
                // If the text changed while the check ran, the newer text is kept with its own
                // validation rather than getting this result.
                updateState(
                    state.value.copy(
                        coupon = if (state.value.coupon.first == coupon) coupon to validation else state.value.coupon, isCouponValidating = false
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    // Validation is cleared and only the e-mail is checked again. The password only has to be
    // non-empty, so an invalid e-mail or an empty password returns before any request.
    fun onLoginClick() {
        resetValidation()
        validateEmail()
        if (!state.value.isFormFilled) return
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            try {
                // A successful login passes its isUserCreated flag to runAfterLogin. Only
                // ApiException is caught, and finally clears isLoading on every outcome.
                authenticationUseCase.login(
                    email = state.value.email.first,
                    password = state.value.password.first,
                ).let { resourceProvider.runAfterLogin(it.isUserCreated) }
            } catch (e: ApiException) {
                showError(e.statusCode, e.message, e, ConfluenceScreenKeys.ScreenLogin)
            } finally {
                updateState(state.value.copy(isLoading = false))
            }
        }
    }

    fun onBackClick() {
        // Returns to the initial auth type if it was switched, otherwise leaves the screen.
        if (state.value.initialAuthType != state.value.authType) {
            toggleAuthType()
        } else {
            AppNavigator.navigateBack(appNavigator)
        }
    }

    fun onEmailTyped(email: String) = updateEmail(email)

    fun onPasswordTyped(password: String) = updatePassword(password)

    fun onCouponTyped(coupon: String) {
        // Each keystroke drops the earlier result; the coupon flow in init sets the new one after
        // the debounce.
        updateState(state.value.copy(coupon = Pair(coupon, EmptyValidation)))
    }

    fun onReferralCodeTyped(code: String) {
        updateState(state.value.copy(referralUTM = state.value.referralUTM.copy(referral = code)))
    }

    fun onLinkClick(link: String) {
        dialogManager.show(WebViewCompanion.newInstance(link))
    }

    fun onRestoreEmailClick() {
        appNavigator.navigateWithPopOptions(Screen.ForgotPassword(ConfluenceScreenKeys.ScreenPasswordReset, ScreenAnim.UP), null)
    }

    fun onAuthTypeClick() = toggleAuthType()

    /** The "e-mail already registered" sheet's Sign in: the form turns to login, with the typed e-mail kept. */
    fun showLogin() {
        if (state.value.authType != AuthType.LOGIN) toggleAuthType()
    }

    // Sends the current e-mail, password, coupon text and referral UTM parameters as they stand.
    // The finally block clears isLoading whatever the result.
    fun onSignupClick(activity: MainActivity) {
        viewModelScope.launch {
            try {
                authenticationUseCase.signup(
                    email = state.value.email.first,
                    password = state.value.password.first,
                    couponCode = state.value.coupon.first,
                    utmParams = state.value.referralUTM,
                ).let { resourceProvider.runAfterLogin(it.isUserCreated) }
            } catch (e: ApiException) {
                // An e-mail already registered offers its sign-in instead of the error.
                if (e.backendCode == ErrorCode.DUPLICATE_ENTRY) {
                    dialogManager.showDialog(BaseDialogFragment.create { AuthenticationLambda(this@AuthenticationViewModel, 0)(it) })
                } else {
                    showError(e.statusCode, e.message, e, ConfluenceScreenKeys.ScreenSignUp)
                }
            } finally {
                updateState(state.value.copy(isLoading = false))
            }
        }
    }

    fun onEmailClickAutoFill(activity: MainActivity) {
        viewModelScope.launch {
            // A null credential result leaves the form untouched. Otherwise both fields go through
            // the normal update paths, so the password is trimmed and, in signup, validated.
            googleManager.getCredentials(activity)?.let { (email, password) ->
                updateEmail(email)
                updatePassword(password)
            }
        }
    }

    fun showError(code: Int, message: String?, throwable: Throwable, screenKey: ConfluenceScreenKeys) {
        // A deleted account's refusal (a global error, which the factory leaves to its screen) offers its restore.
        if (throwable is UserDeleteException) {
            dialogManager.showDialog(BaseDialogFragment.create(ConfluenceScreenKeys.ModalUserDeleted) { AccountDeletedDialog(this@AuthenticationViewModel, throwable, it) })
            return
        }
        // When the factory returns a null dialog, nothing is shown.
        val dialog = ErrorDialogFactory.createErrorDialog(errorManager, throwable, screenKey, null, 0, null, null, 496)
        dialog?.let { dialogManager.showDialog(it) }
    }

    /** The deleted-account sheet's Restore: a recovery link is mailed to the refused sign-in's e-mail, as Welcome's does. */
    fun restoreAccount(exception: ApiException) {
        // The cast throws for any other exception type; AccountDeletedDialog only receives the
        // UserDeleteException from showError. A missing e-mail is sent as an empty string.
        val email = (exception as UserDeleteException).error.additionalInfo?.email
        viewModelScope.launch { SendUserRecoverRequest(userUseCase, dialogManager, errorManager, email.orEmpty()).run() }
    }

    fun updateEmail(email: String) {
        // validateEmail then replaces the carried-over result with one for the new text.
        updateState(state.value.copy(email = (email to state.value.email.second)))
        validateEmail()
    }

    fun updatePassword(password: String) {
        // Surrounding whitespace is trimmed. Login mode skips validation, so the password result
        // stays as last set.
        updateState(state.value.copy(password = (password.trim() to state.value.password.second)))
        if (state.value.authType == AuthType.SIGNUP) {
            validatePassword()
        }
    }

    // Any type other than LOGIN becomes LOGIN. Validation runs with the old isAlreadyChecked
    // before it is reset. LOGIN to SIGNUP clears both results and then checks e-mail and password;
    // SIGNUP to LOGIN checks only the e-mail.
    fun toggleAuthType() {
        val authType = state.value.authType
        val newAuthType =
            when (authType) {
                AuthType.LOGIN -> AuthType.SIGNUP
                else -> AuthType.LOGIN
            }
        resetValidation()
        validateEmail()
        if (newAuthType == AuthType.SIGNUP) {
            validatePassword()
        }
        updateState(state.value.copy(authType = newAuthType, isAlreadyChecked = false))
    }

    fun validatePassword() {
        // Both validators get isAlreadyChecked along with the text, and each stores its result
        // next to the unchanged text.
        updateState(state.value.copy(password = (state.value.password.first to ValidationUtils.validatePassword(state.value.password.first, state.value.isAlreadyChecked))))
    }

    fun validateEmail() {
        updateState(state.value.copy(email = (state.value.email.first to ValidationUtils.validateEmail(state.value.email.first, state.value.isAlreadyChecked))))
    }

    // Only the e-mail and password results are cleared; typed text and the coupon's validation are
    // kept.
    fun resetValidation() {
        updateState(
            state.value.copy(
                email = Pair(state.value.email.first, EmptyValidation),
                password = Pair(state.value.password.first, EmptyValidation),
            )
        )
    }
}
