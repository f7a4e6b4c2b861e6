/*
 * Wraps one DebrisScope and forwards module loading, replacing, unloading, lookup and closing to
 * it. The reified overloads turn a type argument into its Class and use the Class-based lookup.
 * The getOrNull variants turn any thrown failure, including a missing definition, into null.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class Debris internal constructor() : Closeable {
    @PublishedApi
    internal val scope = DebrisScope()

    fun loadModule(module: DebrisModule) {
        loadModules(listOf(module))
    }

    fun loadModules(module: List<DebrisModule>) {
        scope.loadModules(module)
    }

    /**
     * Unlike loadModules, this replaces every loaded module, and the ones it drops are not closed.
     */
    fun modules(module: List<DebrisModule>) {
        scope.modules(module)
    }

    fun unloadModule(module: DebrisModule) {
        unloadModules(listOf(module))
    }

    fun unloadModules(module: List<DebrisModule>) {
        scope.unloadModules(module)
    }

    operator fun <T> get(c: Class<T>, qualifier: Qualifier? = null): T {
        return scope.get(c, qualifier)
    }

    fun <T> getOrNull(c: Class<T>, qualifier: Qualifier? = null): T? {
        return runCatching { get(c, qualifier) }.getOrNull()
    }

    inline fun <reified T> get(qualifier: Qualifier? = null): T {
        return get(T::class.java, qualifier)
    }

    inline fun <reified T> getOrNull(qualifier: Qualifier? = null) = try {
        get<T>(qualifier)
    } catch (t: Throwable) {
        null
    }

    override fun close() {
        scope.close()
    }
}
