/*
 * Puts one text button into a row; when tapped, it asks onLinkClick to open the affiliate program
 * link through OpenReferralLinkAction.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsTextButton

internal class EarnMoreBoxContent(
    private val onLinkClick: (Int, Int?) -> Unit,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {
        // Keyed on onLinkClick, so the action object is rebuilt only when the callback itself
        // changes.
        PawnsTextButton(
            text = stringResource(R.string.referrals_tips),
            onClick = remember(onLinkClick) { OpenReferralLinkAction(onLinkClick = onLinkClick) },
        )
    }
}
