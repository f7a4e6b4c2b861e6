/*
 * Drives the community invitees screen: it pages invitees from ReferralsUseCase into one state
 * object and opens the invitee, poke, poke-all and result dialogs through DialogManager. Loading
 * starts when the state's isActive flag turns true and continues from the page number kept in
 * state, so each load appends the next page. Clicking an invitee fetches its details, the details
 * dialog's poke button fetches the offered poke, and that dialog's button sends it; each step
 * first sets a per-invitee loading id and clears it when done. Poking all clears the list and
 * page, then reloads from the first page. Every request catches failures into a Result and
 * rethrows cancellation.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.events.CommunityNavigation
import com.galdavex.android.events.EventNone
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.ReferralsUseCase
import androidx.core.os.bundleOf
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.config.AppFeature
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.galdavex.android.dto.invitees.Poke
import com.galdavex.android.network.api.pawns.response.GetPokeInviteeResponse

/**
 * Feature flags are read from the session config once, when the view model is built; the list
 * starts empty at page 1, with no loading ids and a zero PokeBoost.
 */
internal class CommunityInviteesViewModel(
    private val dialogManager: DialogManager,
    private val useCase: ReferralsUseCase,
    private val configManager: ErrorDialogFactory,
    private val sessionManager: SessionManager
) : BaseViewModel<CommunityInviteesState>(
    CommunityInviteesState(
        isInviteesEnabled = sessionManager.config.isFeatureEnabled(AppFeature.INVITEES),
        isPokeEnabled = sessionManager.config.isFeatureEnabled(AppFeature.POKE),
        isPokeAllEnabled = sessionManager.config.isFeatureEnabled(AppFeature.POKE_ALL),
        isActive = false,
        isLoadingInvitees = false,
        isLoadMoreAvailable = false,
        inviteesPage = 1,
        invitees = emptyList(),
        loadingInviteePokeId = null,
        loadingInviteeDetailsId = null,
        pokeBoost = PokeBoost(0, 0, 0),
        pokeAll = PokeAllState(isAvailable = false, isLoading = false, availabilityText = null),
    )
) {

    /**
     * Fetches the page numbered by inviteesPage, merges it into the list, advances the page and
     * stores the boost and poke-all data from the same response; on failure it stops further
     * paging by clearing isLoadMoreAvailable and shows an error dialog if the factory makes one.
     */
    private fun loadInviteesAndPokes() = viewModelScope.launch {
        setState {
            copy(isLoadingInvitees = true)
        }
        // Timeouts count as failures; any other cancellation is rethrown.
        val data = try {
            Result.success(useCase.getInvitees(state.value.inviteesPage))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        data.onSuccess { response ->
            val page = state.value.inviteesPage + 1
            // Fetched invitees follow earlier pages; associateBy keeps an existing id in its place
            // with the fresh copy. A null list from the response adds nothing.
            val invitees = (state.value.invitees + (response.data.invitees ?: listOf())).associateBy { invitee -> invitee.id }.values.toList()
            // Example: after loading page 2 the page becomes 3; with meta.total 3 more is
            // available (3 >= 3), but after page 3 the page becomes 4 and loading more stops (3 >=
            // 4 is false).
            val hasMore = response.meta.total >= page
            setState {
                copy(
                    invitees = invitees,
                    isLoadingInvitees = false,
                    isLoadMoreAvailable = hasMore,
                    inviteesPage = page,
                    pokeBoost = PokeBoost(
                        response.data.boostedPokesRemaining,
                        response.data.boostedPokesPercentage,
                        response.data.boostedPokesIncreaseEveryDays
                    ),
                    pokeAll = state.value.pokeAll.copy(
                        isAvailable = response.data.isPokeAllAvailable,
                        availabilityText = response.data.pokeAllAvailabilityText
                    )
                )
            }
        }
        data.onFailure {
            setState {
                copy(isLoadingInvitees = false, isLoadMoreAvailable = false)
            }
            // The factory may return null, in which case no dialog is shown and only the loading
            // flags are reset.
            ErrorDialogFactory.createErrorDialog(configManager, it, null, null, 0, null, null, 504)?.let { dialog -> dialogManager.show(dialog) }
        }
    }

    /**
     * Marks the invitee as loading details, fetches its full record, swaps it into the list and
     * opens the fullscreen invitee dialog, whose poke button leads on to onPokeClick.
     */
    fun onInviteeClick(invitee: Invitee) = viewModelScope.launch {
        setState {
            copy(
                loadingInviteeDetailsId = invitee.id
            )
        }

        val response = try {
            Result.success(useCase.getInvitee(invitee.id).data)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        response.onSuccess { responseInvitee ->
            val list = state.value.invitees.toMutableList()
            // Replaces the entry at its current position so the list order is kept; this relies on
            // the invitee still being in the list, as indexOfFirst gives -1 when it is absent.
            list[state.value.invitees.indexOfFirst { it.id == invitee.id }] = responseInvitee
            setState {
                copy(
                    loadingInviteeDetailsId = null,
                    invitees = list.toList()
                )
            }

            // The dialog is built from the refetched record, not the clicked one, and its poke
            // button passes that record on.
            dialogManager.show(
                BaseDialogFragment.create(ConfluenceScreenKeys.ModalFullscreenInvitee) { dialog ->
                    CommunityInviteesComposables(
                        invitee = responseInvitee,
                        onClose = dialog::dismissAllowingStateLoss,
                        onPokeClick = { onPokeClick(responseInvitee) }
                    )
                }
            )
        }

        response.onFailure {
            setState {
                copy(
                    loadingInviteeDetailsId = null
                )
            }
            ErrorDialogFactory.createErrorDialog(configManager, it, null, null, 0, null, null, 504)?.let { dialog -> dialogManager.show(dialog) }
        }
    }

    /**
     * Fetches the poke the server offers for this invitee, turns it into a Poke with pokeOf and
     * shows the poke dialog; nothing is sent until that dialog's button calls poke with the same
     * Poke and its image and text ids.
     */
    fun onPokeClick(invitee: Invitee) = viewModelScope.launch {
        setState {
            copy(loadingInviteePokeId = invitee.id)
        }
        val result = try {
            Result.success(useCase.getInviteePoke(invitee.id))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { pokeResponse ->
            val response = pokeOf(pokeResponse)
            setState {
                copy(loadingInviteePokeId = null)
            }
            dialogManager.show(
                BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPoke) { dialog ->
                    PokeDialogContent(
                        invitee = invitee,
                        poke = response,
                        onClose = dialog::dismissAllowingStateLoss,
                        onPokeClick = { poke(invitee.id, response) }
                    )
                }
            )
        }

        result.onFailure {
            setState {
                copy(loadingInviteePokeId = null)
            }
            ErrorDialogFactory.createErrorDialog(configManager, it, null, null, 0, null, null, 504)?.let { dialog -> dialogManager.show(dialog) }
        }
    }

    /**
     * Sends the chosen poke and then refetches the invitee; both calls share one try, so a failure
     * in either shows the failure dialog, whose retry runs poke again with the same arguments.
     */
    fun poke(inviteeId: String, poke: Poke): Job = viewModelScope.launch {
        setState {
            copy(loadingInviteePokeId = inviteeId)
        }
        val response = try {
            useCase.sendPokeInvitee(inviteeId, poke)
            Result.success(useCase.getInvitee(inviteeId).data)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        response.onSuccess { invitee ->
            setState {
                copy(loadingInviteePokeId = null)
            }
            // The sent dialog is opened before the list and boost are updated; its invite button
            // goes to the invite tab through onNavigate.
            dialogManager.apply {
                show(dialog = BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPokeSent) { dialog ->
                    PokeSentDialogContent(
                        onClose = dialog::dismissAllowingStateLoss,
                        onInviteClick = { onNavigate() }
                    )
                })
            }
            val list = state.value.invitees.toMutableList()
            // The same in-place swap as in onInviteeClick, using the record refetched after the
            // send, so the list shows the invitee as the server returns it after the poke.
            list[state.value.invitees.indexOfFirst { it.id == inviteeId }] = invitee
            setState {
                copy(
                    invitees = list.toList(),
                    pokeBoost = pokeBoost.let {
                        // One boosted poke is used per send, floored at zero: remaining 3 becomes
                        // 2, and remaining 0 stays 0. The percentage and day interval are kept.
                        PokeBoost(
                            if (it.remaining - 1 < 0) 0 else it.remaining - 1,
                            it.percentage,
                            it.increaseEveryDays
                        )
                    }
                )
            }
        }

        response.onFailure {
            Timber.i(it)
            dialogManager.apply {
                setState {
                    copy(loadingInviteePokeId = null)
                }
                show(
                    dialog = BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPokeFailure) { dialog ->
                        PokeFailureDialogContent(
                            onClose = dialog::dismissAllowingStateLoss,
                            onRetryClick = { this@CommunityInviteesViewModel.poke(inviteeId, poke) }
                        )
                    }
                )
            }
        }
    }

    /**
     * Pokes every invitee in one request, with pokeAll.isLoading set while it runs; on success the
     * list is cleared and reloaded and the sent dialog is shown, and on failure the failure dialog
     * offers a retry that runs pokeAll again.
     */
    fun pokeAll(): Job = viewModelScope.launch {
        setState {
            copy(
                pokeAll = state.value.pokeAll.copy(
                    isLoading = true
                )
            )
        }

        val response = try {
            Result.success(useCase.sendPokeAll())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        response.onSuccess {
            setState {
                copy(
                    inviteesPage = 1,
                    invitees = emptyList(),
                    pokeAll = state.value.pokeAll.copy(
                        isLoading = false
                    )
                )
            }
            // The page is reset to the first, so refresh reloads the list from its start.
            refresh()
            // refresh only launches the load in its own coroutine and returns, so this dialog
            // opens while the list is still reloading.
            dialogManager.apply {
                show(BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPokeSent) { dialog ->
                    PokeSentDialogContent(
                        onClose = dialog::dismissAllowingStateLoss,
                        onInviteClick = { onNavigate() }
                    )
                })
            }
        }

        response.onFailure {
            setState {
                copy(
                    pokeAll = state.value.pokeAll.copy(
                        isLoading = false
                    )
                )
            }
            dialogManager.apply {
                show(BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPokeFailure) { dialog ->
                    PokeFailureDialogContent(
                        onClose = dialog::dismissAllowingStateLoss,
                        onRetryClick = { pokeAll() }
                    )
                })
            }
        }
    }

    /**
     * Asks before poking every invitee (ShowPokeAllDialog): not while the invitees load; the
     * dialog's button pokes them all, or, when poke-all is unavailable, opens the invite tab.
     */
    fun onPokeAllClick() {
        if (state.value.isLoadingInvitees) return
        dialogManager.show(
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalCommunityPokeAll) { dialog ->
                PokeAllDialogContent(
                    pokeAll = state.value.pokeAll,
                    pokeBoost = state.value.pokeBoost,
                    onClose = dialog::dismissAllowingStateLoss,
                    onPokeAllClick = { pokeAll() },
                    onInviteClick = { onNavigate() }
                )
            }
        )
    }

    /**
     * Loads the page held in inviteesPage and appends it, so repeated calls page forward rather
     * than restart; callers that want the first page, like pokeAll, reset the page and list first.
     */
    fun refresh(lazyLoading: Boolean = true) {
        loadInviteesAndPokes()
    }

    // Opens the invite tab and reports the internal deeplink.
    private fun onNavigate() {
        val event = CommunityNavigation(CommunityTab.INVITE)
        sessionManager.emit(event)
        if (!event.equals(EventNone)) {
            val bundle = bundleOf(
                "deeplink_event" to event.toString(),
                "deeplink_source" to EventSource.INTERNAL.value
            )
            Firebase.analytics.logEvent("deeplink_parsed", bundle)
        }
    }

    init {
        viewModelScope.launch {
            // distinctUntilChanged lets only a change of isActive through, so the setState updates
            // made while loading do not start new loads while it stays true; each switch to true
            // loads once. collectLatest does not cancel a load already started, since refresh
            // launches it in a separate coroutine.
            state.map { it.isActive }.distinctUntilChanged().collectLatest {
                if (it) refresh()
            }
        }
    }

    /**
     * The poke the server offers for an invitee: its image (the value is the image address) and
     * its text, each with the id the poke is sent back with.
     */
    private fun pokeOf(response: GetPokeInviteeResponse) = Poke(
        image = ApiImage(light = response.image.value),
        text = response.text.value,
        imageId = response.image.id,
        textId = response.text.id,
    )
}
