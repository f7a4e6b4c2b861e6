/*
 * Turns a SpinTheWheelDialog's showReward into a (QuestsReward, Int) -> Unit callback that passes
 * both arguments straight through.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelDialog
import com.galdavex.android.dto.quests.QuestsReward
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The caller supplies every reference field, and invoke fails unless the receiver is a
 * SpinTheWheelDialog.
 */
internal class RewardDialogFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<QuestsReward, Int, Unit> {
    override fun invoke(p1: QuestsReward, p2: Int) {
        (this.receiver as SpinTheWheelDialog).showReward(p1, p2)
    }
}
