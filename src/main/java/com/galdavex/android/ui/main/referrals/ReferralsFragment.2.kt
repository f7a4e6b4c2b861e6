/*
 * Builds the Compose UI for the referrals screen from small stateless section composables.
 * ReferralsScreen is the entry point: it places two intro texts inside a PawnsScreen and then each
 * section in turn, passing down the ViewModel State and the event lambdas it was given. The
 * sections share one look: Surface cards with PawnsShapes.box, the theme's box background and
 * spacing from localDimensions, read through the theme locals. PrimaryBoxTopIcon is the one piece
 * that holds state, the measured icon height, which it uses to set its own layout. The affiliate
 * rate in State is the only data shown, formatted into several strings.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galdavex.android.R
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonTertiary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextHtmlAuto

import util.pxToDp

/**
 * Card with a centered title over a full-width illustration. The caller's modifier comes first in
 * the chain, so outside padding the caller adds (such as top spacing) sits outside the card's own
 * horizontal inset.
 */
@Composable
fun PrimaryBox(
    title: String,
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // Padding set before the Surface's shape and color insets the whole card, so its background
    // never reaches the screen edges.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimensions.current.boxHorizontalPadding),
        shape = PawnsShapes.box,
        color = localPawnsColors.current.boxBackground,
    ) {
        // The same horizontal padding is applied again inside, so the content is inset from the
        // card's edge and not only from the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimensions.current.boxHorizontalPadding)
                .padding(vertical = localDimensions.current.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = localTextStyles.current.title,
            )

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = localDimensions.current.sectionSpacing),
            )
        }
    }
}

/**
 * Card with an icon centered over its top edge. The Box stacks the Surface and the Image, and the
 * Image is drawn last so it sits on top of the card.
 */
@Composable
fun PrimaryBoxTopIcon(
    title: String,
    message: String,
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Starts at 0 because the icon has no size until it is laid out. The first frame therefore
        // draws the card with no top offset. Once the height is reported, the card moves down on
        // the next recomposition.
        var iconHeight by remember { mutableStateOf(0) }

        // The box starts at the middle of the icon, so the icon overlaps its top edge
        val topPadding = pxToDp(iconHeight / 2)

        // Example: a 96 px icon gives a top padding of pxToDp(48). An odd height like 97 px is
        // also halved to 48, since the division is on integers.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimensions.current.boxHorizontalPadding)
                .padding(top = topPadding),
            shape = PawnsShapes.box,
            color = localPawnsColors.current.boxBackground,
        ) {
            // iconBoxTopPadding is the gap between the card's top edge and the title, the area
            // where the lower half of the icon is drawn.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = localDimensions.current.boxHorizontalPadding)
                    .padding(
                        top = localDimensions.current.iconBoxTopPadding,
                        bottom = localDimensions.current.sectionSpacing,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = localTextStyles.current.title,
                )

                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = localDimensions.current.textPadding),
                    textAlign = TextAlign.Center,
                    style = localTextStyles.current.body,
                )
            }
        }

        // TopCenter puts the icon's top at the Box's top, so its middle lines up with the card
        // edge that topPadding creates.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .onGloballyPositioned { iconHeight = it.size.height },
        )
    }
}

/**
 * Emits its texts and cards straight into the caller's layout with no container of its own, so how
 * they stack depends on the composable that hosts this call.
 */
@Composable
fun HowReferralWorks(state: ReferralsViewModel.State) {
    PawnsTextHtmlAuto(
        text = stringResource(R.string.referrals_how_it_works),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.heading,
    )

    // The description is placed below the heading by its own top padding.
    PawnsTextHtmlAuto(
        modifier = Modifier.padding(top = localDimensions.current.descriptionTopPadding),
        text = stringResource(R.string.referrals_how_it_works_description),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.body,
    )

    // Each of the three steps is a PrimaryBoxTopIcon, spaced from the element above by boxSpacing.
    PrimaryBoxTopIcon(
        modifier = Modifier.padding(top = localDimensions.current.boxSpacing),
        title = stringResource(R.string.referrals_how_it_works_1_title),
        message = stringResource(R.string.referrals_how_it_works_1_description),
        painter = painterResource(R.drawable.ic_envelope),
    )

    PrimaryBoxTopIcon(
        modifier = Modifier.padding(top = localDimensions.current.boxSpacing),
        title = stringResource(R.string.referrals_how_it_works_2_title),
        message = stringResource(R.string.referrals_how_it_works_2_description),
        painter = painterResource(R.drawable.ic_coin_3d),
    )

    // The third step formats state.affiliateRate into both its title and its message, so these two
    // string resources must take a matching format argument.
    PrimaryBoxTopIcon(
        modifier = Modifier.padding(top = localDimensions.current.boxSpacing),
        title = stringResource(R.string.referrals_how_it_works_3_title, state.affiliateRate),
        message = stringResource(R.string.referrals_how_it_works_3_description, state.affiliateRate),
        painter = painterResource(R.drawable.ic_discounts),
    )
}

/**
 * Like HowReferralWorks, this emits a heading, a description and a card at the caller's level. The
 * card holds a single tertiary button that calls onClick.
 */
@Composable
fun HowToShareReferralLinkBox(onClick: () -> Unit) {
    PawnsTextHtmlAuto(
        text = stringResource(R.string.referrals_how_to_share_your_referral_link),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.heading,
    )

    PawnsTextHtmlAuto(
        modifier = Modifier.padding(top = localDimensions.current.descriptionTopPadding),
        text = stringResource(R.string.referrals_we_prepared_detailed_guide),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.body,
    )

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = localDimensions.current.sectionSpacing)
            .padding(horizontal = localDimensions.current.boxHorizontalPadding),
        shape = PawnsShapes.box,
        color = localPawnsColors.current.boxBackground,
    ) {
        // Start alignment keeps the button at the left edge of the card. maxWidth = false below
        // means the button is not stretched to full width.
        Column(
            modifier = Modifier
                .padding(vertical = localDimensions.current.boxSpacing)
                .padding(horizontal = localDimensions.current.textPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            PawnsButtonTertiary(
                modifier = Modifier.padding(vertical = localDimensions.current.boxSpacing),
                text = stringResource(R.string.schemes),
                onClick = onClick,
                maxWidth = false,
                leadingIcon = painterResource(R.drawable.ic_arrow_outward_16),
            )
        }
    }
}

/**
 * Media kit section: a heading, an intro text, two illustrated PrimaryBox cards, and a primary
 * button that calls onClick.
 */
@Composable
fun MediaKitBox(onClick: () -> Unit) {
    PawnsTextHtmlAuto(
        text = stringResource(R.string.referrals_media_kit),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.heading,
    )

    // Unlike the other sections, the gap between heading and description here is textPadding
    // rather than descriptionTopPadding.
    PawnsTextHtmlAuto(
        modifier = Modifier.padding(top = localDimensions.current.textPadding),
        text = stringResource(R.string.referrals_media_kit_join_influencer_program),
        textAlign = TextAlign.Center,
        style = localTextStyles.current.body,
    )

    PrimaryBox(
        modifier = Modifier.padding(top = localDimensions.current.sectionSpacing),
        title = stringResource(R.string.referrals_media_kit_logo_variants),
        painter = painterResource(R.drawable.il_pawns_logos),
    )

    PrimaryBox(
        modifier = Modifier.padding(top = localDimensions.current.sectionSpacing),
        title = stringResource(R.string.referrals_media_kit_product_images),
        painter = painterResource(R.drawable.il_product_images),
    )

    PawnsButtonPrimary(
        modifier = Modifier.padding(top = localDimensions.current.sectionSpacing),
        text = stringResource(R.string.referrals_access_media_kit),
        onClick = onClick,
    )
}

/**
 * Wraps ReferralBoxContent in a titled PawnsBox. The Android Context is read here, during
 * composition, and passed down as a plain parameter.
 */
@Composable
fun ReferralBox(
    state: ReferralsViewModel.State,
    onClick: (Int) -> Unit,
    onCopy: () -> Unit,
) {
    val context = LocalContext.current
    PawnsBox(
        title = stringResource(R.string.referrals_share_card_header),
    ) {
        ReferralBoxContent(state = state, onClick = onClick, onCopy = onCopy, context = context)
    }
}

/**
 * Wraps ReferralVideoBoxContent in a titled PawnsBox and passes the state and all five callbacks
 * through unchanged.
 */
@Composable
fun ReferralVideoBox(
    state: ReferralsViewModel.State,
    onDownload: () -> Unit,
    onShare: () -> Unit,
    onGenerate: () -> Unit,
    onSend: () -> Unit,
    onUpdate: () -> Unit,
) {
    PawnsBox(
        title = stringResource(R.string.referrals_referral_video_title),
    ) {
        ReferralVideoBoxContent(
            state = state,
            onDownload = onDownload,
            onShare = onShare,
            onGenerate = onGenerate,
            onSend = onSend,
            onUpdate = onUpdate,
        )
    }
}

/**
 * Stateless root screen: everything it shows comes from state and string resources, and every user
 * action leaves through one of the lambdas passed in. The back button is turned off here, so the
 * screen itself shows none.
 */
@Composable
fun ReferralsScreen(
    state: ReferralsViewModel.State,
    onBack: (Int) -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
    onSend: () -> Unit,
    onUpdate: () -> Unit,
    onGenerate: () -> Unit,
    onCopy: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Order inside content sets the top-to-bottom order: the intro texts, then how it works,
    // sharing, the media kit, the referral card and the video card.
    PawnsScreen(
        title = stringResource(R.string.title_referrals),
        showBackButton = false,
        content = {
            PawnsTextHtmlAuto(
                text = stringResource(R.string.referrals_refer_friends_description),
                style = localTextStyles.current.body,
                textAlign = TextAlign.Center,
            )

            PawnsTextHtmlAuto(
                modifier = Modifier.padding(top = localDimensions.current.textPadding),
                text = stringResource(R.string.referrals_if_they_buy_proxies, state.affiliateRate),
                style = localTextStyles.current.body,
                textAlign = TextAlign.Center,
            )

            HowReferralWorks(state = state)
            HowToShareReferralLinkBox(onClick = onCopy)
            MediaKitBox(onClick = onClose)

            ReferralBox(
                state = state,
                onClick = onBack,
                onCopy = onDownload,
            )

            ReferralVideoBox(
                state = state,
                onDownload = onShare,
                onShare = onSend,
                onGenerate = onUpdate,
                onSend = onGenerate,
                onUpdate = onRetry,
            )
        },
    )
}
