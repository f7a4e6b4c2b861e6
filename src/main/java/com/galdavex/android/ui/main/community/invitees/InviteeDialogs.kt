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
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.invitee_poke),
        onClick = onPokeClick,
    ),
)

/**
 * The poke the server offers for the invitee (image and text), sent by the button.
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
    title = poke.text,
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.invitee_poke_send),
        onClick = onPokeClick,
    ),
)

@Composable
internal fun PokeSentDialogContent(
    onClose: () -> Unit,
    onInviteClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    title = stringResource(R.string.poke_sent_title),
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.poke_sent_invite_more),
        onClick = onInviteClick,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.common_close),
        onClick = onClose,
    ),
)

@Composable
internal fun PokeFailureDialogContent(
    onClose: () -> Unit,
    onRetryClick: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onClose,
    title = stringResource(R.string.poke_failure_title),
    primaryButton = PawnsButtonSource.Primary(
        text = DialogText.Resource(R.string.common_try_again),
        onClick = onRetryClick,
    ),
    secondaryButton = PawnsButtonSource.Text(
        text = DialogText.Resource(R.string.common_close),
        onClick = onClose,
    ),
)
