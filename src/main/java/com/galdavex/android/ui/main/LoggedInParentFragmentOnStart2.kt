/*
 * Handles events delivered to LoggedInParentFragment, acting only on OpenExternalEvent and
 * ignoring any other event. For each open type it picks a trackable action, a link from the event
 * or a fallback string resource, and whether to open that link outside the app. It then tracks the
 * action, opens the URI or shows the text in a message dialog, and finally marks the action
 * handled on the shared view model.
 */
package com.galdavex.android.ui.main

import android.net.Uri
import com.galdavex.android.dialog.MessageDialog
import com.galdavex.android.dto.ActionOpenType
import com.galdavex.android.events.Event
import com.galdavex.android.events.OpenExternalEvent
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.utils.UriUtils

internal class LoggedInParentFragmentOnStart2(
    private val method: LoggedInParentFragment,
) : suspend (Event) -> Unit {
    override suspend fun invoke(event: Event) {
        if (event is OpenExternalEvent) {
            // Action to track, link to open, and whether the link opens outside the app
            val triple = when (event.openType) {
                // The when is used as a value, so it must cover every ActionOpenType; each case
                // falls back to its own string resource when the event has no url.
                ActionOpenType.YOUTUBE -> Triple(
                    TrackableAction.YOUTUBE_OPEN,
                    event.url ?: method.getString(2131952495),
                    true,
                )
                ActionOpenType.INSTAGRAM -> Triple(
                    TrackableAction.INSTAGRAM_OPEN,
                    event.url ?: method.getString(2131952483),
                    true,
                )
                ActionOpenType.DISCORD -> Triple(
                    TrackableAction.DISCORD_OPEN,
                    event.url ?: method.getString(2131952482),
                    true,
                )
                ActionOpenType.X -> Triple(
                    TrackableAction.X_OPEN,
                    event.url ?: method.getString(2131952494),
                    true,
                )
                ActionOpenType.REDDIT -> Triple(
                    TrackableAction.REDDIT_OPEN,
                    event.url ?: method.getString(2131952488),
                    true,
                )
                ActionOpenType.TIKTOK -> Triple(
                    TrackableAction.TIKTOK_OPEN,
                    event.url ?: method.getString(2131952492),
                    true,
                )
                // BLOG is the only case not opened externally; its text is shown in a message
                // dialog instead.
                ActionOpenType.BLOG -> Triple(
                    TrackableAction.BLOG_OPEN,
                    event.url ?: method.getString(2131952480),
                    false,
                )
            }
            val viewModel = method.viewModel
            viewModel.trackAction(triple.first, event.details)
            if (triple.third) {
                val context = method.context
                // Without an attached context the link is skipped, yet tracking has already run
                // and onActionHandled still runs.
                if (context != null) {
                    UriUtils.openUri(context, Uri.parse(triple.second), method.dialogManager)
                }
            } else {
                method.dialogManager.showDialog(MessageDialog.create(triple.second))
            }
            method.sharedViewModel.onActionHandled()
        }
    }
}
