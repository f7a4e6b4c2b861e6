/*
 * Builds the invitee dialogs of the community screen, each as one AuthenticationPanel call with
 * its own art, title, subtitle and buttons. Each takes its callbacks from the caller and holds no
 * state, so the caller decides which dialog shows and what a tap leads to next. In every dialog,
 * dismissing the panel runs the same onClose as its Cancel or Close button. The poke confirmation
 * shows no image when the poke has no light image URL. The poke-all dialog picks one of two panels
 * from PokeAllState.isAvailable and, when available, picks its subtitle from PokeBoost.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.dto.invitees.Poke
import com.galdavex.android.widget.AuthenticationPanel

/**
 * An invitee's details, with the poke button.
 */
@Composable
internal fun CommunityInviteesComposables(
    invitee: Invitee,
    onClose: () -> Unit,
    onPokeClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    title = stringResource(R.string.invitee_details_title),
    topContent = { InviteeDetails(invitee) },
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.invitee_poke),
        onClick = onPokeClick,
    ),
)

/**
 * The poke confirmation (PokeDialogContent kind 0): its title, the poke the server offers for the
 * invitee (image and text), the send button and Cancel.
 */
@Composable
internal fun PokeDialogContent(
    invitee: Invitee,
    poke: Poke,
    onClose: () -> Unit,
    onPokeClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    image = poke.image.light?.let { PawnsImageSource.Url(it) },
    title = stringResource(R.string.earn_more_invitees_poke_dialog_title),
    subtitle = poke.text,
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.earn_more_invitees_poke_dialog_button),
        onClick = onPokeClick,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.common_cancel),
        onClick = onClose,
    ),
)

/** The poke sent (InviteesDialogLambda cases 1 and 2): its art, title and description, invite friends. */
@Composable
internal fun PokeSentDialogContent(
    onClose: () -> Unit,
    onInviteClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    image = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_success),
    title = stringResource(R.string.earn_more_invitees_poke_dialog_success_title),
    subtitle = stringResource(R.string.earn_more_invitees_poke_dialog_success_description),
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.community_invitees_poke_invite_cta_title),
        onClick = onInviteClick,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.common_close),
        onClick = onClose,
    ),
)

/** The poke failed (InviteesDialogLambda case 3, PokeDialogContent kind 1): its art, title and description, try again. */
@Composable
internal fun PokeFailureDialogContent(
    onClose: () -> Unit,
    onRetryClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    image = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_failure),
    title = stringResource(R.string.earn_more_invitees_poke_dialog_failure_title),
    subtitle = stringResource(R.string.earn_more_invitees_poke_dialog_failure_description),
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.common_try_again),
        onClick = onRetryClick,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.common_close),
        onClick = onClose,
    ),
)

/**
 * The poke-all confirm dialog (InviteesDialogLambda case 0): while poke-all is available, its
 * picture, title and description (with the boost highlight while boosted pokes remain) and the
 * poke-all button; otherwise the clock, why it is unavailable and the invite button.
 */
@Composable
internal fun PokeAllDialogContent(
    pokeAll: PokeAllState,
    pokeBoost: PokeBoost,
    onClose: () -> Unit,
    onPokeAllClick: () -> Unit,
    onInviteClick: () -> Unit,
) = if (pokeAll.isAvailable) {
    // This is resolved on every composition of the available branch, but only the no-boost
    // subtitle below uses it. The boosted subtitles replace it with their own description instead
    // of adding to it.
    val description = stringResource(R.string.earn_more_invitees_poke_all_dialog_description)
    // This is the available panel: the primary button starts poke-all, and Cancel only closes.
    AuthenticationPanel(
        onDismiss = onClose,
        image = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_all),
        title = stringResource(R.string.earn_more_invitees_poke_all_dialog_title),
        subtitle = when {
            // hasRemaining is checked first, so remaining and percentage are read only while
            // boosted pokes remain. A remaining count of 1 is ignored once hasRemaining is false.
            !pokeBoost.hasRemaining -> description
            // Exactly one boost left uses the singular highlight, formatted with the percentage
            // alone. For example, remaining 1 and percentage 20 give the singular line with 20, a
            // line break, then the shared boost description. Any other count goes to the plural
            // highlight below, formatted with the count and then the percentage.
            pokeBoost.remaining == 1 -> stringResource(R.string.community_invitees_poke_all_boost_dialog_highlight_singular, pokeBoost.percentage) +
                "\n" + stringResource(R.string.community_invitees_poke_all_boost_dialog_description)
            else -> stringResource(R.string.community_invitees_poke_all_boost_dialog_highlight, pokeBoost.remaining, pokeBoost.percentage) +
                "\n" + stringResource(R.string.community_invitees_poke_all_boost_dialog_description)
        },
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.earn_more_invitees_poke_all_dialog_button),
            onClick = onPokeAllClick,
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel),
            onClick = onClose,
        ),
    )
} else {
    // This is the unavailable panel: a Lottie clock, with pokeAll.availabilityText as the subtitle
    // exactly as given rather than from a string resource. The primary button here goes to
    // onInviteClick, so onPokeAllClick cannot be reached from this branch.
    AuthenticationPanel(
        onDismiss = onClose,
        image = PawnsImageSource.Lottie(R.raw.lottie_spinning_clock),
        title = stringResource(R.string.earn_more_invitees_poke_all_unavailable_dialog_title),
        subtitle = pokeAll.availabilityText,
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.community_invitees_poke_invite_cta_title),
            onClick = onInviteClick,
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_close),
            onClick = onClose,
        ),
    )
}
