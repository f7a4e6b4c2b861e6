/*
 * Draws one social referral page as a full-width column: a header row with the page number and a
 * checkbox showing isSelected, a divider, then an image whose URL is page.b, given the placeholder
 * and error visuals. Padding and colors come from AppTheme dimens, typography and colors. The
 * lambda takes no arguments of its own, so only the changed flags decide whether it can be
 * skipped.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.galdavex.android.widget.PawnsImage
import com.microsoft.clarity.La.h
import kotlin.jvm.functions.Function2

internal class ReferSocialVisualPageContent(
    private val page: h,
    private val pageIndex: Int,
    private val isSelected: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the bits under mask 11 equal 2, meaning bit 0 is clear and the pattern
        // reports no change, and the composer also allows skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Full width with theme padding; children stack from the top and are centered
        // horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.k,
                    vertical = AppTheme.dimens.l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header number is pageIndex + 1, so the first page, index 0, is labeled 1.
                AppWidgets.Text(
                    text = stringResource(
                        R.string.referral_social_visual_header,
                        pageIndex + 1
                    ), modifier = Modifier.padding(end = AppTheme.dimens.i),
                    style = AppTheme.typography.j
                )
                AppWidgets.Spacer()
                // A null onCheckedChange gives the checkbox no handler of its own, so it only
                // mirrors isSelected; selection changes arrive through the page's click handler
                // instead.
                Checkbox(checked = isSelected, onCheckedChange = null)
            }
            Divider(
                modifier = Modifier.padding(vertical = AppTheme.dimens.i),
                color = AppTheme.colors.t()
            )
            // The image fills the width and is clipped; the URL, placeholder and error visuals go
            // in one PawnsImageSource.Url.
            PawnsImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(com.microsoft.clarity.Aa.b.c),
                source = PawnsImageSource.Url(
                    url = page.b,
                    placeholder = ReferSocialImagePlaceholder,
                    error = ReferSocialImageError,
                )
            )
        }
    }
}
