/*
 * Turns one stories view model into a single-argument handler whose expected argument and result
 * depend on the fixed action code: an event is forwarded and maybe logged, a story yields its
 * button, or settings come back with the shown stories marked seen.
 */
package com.galdavex.android.ui.stories

import androidx.core.os.bundleOf
import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.EventNone
import com.galdavex.android.events.EventSource
import com.galdavex.android.events.EventFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

// action 0 handles a deeplink event, 1 handles a story button,
// any other value marks the displayed stories as seen in the given settings
class StoriesActions(
    private val viewModel: StoriesViewModel,
    private val action: Int,
) : (Any?) -> Any? {

    /**
     * p1 must have the type its action expects, because each cast throws on null or on any other
     * type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> {
                val event = p1 as AirbridgeEvent

                // Every event reaches the session manager, EventNone included; only the analytics
                // log is skipped for EventNone.
                viewModel.sessionManager.emit(event)

                if (event != EventNone) {
                    val bundle = bundleOf(
                        "deeplink_event" to event.toString(),
                        "deeplink_source" to EventSource.INTERNAL.value
                    )
                    Firebase.analytics.logEvent("deeplink_parsed", bundle)
                }
                Unit
            }

            1 -> {
                val story = p1 as ApiStory
                // The factory result is returned as is, and the navigation composable casts it to
                // PawnsButtonSource?.
                EventFactory.getEventButton(
                    button = story.button,
                    eventSource = EventSource.STORIES,
                    sessionManager = viewModel.sessionManager,
                    null
                )
            }

            else -> {
                val settings = p1 as AppSettings

                val storiesToSet =
                    viewModel.publicState.value.storiesToDisplay.map { it.name }

                // Only the returned copy carries the names of the currently displayed stories
                // appended to seenStories; the passed settings object is left as it was.
                settings.copy(
                    seenStories = settings.seenStories + storiesToSet
                )

            }
        }

    }
}
