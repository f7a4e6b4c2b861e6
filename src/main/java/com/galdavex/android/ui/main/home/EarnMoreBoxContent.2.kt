/*
 * Lays out the earn-more card body in a column: an illustration, a heading, an affiliate blurb, a
 * read-only field showing the referral link, and then copy, share and details actions. The same
 * display string feeds the field and both the copy and share actions, so the text shown is the
 * text copied or shared. The details action opens referral statistics through the caller's
 * onLinkClick.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsIconButton
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextButton
import com.galdavex.android.widget.PawnsTextField
import theming.pawnsDimens
import theming.pawnsTypography

@Composable
internal fun ColumnScope.EarnMoreBoxContent(state: HomeViewModel.HomeState, onLinkClick: (Int, Int) -> Unit) {
    val context = LocalContext.current

    // While the referral link is null or blank, the field shows a please-wait message; otherwise
    // the link is formatted into the link_referral template.
    val link = if (state.referralLink.isNullOrBlank()) {
        stringResource(R.string.common_please_wait)
    } else {
        stringResource(R.string.link_referral, state.referralLink)
    }

    // The image is decorative only, so it has no content description.
    Image(
        painter = painterResource(id = R.drawable.il_earn_more),
        contentDescription = null,
        modifier = Modifier
            .requiredSize(120.dp)
            .align(Alignment.CenterHorizontally),
    )
    PawnsText(
        text = stringResource(R.string.referrals_earning_more),
        modifier = Modifier
            .padding(top = pawnsDimens().spaceMedium),
        style = pawnsTypography().headline,
        textAlign = TextAlign.Center,
    )
    PawnsText(
        text = stringResource(R.string.referrals_share_your_affiliate_link, state.affiliateLink),
        modifier = Modifier
            .padding(top = pawnsDimens().spaceSmall),
        style = pawnsTypography().body,
        textAlign = TextAlign.Center,
    )
    // The field is read-only, and the no-op callback discards any edit.
    PawnsTextField(
        value = link,
        onValueChange = NoOpStringCallback,
        modifier = Modifier
            .padding(top = pawnsDimens().spaceMedium),
        isReadOnly = true,
    )
    // This is rebuilt on every recomposition with the current state, so its blank-link guard
    // always checks fresh data.
    PawnsButton(
        text = stringResource(R.string.common_copy),
        onClick = CopyReferralLinkClick(
            state = state,
            context = context,
            referralLink = link,
        ),
        modifier = Modifier
            .padding(top = pawnsDimens().spaceExtraLarge),
    )
    PawnsIconButton(
        text = stringResource(R.string.common_share),
        onClick = ShareReferralEmailClick(
            context = context,
            referralLink = link,
        ),
        modifier = Modifier.padding(top = pawnsDimens().spaceMedium),
        icon = R.drawable.ic_share,
    )
    PawnsTextButton(
        text = stringResource(R.string.referrals_view_details),
        onClick = remember(onLinkClick) { ReferralStatisticsClick(onLinkClick) },
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = pawnsDimens().spaceLarge),
    )
}
