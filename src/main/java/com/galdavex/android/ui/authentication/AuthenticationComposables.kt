/*
 * Builds the login and signup screen in Compose from a single State value and a set of callbacks.
 * It holds no state of its own beyond a scroll position and a remembered login flag.
 * AuthenticationScreen chooses the title, the mode switch and either LoginFields or
 * AuthenticationFields from state.authType, and places the form section in the screen's bottom
 * bar. Each field reads its text from the first element of a state pair and its validation result
 * from the second. Every edit goes straight out through a callback, so the caller must pass the
 * updated State back in before the typed text appears.
 */
package com.galdavex.android.ui.authentication

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.analytics.SignupViewedEvent
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.semanticLabel
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PasswordRequirements
import com.galdavex.android.widget.PawnsTextFieldSimple
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.Tracker
import app.navigation.InvalidResource
import app.navigation.isError
import app.navigation.isValid
import com.galdavex.android.theme.LocalAnalyticsManager
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import app.navigation.ValidText

/**
 * Sends each callback to the part of the screen that raises it. onSwitchAuthType goes to the
 * in-page switch, while onToggleMode serves both the top bar back action and system back. onEvent
 * becomes the link handler of the form section in the bottom bar.
 */
@Composable
fun AuthenticationScreen(
    state: State,
    onToggleMode: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCouponChange: (String) -> Unit,
    onReferralChange: (String) -> Unit,
    onEvent: (String) -> Unit,
    onLoginClick: () -> Unit,
    onSignupClick: () -> Unit,
    onForgotPassword: () -> Unit,
    onSwitchAuthType: () -> Unit,
    onEmailFocusLost: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Throws ClassCastException if the composition is not hosted in a MainActivity, for example in
    // a preview or a test activity.
    val activity = LocalContext.current as MainActivity
    val scrollState = rememberScrollState()

    // Keyed on authType, so the flag is recomputed only when the mode changes and not on every
    // recomposition.
    val isLogin = remember(state.authType) { state.authType == AuthType.LOGIN }
    val isTypeChanged = state.initialAuthType != state.authType
    // System back is intercepted only while the shown mode differs from the one the screen opened
    // with, and it then flips the mode back. When the two match, back falls through to other
    // handlers.
    BackHandler(isTypeChanged) { onToggleMode() }

    // Runs once on entering composition and again each time authType changes. Switching from login
    // to signup and back therefore reports two more views, not one per recomposition.
    LaunchedEffect(state.authType) {
        trackScreenView(analyticsManager, activity, state)
    }
    PawnsScreen(
        title =
            stringResource(
                id =
                    if (isLogin) {
                        R.string.login_sign_in
                    } else {
                        R.string.login_register_heading
                    },
            ),
        testTag = "Authentication",
        backgroundColor = LocalColors.current.background,
        scrollState = scrollState,
        onBackClick = onToggleMode,
        bottomBar = {
            AuthFormSection(
                state = state,
                isLogin = isLogin,
                onLoginClick = onLoginClick,
                onSignupClick = onSignupClick,
                onLinkClick = onEvent,
            )
        },
        content = {
            AuthTypeSwitch(
                type = state.authType,
                onToggleMode = onSwitchAuthType,
            )
            if (isLogin) {
                // Login gets no validation display and no coupon or referral fields; only the
                // signup branch shows the email and password checks.
                LoginFields(
                    state = state,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onForgotPassword = onForgotPassword,
                    onEmailFocusLost = onEmailFocusLost,
                )
            } else {
                AuthenticationFields(
                    state = state,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onCouponChange = onCouponChange,
                    onReferralChange = onReferralChange,
                )
            }
        },
    )
}

/**
 * Login variant of the form: email, password and a forgot-password link, with no error text on any
 * field.
 */
@Composable
fun LoginFields(
    state: State,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onForgotPassword: () -> Unit,
    onEmailFocusLost: () -> Unit,
) {
    val spacing = LocalDimens.current.fieldSpacing
    PawnsTextFieldWithValue(
        value = state.email.first,
        onValueChange = onEmailChange,
        modifier =
            Modifier.padding(top = spacing).onFocusChanged {
                // Leaving the email field calls onEmailFocusLost only when something was typed, so
                // moving through an empty field raises nothing.
                if (!it.isFocused && state.email.first.isNotEmpty()) {
                    onEmailFocusLost()
                }
            },
        textModifier = Modifier.testTag("Authentication:Email").semanticLabel("Email address"),
        label = stringResource(id = R.string.login_email_input_label),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    )
    // No KeyboardOptions are passed here, unlike the signup password field, so the keyboard type
    // and IME action are whatever PawnsTextFieldSimple uses by default.
    PawnsTextFieldSimple(
        value = state.password.first,
        onValueChange = onPasswordChange,
        modifier = Modifier.padding(top = spacing),
        textModifier = Modifier.testTag("Authentication:Password").semanticLabel("Password"),
        label = stringResource(id = R.string.login_password_input_label),
    )
    PawnsButtonText(
        text = stringResource(R.string.login_forgot_password_button),
        onClick = onForgotPassword,
        modifier =
            Modifier
                .padding(top = LocalDimens.current.sectionSpacing)
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .testTag("Authentication:ForgotPassword"),
    )
}

/**
 * A prompt plus a button that switches modes. Both texts use the _2 strings in signup mode and the
 * plain strings in login mode.
 */
@Composable
fun AuthTypeSwitch(
    type: AuthType,
    onToggleMode: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = LocalDimens.current.sectionSpacing)
                .padding(horizontal = LocalDimens.current.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the prompt all the width left after the button, so a long prompt wraps
        // instead of pushing the button off the row.
        Text(
            text =
                stringResource(
                    id =
                        if (type == AuthType.SIGNUP) {
                            R.string.login_sign_up_message_2
                        } else {
                            R.string.login_sign_up_message
                        },
                ),
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.bodyMedium,
        )
        // The test tag names the mode the button leads to. In signup mode it is
        // Authentication:Login, and in login mode it is Authentication:Signup.
        PawnsButtonPrimary(
            text = stringResource(
                if (type == AuthType.SIGNUP) {
                    R.string.login_sign_up_switch_2
                } else {
                    R.string.login_sign_up_switch
                }),
            onClick = onToggleMode,
            modifier =
                Modifier
                    .testTag("Authentication:" + if (type == AuthType.SIGNUP) "Login" else "Signup")
                    .padding(start = LocalDimens.current.smallSpacing),
        )
    }
}

/**
 * Signup variant of the form, and the only one that shows validation results on its fields.
 */
@Composable
fun AuthenticationFields(
    state: State,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCouponChange: (String) -> Unit,
    onReferralChange: (String) -> Unit,
) {
    // Composed only in signup mode, so SignupViewedEvent is tied to this branch and never to the
    // login fields.
    Tracker(SignupViewedEvent.instance)
    val spacing = LocalDimens.current.fieldSpacing
    // Error styling follows isError on the validation result. Error text appears only when that
    // result is an InvalidResource carrying a string resource, so any other error kind marks the
    // field as in error with no message.
    PawnsTextFieldWithValue(
        value = state.email.first,
        onValueChange = onEmailChange,
        modifier = Modifier.padding(top = spacing),
        textModifier = Modifier.testTag("Authentication:Email").semanticLabel("Email address"),
        label = stringResource(id = R.string.login_email_input_label),
        isError = state.email.second.isError(),
        errorText = (state.email.second as? InvalidResource)?.resource?.let { stringResource(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    )
    // Password errors wait for isAlreadyChecked, so a short password typed before the first check
    // shows no error.
    PawnsTextFieldSimple(
        value = state.password.first,
        onValueChange = { onPasswordChange(it) },
        modifier = Modifier.padding(top = spacing),
        textModifier = Modifier.testTag("Authentication:Password").semanticLabel("Password"),
        label = stringResource(id = R.string.login_password_input_label),
        isError = state.isAlreadyChecked && !state.password.second.isValid(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    )
    // Before the first check the requirements stay hidden. After a check with an invalid password
    // they appear together with the field's error state, and they disappear as soon as a later
    // edit makes the password valid.
    PasswordRequirements(
        password = state.password.first,
        isHidden = !state.isAlreadyChecked || state.password.second.isValid(),
        modifier = Modifier.padding(top = LocalDimens.current.smallSpacing),
    )

    val isCouponEnabled = state.isCouponEnabled
    // When coupons are disabled the field is left out entirely, so onCouponChange is never raised
    // from here.
    if (isCouponEnabled) {
        val couponMessage = (state.coupon.second as? ValidText)?.text
        // Trailing icon priority: a spinner while the coupon is validating, even if the last
        // result was an error; otherwise a clear icon on error; otherwise no icon.
        val couponTrailingIcon: (@Composable () -> Unit)? =
            if (state.isCouponValidating) {
                { CircularProgressIndicator() }
            } else if (state.coupon.second.isError()) {
                {
                    // Clearing goes through the normal change callback with an empty string, so
                    // validation resets the same way as when typing (CouponClearIcon: the cross
                    // tinted with the theme's icon tint, an unbounded ripple).
                    PawnsImage(
                        modifier = Modifier
                            .testTag("Authentication:CouponCode:Clear")
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false),
                                onClick = { onCouponChange("") },
                            ),
                        source = PawnsImageSource.Drawable(R.drawable.ic_cross_circle),
                        colorFilter = ColorFilter.tint(LocalColors.current.iconTint),
                        crossfade = false,
                    )
                }
            } else {
                null
            }
        // Uses the same error rules as the email field: only an InvalidResource result produces
        // error text.
        PawnsTextFieldWithValue(
            value = state.coupon.first,
            onValueChange = onCouponChange,
            modifier = Modifier.padding(top = spacing),
            textModifier = Modifier.testTag("Authentication:CouponCode"),
            label =
                stringResource(id = R.string.login_coupon_input_label) +
                    " " +
                    stringResource(R.string.common_optional),
            isError = state.coupon.second.isError(),
            errorText = (state.coupon.second as? InvalidResource)?.resource?.let { stringResource(it) },
            trailingIcon = couponTrailingIcon,
        )
    }

    // The referral field is always shown. A null referral renders as an empty field, and edits go
    // out through onReferralChange instead of changing referralUTM here.
    PawnsTextFieldWithValue(
        value = state.referralUTM.referral ?: "",
        onValueChange = onReferralChange,
        modifier = Modifier.padding(top = spacing),
        textModifier = Modifier.testTag("Authentication:ReferralCode"),
        label =
            stringResource(id = R.string.login_referral_input_label) +
                " " +
                stringResource(R.string.common_optional),
    )
}
