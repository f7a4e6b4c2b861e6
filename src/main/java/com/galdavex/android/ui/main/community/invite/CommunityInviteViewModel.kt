package com.galdavex.android.ui.main.community.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.extensions.formatDecimal
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.InviteQrUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel
import app.webview.BaseDialogFragment2
import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.analytics.ConfluenceScreenKeys

/**
 * Config values are read once here, so later config changes do not reach this state; the remaining
 * fields start empty or false until set below.
 */
internal class CommunityInviteViewModel(
    sessionManager: SessionManager,
    dataStore: PreferenceStore,
    val useCase: InviteQrUseCase,
    val appNavigator: AppNavigator,
    private val briefMessageManager: SnackbarManager,
    private val dialogManager: DialogManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<State>(
    State(
        sessionManager.config.isFeatureEnabled(AppFeature.REFERRAL_SOCIAL_POST),
        sessionManager.config.defaults.affiliateRate,
        sessionManager.config.defaults.affiliateEarningsForInvited,
        sessionManager.config.defaults.affiliateEarningsForInviter,
        sessionManager.config.defaults.affiliateTotalEarningsForInvited,
        sessionManager.config.defaults.affiliateTotalEarningsForInviter,
        sessionManager.config.defaults.referralLinkTemplate,
        null,
        false,
        null,
        null,
    ),
) {

    init {
        loadData()
        // distinctUntilChanged skips a state update when other preferences change but the referral
        // code does not; collection lasts as long as viewModelScope.
        dataStore.dataStore.data
            .map { it.session?.user?.affiliateCode }
            .distinctUntilChanged()
            .onEach { CommunityInviteViewModel2(this)(it) }
            .launchIn(viewModelScope)
        // The referral link is read only once, so a later change to it is not reflected in state.
        viewModelScope.launch {
            CommunityInviteViewModel3(dataStore, this@CommunityInviteViewModel)()
        }
    }

    private fun loadData() {
        // Runs alongside the other init loads, so the order in which qrCode, referralCode and
        // referralLink appear in state is not fixed.
        viewModelScope.launch {
            CommunityInviteViewModelLoadData1(this@CommunityInviteViewModel)()
        }
    }

    /**
     * Uses the state snapshot at call time; if the link has not loaded yet, an empty string takes
     * its place. Argument order must match the string resource's placeholders.
     */
    /** Copies the invite link (CopyInviteLinkRef) and confirms it with a toast. */
    fun copyInviteLink(context: Context) {
        copyToClipboard(context, context.getString(R.string.generic_link), publicState.value.referralLink.orEmpty(), R.string.invite_link_copied)
    }

    /** Records the copy, copies the invite code (CopyInviteCode) and confirms it with a toast. */
    fun copyInviteCode(context: Context) {
        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.referralCodeCopyClicked)
        copyToClipboard(context, context.getString(R.string.invite_code_title), publicState.value.affiliateCode.orEmpty(), R.string.invite_code_copied)
    }

    // A missing value copies an empty string rather than skipping the copy.
    private fun copyToClipboard(context: Context, label: String, value: String, copiedMessage: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
        Toast.makeText(context, context.getString(copiedMessage), Toast.LENGTH_SHORT).show()
    }

    /**
     * A share target of the invite tab: copy puts the invite link on the clipboard; a message or
     * app target hands the link to Android's share sheet. The QR code target shows the QR image
     * (state.qrUrl) in the share kit; the save target shares an image this tab does not make.
     */
    fun onShareTargetClick(context: Context, target: ShareTarget) {
        when (target) {
            ShareTarget.COPY -> copyInviteLink(context)
            ShareTarget.QR -> showQrCode()
            ShareTarget.SAVE -> Unit
            else -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, publicState.value.referralLink.orEmpty())
                context.startActivity(Intent.createChooser(send, context.getString(R.string.share_kit_title)))
            }
        }
    }

    /** The share kit with the QR image of the referral link, once its address has loaded. */
    private fun showQrCode() {
        val qrUrl = publicState.value.qrUrl ?: return
        dialogManager.showDialog(ShareKitDialog.createDialog(ImageWrapper(PawnsImageSource.Url(resource = qrUrl)), R.string.referral_list_qr_item_title))
    }

    /** The how-it-works sheet (howItWorksSheetContent): the referral's steps, with this state's amounts. */
    fun onHowItWorksClick() {
        dialogManager.showDialog(BaseDialogFragment2.create(ConfluenceScreenKeys.ModalInviteLinkHowItWorks, howItWorksSheetContent(this)))
    }

    fun emailShareText(context: Context): String {
        val state = publicState.value
        val earnedForInvited = formatDecimal(state.affiliateTotalEarningsForInvited, 2, null)
        val earnedForInviter = formatDecimal(state.affiliateEarningsForInvited, 2, null)
        val earnedForInviter2 = formatDecimal(state.affiliateEarningsForInvited, 2, null)
        val earnedTotal = formatDecimal(state.affiliateTotalEarningsForInviter, 2, null)
        return context.getString(
            R.string.referrals_default_share_via_email_text,
            context.getString(R.string.money, earnedForInvited),
            context.getString(R.string.money, earnedForInviter),
            context.getString(R.string.money, earnedForInviter2),
            context.getString(R.string.money, earnedTotal),
            state.referralLink.orEmpty(),
        )
    }
}
