package app.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import java.util.Locale
import timber.log.Timber

/**
 * Starts from the default State, so every supported tag is offered.
 */
class LanguageViewModel(
    val appNavigator: AppNavigator,
    val sessionManager: SessionManager
) : BaseViewModel<State>(State()) {


    fun navigateBack() {
        AppNavigator.navigateBack(appNavigator)
    }

    /**
     * Applies the first supported tag of [state] that contains the chosen locale's tag as the app's
     * locales (AppCompat keeps them and recreates the activity); a locale none matches is logged.
     */
    fun onLanguageSelected(locale: Locale, state: State) {
        state.supportedLanguagesTags.firstOrNull { it.contains(locale.toLanguageTag()) }
            ?.let { AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it)) }
            ?: Timber.e("Not supported")
    }
}
