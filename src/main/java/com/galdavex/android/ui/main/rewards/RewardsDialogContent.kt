/*
 * Draws one of three pieces of rewards UI, chosen by kind, by casting the untyped data, actions
 * and arg to the types that branch expects. Branch 0 shows a quest image dialog with a dismiss
 * callback cached per fragment. Branch 1 collects the view model state and shows a content dialog
 * with a formatted reward title. Any other kind shows a chip with the gems balance. Callers must
 * pass values of the matching types for the kind, since each cast throws ClassCastException
 * otherwise.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import com.google.android.gms.internal.mlkit_common.ImageUrlGroup
import com.galdavex.android.R
import com.galdavex.android.dto.ApiDetails
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.widget.PawnsWidgetsKt
import com.galdavex.android.widget.ValueChipKt
import dialog.AppDialogFragment
import app.webview.DialogHandle
import kotlinx.coroutines.Dispatchers
import resources.StringResources

/**
 * Rewards screen content; [kind] 0 shows the quest details dialog, 1 the claimed rewards dialog
 * and any other value the gems badge.
 */
internal class RewardsDialogContent(
    val kind: Int,
    val data: Any?,
    val actions: Any?
) : (Any?, Composer, Int) -> Unit {

    /**
     * Always selects branch 1, putting the quest in data and the view model in actions, which is
     * the order that branch casts them back.
     */
    constructor(viewModel: RewardsViewModel, quest: Quest) : this(1, quest, viewModel)

    override fun invoke(arg: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val quest = data as Quest
                val viewModel = actions as RewardsViewModel
                val fragment = arg as AppDialogFragment
                // The dismiss reference lives in a composer slot and is rebuilt only when the
                // fragment differs from last time or the slot is still empty, so recomposition
                // with the same fragment reuses one callback.
                val fragmentChanged = composer.changed(fragment)
                var dismiss = composer.rememberedValue()
                if (fragmentChanged || dismiss === Composer.Empty) {
                    val reference = fragment::dismissAllowingStateLoss
                    composer.updateRememberedValue(reference)
                    dismiss = reference
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = dismiss as () -> Unit
                val image: ApiImage? = quest.details.image
                val imageUrl: String?
                if (image == null) {
                    composer.startReplaceGroup(746542042)
                    composer.endReplaceGroup()
                    imageUrl = null
                } else {
                    imageUrl = ImageUrlGroup.resolve(composer, 1825197319, image, composer, false)
                }
                val imageSource = PawnsImageSource.Url(imageUrl)
                val details: ApiDetails = quest.details
                val headline = details.headline
                val tagline = details.tagline
                val description = details.description
                // The primary button's event is tagged with the QUEST source and carries the view
                // model's questPrizes.
                val primaryButton = EventFactory.primaryButton(details.button, EventSource.QUEST, viewModel.questPrizes, null)
                val closeText = DialogText.Resource(R.string.common_close)
                PawnsWidgetsKt.ImageDialog(
                    onClose, null, false, null, null, imageSource, headline, tagline, description, primaryButton, null,
                    PawnsButtonSource.Text(closeText), null, composer, 0, 0, 5150
                )
            }
            1 -> {
                val viewModel = actions as RewardsViewModel
                val quest = data as Quest
                val dialog = arg as DialogHandle
                // Recomposes this dialog whenever the view model state emits; the collected state
                // is handed to the content lambda below.
                val uiState = viewModel.state.collectAsState(Dispatchers.Main.immediate, composer, 0, 0)
                // Uses `or` rather than `||` so both changed calls always run; each compares
                // against and records its own slot, and skipping one would shift later slots.
                val closeChanged = composer.changed(viewModel) or composer.changed(dialog)
                var close = composer.rememberedValue()
                if (closeChanged || close === Composer.Empty) {
                    close = CloseClaimedDialogAction(viewModel, dialog)
                    composer.updateRememberedValue(close)
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = close as () -> Unit
                val content = composableLambda(composer, 1359132371, true, RewardsStateContent(uiState, 1))
                val illustration = PawnsImageSource.Drawable(R.drawable.il_quests_earned_gems)
                // The reward and the localized currency name fill the title's format arguments, so
                // a reward of 50 yields a title built from 50 and that name.
                val title = StringResources.formatted(
                    R.string.quests_rewards_claimed_title,
                    arrayOf<Any?>(quest.reward, StringResources.string(R.string.quests_currency_name, composer)),
                    composer
                )
                val description = StringResources.string(R.string.quests_rewards_claimed_description, composer)
                val continueText = DialogText.Resource(R.string.common_continue)
                PawnsWidgetsKt.ContentDialog(
                    onClose, null, false, false, 0L, null, content, illustration, title, description, null, null,
                    PawnsButtonSource.Primary(continueText), null, composer, 12582912, 0, 94846
                )
            }
            else -> {
                // Here data must be a RewardsState and actions a no-argument function; arg is only
                // checked to be an AnimatedVisibilityScope and throws if it is not.
                val state = data as RewardsState
                @Suppress("UNCHECKED_CAST")
                val onClick = actions as () -> Unit
                arg as AnimatedVisibilityScope
                // The chip text is the balance's toString, so a balance of 120 shows as "120".
                ValueChipKt.ValueChip(
                    null, state.gems.balance.toString(), null, PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                    false, false, onClick, composer, 0, 237
                )
            }
        }
    }
}
