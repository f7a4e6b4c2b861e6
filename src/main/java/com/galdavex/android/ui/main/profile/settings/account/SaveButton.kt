/*
 * A full-width primary Save button shared by the account edit forms. Each caller supplies the test
 * tag and the loading flag, and may also pass enabled, which defaults to true.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary

/** The Save button under the account's edit forms (new e-mail, new password). */
@Composable
internal fun SaveButton(onClick: () -> Unit, tag: String, isLoading: Boolean, enabled: Boolean = true) {
    // Each form passes its own tag, such as EditEmail:Save or EditPassword:Save, so tests can tell
    // the buttons apart.
    PawnsButtonPrimary(
        text = stringResource(R.string.common_save),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = PawnsTheme.dimens.large)
            .testTag(tag),
        enabled = enabled,
        isLoading = isLoading,
    )
}
