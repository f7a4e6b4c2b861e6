package cache

/**
 * A value with the time (epoch millis) it was fetched, as GridUseCase caches its grids.
 */
data class TimedValue<T>(
    val timestamp: Long,
    val value: T,
)
