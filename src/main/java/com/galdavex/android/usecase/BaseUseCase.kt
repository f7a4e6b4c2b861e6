package com.galdavex.android.usecase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the use cases: the dispatcher their calls run on.
 */
abstract class BaseUseCase(val dispatcher: CoroutineDispatcher) {
    val store: CoroutineDispatcher
        get() = dispatcher
}
