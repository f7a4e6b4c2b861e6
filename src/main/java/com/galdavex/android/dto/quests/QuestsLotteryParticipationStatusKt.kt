/*
 * Shorthand checks that compare a lottery participation status against its winner and loser
 * values.
 */
package com.galdavex.android.dto.quests

fun QuestsLotteryParticipationStatus.isWinner(): Boolean {
    return this == QuestsLotteryParticipationStatus.WINNER
}

fun QuestsLotteryParticipationStatus.isLoser(): Boolean {
    return this == QuestsLotteryParticipationStatus.LOSER
}
