/*
 * Holds the suspended state of ProgressCollector.emit: label marks where to resume and the saved
 * fields keep its locals across suspension. On resumption it stores the result, sets label's sign
 * bit and calls emit again with a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galdavex.android.ui.main.surveys.qualification

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    private val outer: ProgressCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var savedRef0: Any? = null
    var savedInt: Int = 0
    var savedRef1: Any? = null
    var savedRef2: Any? = null
    var savedRef3: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
