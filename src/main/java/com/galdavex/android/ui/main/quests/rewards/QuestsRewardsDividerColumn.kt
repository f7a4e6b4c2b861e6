/*
 * Lays out a fixed arrangement of Divider shapes: a 56dp circle on the left and, beside it, a
 * column holding one wide bar above two short bars. Every size is a constant or a theme spacing,
 * so the layout never depends on any data. QuestsRewardsCardItem uses it as its card content.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.Divider

object QuestsRewardsDividerColumn {
    @Composable
    operator fun invoke() {
        val dimens = AppTheme.dimens
        Row(
            modifier = Modifier
                .padding(
                    start = dimens.spaceSmall,
                    top = dimens.spaceSmall,
                    end = dimens.spaceMedium,
                    bottom = dimens.spaceSmall
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier.size(56.dp),
                shape = CircleShape
            )
            // weight(1f) is a Row-scope modifier, so the column takes all the width left after the
            // circle. The fractional width below is measured against that remainder.
            Column(
                modifier = Modifier
                    .padding(start = dimens.spaceSmall)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This bar is half the column width, so a 200dp column gives a bar 100dp wide and
                // 24dp tall.
                Divider(
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth(0.5f)
                )

                Row(
                    modifier = Modifier
                        .padding(top = dimens.spaceSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Divider(
                        modifier = Modifier
                            .height(16.dp)
                            .width(32.dp)
                    )


                    // The fixed 56dp width plus the spaceLarge start padding keeps this bar apart
                    // from the 32dp bar before it, whatever the column width.
                    Divider(
                        modifier = Modifier
                            .padding(start = dimens.spaceLarge)
                            .height(16.dp)
                            .width(56.dp)
                    )
                }
            }
        }
    }
}
