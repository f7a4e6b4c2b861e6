/*
 * Handles a promo card click from the PromoViewModel state. A non-blank link is opened through the
 * link handler. Otherwise non-empty stories open in the Stories screen, taking priority over a
 * modal, and a modal is shown as a dialog only when there are no stories.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.internal.composableLambdaInstance
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.Screen
import com.galdavex.android.events.EventSource
import com.galdavex.android.events.openLink
import com.galdavex.android.ui.main.earn.promo.PromoDialogContent
import com.galdavex.android.ui.main.earn.promo.PromoViewModel
import com.galdavex.android.ui.stories.StoriesCollection

internal class OnPromoCardClickRef(private val receiver: PromoViewModel) : () -> Unit {
    override fun invoke() {
        // A null promo also yields a null link, so it enters this branch, finds no stories and no
        // modal, and does nothing.
        if (receiver.state.value.promo?.link.isNullOrBlank()) {
            if (!receiver.state.value.promo?.stories.isNullOrEmpty()) {
                receiver.navigator.navigate(
                    Screen.Stories(
                        StoriesCollection.Custom,
                        receiver.state.value.promo?.stories,
                    ),
                    null,
                )
            } else if (receiver.state.value.promo?.modal != null) {
                // The dialog is keyed by ModalPromo, and its content is built by
                // PromoDialogContent from the same view model.
                receiver.dialogManager.show(
                    BaseDialogFragment.Companion.newInstance(
                        ConfluenceScreenKeys.ModalPromo,
                        composableLambdaInstance(
                            2049259848, true, PromoDialogContent(receiver),
                        ),
                    ),
                )
            }
        } else {
            // The link is tagged with EventSource.PROMO and routed through the view model's link
            // handler.
            openLink(
                receiver.state.value.promo?.link,
                EventSource.PROMO,
                receiver.linkHandler,
            )
        }
    }
}
