/*
 * Keeps an ordered list of modules and resolves a type plus qualifier by scanning them in load
 * order. Instances are created on demand through each bean's cached factory. A module loaded later
 * cannot shadow an earlier match.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisScope internal constructor() : Closeable {
    private val modules = ArrayList<DebrisModule>()

    override fun close() {
        modules.forEach { it.close() }
        modules.clear()
    }

    operator fun <T> get(c: Class<T>, qualifier: Qualifier? = null): T {
        val name = c.name
        var similar: Any? = null
        // The first matching bean of the first module that has one wins
        loop@ for (module in modules) {
            for (bean in module.beans) {
                if (bean.find(name, qualifier)) {
                    similar = bean.get(this)
                    break@loop
                }
            }
        }
        // A bean whose factory produced null is treated the same as a missing definition.
        if (similar == null) {
            throw NoBeanDefFoundException("Definition not found : ${c.name}")
        }
        return similar as T
    }

    inline fun <reified T> get(qualifier: Qualifier? = null): T {
        return get(T::class.java, qualifier)
    }

    @DebrisDslMarker
    fun loadModules(module: List<DebrisModule>) {
        modules.addAll(module)
    }

    @DebrisDslMarker
    fun modules(module: List<DebrisModule>) {
        // Dropped modules are cleared without being closed, unlike in unloadModules.
        modules.clear()
        loadModules(module)
    }

    @DebrisDslMarker
    fun unloadModules(module: List<DebrisModule>) {
        module.forEach {
            // Closing first discards cached instances, so reloading the same module later builds
            // fresh ones.
            it.close()
            modules.remove(it)
        }
    }
}
