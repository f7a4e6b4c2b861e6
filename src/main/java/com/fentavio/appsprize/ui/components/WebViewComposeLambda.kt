/*
 * Stores a style, modifier, optional URL and optional MobileInterfaceBridge for
 * DeviceIdProvider.LoadingIndicator and replays that call with a Composer, forwarding changedFlags
 * with its lowest bit set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.offerwall2.DeviceIdProvider
import style.StyleConfig
import support.MobileInterfaceBridge

internal class WebViewComposeLambda(val header: StyleConfig, val modifier: Modifier, val url: String?, val client: MobileInterfaceBridge?, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = DeviceIdProvider.LoadingIndicator(header, modifier, url, client, composer, changedFlags or 1)
}
