/*
 * Draws a stateless nickname form from the given state and reports every user action through
 * callbacks. The callers own all changes. The text field's value comes from `state.b.first`. Its
 * error flag and message come from `state.b.second`, which also decides whether Save is enabled,
 * so the field's error hint and the button stay in step.
 */
package com.galdavex.android.ui.main.settings.account.nickname

import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.FillSpacer
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextField
import com.microsoft.clarity.Ta.d

@Composable
fun NicknameScreen(
    state: d,
    onBackClick: () -> Unit,
    onNicknameTyped: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The title string is resolved in this composition and wrapped with rememberUpdatedState. The
    // headline below reads the current string through `title.value`.
    val title = rememberUpdatedState(stringResource(R.string.firebase_nickname))
    PawnsScreen(onBackClick = onBackClick) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_account_settings_nickname))
        PawnsText(
            modifier = Modifier.padding(top = AppTheme.dimens.j),
            headline = title.value,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.d_2,
        )
        // Input is capped at 16 characters. Each change goes to `onNicknameTyped` without local
        // filtering, so the caller's state decides what the field shows next.
        PawnsTextField(
            value = state.b.first,
            valueErrorHint = state.b.second.isInvalid(),
            onValueChange = onNicknameTyped,
            modifier = Modifier.padding(top = AppTheme.dimens.m),
            maxLength = 16,
            errorText = state.b.second.getErrorMessage(),
            hint = stringResource(R.string.account_settings_nickname),
            trailingContent = {
                // Clear button, shown only while the field has text
                if (state.b.first.isNotEmpty()) {
                    // Tapping the icon clears the field by sending "" through the same typing
                    // callback, so clearing follows the same update path as typing. The icon has
                    // no content description.
                    Icon(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            onClick = { onNicknameTyped("") },
                        ),
                        painter = painterResource(R.drawable.ic_cross_circle),
                        contentDescription = null,
                        tint = AppTheme.colors.B(),
                    )
                }
            },
        )
        FillSpacer()
        // `enabled` is the negation of the same `isInvalid()` result that drives the field's error
        // hint, so Save is disabled exactly while that hint is on. `loading` comes from `state.a`.
        PawnsButton(
            modifier = Modifier.padding(top = AppTheme.dimens.m),
            text = stringResource(R.string.common_save),
            enabled = !state.b.second.isInvalid(),
            loading = state.a,
            onClick = onSaveClick,
        )
    }
}
