package com.fentavio.appsprize.data.managers.localization

import localization.LocalizationLoader
import app.storage.CampaignPrefs

/**
 * Each call builds a new CampaignPrefs, and no instance is reused here.
 */
internal class LocalizationSourceFactory(private val loader: LocalizationLoader) : () -> CampaignPrefs {
    override fun invoke(): CampaignPrefs {
        /**
         * Creates the [CampaignPrefs] instance for the
         * localization loader's context.
         */
        return CampaignPrefs(loader.context)
    }
}
