/*
 * Wraps a QualificationViewModel as a () -> Unit whose invoke calls the view model's
 * increaseMiniReward, matching the increaseMiniReward parameter of onNextClickEffect.
 */
package com.galdavex.android.ui.main.surveys.qualification

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IncreaseMiniRewardReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    fun increaseMiniReward() {
        (receiver as QualificationViewModel).increaseMiniReward()
    }

    override fun invoke() {
        increaseMiniReward()
    }
}
