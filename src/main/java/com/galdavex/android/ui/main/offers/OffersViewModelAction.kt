/*
 * Runs one of four view model tasks chosen by kind. Kind 0 fills a state with generated
 * placeholder offers, 1 shows an error dialog, and 2 dispatches a command's event. Any other kind
 * advances offerwall countdown notes by one step. Kinds 1 and 2 act on the view model and return
 * Unit, while the others return a copied OffersState. The argument type must match the kind, or
 * the cast throws.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.R
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Command
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferRewardDetails
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.dto.offerwalls.OfferwallBottomNote
import com.galdavex.android.dto.offerwalls.OfferwallTime
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import java.util.UUID
import kotlin.random.Random

/** Runs one of several [OffersViewModel] callbacks, chosen by [kind]. */
class OffersViewModelAction(
    private val viewModel: OffersViewModel,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val state = value as OffersState
                // Placeholder offers built from a fixed random seed.
                val names = emptyList<String>()
                val icons = emptyList<PawnsImageSource>()
                val images = emptyList<PawnsImageSource>()
                // The seed makes amounts and types repeat on every call, but ids still differ
                // because they come from UUID.randomUUID.
                val random = Random(2)
                val offers = ArrayList<Offer>()
                for (index in 0 until 2) {
                    // Drawn from 100 up to but not including 400, and used as both reward values
                    // of the offer.
                    val amount = random.nextDouble(100.0, 400.0)
                    val name = names.getOrNull(index)
                    // names is empty, so name is always null, the title falls back to the literal,
                    // and tags end up empty.
                    val title = names.getOrNull(index) ?: "Mythical Quest"
                    // icons and images are empty too, so every placeholder uses the bundled
                    // drawables.
                    val icon = icons.getOrNull(index)
                        ?: PawnsImageSource.Drawable(R.drawable.il_offer_icon_fake_1)
                    val image = images.getOrNull(index)
                        ?: PawnsImageSource.Drawable(R.drawable.il_offer_fake_1)
                    val id = UUID.randomUUID().toString()
                    // UNKNOWN is excluded, and the seeded generator is passed so the type sequence
                    // stays reproducible.
                    val type = OfferType.entries
                        .filter { it != OfferType.UNKNOWN }
                        .toTypedArray()
                        .random(random)
                    val tags = if (name != null && !name.isBlank()) listOf(name) else emptyList()
                    offers.add(
                        Offer(
                            id,
                            "unknown",
                            type,
                            title,
                            ApiImage(null, null, icon),
                            ApiImage(null, null, image),
                            null,
                            OfferRewardDetails("USD", amount, amount),
                            null,
                            tags,
                        )
                    )
                }
                // Replaces the whole offers list with the two placeholders.
                state.copy(offers = offers)
            }
            1 -> {
                val error = value as Exception
                // The error is turned into a dialog by the factory and queued through the dialog
                // manager.
                viewModel.dialogManager.show(viewModel.errorDialogFactory.create(error))
                Unit
            }
            2 -> {
                // Only the payload's event is forwarded, tagged with EventSource.SILENT_PUSH and
                // handled by the view model's event handler.
                EventFactory.dispatch((value as Command).payload.event, EventSource.SILENT_PUSH, viewModel.eventHandler)
                Unit
            }
            else -> {
                val state = value as OffersState
                // Offerwalls are read from the view model's current uiState, not from the passed
                // state, but the result is written into the passed state. A null list stays null.
                val offerwalls = viewModel.uiState.value.offerwalls?.map { offerwall ->
                    if (offerwall.isCountingDown) {
                        // Counts the bottom note's time down by one; the note is cleared when no time is left.
                        val note = offerwall.bottomNote
                        // A missing note or time yields -1. For example, a time value of 3 becomes
                        // 2 and keeps the note, while a value of 0 becomes -1 and clears it.
                        val remaining = note?.time?.value?.minus(1) ?: -1
                        val updatedNote = if (remaining <= -1 || note == null) {
                            null
                        } else {
                            // Keeps the note's text and time unit and replaces only the value.
                            OfferwallBottomNote(note.text, note.time?.let { OfferwallTime(remaining, it.unit) })
                        }
                        offerwall.copy(bottomNote = updatedNote)
                    } else {
                        // Offerwalls that are not counting down are returned unchanged.
                        offerwall
                    }
                }
                state.copy(offerwalls = offerwalls)
            }
        }
    }
}
