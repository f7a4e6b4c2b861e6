package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.navigation.InvalidResource
import app.navigation.isError
import app.navigation.isValid
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.profile.settings.account.SaveButton
import com.galdavex.android.widget.PawnsTextFieldWithValue

/**
 * The new-e-mail form (the content EmailChangeScreenKt.EmailChangeScreen hands its scaffold): the
 * address with its validation's message, and the save button, enabled once the address is valid.
 */
fun EmailChangeScreenContent(
    state: State,
    onEmailChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    PawnsTextFieldWithValue(
        value = state.email.first,
        onValueChange = onEmailChanged,
        modifier = Modifier.padding(top = PawnsTheme.dimens.fieldTopPadding),
        textModifier = Modifier.testTag("EditEmail:Email"),
        label = stringResource(R.string.account_settings_new_email),
        isError = state.email.second.isError(),
        errorText = (state.email.second as? InvalidResource)?.resource?.let { stringResource(it) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
    SaveButton(onSaveClick, "EditEmail:Save", state.isLoading, enabled = state.email.second.isValid())
}
