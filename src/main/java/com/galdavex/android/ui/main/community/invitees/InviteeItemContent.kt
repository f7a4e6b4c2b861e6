/*
 * Renders one of three composable bodies chosen by kind, casting content to the type that kind
 * expects. Kind 0 runs a callback. Kind 1 shows an invitee's details panel inside a dialog. Any
 * other kind shows the empty state with a community action. A content or receiver of the wrong
 * type fails with a ClassCastException during composition.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.ui.main.community.CommunityCallbackAction
import com.galdavex.android.widget.AuthenticationPanel
import app.webview.ComposeDialogFragment

// Shared content for list items and the invitee details dialog, selected by kind.
internal class InviteeItemContent(
    private val content: Any,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // The constant key makes the callback run once when this enters composition, not
                // again on each recomposition.
                LaunchedEffect(true) {
                    @Suppress("UNCHECKED_CAST")
                    (content as () -> Unit).invoke()
                }
            }

            1 -> {
                val invitee = content as Invitee
                // The receiver must be the hosting ComposeDialogFragment, because the panel's
                // close action calls its dismissAllowingStateLoss.
                val dialog = receiver as ComposeDialogFragment
                AuthenticationPanel(
                    onClose = dialog::dismissAllowingStateLoss,
                    title = invitee.details.title,
                    subtitle = invitee.details.subtitle,
                    text = invitee.details.text,
                    closeButton = PawnsButtonSource.Text(
                        text = DialogText.Resource(R.string.common_close),
                    ),
                )
            }

            else -> {
                // Every kind other than 0 or 1 lands here, negative values included.
                val action = content as CommunityCallbackAction
                EmptyState(action = action)
            }
        }
    }
}
