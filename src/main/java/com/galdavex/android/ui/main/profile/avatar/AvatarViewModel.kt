/*
 * Drives the avatar picker. It starts with nothing loaded, FACE shown and no selection. In init it
 * follows the stored session user and loads the avatar parts. Each UI callback either updates
 * State directly or launches work in viewModelScope, so pending work is cancelled when the
 * ViewModel is cleared.
 */
package com.galdavex.android.ui.main.profile.avatar

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import android.content.Context
import com.galdavex.android.dto.avatar.AvatarPart
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal class AvatarViewModel(
    val useCase: UserUseCase,
    internal val appNavigator: AppNavigator,
    internal val dataStore: PreferenceStore,
    internal val dialogManager: DialogManager,
    internal val avatarManager: ErrorDialogFactory,
) : BaseViewModel<State>(
    initialState = State(
        null, null, null, AvatarPartType.FACE, null, null, Pair(null, null), false
    )
) {

    init {
        // Emissions without a session or user are dropped, and distinctUntilChanged skips an equal
        // user, so updateAvatarFromUser runs only when the user changes.
        dataStore.dataStore.data
            .mapNotNull { it.session?.user }
            .distinctUntilChanged()
            .onEach { user ->
                updateAvatarFromUser(user)
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            fetchAvatarParts()
        }
    }

    /** Close: back to the profile. */
    fun dismissAvatar() = AppNavigator.navigateBack(appNavigator)

    /** Saves only a changed, complete choice (State.hasChanges). */
    fun saveIfValid() {
        if (publicState.value.hasChanges) {
            viewModelScope.launch { saveAvatar() }
        }
    }

    /** Shows the parts of [type]. */
    fun selectType(type: AvatarPartType) = setState(publicState.value.copy(selectedType = type))

    /** Chooses [part] of [type] and loads the combined avatar for the theme. */
    fun partClick(type: AvatarPartType, part: AvatarPart, context: Context, isDarkTheme: Boolean) {
        viewModelScope.launch { selectAvatarPart(type, part.id, context, isDarkTheme) }
    }

    /** Loads the parts again after a failed load. */
    fun onTryAgainClick() {
        viewModelScope.launch { fetchAvatarParts() }
    }

    companion object {
        /**
         * Like runCatching, but lets coroutine cancellation through; timeouts are still caught.
         */
        inline fun <T> runCatchingOrTimeout(block: () -> T): Result<T> =
            try {
                Result.success(block())
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException extends CancellationException, so this catch must
                // stay above the next one, or timeouts would be rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets a cancelled coroutine stop instead of going on with a failure
                // Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
    }
}
