/*
 * Shows a language chooser. The picker filters the platform's available locales down to the
 * supported tags and renders each one as a selectable row. A tapped row only updates the picker's
 * local selection, and the chosen locale reaches onLanguageSelected only when the OK button in the
 * bottom bar is pressed.
 */
package app.language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.widget.Divider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.StyledText
import java.util.Locale
import androidx.appcompat.app.AppCompatDelegate
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

@Composable
fun LanguageItem(
    isSelected: Boolean,
    tag: Locale,
    markAsDivider: Boolean,
    enabled: Boolean = true,
    onClick: (Locale) -> Unit
) {
    // The whole row is the click target. The lambda is remembered per tag, so the throttled click
    // modifier gets the same instance when the same row recomposes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableThrottled(onClick = remember(tag) { { onClick(tag) } })
            .padding(horizontal = LocalDimens.current.m, vertical = LocalDimens.current.s)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each language is named in its own locale with the first character uppercased, so the
            // tag "fr" reads "Français" rather than its name in the current UI language.
            StyledText(
                text = tag.getDisplayName(tag).replaceFirstChar { it.uppercase() },
                modifier = Modifier
                    .padding(end = LocalDimens.current.s)
                    .weight(1f),
                style = LocalTypography.current.body,
            )
            // The radio button has no click handler of its own, so a tap anywhere on the row goes
            // through the row's click modifier.
            RadioButton(isSelected, null)
        }
    }

    if (markAsDivider) Divider(modifier = Modifier.withContentPadding())
}

@Composable
fun LanguagePicker(
    state: State,
    onBack: () -> Unit,
    onLanguageSelected: (Locale) -> Unit
) {
    // Starts from the first application locale set through AppCompat, falling back to the system
    // default when none is set.
    val current = remember { AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault() }
    val languages = remember {
        Locale.getAvailableLocales()
            .filter { state.supportedLanguagesTags.contains(it.toLanguageTag()) }
            .sortedBy { it.getDisplayName(it) }
    }
    val selectedLocale = remember { mutableStateOf(current) }
    // When the chosen locale's full tag is not in the supported list, only its language part is
    // compared, so "en-US" becomes "en". If neither form is supported, no row shows as selected.
    val deviceLanguageTag =
        if (state.supportedLanguagesTags.contains(selectedLocale.value.toLanguageTag())) {
            selectedLocale.value.toLanguageTag()
        } else {
            selectedLocale.value.toLanguageTag().split("-").firstOrNull() ?: selectedLocale.value.toLanguageTag()
        }

    PawnsScreen(
        title = stringResource(R.string.title_language),
        onBackClick = onBack,
        // The list below is lazy: the content column must not scroll itself.
        fillMaxHeight = true,
        bottomBar = {
            Button(onClick = { onLanguageSelected(selectedLocale.value) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        content = {
            LazyColumn {
                items(count = languages.size) { index ->
                    val language = languages[index]
                    // Every row except the last is followed by a divider.
                    LanguageItem(
                        isSelected = language.toLanguageTag() == deviceLanguageTag,
                        tag = language,
                        markAsDivider = index < languages.lastIndex,
                        onClick = { selectedLocale.value = it }
                    )
                }
            }
        })
}
