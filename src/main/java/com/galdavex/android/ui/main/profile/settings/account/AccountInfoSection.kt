/*
 * Shows the signed-in user's email, a masked password and the two-factor status, each under its
 * label and each with a button on the right. Only `state.email` and `state.isTwoFactorAuthEnabled`
 * are read from `State`. Each button only calls the callback passed in for it, so the caller owns
 * all navigation and state changes.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.ImageLabelButton
import com.galdavex.android.widget.StyledText

/**
 * Three label/value rows: email (with Edit), password (masked, with Edit) and two-factor status
 * (with Configure).
 */
@Composable
internal fun ColumnScope.AccountInfoSection(
    state: State,
    onEmailChange: () -> Unit,
    onEdit: () -> Unit,
    onConfigure: () -> Unit,
) {
    // `email` may be null; the row then shows an empty string, but the Edit button stays usable.
    val emailAddress = state.email

    // The inner `Column` stacks the three label-and-row pairs. The top padding on each later label
    // sets the gap between sections.
    Column {
        StyledText(
            text = stringResource(R.string.account_settings_email_address),
            style = PawnsTheme.typography.label,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `weight(1f)` gives the text the width the button leaves, so a long address is cut to
            // one line with an ellipsis and never pushes the button off screen. The accessibility
            // description is a fixed English literal, not a string resource.
            Text(
                text = emailAddress ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = PawnsTheme.dimens.small)
                    .semantics { contentDescription = "User email address" },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = PawnsTheme.typography.body,
            )

            // The email button calls `onEmailChange`, while the password button below calls
            // `onEdit`, so the caller must pass them in that order.
            ImageLabelButton(
                textRes = R.string.common_edit,
                iconRes = R.drawable.ic_edit,
                onClick = onEmailChange,
            )
        }

        StyledText(
            text = stringResource(R.string.account_settings_password),
            modifier = Modifier.padding(top = PawnsTheme.dimens.medium),
            style = PawnsTheme.typography.label,
        )
        // The password text is always eight bullets (U+2022) and never reads the real password, so
        // its length says nothing about the password.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Masked password placeholder
            Text(
                text = "AAAAAAAA".replace('A', '\u2022'),
                modifier = Modifier.weight(1f).padding(end = PawnsTheme.dimens.small),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = PawnsTheme.typography.body,
            )

            // `onEdit` is the password action, even though its name does not say so.
            ImageLabelButton(
                textRes = R.string.common_edit,
                iconRes = R.drawable.ic_edit,
                onClick = onEdit,
            )
        }

        StyledText(
            text = stringResource(R.string.account_settings_two_factor),
            modifier = Modifier.padding(top = PawnsTheme.dimens.medium),
            style = PawnsTheme.typography.label,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The status text switches between the enabled and disabled strings on
            // `isTwoFactorAuthEnabled`, and is re-read on each recomposition.
            Text(
                text = stringResource(
                    if (state.isTwoFactorAuthEnabled) {
                        R.string.account_settings_auth_status_enabled
                    } else {
                        R.string.account_settings_auth_status_disabled
                    }
                ),
                modifier = Modifier.weight(1f).padding(end = PawnsTheme.dimens.small),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = PawnsTheme.typography.body,
            )

            // The Configure button reuses the edit icon.
            ImageLabelButton(
                textRes = R.string.common_configure,
                iconRes = R.drawable.ic_edit,
                onClick = onConfigure,
            )
        }
    }
}
