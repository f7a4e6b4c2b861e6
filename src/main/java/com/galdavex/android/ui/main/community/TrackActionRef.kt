/*
 * Forwards each trackable action unchanged to the main view model's track, so screens can report
 * actions through a one-argument callback.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.ui.main.MainViewModel
import kotlin.jvm.functions.Function1

internal class TrackActionRef(
    private val receiver: MainViewModel
) : Function1<TrackableAction, Unit> {
    override fun invoke(action: TrackableAction) {
        receiver.track(action)
    }
}
