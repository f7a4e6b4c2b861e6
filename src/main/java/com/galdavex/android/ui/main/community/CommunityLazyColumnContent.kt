/*
 * Adds the Invite section to a LazyColumn as six separate items, in order: banner, link title,
 * link content, share title, share content and how-it-works. inviteState goes only to the banner
 * and link items, and shareKitState goes only to the share item. Each click callback is handed to
 * exactly one item. getShareText is passed on as a function rather than a string, so no share text
 * is built while the items are added.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.dialog.sharekit.ShareKitState
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.ui.main.community.invite.State as InviteState

/**
 * Lambda for Invite section in LazyColumn.
 */
internal class CommunityInviteLazyColumnContent(
    private val inviteState: InviteState,
    private val shareKitState: ShareKitState,
    private val getShareText: () -> String,
    private val onTargetClick: (ShareTarget) -> Unit,
    private val onShareLinkClick: () -> Unit,
    private val onAffiliateCodeClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onBannerClick: () -> Unit,
    private val onQrClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The order of the scope.item calls is the on-screen order, so moving a call moves that block
     * in the list. Keeping each block as its own item lets the list compose them one at a time.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            InviteBannerContent(
                state = inviteState,
                onBannerClick = onBannerClick,
            )
        }

        scope.item {
            InviteLinkTitle()
        }

        scope.item {
            InviteLinkContent(
                state = inviteState,
                onShareLinkClick = onShareLinkClick,
                onAffiliateCodeClick = onAffiliateCodeClick,
            )
        }

        scope.item {
            InviteShareTitle()
        }

        scope.item {
            InviteShareContent(
                getShareText = getShareText,
                shareKitState = shareKitState,
                onTargetClick = onTargetClick,
                onQrClick = onQrClick,
            )
        }

        scope.item {
            HowItWorksContent(
                onHowItWorksClick = onHowItWorksClick,
            )
        }
    }
}
