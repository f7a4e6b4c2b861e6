/*
 * Reacts to a locale picked in the language sheet: a match is applied through the app-wide
 * AppCompat locale setting, while a locale with no match is only logged.
 */
package com.galdavex.android.ui.main.profile.more.preferences.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import java.util.Locale

import logging.ErrorLogger

class LanguageChangeListener(private val receiver: LanguageBottomSheet) : Function1<Locale, Unit> {
    override fun invoke(locale: Locale) {
        // Applies the first supported language matching the chosen locale, then reloads the main screen
        receiver.supportedLanguages.firstOrNull {
            // This is a substring test, so tag "en" matches an entry such as "en-US", and list
            // order decides among several matches.
            it.contains(locale.toLanguageTag())
        }
            ?.let { supportedLanguage ->
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(supportedLanguage))
                receiver.mainViewModel.value.reload()
            }
            ?: ErrorLogger.log("Not supported")
    }
}
