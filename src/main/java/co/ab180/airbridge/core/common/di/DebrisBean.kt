/*
 * Holds one definition: the type name and optional qualifier it answers to, plus a factory whose
 * first non-null result is cached and returned by later calls until close drops it.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

@PublishedApi
internal class DebrisBean<T>(
    private val type: Class<*>,
    private val factory: DebrisScope.() -> T,
    private val qualifier: Qualifier? = null,
    private val typeName: String = type.name
) : Closeable {
    private var instance: T? = null

    override fun close() {
        instance?.run {
            if (this is Closeable) this.close()
            else if (this is AutoCloseable) this.close()
        }
        instance = null
    }

    fun find(name: String, qualifier: Qualifier?): Boolean {
        return name == typeName && this.qualifier?.value == qualifier?.value
    }

    fun get(scope: DebrisScope): T {
        // Locking on the factory keeps concurrent first calls from each building an instance.
        synchronized(factory) {
            if (instance == null) {
                instance = scope.factory()
            }
        }
        return instance as T
    }
}
