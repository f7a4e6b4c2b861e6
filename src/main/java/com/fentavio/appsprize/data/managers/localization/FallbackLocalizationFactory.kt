package com.fentavio.appsprize.data.managers.localization

import com.galdavex.android.R
import localization.LocalizationLoader

/**
 * Each invocation reads the raw resource again, because this factory keeps no cached copy.
 */
internal class FallbackLocalizationFactory(private val loader: LocalizationLoader) : () -> String {
    override fun invoke(): String {
        /**
         * Load the bundled default English localization
         * from the app's raw resources.
         */
        return loader.loadRaw(R.raw.default_en)
    }
}
