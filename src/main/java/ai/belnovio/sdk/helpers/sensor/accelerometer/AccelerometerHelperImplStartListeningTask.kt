package ai.belnovio.sdk.helpers.sensor.accelerometer

import kotlinx.coroutines.delay

// Stops listening once five minutes have passed.
internal suspend fun AccelerometerHelperImpl.stopListeningAfterDelay() {
    // 300000 ms is five minutes; cancelling the calling coroutine first skips stopListening.
    delay(300000L)
    stopListening()
}
