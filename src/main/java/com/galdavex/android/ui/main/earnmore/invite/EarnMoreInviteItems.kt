/*
 * Builds the invite section of a lazy list: a banner whose title embeds a money amount formatted
 * by f.D from state.g, followed by tappable refer-option rows. The link and QR rows are always
 * shown, while the video and social rows depend on two boolean flags of state. The composable
 * holds no state of its own and only forwards each click callback. With both flags false two rows
 * appear, and with both true four.
 */
package com.galdavex.android.ui.main.earnmore.invite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.widget.Message
import com.microsoft.clarity.Ha.a
import com.microsoft.clarity.r5.f

@Composable
fun LazyItemScope.EarnMoreInviteItems(
    isWithAttachedContent: Boolean,
    state: a,
    onReferralGiftsInviterLearnMoreClick: () -> Unit,
    onLinkClick: () -> Unit,
    onVideoClick: () -> Unit,
    onQrClick: () -> Unit,
    onSocialPostClick: () -> Unit,
) {
    // When isWithAttachedContent is false the banner starts flush with no top gap; when true it
    // gets the same top padding that every option row below uses.
    val contentModifier = if (isWithAttachedContent) Modifier.padding(top = LocalDimensions.current.j) else Modifier
    // The title nests one string resource inside another: the money string is resolved first and
    // then passed as the format argument of the banner title.
    Message(
        contentModifier,
        title = stringResource(
            id = R.string.referral_list_banner_title,
            stringResource(id = R.string.money, f.D(state.g))
        ),
        subtitle = stringResource(id = R.string.referral_list_banner_subtitle),
        icon = R.drawable.ic_coin_3d_dollar,
        isClosable = false,
        source = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.learn_more),
            onClick = { onReferralGiftsInviterLearnMoreClick() }
        ),
    )
    ReferOptionItem(
        Modifier.padding(top = LocalDimensions.current.j),
        R.string.referral_list_link_item_title,
        R.drawable.ic_invite_friends_link,
        onClick = onLinkClick
    )
    // The video row appears only when state.a_3 is true; otherwise the QR row directly follows the
    // link row.
    if (state.a_3) {
        ReferOptionItem(
            Modifier.padding(top = LocalDimensions.current.j),
            R.string.referral_list_video_item_title,
            R.drawable.ic_invite_friends_video,
            onClick = onVideoClick
        )
    }
    ReferOptionItem(
        Modifier.padding(top = LocalDimensions.current.j),
        R.string.referral_list_qr_item_title,
        R.drawable.ic_invite_friends_qr,
        onClick = onQrClick
    )
    // The social row always comes last and appears only when state.b is true.
    if (state.b) {
        ReferOptionItem(
            Modifier.padding(top = LocalDimensions.current.j),
            R.string.referral_list_social_item_title,
            R.drawable.ic_invite_friends_social,
            onClick = onSocialPostClick
        )
    }
}
