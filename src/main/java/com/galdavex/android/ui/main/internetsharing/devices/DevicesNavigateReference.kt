/*
 * Adapts a bound view model into a no-argument callback that navigates to its destination.
 */
package com.galdavex.android.ui.main.internetsharing.devices

import com.galdavex.android.navigator.Navigator
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DevicesNavigateReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // The receiver must be an InternetSharingDevicesViewModel, or this cast throws.
        Navigator.navigate((this.receiver as InternetSharingDevicesViewModel).destination)
    }
}
