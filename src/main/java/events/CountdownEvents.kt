package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app-wide countdown restart events that every CountdownTimer observes. */
object CountdownEvents : MutableSharedFlow<Unit> by MutableSharedFlow()
