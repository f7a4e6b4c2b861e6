package com.galdavex.android.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles

/**
 * The gems badge (QuestGemsBadge.java's gemsReward in Kotlin, same elements in the same order): a row
 * pushed to the end, with the gems as decimal text followed by the quest gems icon. A negative count
 * keeps its minus sign.
 */
object QuestGemsBadge {
    @JvmStatic
    @Composable
    fun gemsReward(gemsAmount: Int) {
        val dimens = LocalDimensions.current
        Row(
            modifier = Modifier
                .padding(horizontal = dimens.screenHorizontal)
                .padding(bottom = dimens.paddingSmall)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GapWeight()
            Row(
                modifier = Modifier.testTag("Gems").padding(vertical = dimens.paddingSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StyledText(
                    modifier = Modifier.padding(end = dimens.paddingSmall),
                    text = gemsAmount.toString(),
                    style = LocalTextStyles.current.bodyBold,
                )
                PawnsImage(
                    modifier = Modifier.size(dimens.icon),
                    source = PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                )
            }
        }
    }
}
