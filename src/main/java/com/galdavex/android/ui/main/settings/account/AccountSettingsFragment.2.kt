/*
 * Renders the account settings screen as stateless Compose functions. AccountSettingsScreen reads
 * one AccountSettingsViewModel.State and stacks section boxes in a fixed order: account details,
 * payout currency, push notifications and email notifications, followed by logout and delete
 * buttons. Data only flows down from the state, and every user action goes back up through a
 * callback parameter, so the caller owns all changes and must supply a new state for anything on
 * screen to change. Each box gets the whole state object but only the callbacks it uses. Three
 * further composables lay out bottom-sheet dialogs for deletion, deletion failure and logout; the
 * screen itself never calls them.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.utils.NetworkUtils
import com.galdavex.android.widget.GeneralBottomSheetScreen
import com.galdavex.android.widget.HorizontalGap
import com.galdavex.android.widget.PawnsBottomSheetScreen
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsIconButton
import com.galdavex.android.widget.PawnsLinkButton
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsStatusItem
import com.galdavex.android.widget.PawnsStatusItemType
import com.galdavex.android.widget.PawnsSwitch
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextButton
import com.galdavex.android.widget.PawnsTextField
import com.galdavex.android.widget.PawnsTextFieldButton
import com.galdavex.android.widget.VerticalGap

/**
 * Keeps no state of its own, so every value shown comes from the state parameter.
 * onNotificationPushClick receives two values: the new switch value, and whether the device was
 * online when the switch was toggled, which PushNotificationBox works out.
 */
@Composable
fun AccountSettingsScreen(
    state: AccountSettingsViewModel.State,
    onBackClick: () -> Unit,
    onEditEmailClick: () -> Unit,
    onEditPasswordClick: () -> Unit,
    onAuthSettingsClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onBitcoinType: (String) -> Unit,
    onBitcoinUpdateClick: () -> Unit,
    onBitlotusInfoClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onNotificationPushClick: (Boolean, Boolean) -> Unit,
    onNotificationMarketingClick: (Boolean) -> Unit,
    onNotificationServiceClick: (Boolean) -> Unit,
    onNotificationAccountClick: (Boolean) -> Unit,
    onVerifyEmailClick: () -> Unit,
) {
    // The sections are separated by VerticalGap with boxSpacing, while the last two buttons use
    // top padding instead, so changing one spacing does not affect the other.
    PawnsScreen(
        title = stringResource(id = R.string.settings_account_settings),
        onBackClick = onBackClick
    ) {

        // The verify prompt is composed only while isEmailVerified is false, and disappears on the
        // first recomposition after the state reports the email as verified.
        if (!state.isEmailVerified) {
            PawnsIconButton(
                text = stringResource(id = R.string.verify_your_email_address),
                onClick = onVerifyEmailClick,
                iconLeft = R.drawable.ic_check_circle,
                iconRight = R.drawable.ic_arrow_right
            )
            // The gap is inside the condition so that no empty space is left above the details box
            // when the prompt is hidden.
            VerticalGap(LocalDimensions.current.boxSpacing)
        }

        // Only the three edit-related callbacks reach this box; it reads nothing from the state
        // except the email and the two-factor flag.
        AccountDetailsBox(
            state = state,
            onEditEmailClick = onEditEmailClick,
            onEditPasswordClick = onEditPasswordClick,
            onAuthSettingsClick = onAuthSettingsClick
        )
        VerticalGap(LocalDimensions.current.boxSpacing)
        PayoutCurrencyBox(
            state = state,
            onCurrencyClick = onCurrencyClick,
            onBitcoinType = onBitcoinType,
            onBitcoinUpdateClick = onBitcoinUpdateClick,
            onBitlotusInfoClick = onBitlotusInfoClick
        )
        VerticalGap(LocalDimensions.current.boxSpacing)
        // The push callback is passed through unchanged; the online flag is added inside the box,
        // not here.
        PushNotificationBox(
            state = state,
            onNotificationSwitchClick = onNotificationPushClick
        )
        VerticalGap(LocalDimensions.current.boxSpacing)
        EmailNotificationsBox(
            state = state,
            onNotificationMarketingClick = onNotificationMarketingClick,
            onNotificationServiceClick = onNotificationServiceClick,
            onNotificationAccountClick = onNotificationAccountClick
        )
        // No gap follows the email box, so the sectionSpacing padding alone separates the action
        // buttons from the boxes above.
        PawnsSecondaryButton(
            text = stringResource(id = R.string.settings_logout),
            iconLeft = R.drawable.ic_log_out,
            onClick = onLogoutClick,
            modifier = Modifier.padding(top = LocalDimensions.current.sectionSpacing)
        )
        // The spinner is tied to the general isLoading flag rather than to a delete-specific flag,
        // so any operation that sets isLoading also shows this button as busy. The danger and
        // onDanger theme colors mark it as destructive.
        PawnsButton(
            text = stringResource(id = R.string.settings_delete_account_button),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalPawnsColors.current.danger,
                contentColor = LocalPawnsColors.current.onDanger
            ),
            iconLeft = R.drawable.ic_trash,
            onClick = onDeleteAccountClick,
            isLoading = state.isLoading,
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
        )
    }
}

/**
 * Shows the email, a masked password and the two-factor status, each with a way to change it. Taps
 * are only forwarded; nothing is edited here.
 */
@Composable
fun AccountDetailsBox(
    state: AccountSettingsViewModel.State,
    onEditEmailClick: () -> Unit,
    onEditPasswordClick: () -> Unit,
    onAuthSettingsClick: () -> Unit
) {
    PawnsBox(
        title = stringResource(id = R.string.account_settings_account_details)
    ) {
        // The Column holds the two label and value pairs. The divider, status item and two-factor
        // button follow outside it, directly in the box content.
        Column {
            // Email
            PawnsText(
                text = stringResource(id = R.string.account_settings_email_address),
                style = LocalTextStyles.current.label
            )
            // weight(1f) gives the value text all the width left over, so the edit link keeps its
            // size. A long email is cut to one ellipsized line instead of pushing the link off
            // screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDimensions.current.fieldSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null email is shown as empty text through orEmpty, so the row still lays out.
                Text(
                    text = state.email.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = LocalDimensions.current.fieldSpacing),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyles.current.value
                )
                HorizontalGap()
                // clip is applied before clickable, so the press indication is drawn inside the
                // rounded shape. The Edit text and the icon together form a single tap target.
                Row(
                    modifier = Modifier
                        .clip(PawnsShapes.rounded)
                        .clickable(onClick = onEditEmailClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.common_edit),
                        modifier = Modifier.padding(LocalDimensions.current.editLinkPadding),
                        style = LocalTextStyles.current.link
                    )
                    // The icon is decorative because the Edit text next to it carries the meaning,
                    // so contentDescription is null.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = null
                    )
                }
            }

            // Password
            PawnsText(
                text = stringResource(id = R.string.account_settings_password),
                modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
                style = LocalTextStyles.current.label
            )
            // The value text in this row is always eight bullet characters built from a fixed
            // string. Its length never reflects the real password.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDimensions.current.fieldSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Masked placeholder instead of the real password
                Text(
                    text = "AAAAAAAA".replace(oldChar = 'A', newChar = '\u2022'),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = LocalDimensions.current.fieldSpacing),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyles.current.value
                )
                HorizontalGap()
                // Same clipped tap target as the email row, forwarding to onEditPasswordClick.
                Row(
                    modifier = Modifier
                        .clip(PawnsShapes.rounded)
                        .clickable(onClick = onEditPasswordClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.common_edit),
                        modifier = Modifier.padding(LocalDimensions.current.editLinkPadding),
                        style = LocalTextStyles.current.link
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = null
                    )
                }
            }
        }
        // The divider separates the editable fields from the two-factor status beneath.
        Divider(
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
            color = LocalPawnsColors.current.divider
        )

        // Auth status
        if (state.isTwoFaEnabled) {
            // Exactly one status item is shown. This success item with a check icon appears when
            // isTwoFaEnabled is true; otherwise the error item with a cross icon is shown. Both
            // have the same spacing, so the layout does not shift between them.
            PawnsStatusItem(
                status = PawnsStatusItemType.SUCCESS,
                text = stringResource(id = R.string.account_settings_auth_status_enabled),
                modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
                iconId = R.drawable.ic_check_circle
            )
        } else {
            PawnsStatusItem(
                status = PawnsStatusItemType.ERROR,
                text = stringResource(id = R.string.account_settings_auth_status_disabled),
                modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
                iconId = R.drawable.ic_cross_circle
            )
        }

        // Auth button
        PawnsSecondaryButton(
            text = stringResource(id = R.string.account_settings_two_factor),
            onClick = onAuthSettingsClick,
            modifier = Modifier.padding(top = LocalDimensions.current.buttonSpacing)
        )
    }
}

/**
 * Three independent switches, one per email category. Each reports its new value through its own
 * callback and shows its own loading flag, so one pending change does not put a spinner on the
 * others.
 */
@Composable
fun EmailNotificationsBox(
    state: AccountSettingsViewModel.State,
    onNotificationMarketingClick: (Boolean) -> Unit,
    onNotificationServiceClick: (Boolean) -> Unit,
    onNotificationAccountClick: (Boolean) -> Unit
) {
    PawnsBox(
        title = stringResource(id = R.string.account_settings_email_notifications)
    ) {
        // isMarketingEnabled() can yield null, and the elvis operator shows the switch as off in
        // that case; the service and account switches below follow the same rule.
        PawnsSwitch(
            checked = state.userNotificationTypes.isMarketingEnabled() ?: false,
            onCheckChanged = onNotificationMarketingClick,
            isLoading = state.isMarketingNotificationLoading,
            title = stringResource(id = R.string.account_settings_email_notifications_marketing_title),
            description = stringResource(id = R.string.account_settings_email_notifications_marketing_description)
        )

        PawnsSwitch(
            checked = state.userNotificationTypes.isServiceEnabled() ?: false,
            onCheckChanged = onNotificationServiceClick,
            isLoading = state.isServiceNotificationLoading,
            title = stringResource(id = R.string.account_settings_email_notifications_service_title),
            description = stringResource(id = R.string.account_settings_email_notifications_service_description),
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing)
        )

        PawnsSwitch(
            checked = state.userNotificationTypes.isAccountEnabled() ?: false,
            onCheckChanged = onNotificationAccountClick,
            isLoading = state.isAccountNotificationLoading,
            title = stringResource(id = R.string.account_settings_email_notifications_account_title),
            description = stringResource(id = R.string.account_settings_email_notifications_account_description),
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing)
        )
    }
}

/**
 * Holds the currency picker, the bitcoin address input with its update button, and a fee note with
 * a read-more link.
 */
@Composable
fun PayoutCurrencyBox(
    state: AccountSettingsViewModel.State,
    onCurrencyClick: () -> Unit,
    onBitcoinType: (String) -> Unit,
    onBitcoinUpdateClick: () -> Unit,
    onBitlotusInfoClick: () -> Unit
) {
    // While selectedCurrency is null the picker shows the please-wait text instead of a name. It
    // is passed isEditable = false and forwards taps to onCurrencyClick.
    PawnsBox(
        title = stringResource(id = R.string.account_settings_payout_currency)
    ) {
        // Currency picker
        PawnsTextFieldButton(
            text = state.selectedCurrency?.name
                ?: stringResource(id = R.string.common_please_wait),
            onClick = onCurrencyClick,
            label = stringResource(id = R.string.account_settings_currency),
            isEditable = false
        )

        // Bitcoin address
        PawnsTextField(
            text = state.btcAddress ?: "",
            onTextChanged = onBitcoinType,
            label = stringResource(id = R.string.account_settings_bitcoin_address),
            hint = stringResource(id = R.string.account_settings_enter_bitcoin_address),
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing)
        )

        // The field above shows an empty string for a null address and sends each change through
        // onBitcoinType. The state then decides, through isBtcAddressUpdateEnabled, whether this
        // button can be pressed, and isBtcAddressLoading shows the update in progress.
        PawnsButton(
            text = stringResource(id = R.string.update),
            onClick = onBitcoinUpdateClick,
            modifier = Modifier.padding(top = LocalDimensions.current.itemSpacing),
            isLoading = state.isBtcAddressLoading,
            isEnabled = state.isBtcAddressUpdateEnabled
        )

        // Bitlocus account
        PawnsText(
            text = stringResource(id = R.string.account_settings_reduce_fee_bitlocus_account),
            modifier = Modifier
                .padding(top = LocalDimensions.current.buttonSpacing)
                .clip(PawnsShapes.rounded),
            color = LocalPawnsColors.current.secondaryText,
            style = LocalTextStyles.current.note
        )
        // Read more
        PawnsLinkButton(
            text = stringResource(id = R.string.common_read_more),
            onClick = onBitlotusInfoClick,
            modifier = Modifier.padding(top = LocalDimensions.current.fieldSpacing)
        )
    }
}

/**
 * Connectivity is checked when the switch is toggled, not when the screen is composed, and is sent
 * along with the new value so the caller can handle a change made while offline.
 */
@Composable
fun PushNotificationBox(
    state: AccountSettingsViewModel.State,
    onNotificationSwitchClick: (isChecked: Boolean, isOnline: Boolean) -> Unit
) {
    PawnsBox(
        title = stringResource(id = R.string.account_settings_notifications)
    ) {
        // The context is read during composition because a CompositionLocal cannot be read inside
        // the click lambda; the lambda captures this value.
        val context = LocalContext.current
        // As with the email switches, a null result from isPushEnabled() shows the switch as off.
        PawnsSwitch(
            checked = state.userNotificationTypes.isPushEnabled() ?: false,
            onCheckChanged = {
                val isOnline = NetworkUtils.isOnline(context)
                onNotificationSwitchClick(it, isOnline)
            },
            isLoading = state.isPushNotificationLoading,
            title = stringResource(id = R.string.account_settings_push_notifications),
            description = stringResource(id = R.string.account_settings_notifications_never_miss_opportunity)
        )
    }
}

/**
 * Confirmation sheet for deleting the account, with an illustration, a header, a destructive
 * confirm button and a cancel button. Nothing here closes the sheet; both outcomes are left to
 * onDeleteClick and onDismiss.
 */
@Composable
fun DeleteAccountDialogLayout(
    onDismiss: () -> Unit,
    onDeleteClick: () -> Unit
) {
    PawnsBottomSheetScreen {
        // The illustration is decorative, hence null contentDescription; illustrationPadding
        // narrows it horizontally.
        Image(
            painter = painterResource(id = R.drawable.il_account_delete),
            modifier = Modifier.padding(horizontal = LocalDimensions.current.illustrationPadding),
            contentDescription = null
        )

        PawnsText(
            text = stringResource(id = R.string.dlg_delete_account_header),
            modifier = Modifier.padding(top = LocalDimensions.current.dialogHeaderSpacing),
            textAlign = TextAlign.Center,
            style = LocalTextStyles.current.header
        )

        // Here the danger color goes in through backgroundColor, unlike the screen's delete
        // button, which passes a full ButtonDefaults colors set.
        PawnsButton(
            text = stringResource(id = R.string.dlg_delete_account_positive_button),
            backgroundColor = LocalPawnsColors.current.danger,
            modifier = Modifier.padding(top = LocalDimensions.current.dialogButtonSpacing),
            onClick = onDeleteClick
        )

        PawnsTextButton(
            text = stringResource(id = R.string.common_cancel),
            onClick = onDismiss,
            modifier = Modifier.padding(top = LocalDimensions.current.buttonSpacing)
        )
    }
}

/**
 * Generic error sheet whose positive button calls onRetryClick. The cancel button is built with
 * ButtonNoTask and carries only its title, while onDismiss is passed to the sheet itself.
 */
@Composable
fun DeleteAccountFailureDialogLayout(
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit
) {
    GeneralBottomSheetScreen(
        onDismiss = onDismiss,
        title = R.string.error_general_message,
        iconResId = R.drawable.il_failure,
        positiveButton = BottomSheetButton.TextButton.ButtonClickTask(
            titleId = R.string.common_try_again,
            buttonClick = onRetryClick
        ),
        negativeButton = BottomSheetButton.TextButton.ButtonNoTask(
            titleId = R.string.common_cancel
        )
    )
}

/**
 * The positive button reuses the logout label and calls onLogoutClick. Cancel has no callback of
 * its own, and onDismiss goes to the sheet.
 */
@Composable
fun LogOutDialogLayout(
    onDismiss: () -> Unit,
    onLogoutClick: () -> Unit
) {
    GeneralBottomSheetScreen(
        onDismiss = onDismiss,
        title = R.string.log_out_of_pawns_app,
        positiveButton = BottomSheetButton.TextButton.ButtonClickTask(
            titleId = R.string.settings_logout,
            buttonClick = onLogoutClick
        ),
        negativeButton = BottomSheetButton.TextButton.ButtonNoTask(
            titleId = R.string.common_cancel
        )
    )
}
