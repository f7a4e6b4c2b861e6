/*
 * Adapts a MainViewModel into a one-argument function that passes each TrackableAction it receives
 * straight to trackAction, returning nothing.
 */
package com.galdavex.android.ui.main.profile.settings.support

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.ui.main.MainViewModel
import kotlin.jvm.functions.Function1

internal class SupportGetContent5(private val receiver: MainViewModel) : Function1<TrackableAction, Unit> {
    override fun invoke(p0: TrackableAction) {
        receiver.trackAction(p0)
    }
}
