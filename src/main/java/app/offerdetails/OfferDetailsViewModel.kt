package app.offerdetails

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.ui.main.offers.details.OfferRedownloadContent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.ExoPlayerManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.utils.IntentUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * The initial state comes from the navigation route's offer. The redownload button shows only for
 * a started game offer whose URL contains the redirect host string.
 */
internal class OfferDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val playerManager: ExoPlayerManager,
    private val appNavigator: AppNavigator,
    private val analyticsManager: AnalyticsManager,
    private val dialogManager: DialogManager,
    private val serviceManager: ErrorDialogFactory?,
) : BaseViewModel<OfferDetailsState>(
    savedStateHandle.toRoute<Screen.OfferDetails>(Screen.OfferDetails.typeMap).offer.let { offer ->
        OfferDetailsState(
            offer = offer,
            showRedownloadButton = offer.isStarted && offer.type == OfferType.GAME && offer.url.orEmpty().contains(
                "redirects.example"
            )
        )
    }
) {
    // The tap is tracked before the link opens. A started offer logs an earn tap, any other offer
    // an install tap.
    fun onOfferClick(context: Context, isInstalled: Boolean = false) {
        val predefinedEvents = PredefinedEvents(publicState.value.offer.title, publicState.value.offer.type)
        AnalyticsManager.dispatchEvent(analyticsManager, predefinedEvents)

        if (publicState.value.offer.isStarted) {
            Firebase.analytics.logEvent(
                "offer_earn_tapped",
                bundleOf(
                    "campaign_name" to publicState.value.offer.title,
                    "offer_id" to publicState.value.offer.id
                )
            )
        } else {
            Firebase.analytics.logEvent(
                "offer_install_tapped",
                bundleOf(
                    "campaign_name" to publicState.value.offer.title,
                    "offer_id" to publicState.value.offer.id
                )
            )
        }
        // For an installed app, force_tracking=1 is added to the query, so a URL ending in ?id=5
        // ends in ?id=5&force_tracking=1. Otherwise the stored URL is opened unchanged.
        val cap = if (isInstalled) {
            Uri.parse(publicState.value.offer.url).buildUpon()
                .appendQueryParameter("force_tracking", "1").build().toString()
        } else publicState.value.offer.url

        IntentUtils.openUrl(
            context = context,
            url = cap,
            onError = { e -> onOpenUrlError(e) }
        )
    }

    /** The offer's video in the details' header: its player taken while shown, let go after. */
    fun managePlayer(videoUrl: String?, shouldAcquire: Boolean): ExoPlayer? =
        playerManager.acquireOrRelease(videoUrl, shouldAcquire)

    /** Whether that video is still loading (true until its player is ready). */
    fun isPlayerLoading(videoUrl: String?): StateFlow<Boolean> = playerManager.observeAttached(videoUrl)

    // The offer's video plays only while the screen is resumed.
    fun onPause() {
        playerManager.pauseAll()
    }

    fun onResume() {
        playerManager.resumeAll()
    }

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    // Asks whether the app is still installed before opening the offer again.
    fun onRedownloadClick(context: Context) {
        dialogManager.showDialog(
            BaseDialogFragment2.create(ConfluenceScreenKeys.ModalOfferRedownload) {
                OfferRedownloadContent(this@OfferDetailsViewModel, context)(this)
            }
        )
    }

    // A link no app can open is shown to the user as an error dialog.
    private fun onOpenUrlError(e: Exception) {
        serviceManager?.errorDialog(e)?.let { dialogManager.showDialog(it) }
    }
}
