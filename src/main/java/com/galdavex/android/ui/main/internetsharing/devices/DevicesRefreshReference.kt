/*
 * Turns a bound InternetSharingViewModel into a no-argument callback that triggers its refresh.
 */
package com.galdavex.android.ui.main.internetsharing.devices

import com.galdavex.android.ui.main.internetsharing.InternetSharingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DevicesRefreshReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Every call casts the receiver again, so a wrong receiver type throws here.
     */
    override fun invoke() {
        (this.receiver as InternetSharingViewModel).refresh()
    }
}
