package com.fentavio.appsprize.data.managers.localization

import localization.LocalizationLoader
import app.storage.CacheStore

/**
 * Every call passes the same fixed name, so all stores created here share that name.
 */
internal class LocaleFileLoaderFactory(private val loader: LocalizationLoader) : () -> CacheStore {
    override fun invoke(): CacheStore {
        /**
         * Creates a [CacheStore] for the loader's context
         * under the name "apt-localization".
         */
        return CacheStore(loader.context, "apt-localization")
    }
}
