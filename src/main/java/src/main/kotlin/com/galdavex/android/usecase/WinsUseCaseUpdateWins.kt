package com.galdavex.android.usecase

import java.time.Instant

internal suspend fun WinsUseCase.updateWins(isForced: Boolean): List<WinItem> {
    // An empty cache always refetches, even when isForced is false.
    if (wins.value.isNotEmpty() && !isForced) {
        return wins.value
    }

    return pawnsApi.getWins().data.apply {
        setWins(this)
        winsCount.value = Instant.now().epochSecond.toInt()
    }
}
