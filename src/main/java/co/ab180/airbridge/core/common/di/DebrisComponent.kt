/*
 * Static entry points that resolve beans from the object returned by DebrisGlobalContext.get(),
 * either at once or lazily through inject.
 */
package co.ab180.airbridge.core.common.di

object DebrisComponent {
    @DebrisDslMarker
    @JvmStatic
    operator fun <T> get(c: Class<T>, qualifier: Qualifier? = null): T {
        return DebrisGlobalContext.get().get(c, qualifier)
    }

    @DebrisDslMarker
    @JvmStatic
    fun <T> inject(c: Class<T>, qualifier: Qualifier? = null): Lazy<T> {
        // The lookup waits until first access, and its result is then kept.
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DebrisGlobalContext.get().get(c, qualifier)
        }
    }
}
