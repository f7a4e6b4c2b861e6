/*
 * Keeps the text and saved change flags of a QuestsMoreComing call so the call can be replayed
 * with the same text; the incoming changedFlags are not used.
 */
package com.galdavex.android.ui.main.quests.rewards

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

internal class QuestsMoreComingContent(
    private val text: String,
    private val changed: Int
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    // Restarts QuestsMoreComing when its scope is recomposed
    override fun invoke(composer: g, changedFlags: Int) {
        QuestsMoreComing(l.o(changed or 1), composer, text)
    }
}
