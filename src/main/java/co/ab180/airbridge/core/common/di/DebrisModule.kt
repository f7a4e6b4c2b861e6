/*
 * Collects bean definitions declared with single. Closing the module closes every bean, which
 * drops and closes their cached instances.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisModule : Closeable {
    @PublishedApi
    internal val beans = HashSet<DebrisBean<*>>()

    @DebrisDslMarker
    inline fun <reified T> single(
        qualifier: Qualifier? = null,
        noinline factory: co.ab180.airbridge.core.common.di.DebrisScope.() -> T
    ): DebrisModuleDefinition {
        // Because T::class.java is captured here, the bean answers to the declared type, not the
        // runtime class of what the factory returns.
        beans.add(DebrisBean(T::class.java, factory, qualifier))
        return DebrisModuleDefinition(this)
    }

    override fun close() {
        beans.forEach { bean ->
            bean.close()
        }
    }
}
