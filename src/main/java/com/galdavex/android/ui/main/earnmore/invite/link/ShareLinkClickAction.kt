/*
 * Click callback that launches a coroutine in the given scope on each invocation and calls j.t
 * with the held context inside it.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import android.content.Context
import com.microsoft.clarity.u5.j
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShareLinkClickAction(
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            j.t(context)
        }
    }
}
