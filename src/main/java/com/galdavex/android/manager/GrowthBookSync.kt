/*
 * Keeps a mutable list of GrowthBook flags and a boolean state flow; reset empties the list, sets
 * the flag to false and clears the manager's forced features.
 */
package com.galdavex.android.manager

import kotlinx.coroutines.flow.MutableStateFlow

class GrowthBookSync(private val growthBookManager: GrowthBookManager) {
    val items =  mutableListOf<GrowthBookFlag>()
    val flag = MutableStateFlow(false)

    init {
        MutableStateFlow(false)
    }

    fun reset() {
        items.clear()
        flag.value = false
        growthBookManager.instance.setForcedFeatures(emptyMap())
    }
}
