/*
 * Loads localized UI texts from raw JSON resources, decoding them with one shared Json instance.
 * load picks the resource from the configured language, or from the device's first locale when
 * that is null. If decoding fails, it returns the lazily built fallback texts. Each lazy value is
 * created by a factory object that is given this loader.
 */
package localization

import android.content.Context
import com.fentavio.appsprize.data.managers.localization.FallbackLocalizationFactory
import com.fentavio.appsprize.data.managers.localization.JsonSettings
import com.fentavio.appsprize.data.managers.localization.LocalizationSourceFactory
import com.fentavio.appsprize.data.managers.localization.LocaleFileLoaderFactory
import com.galdavex.android.R
import kotlinx.serialization.json.Json
import logging.SdkLogger
import settings.ServiceConfig
import texts.LocalizedTexts

class LocalizationLoader(val context: Context) {
    val baseLocalization: Lazy<Any?> = lazy(LocaleFileLoaderFactory(this))
    val localeSource: Lazy<Any?> = lazy(LocalizationSourceFactory(this))

    val json: Json = Json(
        builderAction = JsonSettings.DEFAULT
    )

    val fallback: Lazy<LocalizedTexts> = lazy(FallbackLocalizationFactory(this))

    /**
     * Reads the whole raw resource as text and decodes it. Any exception from opening, reading or
     * parsing is logged and turned into null.
     */
    fun loadRaw(id: Int): LocalizedTexts? = try {
        json.decodeFromString(
            LocalizedTexts.serializer(),
            context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        )
    } catch (e: Exception) {
        SdkLogger.logError("Localization load failed: ${e.message}")
        null
    }

    /**
     * Only the listed codes have their own files, so any other code, for example "pt", gets
     * default_en. A null from loadRaw yields fallback.value.
     */
    fun load(config: ServiceConfig): LocalizedTexts =
        loadRaw(
            when (config.language ?: context.resources.configuration.locales[0].language) {
                "de" -> R.raw.default_de
                "ru" -> R.raw.default_ru
                "tr" -> R.raw.default_tr
                "ko" -> R.raw.default_ko
                "ja" -> R.raw.default_ja
                "it" -> R.raw.default_it
                "fr" -> R.raw.default_fr
                "es" -> R.raw.default_es
                "pt_br" -> R.raw.default_pt_br
                else -> R.raw.default_en
            }
        ) ?: fallback.value
}
