/*
 * Suspending click handler that asks the logged-in view model to show the what's-new stories.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.ui.main.LoggedInViewModel

class WhatsNewStoriesHandler(private val receiver: LoggedInViewModel) {
    suspend fun onWhatsNewStoriesClicked() {
        receiver.showWhatsNewStories()
    }
}
