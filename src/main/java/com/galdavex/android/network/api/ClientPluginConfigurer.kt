/*
 * Configures one Ktor client plugin per instance. kind chooses both the config type the argument
 * is cast to and what is set on it, and a mismatched argument throws ClassCastException. Kind 0
 * routes response failures to handleResponseFailure, 1 sets JSON serialization from factory.json,
 * and 2 sends logs to Timber. Kind 3 sets the api provider, and any other value fills all of
 * PluginConfig's providers.
 */
package com.galdavex.android.network.api

import com.galdavex.android.network.plugins.PluginConfig
import com.galdavex.android.network.plugins.ApiPluginHolder
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import timber.log.Timber

internal class ClientPluginConfigurer(
    private val factory: ApiFactory,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val config = it as HttpCallValidatorConfig
                // The handler always ends by throwing the wrapped exception from
                // handleResponseFailure rather than the raw cause.
                config.handleResponseExceptionWithRequest { cause, request ->
                    factory.handleResponseFailure(cause, request)
                }
            }

            1 -> {
                val config = it as ContentNegotiationConfig
                config.json(factory.json)
            }

            2 -> {
                val config = it as LoggingConfig
                config.logger = object : Logger {
                    override fun log(message: String) {
                        Timber.tag("Ktor").d(message)
                    }
                }
                // The verbosity comes from the factory, while the messages always go to Timber's
                // debug level under the "Ktor" tag.
                config.level = factory.logLevel
            }

            3 -> {
                val config = it as ApiPluginHolder
                // The provider reads the stored session on each use, not at install time.
                config.apiProvider = ApiValueProvider(factory, 0)
            }

            else -> {
                val config = it as PluginConfig
                config.sessionProvider = ApiValueProvider(factory, 1)
                config.configProvider = ApiValueProvider(factory, 2)
                config.dataProvider = ApiValueProvider(factory, 3)
                config.settingsProvider = ApiValueProvider(factory, 4)
                config.userIdProvider = ApiValueProvider(factory, 5)
                // Gets its own ApiValueProvider instance, built with the same kind 5 as
                // userIdProvider.
                config.callback = ApiValueProvider(factory, 5)
                config.pagesProvider = ApiValueProvider(factory, 6)
            }
        }
    }
}
