/*
 * A zero-argument function reference that pushes the internet sharing devices screen through the
 * bound view model's navigator. The screen is tagged with its analytics screen key and a
 * push-from-right animation.
 */
package com.galdavex.android.ui.main.internetsharing

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InternetSharingScreenLambda8_1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Builds a new Screen value on every call and passes null as the navigator's second argument.
     */
    override fun invoke(): Any? {
        (receiver as InternetSharingViewModel).navigator.navigate(
            Screen.InternetSharingDevices(
                ConfluenceScreenKeys.ScreenInternetSharingDevices,
                ScreenAnim.PUSH_FROM_RIGHT
            ),
            null
        )
        return Unit
    }
}
