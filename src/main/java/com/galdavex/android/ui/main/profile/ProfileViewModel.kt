/*
 * Holds the profile screen's State and fills it from three sources: the stored session's user, the
 * stats use case and the achievements use case. Feature flags are read from the session config
 * into the initial state and decide which loads run. Each load runs in viewModelScope and merges
 * its result into the current state with setState.
 */
package com.galdavex.android.ui.main.profile

import androidx.lifecycle.viewModelScope

import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AchievementUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * dataStore is used only in init to watch the session, so it is not kept as a field.
 */
internal class ProfileViewModel(
    dataStore: PreferenceStore,
    private val getUserStatsUseCase: UserUseCase,
    private val achievementUseCase: AchievementUseCase,
    internal val appNavigator: AppNavigator,
    internal val sessionManager: SessionManager,
    val dialogManager: DialogManager,
) : BaseViewModel<State>(
    State(
        isAvatarSectionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PROFILE_AVATAR),
        isAvatarEditEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PROFILE_AVATAR_EDIT),
        isDescriptionSectionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.NICKNAME),
        isProfilingSectionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PROFILING_DETAILS),
        isCouponEnabled = sessionManager.config.isFeatureEnabled(AppFeature.COUPON_AUTHENTICATED),
        isStatsSectionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PROFILE_STATS),
        isAchievementsSectionEnabled = sessionManager.config.isFeatureEnabled(AppFeature.ACHIEVEMENTS),
        user = null,
        stats = UserStats(UserStatsPeriod.ALL_TIME, items = null),
        achievements = null,
    ),

) {

    init {
        // Follows the stored preferences. Sessions without a user are skipped, and
        // distinctUntilChanged drops repeats of an equal user, so state changes only when the user
        // does.
        dataStore.dataStore.data
            .mapNotNull { it.session?.user }
            .distinctUntilChanged()
            .onEach { user ->
                setState { copy(user = user) }
            }
            .launchIn(viewModelScope)
        // Stats load at once only when their section is on. Achievements wait for an explicit
        // getAchievements call.
        if (publicState.value.isStatsSectionEnabled) {
            loadStats()
        }
    }

    /**
     * Loads the stats of the period in state; a failure keeps the stats shown and is only logged.
     */
    fun loadStats() {
        viewModelScope.launch {
            // The period is read inside the coroutine, so it is the one in state when the
            // coroutine runs, for example after ProfileStateUpdater kind 0 changed it.
            val period = publicState.value.stats.period
            runCatching { getUserStatsUseCase.getUserStats(period) }
                .onSuccess { response -> setState { copy(stats = response.data) } }
                .onFailure { Timber.i(it) }
        }
    }

    /**
     * Loads the achievements while their section is enabled (LoadAchievementsAction); a failure
     * keeps the ones shown and is only logged.
     */
    fun getAchievements() {
        // This check runs before launching, so a disabled section starts no work and leaves
        // achievements unchanged.
        if (!publicState.value.isAchievementsSectionEnabled) return
        viewModelScope.launch {
            runCatching { achievementUseCase.getAchievements(isForced = true) }
                .onSuccess { achievements -> setState { copy(achievements = achievements) } }
                .onFailure { Timber.i(it) }
        }
    }
}
