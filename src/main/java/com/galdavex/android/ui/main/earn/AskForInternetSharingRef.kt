package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.LoggedInViewModel

// Adapts askForInternetSharing to a Unit-returning suspend function.
internal class AskForInternetSharingRef(private val receiver: LoggedInViewModel) : suspend () -> Unit {
    /**
     * Any result of askForInternetSharing is discarded.
     */
    override suspend fun invoke() {
        receiver.askForInternetSharing()
    }
}
