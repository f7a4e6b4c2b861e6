/*
 * Adapts the Airbridge success callback to AirbridgeManager, forwarding only non-null deep link
 * URIs.
 */
package com.galdavex.android.manager

import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

internal class AirbridgeDeeplinkCallback constructor(private val handler: AirbridgeManager) :
    OnSuccess<Uri?> {

    override fun invoke(link: Uri?) {
        link?.let {
            handler.handleLink(it)
        }
    }
}
