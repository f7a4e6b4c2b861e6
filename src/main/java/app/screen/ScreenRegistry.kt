/*
 * Keeps screen handlers in per-screen maps and single slots, filled by two registration paths, and
 * answers which handler or occlusion applies to a screen name. registerFallback and unregister
 * share one set of slots, while register fills a second set (filters, panels, pinned occlusions,
 * default screen, full occlusion); the lookups read both. Each handler's kind is picked by its
 * exact runtime class, so a subclass of ScreenFilter, ScreenOverlay, Occlusion or ScreenAnchor is
 * never treated as that kind. findHandler and findOcclusion return the first match in a fixed
 * priority order, so the order of their when branches decides which handler wins.
 */
package app.screen

import screenrules.Occlusion
import screenrules.ScreenAnchor
import screenrules.ScreenFilter
import screenrules.ScreenHandler
import screenrules.ScreenOverlay

internal class ScreenRegistry {
    /**
     * Filled only by registerFallback, where a per-screen filter and a per-screen overlay share
     * this map, so registering one for a screen replaces the other.
     */
    private val screenOverlays = HashMap<String, ScreenHandler>()
    private val screenAnchors = HashMap<String, ScreenAnchor>()
    private val screenOcclusions = HashMap<String, Occlusion>()
    private val screenFilters = HashMap<String, ScreenFilter>()
    private val screenPanels = HashMap<String, ScreenOverlay>()
    private val pinnedOcclusions = HashMap<String, Occlusion>()
    /**
     * Screens listed by a global non-occlusion handler passed to register; defaultScreen is not
     * applied to these names.
     */
    private val exclusiveScreens = HashMap<String, ScreenHandler>()
    /**
     * Exclusion list for fullOcclusion. Each global occlusion passed to register appends its
     * screens, and earlier entries are never cleared, so exclusions from a replaced occlusion
     * still apply and duplicates can build up.
     */
    private val occludedScreens = ArrayList<String>()

    private var fallback: ScreenHandler? = null
    private var defaultScreen: ScreenHandler? = null
    private var globalFilter: ScreenFilter? = null
    private var globalOverlay: ScreenOverlay? = null
    private var unscopedOcclusion: Occlusion? = null
    private var fullOcclusion: Occlusion? = null
    private var scopedOcclusion: Occlusion? = null

    fun registerFallback(handler: ScreenHandler?) {
        if (handler == null) return
        val screens = handler.screens

        if (screens == null) {
            when (handler::class) {
                Occlusion::class -> unscopedOcclusion = handler as Occlusion
                ScreenAnchor::class -> Unit
                else -> fallback = handler
            }
        } else {
            // For a global handler the listed screens act as exclusions: the lookups apply it to
            // every other screen.
            if (handler.isGlobal) {
                when (handler::class) {
                    ScreenFilter::class -> globalFilter = handler as ScreenFilter
                    ScreenOverlay::class -> globalOverlay = handler as ScreenOverlay
                    Occlusion::class -> scopedOcclusion = handler as Occlusion
                    ScreenAnchor::class -> Unit
                }
            } else {
                for (screen in screens) {
                    when (handler::class) {
                        ScreenFilter::class, ScreenOverlay::class -> screenOverlays[screen] = handler
                        Occlusion::class -> screenOcclusions[screen] = handler as Occlusion
                        ScreenAnchor::class -> screenAnchors[screen] = handler as ScreenAnchor
                    }
                }
            }
        }
    }


    fun register(handler: ScreenHandler) {
        when {
            handler.isGlobal -> {
                // Unlike registerFallback, a global occlusion here both takes the fullOcclusion
                // slot and adds its screens to the exclusion list.
                if (handler::class == Occlusion::class) {
                    occludedScreens.addAll(handler.screens)
                    fullOcclusion = handler as Occlusion
                } else {
                    handler.screens.forEach { screen ->
                        exclusiveScreens[screen] = handler
                    }
                    defaultScreen = handler
                }
            }

            handler.screens != null -> {
                handler.screens!!.forEach { screen ->
                    when (handler::class) {
                        ScreenFilter::class -> screenFilters[screen] = handler as ScreenFilter
                        ScreenOverlay::class -> screenPanels[screen] = handler as ScreenOverlay
                        Occlusion::class -> pinnedOcclusions[screen] = handler as Occlusion
                    }
                }
            }

            // A non-global handler without screens. An occlusion replaces fullOcclusion but leaves
            // occludedScreens as it is, so earlier exclusions still apply to it; any other handler
            // becomes defaultScreen.
            handler::class == Occlusion::class -> fullOcclusion = handler as Occlusion
            else -> defaultScreen = handler
        }
    }

    fun unregister(handler: ScreenHandler?) {
        if (handler == null) return
        val screens = handler.screens

        if (screens == null) {
            when {
                handler::class == Occlusion::class -> unscopedOcclusion = null
                handler::class == ScreenAnchor::class -> Unit
                else -> fallback = null
            }
        } else {
            if (handler.isGlobal) {
                when (handler::class) {
                    ScreenFilter::class -> globalFilter = null
                    ScreenOverlay::class -> globalOverlay = null
                    Occlusion::class -> scopedOcclusion = null
                }
            } else {
                // Removes whatever entry each listed screen holds, even if a different handler has
                // registered it since.
                for (screen in screens) {
                    when (handler::class) {
                        ScreenFilter::class, ScreenOverlay::class -> screenOverlays.remove(screen)
                        Occlusion::class -> screenOcclusions.remove(screen)
                    }
                }
            }
        }
    }

    fun findOcclusion(screen: String?): Occlusion? {
        val name = screen ?: return null

        // Example: after register receives a global occlusion with screens ["a"], this returns it
        // for "b". For "a" the search falls through to the pinned, unscoped, scoped and per-screen
        // occlusions, in that order.
        return when {
            fullOcclusion != null && name !in occludedScreens -> fullOcclusion
            name in pinnedOcclusions -> pinnedOcclusions[name]
            unscopedOcclusion != null -> unscopedOcclusion
            scopedOcclusion != null && name !in scopedOcclusion!!.screens -> scopedOcclusion
            name in screenOcclusions -> screenOcclusions[name]
            else -> null
        }
    }

    fun findHandler(screen: String?): ScreenHandler? {
        val name = screen ?: return null

        // isHandled tests the same conditions as the when below, so past this guard one of its
        // branches matches.
        if (!isHandled(name)) return null

        // Per-screen filters and panels from register win over defaultScreen, which wins over
        // registerFallback's per-screen entries and fallback; anchors are checked last.
        return when {
            name in screenFilters -> screenFilters[name]
            name in screenPanels -> screenPanels[name]
            defaultScreen != null && name !in exclusiveScreens -> defaultScreen
            name in screenOverlays -> screenOverlays[name]
            fallback != null -> fallback
            globalFilter != null && name !in globalFilter!!.screens -> globalFilter
            globalOverlay != null && name !in globalOverlay!!.screens -> globalOverlay
            name in screenAnchors -> screenAnchors[name]
            else -> null
        }
    }

    // True when at least one registered handler applies to the screen
    fun isHandled(screen: String?): Boolean = screen != null &&
            ((fallback != null) || (globalFilter != null && screen !in globalFilter!!.screens)
                    || (globalOverlay != null && screen !in globalOverlay!!.screens)
                    || (screen in screenOverlays) || (defaultScreen != null && screen !in exclusiveScreens)
                    || (screen in screenAnchors) || (screen in screenFilters) || (screen in screenPanels))
}
