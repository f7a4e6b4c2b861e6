/*
 * Shows the referral-link screen in Compose and connects each of its callbacks to the screen's own
 * view model, plus one to the shared MainViewModel. The UI state comes from the view model's e_2
 * flow. The same state is read again inside the invite-contacts callback and written back through
 * viewModel.e. Pending invites are processed on every resume, and also right away when an invite
 * has no e-mail recipients. The phone numbers are stored in the state before the e-mail branch
 * runs, so the updated state is in place whether or not e-mail is sent.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.microsoft.clarity.Ja.a
import com.microsoft.clarity.mb.e
import com.microsoft.clarity.r5.f
import kotlinx.coroutines.Dispatchers

class ReferLinkFragment : a() {

    override val f0 = R.string.firebase_refer_link

    val viewModel by viewModels<ReferLinkViewModel>()

    private val mainViewModel by graphViewModels<MainViewModel>(Screen.GraphHome)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the share chooser or an e-mail app
        // opened below.
        viewModel.processPendingInvites(requireContext())
    }

    @Composable
    override fun GetContent() {
        // Collecting on Dispatchers.Main.immediate and reading .value recomposes this content on
        // every new state emission.
        val uiState = viewModel.e_2.collectAsState(Dispatchers.Main.immediate).value
        val context = LocalContext.current
        ReferLinkScreen(
            state = uiState,
            onInviteClick = {
                viewModel.getShareText(context).also { shareText ->
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, shareText)
                        type = "text/plain"
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                        // composition's context is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // If no app can take the chooser intent, the ActivityNotFoundException is
                    // caught and a long toast is shown instead of crashing.
                    try {
                        context.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                context.getString(R.string.app_name)
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.error_no_app_found),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            },
            onHowItWorksClick = viewModel::onHowItWorksClick,
            onGetContactsClick = viewModel::loadContacts,
            onContactClick = viewModel::onContactClick,
            onContactAllClick = viewModel::onSelectAllClick,
            onInviteContactClick = {
                val state = viewModel.e_2
                val emails = state.value.j.filter { contact ->
                    state.value.l.contains(contact.id) && !contact.email.isNullOrEmpty()
                }.map {
                    "${it.email}"
                }
                // Selected contacts that have no e-mail but do have a phone number
                val phoneNumbers = state.value.j.filter { contact ->
                    state.value.l.contains(contact.id)
                            && contact.email.isNullOrEmpty()
                            && !contact.phoneNumber.isNullOrEmpty()
                }.map {
                    "${it.phoneNumber}"
                }
                viewModel.e(
                    state.value.copy(
                        m = phoneNumbers
                    )
                )
                if (emails.isNotEmpty()) {

                    // Arguments fill the string's placeholders by position in this order: b_3, d,
                    // b_3, b_3, d, g_2, d. Each amount is formatted by f.D and wrapped in
                    // R.string.money, so reordering the arguments changes which amount appears
                    // where. A selected contact with both an e-mail and a phone goes into this
                    // e-mail list only.
                    val emailText = context.getString(
                        R.string.referrals_default_share_via_email_text_long,
                        context.getString(R.string.money, f.D(state.value.b_3)),
                        context.getString(R.string.money, f.D(state.value.d)),
                        context.getString(R.string.money, f.D(state.value.b_3)),
                        context.getString(R.string.money, f.D(state.value.b_3)),
                        context.getString(R.string.money, f.D(state.value.d)),
                        state.value.g_2,
                        context.getString(R.string.money, f.D(state.value.d))
                    )
                    // All selected addresses go in one array, so one e-mail call covers every
                    // e-mail recipient.
                    e.b(context, emails.toTypedArray(), emailText, 4)
                } else {
                    // Reached when no selected contact has an e-mail, including an empty
                    // selection. Pending invites are then processed at once, after m was updated
                    // above.
                    viewModel.processPendingInvites(context)
                }
            },
            onSearchInputChanged = viewModel::onSearchInput,
            onEvent = mainViewModel::trackAction
        )
    }

}
