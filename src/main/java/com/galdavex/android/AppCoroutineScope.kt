package com.galdavex.android

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutineScope : CoroutineScope {

    /**
     * A new context is built on every call from Dispatchers.IO plus SupervisorJob(); nothing is
     * cached.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO.plus(SupervisorJob())
}
