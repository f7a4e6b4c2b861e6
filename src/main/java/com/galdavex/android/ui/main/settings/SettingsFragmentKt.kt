/*
 * Settings screen UI built from stateless composables that read display values from two view-model
 * state objects and pass every user action out through callbacks. SettingsScreen stacks plain
 * navigation rows, four toggle switches and two rows that show the current choice, separated by
 * DividerForSettings, and ends with a version line. The language and appearance rows both render
 * through PawnsTitleMessageAdvancedButton, which takes dimensions, colors and text styles from
 * composition locals. EnsureBackgroundSharingDialogLayout is a separate bottom sheet whose dismiss
 * and continue actions are also forwarded to the caller.
 */
package com.galdavex.android.ui.main.settings

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsSwitchWithTitleRes
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.titleResMessageButton
import java.util.Locale

/**
 * Clickable full-width row with a tinted icon, a title over a message, the current selection and a
 * trailing arrow. The whole row, padding included, is the click target. Both images pass a null
 * content description, so screen readers get only the text.
 */
@Composable
fun PawnsTitleMessageAdvancedButton(
    onClick: () -> Unit,
    title: String,
    message: String,
    selectedText: String,
    @DrawableRes icon: Int,
) {
    val dimensions = localDimensions.current
    val colors = localPawnsColors.current
    val textStyles = localTextStyles.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = dimensions.itemSpacing)
                .size(dimensions.iconSize),
            tint = colors.iconColor,
        )
        // The weight makes the title and message column take whatever width is left after the
        // icon, the selected text and the arrow are measured. Long text wraps there instead of
        // pushing the arrow off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = textStyles.titleStyle,
            )
            Text(
                modifier = Modifier.padding(top = dimensions.smallSpacing),
                text = message,
                style = textStyles.messageStyle.copy(color = colors.textColor)
            )
        }
        // The selection is measured before the weighted column, so a long value can narrow the
        // column. It is capped at two lines and ellipsized to limit that.
        Text(
            modifier = Modifier.padding(horizontal = dimensions.itemSpacing),
            text = selectedText,
            style = textStyles.selectedTextStyle.copy(color = colors.textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Image(
            painter = painterResource(id = R.drawable.ic_nav_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(dimensions.iconSize),
            colorFilter = ColorFilter.tint(colors.iconColor),
            )
    }
}

/**
 * Maps the current theme to a short label and shows it in the shared advanced row with the
 * appearance icon.
 */
@Composable
fun AppearanceButton(onClick: () -> Unit, currentAppearanceTheme: AppearanceTheme) {
    val title = stringResource(id = R.string.settings_appearance_title)
    val message = stringResource(id = R.string.settings_appearance_description)
    // This when is used as a value with no else branch, so it must list every AppearanceTheme
    // entry. Adding a new entry fails to compile until a label is mapped here.
    val selectedText = when(currentAppearanceTheme){
        AppearanceTheme.AUTO -> stringResource(id = R.string.settings_appearance_item_auto_short)
        AppearanceTheme.DARK -> stringResource(id = R.string.settings_appearance_item_dark_short)
        AppearanceTheme.LIGHT -> stringResource(id = R.string.settings_appearance_item_light_short)
    }
    PawnsTitleMessageAdvancedButton(
        onClick = onClick,
        title = title,
        message = message,
        selectedText = selectedText,
        icon = R.drawable.ic_appearance
    )
}

/**
 * Shows the language currently in effect as the selected text of the language row.
 */
@Composable
fun LanguageButton(onClick: () -> Unit) {
    // The first per-app locale is used when one is set. An empty app locale list yields null here,
    // so the row falls back to the default locale.
    val currentLanguage = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
    // The language name is given in the default locale and may start lowercase, so only its first
    // character is uppercased. For example, "français" becomes "Français".
    val displayLanguage = currentLanguage.displayLanguage.replaceFirstChar {
        it.uppercase()
    }

    PawnsTitleMessageAdvancedButton(
        onClick = onClick,
        title = stringResource(id = R.string.settings_language_title),
        message = stringResource(id = R.string.settings_language_info_text),
        selectedText = displayLanguage,
        icon = R.drawable.ic_globe,
    )
}

/**
 * Stateless screen: switch positions and the theme label come only from state and stateLoggedIn.
 * Each toggle reports the requested value through its callback and does not change itself. A
 * switch moves only after the caller updates the matching state.
 */
@Composable
internal fun SettingsScreen(
    state: SettingsViewModel.State,
    stateLoggedIn: LoggedInViewModel.State,
    onPayoutsClick: () -> Unit,
    onAccountSettingsClick: () -> Unit,
    onShareInternetClick: (Boolean) -> Unit,
    onUseOnlyWifiClick: (Boolean) -> Unit,
    onEnsureBackgroundSharingClick: (Boolean) -> Unit,
    onStartOnBootClick: (Boolean) -> Unit,
    onLanguageClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onLegalClick: () -> Unit,
    onSupportClick: () -> Unit
) {
    val dimensions = localDimensions.current
    PawnsScreen(
        title = stringResource(id = R.string.title_settings),
        showBackButton = false,
    ) {
        titleResMessageButton(
            titleRes = R.string.settings_account_settings,
            messageRes = R.string.settings_account_settings_description,
            onClick = onAccountSettingsClick,
        )
        DividerForSettings()
        titleResMessageButton(
            titleRes = R.string.payouts,
            messageRes = R.string.payouts_info,
            onClick = onPayoutsClick
        )
        DividerForSettings()
        // Internet sharing and background sharing read from the logged-in state. Wi-Fi only and
        // start on boot read from the settings state, so the two objects must stay current
        // independently.
        PawnsSwitchWithTitleRes(
            checked = stateLoggedIn.isSharingInternet,
            onCheckedChange = { value -> onShareInternetClick(value) },
            titleRes = R.string.share_internet,
            modifier = Modifier.padding(vertical = dimensions.itemSpacing),
            descriptionRes = R.string.turn_internet_sharing_on_or_off,
        )
        PawnsSwitchWithTitleRes(
            checked = state.isUseWifiOnly,
            onCheckedChange = onUseOnlyWifiClick,
            titleRes = R.string.settings_title_use_wifi_only,
            modifier = Modifier.padding(vertical = dimensions.itemSpacing),
            descriptionRes = R.string.settings_description_use_wifi_only,
        )
        PawnsSwitchWithTitleRes(
            checked = stateLoggedIn.isEnsureBackgroundSharingEnabled,
            onCheckedChange = onEnsureBackgroundSharingClick,
            titleRes = R.string.ensure_background_sharing_toggle_title,
            modifier = Modifier.padding(vertical = dimensions.itemSpacing),
            descriptionRes = R.string.ensure_background_sharing_toggle_description,
        )
        PawnsSwitchWithTitleRes(
            checked = state.isStartingOnBoot,
            onCheckedChange = onStartOnBootClick,
            titleRes = R.string.start_when_device_boots,
            modifier = Modifier.padding(vertical = dimensions.itemSpacing),
            descriptionRes = R.string.start_when_device_boots_info,
        )
        DividerForSettings()
        LanguageButton(onClick = onLanguageClick)
        DividerForSettings()
        AppearanceButton(onClick = onAppearanceClick, currentAppearanceTheme = state.currentAppearanceTheme)
        DividerForSettings()
        titleResMessageButton(
            titleRes = R.string.settings_legal_title,
            messageRes = R.string.settings_legal_description,
            onClick = onLegalClick
        )
        DividerForSettings()
        titleResMessageButton(
            titleRes = R.string.settings_support_title,
            messageRes = R.string.settings_support_description,
            onClick = onSupportClick
        )
        DividerForSettings()

        // The version line fills the version string resource with a fixed literal. It is centered
        // below the last divider, with extra top spacing.
        PawnsText(
            text = stringResource(R.string.version, "1.1.5.136"),
            style = localTextStyles.current.messageStyle,
            color = localPawnsColors.current.textColor,
            modifier = Modifier.padding(top = dimensions.largeSpacing),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Bottom sheet explaining background sharing, with one continue button. Dismissing it and pressing
 * continue go to separate callbacks, so the caller decides what each one does.
 */
@Composable
fun EnsureBackgroundSharingDialogLayout(onDismiss: () -> Unit, onContinueClick: () -> Unit) {
    GeneralBottomSheetScreenResources(
        onDismissCallback = onDismiss,
        titleRes = R.string.ensure_background_sharing_modal_title,
        messageRes = R.string.ensure_background_sharing_modal_description,
        imageRes = R.drawable.il_ensure_background_sharing,
        button = BottomSheetButton.TextButton.ButtonClickTask(
            title = R.string.common_continue,
            onButtonClick = onContinueClick
        )
    )
}

/**
 * Divider that uses the theme divider color and is inset by the same horizontal padding as the
 * rows, so it lines up with their content.
 */
@Composable
fun DividerForSettings() {
    val dimensions = localDimensions.current
    val colors = localPawnsColors.current

    Divider(
        modifier = Modifier.padding(
            horizontal = dimensions.horizontalPadding,
            vertical = dimensions.dividerSpacing,
        ),
        color = colors.dividerColor,
    )
}
