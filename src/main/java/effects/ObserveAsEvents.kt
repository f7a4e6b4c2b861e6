package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/** Runs onEvent for every event the flow sends while this is in the composition; key restarts the collection. */
@Composable
fun <T> ObserveAsEvents(events: Flow<T>, key: Any?, onEvent: (T) -> Unit) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(events, key) {
        events.collect { currentOnEvent.value(it) }
    }
}
