/*
 * Keeps the saved change flags of a QuestsRewardItemLoading call so it can be replayed with bit 1
 * added; the incoming changedFlags are not used.
 */
package com.galdavex.android.ui.main.quests.rewards

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

internal class QuestsRewardItemLoadingContent(
    private val changed: Int
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    // Restarts QuestsRewardItemLoading when its scope is recomposed
    override fun invoke(composer: g, changedFlags: Int) {
        QuestsRewardItemLoading(composer, l.o(changed or 1))
    }
}
