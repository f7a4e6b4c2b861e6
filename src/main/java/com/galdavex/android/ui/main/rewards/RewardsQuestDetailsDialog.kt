package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.DialogText
import com.galdavex.android.R
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import app.webview.DialogHandle
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.widget.PawnsDialog

/**
 * A quest's details (QuestClickHandler opens it for a quest with details and no deeplink): the
 * details' upper title, title and description; closing it reloads the quests.
 */
@Composable
internal fun DialogHandle.RewardsQuestDetailsDialog(quest: Quest, onLoadQuestsClick: () -> Unit) {
    val details = quest.details ?: return
    PawnsDialog(
        onDismiss = {
            dismissAllowingStateLoss()
            onLoadQuestsClick()
        },
        upperText = details.upperTitle,
        title = details.title ?: quest.title.orEmpty(),
        message = details.description,
    )
}

/**
 * RewardsDialogContent kind 1, after a claim: the quest's gems earned, on the earned-gems art;
 * Continue closes it.
 */
@Composable
internal fun DialogHandle.RewardsClaimedDialog(quest: Quest) {
    PawnsDialog(
        onDismiss = { dismissAllowingStateLoss() },
        image = PawnsImageSource.Drawable(R.drawable.il_quests_earned_gems),
        title = stringResource(R.string.quests_rewards_claimed_title, quest.gems, stringResource(R.string.quests_currency_name)),
        message = stringResource(R.string.quests_rewards_claimed_description),
        primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_continue), onClick = { dismissAllowingStateLoss() }),
    )
}
