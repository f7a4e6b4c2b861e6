package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.DialogText
import com.galdavex.android.R
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.webview.DialogHandle
import com.galdavex.android.App
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.widget.PawnsButtonGems
import com.galdavex.android.widget.PawnsDialog
import kotlinx.coroutines.Dispatchers

/**
 * A quest's details (QuestClickHandler opens it for a quest with details and no deeplink), as
 * RewardsDialogContent kind 0 draws them: the details' image, upper title, title and description,
 * the details' button (its link followed from the quest source, built by EventFactory) and Close;
 * closing it reloads the quests.
 */
@Composable
internal fun DialogHandle.RewardsQuestDetailsDialog(quest: Quest, onLoadQuestsClick: () -> Unit) {
    val details = quest.details ?: return
    // The app's session manager, the one the view model hands kind 0's button.
    val sessionManager = (LocalContext.current.applicationContext as App).sessionManager
    PawnsDialog(
        onDismiss = {
            dismissAllowingStateLoss()
            onLoadQuestsClick()
        },
        image = PawnsImageSource.Url(resource = details.image?.imageUrl()),
        upperText = details.upperTitle,
        title = details.title ?: quest.title.orEmpty(),
        message = details.description,
        primaryButton = EventFactory.getEventButton(details.button, EventSource.QUEST, sessionManager, null),
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
    )
}

/**
 * RewardsDialogContent kind 1, after a claim: the quest's gems earned, on the earned-gems art, and
 * in its content slot the user's gems from the view model's state (read again after the claim);
 * Continue or closing it clears the quest's loading mark, then closes it (DismissAfterAction's work).
 */
@Composable
internal fun DialogHandle.RewardsClaimedDialog(quest: Quest, viewModel: RewardsViewModel) {
    val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
    val onClose = remember(viewModel, this) {
        {
            viewModel.updateState { copy(loadingItemId = null) }
            dismissAllowingStateLoss()
        }
    }
    PawnsDialog(
        onDismiss = onClose,
        image = PawnsImageSource.Drawable(R.drawable.il_quests_earned_gems),
        title = stringResource(R.string.quests_rewards_claimed_title, quest.gems, stringResource(R.string.quests_currency_name)),
        message = stringResource(R.string.quests_rewards_claimed_description),
        primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_continue)),
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PawnsButtonGems(amount = state.gems.current, enabled = true)
            }
        },
    )
}
