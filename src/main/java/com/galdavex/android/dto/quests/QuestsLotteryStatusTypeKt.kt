/*
 * Predicates that classify a lottery status; most test a single value, while isOngoing groups two
 * of them.
 */
package com.galdavex.android.dto.quests

fun QuestsLotteryStatusType.isOngoing(): Boolean {
    // True for both IN_PROGRESS and NOT_DRAWN, so it overlaps isInProgress and isWaitingForDraw; a
    // new list is built on each call.
    return this in listOf(
        QuestsLotteryStatusType.IN_PROGRESS,
        QuestsLotteryStatusType.NOT_DRAWN
    )
}

fun QuestsLotteryStatusType.isWaitingForDraw(): Boolean {
    return this == QuestsLotteryStatusType.NOT_DRAWN
}

fun QuestsLotteryStatusType.isFinished(): Boolean {
    return this == QuestsLotteryStatusType.FINISHED
}

fun QuestsLotteryStatusType.isNotStarted(): Boolean {
    return this == QuestsLotteryStatusType.NOT_STARTED
}

fun QuestsLotteryStatusType.isInProgress(): Boolean {
    return this == QuestsLotteryStatusType.IN_PROGRESS
}
