/*
 * Selects the given community tab through the view model, always passing null as the scroll id.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.CommunityTab
import kotlin.jvm.functions.Function1

internal class SelectTabRef(
    private val receiver: CommunityViewModel
) : Function1<CommunityTab, Unit> {
    override fun invoke(p0: CommunityTab) {
        receiver.selectTab(p0, null)
    }
}
