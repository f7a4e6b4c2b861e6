package com.galdavex.android.ui.main.surveys.fill

import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's WebView APK in the survey page's darkening call: the served
 * WebSettingsCompat.setAlgorithmicDarkeningAllowed asks the WebView APK, which Robolectric lacks, and
 * throws, although the framework's feature check passes on SDK 35. Here the page's WebView takes the
 * setting; Robolectric's WebView draws no page, so nothing is kept. Registered for all tests in
 * robolectric.properties.
 */
@Implements(WebSettingsCompat::class, isInAndroidSdk = false)
class ShadowWebSettingsCompat {
    companion object {
        @Implementation
        @JvmStatic
        fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
    }
}
