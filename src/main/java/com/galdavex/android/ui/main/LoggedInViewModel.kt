/*
 * Runs the logged-in shell. It mirrors the stored session into state and decides when startup
 * screens and the What's New stories are shown. The init block starts four flow collectors and one
 * coroutine, all in viewModelScope. One collector resets the startup-screen flag whenever the user
 * changes, so handleStartupScreens runs its screen factories again for the new user. Other
 * collectors keep the default locale in step with the session's locale and fetch the social
 * providers again each time the stored session changes.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import app.webview.WebViewCompanion
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.ui.stories.StoriesCollection
import com.galdavex.android.ui.stories.Story
import com.galdavex.android.usecase.AchievementUseCase
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.BadgesUseCase
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.SocialMediaUseCase
import com.galdavex.android.usecase.SurveySummaryUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.galdavex.android.usecase.UserUseCase
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LoggedInViewModel(
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    private val userUseCase: UserUseCase,
    private val surveysUseCase: SurveysUseCase,
    private val getSessionUseCase: LogoutUseCase,
    private val surveySummaryUseCase: SurveySummaryUseCase,
    private val gridUseCase: GridUseCase,
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
    private val badgesUseCase: BadgesUseCase,
    private val socialMediaUseCase: SocialMediaUseCase,
    private val achievementsUseCase: AchievementUseCase,
    authenticationUseCase: AuthenticationUseCase,
    errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel<LoggedInState>(
    initialState = LoggedInState(
        session = try {
            /**
             * Any failure while reading the settings gives a null session at first. The collector
             * below then replaces it with the stored value.
             */
            dataStore.getSettings().session
        } catch (e: Exception) {
            null
        },
        isStartupScreensHandled = false
    )
) {

    init {
        dataStore.dataStore.data
            .map { it.session }
            .distinctUntilChanged()
            .onEach { session ->
                setState { copy(session = session) }
            }
            .launchIn(viewModelScope)

        // Keying on the value itself works the same as distinctUntilChanged, so only a different
        // user clears the flag.
        sessionManager.userFlow
            .distinctUntilChangedBy { it }
            .onEach {
                setState { copy(isStartupScreensHandled = false) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            showWhatsNewStories()
        }

        // Null locales are dropped and repeated values are skipped, so the process default changes
        // only when the locale really changes.
        sessionManager.localeFlow
            .mapNotNull { it as Locale? }
            .distinctUntilChanged()
            .onEach { locale ->
                Locale.setDefault(locale)
            }
            .launchIn(viewModelScope)

        // The store emits on any change to the preferences, but keying on the session means the
        // providers are fetched again only on its first emission and when the session itself
        // changes.
        dataStore.dataStore.data
            .distinctUntilChangedBy { it.session }
            .onEach {
                fetchSocialProviders()
            }
            .launchIn(viewModelScope)
    }

    fun fetchSocialProviders() {
        viewModelScope.launch {
            socialMediaUseCase.getProviders(true)
        }
    }

    fun handleStartupScreens(vararg startupScreens: (LoggedInState) -> Screen?) {
        // The flag is checked before the coroutine starts and set only after every factory has
        // run, so the screens are shown once until a user change clears it again.
        if (publicState.value.isStartupScreensHandled.not()) {
            viewModelScope.launch {
                // Factories run in the given order, and each one receives the state current at its
                // turn. A factory that returns null adds no screen.
                startupScreens.forEach { screenFactory ->
                    screenFactory(publicState.value)?.let { screen ->
                        appNavigator.navigateForResult(screen)
                    }
                }
                setState { copy(isStartupScreensHandled = true) }
            }
        }
    }

    fun openUrl(url: String, title: String? = null) {
        dialogManager.showDialog(
            WebViewCompanion.newInstance(url = url, title = title)
        )
    }

    // The invalid-token dialog's continue: the session cannot be used any more, so it is ended.
    fun onContinue() {
        viewModelScope.launch {
            getSessionUseCase.logout(forced = true)
        }
    }

    suspend fun showWhatsNewStories() {
        StoriesCollection.WhatsNew.let { whatsNew ->
            val seenStoryIds = dataStore.getData().seenStories
            // Seen ids are stored as strings, and runCatching drops any id that is no longer a
            // Story name. For example, with stories [A, B] and seen ["A", "X"], the seen set
            // becomes [A], B is unseen, and the stories screen opens.
            val seenStoriesEnum = seenStoryIds.mapNotNull { runCatching { Story.valueOf(it) }.getOrNull() }
            if (whatsNew.stories.isNotEmpty() && !whatsNew.stories.all { it in seenStoriesEnum }) {
                appNavigator.navigateForResult(Screen.Stories(collection = whatsNew))
            }
        }
    }
}
