/*
 * Click callback that launches a coroutine in the given scope each time it is invoked, casting the
 * held object to a and calling its c method there.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PermissionRequestAction(
    private val coroutineScope: CoroutineScope,
    private val permission: com.microsoft.clarity.T5.b
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            (permission as com.microsoft.clarity.T5.a).c()
        }
    }
}
