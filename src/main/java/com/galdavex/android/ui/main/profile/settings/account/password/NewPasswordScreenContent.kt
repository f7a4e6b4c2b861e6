/*
 * Builds the new-password form as a column-scoped composable lambda. Both inputs go through one
 * private helper that turns a text-and-validation pair into a labelled, tagged field. The save
 * button gets no enabled argument, so it stays enabled whatever the fields' validation says.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation.InvalidResource
import app.navigation.ScreenKeyBase
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.profile.settings.account.SaveButton
import com.galdavex.android.widget.PawnsTextFieldSimple

/**
 * The new-password form (the content NewPasswordScreenKt.NewPasswordContent hands its scaffold):
 * the password, its repeat, each with its validation's message, and the save button, which shows
 * the request's loading state.
 */
fun NewPasswordScreenContent(
    state: State,
    onPasswordTyped: (String) -> Unit,
    onPasswordRepeatTyped: (String) -> Unit,
    onSaveClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    PasswordField(state.password, onPasswordTyped, R.string.login_password_input_label, "EditPassword:Password")
    PasswordField(state.passwordRepeat, onPasswordRepeatTyped, R.string.login_confirm_password_input_label, "EditPassword:PasswordRepeat")
    SaveButton(onSaveClick, "EditPassword:Save", state.isLoading)
}

/**
 * Shared by the password and its repeat, so both look alike and report errors the same way. The
 * label is a string resource id.
 */
@Composable
private fun PasswordField(field: Pair<String, ScreenKeyBase>, onTyped: (String) -> Unit, label: Int, tag: String) {
    // Only an InvalidResource with a non-null resource produces a message. Any other validation
    // result, or a null resource, leaves errorText null even when isError is set.
    val message = (field.second as? InvalidResource)?.resource
    PawnsTextFieldSimple(
        value = field.first,
        onValueChange = onTyped,
        modifier = Modifier.padding(top = PawnsTheme.dimens.fieldTopPadding),
        textModifier = Modifier.testTag(tag),
        label = stringResource(label),
        isError = field.second.isError(),
        errorText = message?.let { stringResource(it) },
    )
}
