package com.galdavex.android.ui.main.rewards

import com.galdavex.android.analytics.ConfluenceScreenKeys
import app.webview.DialogHandle
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.dto.gems.GemsHistory
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestsGroup
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.dto.wins.WinType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.LuckyDrawUseCase
import com.galdavex.android.usecase.QuestsUseCase
import com.galdavex.android.usecase.WinsUseCase
import app.ui.dialog.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.galdavex.android.manager.Sound
import java.time.Instant
import timber.log.Timber

/**
 * Holds the rewards screen state. Its use-case and preference collectors stay active for as long
 * as viewModelScope does.
 */
@HiltViewModel
internal class RewardsViewModel @Inject constructor(
    internal val dialogManager: DialogManager,
    private val errorDialogFactory: ErrorDialogFactory,
    val appNavigator: AppNavigator,
    dataStore: PreferenceStore,
    private val gemsUseCase: GemsUseCase,
    internal val winsUseCase: WinsUseCase,
    private val luckyDrawUseCase: LuckyDrawUseCase,
    private val questsUseCase: QuestsUseCase,
    internal val sessionManager: SessionManager,
    private val soundManager: AudioPlayer,
    private val briefMessageManager: SnackbarManager,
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
        sessionManager.sessionFlow
            .distinctUntilChangedBy { it?.accessToken }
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
        questsUseCase.groups
            .onEach { onQuestGroupsChanged(it) }
            .launchIn(viewModelScope)
        questsUseCase.timestamp
            .onEach { onActiveQuestsChanged(it) }
            .launchIn(viewModelScope)
        winsUseCase.wins
            .onEach { onWinsChanged(it) }
            .launchIn(viewModelScope)
        winsUseCase.winsCount
            .onEach { onWinItemsChanged(it) }
            .launchIn(viewModelScope)
        // With no distinct filter, onRewardsSettingsChanged runs on every preferences emission,
        // even when rewardsSettings is equal to the last one.
        dataStore.dataStore.data
            .map { it.gems }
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

    /** A lost draw's result, shown (RewardsWinsHandler's loss dialog): the server marks it viewed. */
    suspend fun showLuckyDrawLosers(luckyDraw: LuckyDraw) {
        // A failed ping is only logged, like the loads.
        runCatching { luckyDrawUseCase.sendLuckyDrawViewed(luckyDraw.id) }.onFailure { Timber.i(it) }
    }

    /**
     * A won draw's result (RewardsWinsHandler's win dialog): the server marks it viewed, and the
     * dialog (LuckyDrawWinnersDialog) shows until it is closed.
     */
    suspend fun showLuckyDrawWinners(luckyDraw: LuckyDraw) {
        runCatching { luckyDrawUseCase.sendLuckyDrawViewed(luckyDraw.id) }.onFailure { Timber.i(it) }
        suspendCancellableCoroutine { continuation ->
            dialogManager.showDialog(
                DialogHandle.create(ConfluenceScreenKeys.ModalLuckyDrawWin) { LuckyDrawWinnersDialog(luckyDraw, continuation, this@RewardsViewModel)(this) },
            )
        }
    }

    /** The winners dialog is on screen: the win sounds. */
    fun onLuckyDrawWinnersShown() {
        soundManager.play(Sound.SUCCESS)
    }

    /** The wins tab's list: the wins joined with the wheels (was RewardsWinsHandler kind 1). */
    fun updateWinItems(wins: List<*>, wheelItems: List<WheelItem>) {
        setState {
            // A free spin is the first TIME item with no availableIn value.
            val freeSpin = wheelItems.firstOrNull { it.type == WheelType.TIME && it.availableIn == null }
            val videoSpin = wheelItems.firstOrNull { it.type == WheelType.VIDEO }
            // Types outside the four listed are dropped, and so is any win that ends up with
            // neither wheel nor luckyDraw. For example, a lottery win with neither is removed.
            wins.filterIsInstance<Win>()
                .map { win ->
                    when (win.type) {
                        WinType.LOTTERY -> win
                        WinType.SPIN_FREE -> win.copy(wheel = freeSpin)
                        WinType.SPIN_AD -> win.copy(wheel = videoSpin)
                        // A paid spin survives only when there is neither a free spin nor a video
                        // spin, and then it carries the first GEMS item.
                        WinType.SPIN_PAID -> {
                            if (freeSpin != null || videoSpin != null) {
                                null
                            } else {
                                win.copy(
                                    wheel = wheelItems.firstOrNull { item -> item.type == WheelType.GEMS },
                                )
                            }
                        }

                        else -> null
                    }
                }
                .filterNotNull()
                .filter { it.wheel != null || it.luckyDraw != null }
                .let { winItemsForWinsTab ->
                    copy(winItemsForWinsTab = winItemsForWinsTab)
                }
        }
    }

    /** Selects a tab; null keeps the active one (was RewardsWinsHandler's last kind). */
    fun onTabClick(tab: RewardsTab?) {
        setState {
            copy(
                activeTab = tab ?: publicState.value.activeTab,
            )
        }
    }

    fun hideGemsHistory() {
        setState { copy(gemsHistory = GemsHistory()) }
    }

    fun onQuestClick(quest: Quest) {
        QuestClickHandler(this).invoke(quest)
    }

    fun onLoadQuestsClick() {
        loadQuests()
    }

    fun onGemsClick() {
        OpenGemsAction(this).invoke()
    }

    /** Closes the screen on top (the gems screen's Close). */
    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    fun onStartQuestClick(quest: Quest) {
        runQuestAction(quest) { questsUseCase.startQuest(quest.id) }
    }

    fun onClaimQuestClick(quest: Quest) {
        runQuestAction(quest) {
            questsUseCase.claimQuestReward(quest.id)
            // The claimed reward's dialog (RewardsDialogContent kind 1).
            dialogManager.showDialog(DialogHandle.create(ConfluenceScreenKeys.ModalQuestClaimReward) { RewardsClaimedDialog(quest, this@RewardsViewModel) })
            // The reward was paid in gems: the gems are read again, for the dialog and the top bar.
            setState { copy(isGemsRefreshForced = true) }
            loadGemsInternal()
        }
    }

    // The quest shows its loading state while the action runs; a failure is only logged.
    private fun runQuestAction(quest: Quest, action: suspend () -> Unit) {
        if (state.value.loadingItemId != null) return
        viewModelScope.launch {
            setState { copy(loadingItemId = quest.id) }
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.i(e)
            }
            setState { copy(loadingItemId = null) }
        }
    }

    // A new session (sign-in or sign-out) makes every tab reload from the server.
    private fun onSessionChanged() {
        setState {
            copy(isWinsRefreshForced = true, isQuestRefreshForced = true, isGemsRefreshForced = true)
        }
    }

    // Ticks the clock the countdowns read, once a second, for as long as viewModelScope lives.
    private suspend fun runTimeBasedActions() {
        while (true) {
            setState { copy(currentTime = Instant.now().epochSecond.toInt()) }
            delay(1000)
        }
    }

    private fun onActiveTabChanged(tab: RewardsTab) {
        when (tab) {
            RewardsTab.WINS -> loadWins()
            RewardsTab.QUESTS -> loadQuests()
            else -> Unit
        }
    }

    private fun onQuestGroupsChanged(questGroups: List<QuestsGroup>) {
        setState { copy(questGroups = questGroups) }
    }

    // The quests use case's timestamp: epoch seconds of its last fetch.
    private fun onActiveQuestsChanged(timestamp: Int) {
        setState { copy(lastQuestsRefresh = timestamp) }
    }

    private fun onWinsChanged(wins: List<Win>) {
        setState { copy(wins = wins) }
    }

    // The wins use case's count: epoch seconds of its last fetch.
    private fun onWinItemsChanged(timestamp: Int) {
        setState { copy(lastWinsRefresh = timestamp) }
    }

    private fun onRewardsSettingsChanged(gems: Gems) {
        setState { copy(gems = gems, isGemsInited = true) }
    }

    private suspend fun loadWinsInternal() {
        setState { copy(isLoadingWins = true) }
        try {
            winsUseCase.updateWins(state.value.isWinsRefreshForced)
            setState { copy(isWinsRefreshForced = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
        setState { copy(isLoadingWins = false) }
    }

    private suspend fun loadGemsInternal() {
        setState { copy(isLoadingGems = true) }
        try {
            val gems = gemsUseCase.updateGems(state.value.isGemsRefreshForced)
            setState { copy(gems = gems, isGemsInited = true, isGemsRefreshForced = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
        setState { copy(isLoadingGems = false) }
    }

    // The first page replaces the history; a further page is appended to it.
    private suspend fun loadGemsHistoryInternal(isMoreItemsFetching: Boolean) {
        setState { copy(isLoadingGemsHistory = true) }
        try {
            val page = if (isMoreItemsFetching) state.value.gemsHistory.page + 1 else 1
            val response = gemsUseCase.getHistory(page)
            setState {
                copy(
                    gemsHistory = GemsHistory(
                        items = if (isMoreItemsFetching) gemsHistory.items.orEmpty() + response.data else response.data,
                        page = response.meta.currentPage,
                        hasMore = response.meta.currentPage < response.meta.lastPage,
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
        setState { copy(isLoadingGemsHistory = false) }
    }

    private suspend fun loadQuestsInternal() {
        setState { copy(isLoadingQuests = true) }
        try {
            questsUseCase.updateQuestsGroups(state.value.isQuestRefreshForced)
            setState { copy(isQuestRefreshForced = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
        setState { copy(isLoadingQuests = false) }
    }

    // The win holding the bought draw takes the draw as the purchase returned it.
    private suspend fun onLuckyDrawEntriesBoughtInternal(userEntriesCount: Int, luckyDraw: LuckyDraw) {
        winsUseCase.setWins(
            state.value.wins.filterIsInstance<Win>().map { win ->
                if (win.luckyDraw?.id == luckyDraw.id) win.copy(luckyDraw = luckyDraw) else win
            }
        )
        // The entries were paid with gems: the gems are read again, so the draw's top bar shows what is left.
        setState { copy(isGemsRefreshForced = true) }
        loadGemsInternal()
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
            winItemsForWinsTab = emptyList<Win>(),
            wins = emptyList<Win>(),
            questGroups = emptyList<QuestsGroup>(),
            isWinsRefreshForced = true,
            isQuestRefreshForced = true,
            isGemsRefreshForced = true,
            lastWinsRefresh = 0,
            lastQuestsRefresh = 0,
            currentTime = Instant.now().epochSecond.toInt(),
        )
    }
}
