package com.galdavex.android.ui.main.profile.profiling

import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion

/**
 * Several small callbacks in one class; [kind] selects which one runs.
 * Kinds 0 to 3 are no-op item callbacks, the others halve the given size.
 */
internal class ProfilingSwitchFunction(
    private val kind: Int,
): (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // A value of the wrong type throws ClassCastException, so each kind must get its
                // matching item.
                value as ProfilingCategory
                Unit
            }
            1 -> {
                value as ProfilingQuestion
                Unit
            }
            2 -> {
                value as ProfilingCategory
                Unit
            }
            3 -> {
                value as ProfilingQuestion
                Unit
            }
            // Integer division: a size of 301 gives 150.
            4 -> {
                (value as Int) / 2
            }
            else -> {
                (value as Int) / 2
            }
        }
    }
}
