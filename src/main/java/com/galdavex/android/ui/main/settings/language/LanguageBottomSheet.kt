/*
 * Lets the user pick the app language in a bottom sheet and applies it through AppCompat's per-app
 * locale API. LanguageBottomSheet finds the current app locale and the available locales whose
 * tags match the supported codes, then passes both to LanguageScreen. LanguageScreen keeps the
 * tapped locale in local state, draws one LanguageRadioButton per locale, and sends the chosen tag
 * back only when the confirm button is pressed. The sheet's onConfigurationChanged then recreates
 * the activity and closes the sheet.
 */
package com.galdavex.android.ui.main.settings.language

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.supportedLanguages
import com.galdavex.android.theme.LocalLePawnsColors
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GeneralBottomSheetListScreen
import com.galdavex.android.widget.PawnsText
import java.util.Locale
import logging.ErrorLog

@Suppress("FunctionName")
class LanguageBottomSheet : GeneralFullHeightBottomSheet() {

    /**
     * Matched against Locale.toLanguageTag() with exact, case-sensitive comparison, so each code
     * must be written as that tag would print it.
     */
    private val languageCodes = supportedLanguages.map { it.code }

    @Composable
    override fun GetContent() {
        // An empty application locale list makes get(0) return null, so the system default locale
        // is used instead.
        val currentLocale = remember { AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault() }
        val locales = remember {
            // A supported code with no matching available locale is left out. The sort keeps the
            // order of the supported list: for codes ["en", "de"], English comes before German
            // whatever order the platform returns.
            Locale.getAvailableLocales().filter { locale ->
                languageCodes.contains(locale.toLanguageTag())
            }.sortedWith { o1, o2 ->
                // Keep the order of the supported languages list
                languageCodes.indexOf(o1.toLanguageTag()).compareTo(
                    languageCodes.indexOf(o2.toLanguageTag())
                )
            }
        }
        LanguageScreen(
            currentLanguage = currentLocale,
            languageList = locales,
            onLanguageSelected = { languageCode ->
                val supportedLanguage = languageCodes.firstOrNull { it.equals(languageCode, false) }
                if (supportedLanguage != null) {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(supportedLanguage))
                } else {
                    ErrorLog.logRelease("Not supported")
                }
            },
            dismissDialog = { dismissAllowingStateLoss() },
        )
    }

    /**
     * The activity is recreated before the sheet dismisses itself. Dismissal allows state loss
     * because this runs during a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        context?.createConfigurationContext(newConfig)
        activity?.recreate()
        super.onConfigurationChanged(newConfig)
        this.dismissAllowingStateLoss()
    }
}

@Composable
fun LanguageScreen(
    currentLanguage: Locale,
    languageList: List<Locale>,
    onLanguageSelected: (String) -> Unit,
    dismissDialog: () -> Unit,
) {
    // The remember has no key, so a later change to currentLanguage does not reset the selection.
    // If the starting locale is not in the list, no row shows as selected.
    val selectedLocale = remember { mutableStateOf(currentLanguage) }
    val onConfirm = remember(onLanguageSelected, selectedLocale) {
        {
            onLanguageSelected(selectedLocale.value.toLanguageTag())
        }
    }
    GeneralBottomSheetListScreen(
        dismissDialog = dismissDialog,
        titleResId = R.string.language_title,
        actionButton = BottomSheetButton.TextButton.ButtonClickTask(
            R.string.language_confirm_button,
            onConfirm,
        ),
    ) {
        languageList.forEachIndexed { index, item ->
            val isSelected = selectedLocale.value.toLanguageTag() == item.toLanguageTag()
            LanguageRadioButton(
                isSelected = isSelected,
                locale = item,
                onClick = remember(selectedLocale) { { selectedLocale.value = it } },
                divider = index != languageList.lastIndex,
            )
        }
    }
}

@Composable
fun LanguageRadioButton(
    isSelected: Boolean,
    locale: Locale,
    onClick: (Locale) -> Unit,
    divider: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(locale) }
            .padding(
                horizontal = PawnsTheme.dimensions.paddingHorizontalBaseline,
                vertical = PawnsTheme.dimensions.spacingBig,
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PawnsText(
                text = locale.displayName.replaceFirstChar { it.uppercase() },
                modifier = Modifier
                    .padding(end = PawnsTheme.dimensions.spacingBig)
                    .weight(1f),
                textStyle = PawnsTheme.typography.bodyXL,
                paddingValues = PaddingValues(0.dp),
            )
            // With a null onClick, taps go to the clickable Column, so tapping the row or the
            // radio selects the same locale.
            RadioButton(
                selected = isSelected,
                onClick = null,
            )
        }
    }
    if (divider) {
        Divider(
            modifier = Modifier
                .padding(horizontal = PawnsTheme.dimensions.paddingHorizontalBaseline),
            color = LocalLePawnsColors.current.colorPawnsGray,
        )
    }
}
