/*
 * Wraps a QualificationViewModel as a () -> Unit whose invoke asks that view model to quit through
 * requestQuit.
 */
package com.galdavex.android.ui.main.surveys.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestQuitReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner, name,
    signature, flags,
), Function0<Unit> {
    override fun invoke() {
        (receiver as QualificationViewModel).requestQuit()
    }
}
