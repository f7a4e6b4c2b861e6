/*
 * Shows the nickname editing screen from a State snapshot and passes typing, clearing and saving
 * back through the caller's callbacks. One heading string is worked out per composition and used
 * twice: as the scaffold's title and as the large centred title under the image. The field shows
 * the nickname pair's first element and takes its error flag from the second element, the
 * validation. Save's enabled flag and spinner come straight from the state, so this composable
 * keeps no state of its own.
 */
package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.ClearTextIcon
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextFieldWithValue

/**
 * The nickname screen (NicknameScreenKt.java on the kit, written in Kotlin): the title is empty
 * until the stored nickname is read, "add" for an empty one and "edit" otherwise; it heads both
 * the screen and its content (image, title, the nickname field with its clear icon, Save).
 */
@Composable
fun NicknameScreen(
    publicState: State,
    onBackClick: () -> Unit,
    onNicknameTyped: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    // A null initial nickname gives an empty heading, so neither add nor edit is shown before the
    // stored value is known. For example, null gives "", an empty string gives the add text, and
    // "abc" gives the edit text.
    val title = when {
        publicState.initialNickname == null -> ""
        publicState.initialNickname.isEmpty() -> stringResource(R.string.account_settings_nickname_add)
        else -> stringResource(R.string.account_settings_nickname_edit)
    }
    PawnsScreen(
        title = title,
        isTitleVisible = true,
        titleOffset = 178f,
        horizontalAlignment = Alignment.CenterHorizontally,
        onBackClick = onBackClick,
    ) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_account_settings_nickname))
        PawnsText(
            title,
            modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
            style = PawnsTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        // The field is given a maxLength of 16. The clear icon sends an empty string through the
        // same onNicknameTyped callback as typing, so a clear is handled exactly like a keystroke.
        PawnsTextFieldWithValue(
            value = publicState.nickname.first,
            onValueChange = onNicknameTyped,
            modifier = Modifier.padding(top = PawnsTheme.dimens.fieldSpacing),
            textModifier = Modifier.testTag("Nickname:Field"),
            label = stringResource(R.string.account_settings_nickname),
            isError = publicState.nickname.second.isError(),
            maxLength = 16,
            trailingIcon = { ClearTextIcon(publicState.nickname.first) { onNicknameTyped("") } },
        )
        GapWeight()
        PawnsButton(
            text = stringResource(R.string.common_save),
            onClick = onSaveClick,
            modifier = Modifier.fillMaxWidth().padding(vertical = PawnsTheme.dimens.fieldSpacing),
            enabled = publicState.isSaveEnabled,
            isLoading = publicState.isLoading,
        )
    }
}

