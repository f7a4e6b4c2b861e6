/*
 * Wraps onClick in a zero-argument function so ReferLinkAllContactItem can store one reusable
 * instance.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReferLinkAllContactItemClick(
    private val onClick: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
