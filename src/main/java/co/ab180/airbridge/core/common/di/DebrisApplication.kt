/*
 * Builds a fresh Debris container and fills it through chained modules calls; each call replaces
 * the modules set by the previous call rather than adding to them.
 */
package co.ab180.airbridge.core.common.di

class DebrisApplication private constructor() {
    val debris = Debris()

    @DebrisDslMarker
    fun modules(vararg module: DebrisModule) = modules(module.toList())

    @DebrisDslMarker
    fun modules(module: DebrisModule) = modules(listOf(module))

    @DebrisDslMarker
    fun modules(module: List<DebrisModule>): DebrisApplication {
        debris.modules(module)
        return this
    }

    companion object {
        @JvmStatic
        fun init(): DebrisApplication {
            return DebrisApplication()
        }
    }
}
