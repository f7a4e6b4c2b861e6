/*
 * Draws the profile header row: a one-line title at the start and, at the end, a settings button
 * whose tap goes to the caller's onSettingsClick. The only state it reads is sessionState, whose
 * user decides whether a small badge dot sits over the settings icon. Dimensions, colors and text
 * styles come from the theme's composition locals.
 */
package com.galdavex.android.ui.main.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.ui.main.LoggedInState
import com.galdavex.android.widget.IconButton

import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
internal fun ProfileScreenContent(
    sessionState: LoggedInState,
    onSettingsClick: () -> Unit,
) {
    // SpaceBetween pushes the title to the start and the action group to the end across the full
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // softWrap false with maxLines 1 keeps a long localized title on one line, cut with an
        // ellipsis, so it does not push the button onto another line.
        Text(
            text = stringResource(id = R.string.title_profile),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.title,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                val user = sessionState.session?.user
                // The dot shows only when the flag is exactly false. A null session, a null user
                // or a verified email all give no dot, since null == false is false.
                if (user?.isEmailVerified == false) {
                    // Indicator dot at the top end of the settings icon
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(4.dp, (-4).dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(LocalAppColors.current.badge, RectangleShape),
                    )
                }
                IconButton(
                    modifier = Modifier.testTag("Profile:Settings"),
                    drawableRes = R.drawable.ic_gear,
                    onClick = onSettingsClick,
                )
            }
        }
    }
}
