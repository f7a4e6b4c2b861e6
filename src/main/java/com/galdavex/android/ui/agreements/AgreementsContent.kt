/*
 * Draws the agreements consent screen from a State. It is a titled screen whose body shows
 * optional top text, one row per agreement and optional bottom text, with the consent button in
 * the bottom bar. Each row shows the agreement's title, a formatted updated-at date when
 * formatting succeeds, and a checkbox that reports its new value through onItemAction; an optional
 * link button reports through onToggle. These functions keep no state of their own: checkbox
 * values come from agreement.isAccepted, so a tick only appears after the caller updates State and
 * the screen recomposes.
 */
package com.galdavex.android.ui.agreements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.Agreement
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsCheckbox
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import java.time.ZoneId

/**
 * The agreements screen (AgreementScreens.AgreementsContent on the kit): the top text, one item per
 * agreement and the bottom text, with the consent button at the bottom.
 */
@Composable
fun AgreementsContent(
    state: State,
    onConsentClick: () -> Unit,
    onItemAction: (Agreement, Boolean) -> Unit,
    onToggle: (Agreement) -> Unit,
) {
    // The consent button stays disabled until state.allRequiredAccepted is true, and it shows its
    // loading state while state.isLoading is set.
    PawnsScreen(
        title = stringResource(R.string.agreements_title),
        isTitleVisible = true,
        titleOffset = 178f,
        centerTitle = true,
        backgroundColor = PawnsTheme.colors.background,
        bottomBar = {
            PawnsButtonPrimary(
                stringResource(R.string.common_consent),
                onConsentClick,
                enabled = state.allRequiredAccepted,
                isLoading = state.isLoading
            )
        }
    ) {
        // When the top or bottom text is null, nothing is drawn in its place.
        state.agreements.topText?.let { PawnsText(it, style = PawnsTheme.typography.body) }
        // The rows follow the order of items; an empty list leaves only the two texts and the
        // button.
        state.agreements.items.forEach { AgreementItem(it, onItemAction, onToggle) }
        state.agreements.bottomText?.let { PawnsText(it, style = PawnsTheme.typography.body) }
    }
}

/**
 * One agreement: its title, an optional updated-at date and a checkbox wired to onAction. An
 * external-link button wired to onToggle is added only when the agreement's button has both text
 * and a deeplink.
 */
@Composable
fun AgreementItem(agreement: Agreement, onAction: (Agreement, Boolean) -> Unit, onToggle: (Agreement) -> Unit) {
    val dimens = PawnsTheme.dimens
    Column(Modifier.withContentPadding()) {
        PawnsDivider(Modifier.padding(top = dimens.medium))
        Row(Modifier.padding(top = dimens.medium).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(end = dimens.small)) {
                PawnsText(agreement.title, style = PawnsTheme.typography.body, padding = null)
                // Any formatting failure leaves format null, which hides the updated-at line.
                val format = try {
                    // The date is rendered in the device's default time zone, so the same
                    // updatedAt value can show a different day on devices in different zones.
                    AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(agreement.updatedAt)
                } catch (e: Exception) {
                    null
                }
                if (format != null) {
                    PawnsText(
                        stringResource(R.string.agreement_item_updated_at, format),
                        Modifier.padding(top = dimens.extraSmall),
                        color = PawnsTheme.colors.textSecondary,
                        style = PawnsTheme.typography.caption,
                        padding = null
                    )
                }
            }
            // The checkbox sends the agreement together with its requested checked value. It does
            // not tick itself, because checked is read back from isAccepted.
            PawnsCheckbox(checked = agreement.isAccepted, onCheckedChange = { onAction(agreement, it) })
        }
        val button = agreement.action
        // A null action makes both safe calls return null, which hides the button. Only empty
        // strings are rejected here, so a text made of spaces still shows the button.
        if (!button?.text.isNullOrEmpty() && !button?.deeplinkUrl.isNullOrEmpty()) {
            // The non-null assertions rely on the check just above them.
            PawnsButtonText(
                button!!.text!!,
                { onToggle(agreement) },
                Modifier.padding(top = dimens.small),
                trailingIcon = R.drawable.ic_external_link,
            )
        }
    }
}
