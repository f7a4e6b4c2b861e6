/*
 * Supplies the "how it works" sheet content for the invite screen, and a lazy-list button that
 * runs a caller-given callback. howItWorksSheetContent returns a composable lambda that takes the
 * hosting dialog fragment and uses that fragment's dismissAllowingStateLoss as the sheet's close
 * action. The lambda fills three items from the view model's state: one on inviter earnings, one
 * on invited-user earnings and one on the affiliate rate. The values are read through state.value
 * each time the lambda runs.
 */
package com.galdavex.android.ui.main.community.invite

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatAmount
import com.galdavex.android.widget.LoaderButton
import app.webview.BaseDialogFragment2
import howitworks.HowItWorksItem
import howitworks.HowItWorksSheet
import resources.formattedStringResource
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens

internal fun howItWorksSheetContent(
    viewModel: CommunityInviteViewModel,
): @Composable (BaseDialogFragment2) -> Unit = {
    val dismiss = remember(it) { it::dismissAllowingStateLoss }
    val state = viewModel.state
    HowItWorksSheet(
        dismiss,
        arrayOf(
            HowItWorksItem(
                PawnsImageSource.Drawable(R.drawable.ic_invite_friends_link),
                formattedStringResource(
                    R.string.referral_link_hiw_first_title,
                    state.value.affiliateTotalEarningsForInviter.formatAmount(),
                ),
                formattedStringResource(
                    R.string.referral_link_hiw_first_subtitle,
                    state.value.affiliateTotalEarningsForInviter.formatAmount(),
                    state.value.affiliateEarningsForInviter.formatAmount(),
                    state.value.affiliateTotalEarningsForInviter.formatAmount(),
                ),
            ),
            HowItWorksItem(
                PawnsImageSource.Drawable(R.drawable.ic_coin),
                formattedStringResource(
                    R.string.referral_hiw_second_title,
                    state.value.affiliateTotalEarningsForInvited.formatAmount(),
                ),
                formattedStringResource(
                    R.string.referral_hiw_second_subtitle,
                    state.value.affiliateEarningsForInvited.formatAmount(),
                    state.value.affiliateEarningsForInvited.formatAmount(),
                    state.value.affiliateTotalEarningsForInvited.formatAmount(),
                ),
            ),
            HowItWorksItem(
                PawnsImageSource.Drawable(R.drawable.ic_discounts),
                formattedStringResource(
                    R.string.referral_hiw_third_title,
                    state.value.affiliateRate.toString(),
                ),
                formattedStringResource(
                    R.string.referral_hiw_third_subtitle,
                    state.value.affiliateRate.toString(),
                ),
            ),
        ),
    )
}

/**
 * Adds one item to the lazy list, holding a button whose click runs the given callback. Its top
 * padding reuses the app's horizontal padding dimension.
 */
internal fun LazyListScope.HowItWorksButton(
    dismiss: () -> Unit,
) = item {
    LoaderButton(
        onClick = dismiss,
        label = R.string.how_it_works,
        modifier = Modifier.padding(top = LocalAppDimens.current.horizontalPadding),
    )
}
