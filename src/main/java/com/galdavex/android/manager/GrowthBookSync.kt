package com.galdavex.android.manager

import app.c_2
import kotlinx.coroutines.flow.MutableStateFlow

class GrowthBookSync(private val growthBookManager: GrowthBookManager) {
    val items =  mutableListOf<GrowthBookFlag>()
    val flag = c_2(false)

    init {
        MutableStateFlow(false)
    }

    /**
     * Empties the list, resets the flag to false and replaces the instance's map with an empty
     * one.
     */
    fun reset() {
        items.clear()
        flag.q(false)
        growthBookManager.instance.c = emptyMap()
    }
}
