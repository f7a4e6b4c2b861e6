/*
 * Builds the referral-link share card as a lazy list item: an illustration, a heading card, a
 * share button, a copy-link button and a how-it-works link, stacked in the column that
 * AppWidgets.PawnsBox supplies. The share and copy buttons are enabled only when state.g_2 is
 * neither null nor blank. A share click goes to a ReferLinkShareClickHandler built from the
 * tracking and share callbacks. Copying is done in this file: it tracks the action, puts state.g_2
 * on the system clipboard and shows a short toast. The how-it-works link only forwards to the
 * caller's callback.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets

@Composable
internal fun LazyItemScope.ReferLinkShareItem(
    state: com.microsoft.clarity.Ja.c,
    trackAction: (TrackableAction) -> Unit,
    onShareLinkClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    context: Context
) {
    AppWidgets.PawnsBox {
        ReferLinkShareCardContent(
            state = state,
            trackAction = trackAction,
            onShareLinkClick = onShareLinkClick,
            onHowItWorksClick = onHowItWorksClick,
            context = context
        )
    }
}

@Composable
private fun ColumnScope.ReferLinkShareCardContent(
    state: com.microsoft.clarity.Ja.c,
    trackAction: (TrackableAction) -> Unit,
    onShareLinkClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    context: Context
) {
    Image(
        painter = painterResource(R.drawable.il_invite_friends_share_link),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().heightIn(max = 102.dp)
    )

    // Places ReferLinkHeading in a full-width card below the image, using the theme's card
    // background.
    Card(
        modifier = Modifier.padding(top = AppTheme.dimens.current.k).fillMaxWidth(),
        shape = com.microsoft.clarity.Aa.b.c,
        backgroundColor = AppTheme.colors.current.F()
    ) {
        ReferLinkHeading(state)
    }

    // Share Referral button
    AppWidgets.primaryButton(
        modifier = Modifier.padding(top = AppTheme.dimens.current.k),
        text = stringResource(R.string.referral_link_share_link_button_title),
        onClick = remember(trackAction, onShareLinkClick) {
            // Remembered keyed on both callbacks, so the handler is rebuilt only when one of them
            // changes.
            ReferLinkShareClickHandler(
                onShareLinkClick = onShareLinkClick,
                trackAction = trackAction
            )
        },
        iconRes = R.drawable.ic_share,
        enabled = !state.g_2.isNullOrBlank()
    )

    // Copy Link button
    val copyLinkSuccessText = stringResource(R.string.referrals_link_copied_message)
    // The success text is resolved above, during composition, because the click runs outside
    // composition and cannot call stringResource. This action is not remembered, so each
    // recomposition builds a new one that captures the current state.
    AppWidgets.outlinedButton(
        modifier = Modifier.padding(top = AppTheme.dimens.current.k),
        text = stringResource(R.string.referrals_copy_link),
        onClick = CopyReferralLinkAction(
            context = context,
            state = state,
            referralLinkCopiedText = copyLinkSuccessText,
            trackAction = trackAction
        ),
        iconRes = R.drawable.ic_copy,
        enabled = !state.g_2.isNullOrBlank()
    )

    // How It Works link button
    AppWidgets.linkButton(
        modifier = Modifier.padding(top = AppTheme.dimens.current.k).align(Alignment.CenterHorizontally),
        text = stringResource(R.string.referrals_how_it_works),
        onClick = onHowItWorksClick,
        centerText = true,
        textColor = AppTheme.colors.current.z(),
        textStyle = AppTheme.typography.current.m
    )
}

/**
 * Runs when the copy button is clicked and copies the referral value to the clipboard.
 */
private class CopyReferralLinkAction(
    private val trackAction: (TrackableAction) -> Unit,
    private val context: Context,
    private val state: com.microsoft.clarity.Ja.c,
    private val referralLinkCopiedText: String
) : () -> Unit {
    override fun invoke() {
        // The click is tracked before any clipboard work, so it is recorded even if a later step
        // throws.
        trackAction(TrackableAction.SHARE_REFERRAL)
        // The button is disabled for null or blank values, but a null still maps to an empty
        // string so the clip is never built from null.
        val text = state.g_2 ?: ""
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app name is only the clip's label; the copied content is the text.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
        // The toast appears only when there is a confirmation message to show.
        if (!referralLinkCopiedText.isNullOrEmpty()) {
            Toast.makeText(context, referralLinkCopiedText, Toast.LENGTH_SHORT).show()
        }
    }
}
