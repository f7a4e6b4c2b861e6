/*
 * Provides the localization for a campaign response. When enabled and the response has a
 * localization URL, a cached copy is reused if it was stored for that same URL; otherwise it is
 * downloaded over the network. Whatever was loaded is serialized back to the file store, and its
 * URL is recorded only after the write succeeds. The store then receives the loaded localization
 * or the config default.
 */
package com.fentavio.appsprize.data

import com.fentavio.appsprize.data.managers.network.NetworkCallback
import app.config2.AppsPrizeConfig
import logging.Logger
import models.AppCampaignsData
import app.campaign.AppLocalization
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocalizationProcess(
    private val localizationEnabled: Boolean,
    private val campaignResponse: AppCampaignsData,
    private val dataManager: DataManager,
    private val config: AppsPrizeConfig,
) {
    suspend fun run() {
        // When disabled, the store's localization value is left as it is.
        if (!localizationEnabled) return
        val localizationUrl = campaignResponse.localizationUrl

        var loaded: Pair<String, AppLocalization>? = null
        if (localizationUrl != null) {
            val loader = dataManager.localizationLoader
            val cachedUrl = loader.cache.preferences.all["apt_localization_url"] as? String
            val preferences = loader.cache.preferences
            val editor = preferences.edit()
            editor.remove("apt_localization_url")
            editor.commit()

            val fileStore = loader.campaignPrefs
            val cachedJson = fileStore.read(fileStore.fileName)
            val cached = if (cachedJson != null) {
                try {
                    // A decode failure is logged and treated as if nothing were cached.
                    fileStore.json.decodeFromString(AppLocalization.serializer(), cachedJson)
                } catch (e: Exception) {
                    Logger.log("AppLocalization-Deserialization exception: " + e.localizedMessage)
                    null
                }
            } else {
                null
            }

            // The cached copy is only used when it was stored for the same URL.
            val effectiveLocalization = if (cached != null && cachedUrl == localizationUrl) {
                cached
            } else {
                // Suspends until the callback fires; the error path resumes with null, so a failed
                // download ends in the default localization.
                suspendCoroutine<AppLocalization?> { continuation ->
                    val networkManager = dataManager.networkManager
                    networkManager.request(
                        localizationUrl, 0, null, null,
                        NetworkCallback(
                            networkManager,
                            { localization: AppLocalization? -> continuation.resume(localization) },
                            { continuation.resume(null) }
                        )
                    )
                }
            }
            if (effectiveLocalization != null) {
                loaded = localizationUrl to effectiveLocalization
            }
        }

        if (loaded != null) {
            val (url, localization) = loaded
            val loader = dataManager.localizationLoader
            val fileStore = loader.campaignPrefs
            val serialized = try {
                fileStore.json.encodeToString(AppLocalization.serializer(), localization)
            } catch (e: Exception) {
                Logger.log("AppCampaignsData-Serialization exception: " + e.localizedMessage)
                null
            }
            // The URL is recorded only when both serialization and the file write succeed, keeping
            // the URL and file contents in step.
            if (serialized != null && fileStore.write(fileStore.fileName, serialized)) {
                loader.cache.save(url, "apt_localization_url", true)
            }
        }
        // The default applies when there is no URL or neither the cache nor the download produced
        // a localization.
        dataManager.appsStore.localization.value =
            loaded?.second ?: dataManager.localizationLoader.defaultLocalization(config)
    }
}
