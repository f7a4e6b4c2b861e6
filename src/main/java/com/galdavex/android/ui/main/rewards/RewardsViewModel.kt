package com.galdavex.android.ui.main.rewards

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.gems.GemsHistory
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.BriefMessageManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.GetRewardsUseCase
import com.galdavex.android.usecase.LuckyDrawUseCase
import com.galdavex.android.usecase.QuestsUseCase
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * Holds the rewards screen state. Its use-case and preference collectors stay active for as long
 * as viewModelScope does.
 */
@HiltViewModel
class RewardsViewModel @Inject constructor(
    private val dialogManager: DialogManager,
    private val errorDialogFactory: ErrorDialogFactory,
    private val appNavigator: AppNavigator,
    dataStore: PreferenceStore,
    private val gemsUseCase: GemsUseCase,
    private val getRewardsUseCase: GetRewardsUseCase,
    private val luckyDrawUseCase: LuckyDrawUseCase,
    private val questsUseCase: QuestsUseCase,
    private val sessionManager: SessionManager,
    private val soundManager: AudioPlayer,
    private val briefMessageManager: BriefMessageManager,
) : BaseViewModel<RewardsState>(initialState()) {
    init {
        initEventsHandling()
        initTimeBasedActions()
        initContent(dataStore)
    }

    private fun initEventsHandling() {
        // Only a change of session id passes, so updates to other fields of the same session are
        // ignored. A switch to no session maps to null and fires once. The StateFlow replays its
        // current value, so onSessionChanged also runs on first collection.
        sessionManager.session.state.asStateFlow()
            .distinctUntilChangedBy { it?.id }
            .onEach { onSessionChanged() }
            .launchIn(viewModelScope)
    }

    private fun initTimeBasedActions() {
        viewModelScope.launch {
            runTimeBasedActions()
        }
    }

    private fun initContent(dataStore: PreferenceStore) {
        // Other state updates don't reach onActiveTabChanged. The initial WINS tab is delivered
        // once at start.
        state.map { it.activeTab }
            .distinctUntilChanged()
            .onEach { onActiveTabChanged(it) }
            .launchIn(viewModelScope)
        // Each asStateFlow collector gets the current value at once and then every change.
        questsUseCase.questGroups.asStateFlow()
            .onEach { onQuestGroupsChanged(it) }
            .launchIn(viewModelScope)
        questsUseCase.activeQuests.asStateFlow()
            .onEach { onActiveQuestsChanged(it) }
            .launchIn(viewModelScope)
        getRewardsUseCase.wins.asStateFlow()
            .onEach { onWinsChanged(it) }
            .launchIn(viewModelScope)
        getRewardsUseCase.winItems.asStateFlow()
            .onEach { onWinItemsChanged(it) }
            .launchIn(viewModelScope)
        // With no distinct filter, onRewardsSettingsChanged runs on every preferences emission,
        // even when rewardsSettings is equal to the last one.
        dataStore.preferences.data
            .map { it.rewardsSettings }
            .onEach { onRewardsSettingsChanged(it) }
            .launchIn(viewModelScope)
    }

    fun loadWins() {
        // Returns without loading while the state reports a wins load in progress. The gems and
        // gems history loaders follow the same rule.
        if (state.value.isLoadingWins) return
        viewModelScope.launch {
            loadWinsInternal()
        }
    }

    fun loadGems() {
        if (state.value.isLoadingGems) return
        viewModelScope.launch {
            loadGemsInternal()
        }
    }

    fun loadGemsHistory(isMoreItemsFetching: Boolean) {
        if (state.value.isLoadingGemsHistory) return
        viewModelScope.launch {
            loadGemsHistoryInternal(isMoreItemsFetching = isMoreItemsFetching)
        }
    }

    /**
     * This loader has no in-progress check, so every call launches a load.
     */
    fun loadQuests() {
        viewModelScope.launch {
            loadQuestsInternal()
        }
    }

    fun luckyDrawEntriesBought(userEntriesCount: Int, luckyDraw: LuckyDraw) {
        viewModelScope.launch {
            onLuckyDrawEntriesBoughtInternal(
                userEntriesCount = userEntriesCount,
                luckyDraw = luckyDraw
            )
        }
    }

    /**
     * The initial state is on the wins tab with every loading flag false, so the first load calls
     * pass their checks.
     */
    private companion object {
        // Built anew for every view model so that the timestamp is the creation time.
        private fun initialState() = RewardsState(
            activeTab = RewardsTab.WINS,
            isLoadingGems = false,
            isLoadingGemsHistory = false,
            isLoadingWins = false,
            isLoadingQuests = false,
            loadingItemId = null,
            gems = com.galdavex.android.dto.gems.Gems(),
            isGemsInited = false,
            gemsHistory = GemsHistory(),
            winItemsForWinsTab = emptyList(),
            wins = emptyList(),
            questGroups = emptyList(),
            isWinsRefreshForced = true,
            isQuestRefreshForced = true,
            true,
            0,
            0,
            timestamp = Instant.now().epochSecond.toInt(),
        )
    }
}
