package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.fentavio.appsprize.config.AppsPrizeOfferwallType
import com.fentavio.appsprize.data.managers.network.m
import com.fentavio.appsprize.ui.AptActivity
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.user.User
import com.galdavex.android.utils.DeviceUtils
import app.c_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class AppsPrizeManager(
    private val context: Context
) {
    val status = c_2(SdkIntegrationStatus.NOT_INITIALIZED)

    private var theme: AppearanceTheme? = null

    private var attemptCount = 1
    private val maxAttempts = 3
    private val timeoutMillis = 10_000L

    suspend fun init(
        user: User?,
        userEmail: String?,
        tags: String?
    ) {
        // Emulators are refused up front. Status becomes ERROR and init is never attempted.
        if (DeviceUtils.isEmulator()) {
            vt.a_2.a.h("AppsPrize is not available on emulators.")
            status.q(SdkIntegrationStatus.ERROR)
            return
        }

        // Init needs a user with a non-blank appHash. Otherwise status is ERROR.
        if (user == null || user.appHash.isNullOrBlank()) {
            status.q(SdkIntegrationStatus.ERROR)
            return
        }
        // Every path through the body returns, whether init succeeds, times out or throws.
        do {
            // 1 forces LIGHT and 2 forces DARK. Any other value follows the system night mode, and
            // an undefined night mode falls back to LIGHT.
            val themeResolve =
                when (k.n_2.b) {
                    1 -> AppearanceTheme.LIGHT
                    2 -> AppearanceTheme.DARK
                    else -> {
                        val currentNightMode =
                            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

                        when (currentNightMode) {
                            Configuration.UI_MODE_NIGHT_NO -> AppearanceTheme.LIGHT
                            Configuration.UI_MODE_NIGHT_YES -> AppearanceTheme.DARK
                            else -> AppearanceTheme.LIGHT
                        }
                    }
                }

            // Status drops back to NOT_INITIALIZED only when the theme changed since the last
            // call. An unchanged theme keeps the previous status.
            if (theme != themeResolve) {
                theme = themeResolve
                status.q(SdkIntegrationStatus.NOT_INITIALIZED)
            }

            try {
                // Each attempt is capped at 10,000 ms.
                withTimeout(timeoutMillis) {
                    appsPrizeInit(user, tags, userEmail, themeResolve)
                }
                return // Success, exit the function
            } catch (e: TimeoutCancellationException) {
                vt.a_2.a.h("AppsPrize initialization failed on $attemptCount attempt: Timeout.")
                status.q(SdkIntegrationStatus.ERROR)
                attemptCount = 1
                return
            } catch (e: Exception) {
                // Handle other exceptions and log them
                vt.a_2.a.h("AppsPrize initialization failed.")
                status.q(SdkIntegrationStatus.ERROR)
                attemptCount = 1
                return
            }
        } while (attemptCount <= maxAttempts)
    }

    companion object {
        fun open(activity: Activity, isRetentionEnabled: Boolean) {
            // With retention enabled only ONLY_TIME offers are shown, otherwise ALL.
            val type = if (isRetentionEnabled) {
                AppsPrizeOfferwallType.ONLY_TIME
            } else {
                AppsPrizeOfferwallType.ALL
            }

            val config = r9.b_2(type)

            // The open click is reported before the guard below, so it is recorded even when
            // nothing opens.
            q3.b_2.a(activity).l?.d(m.OpenClicked, null, null)

            // The config is stored and the activity started only while this flag is false. The
            // activity also needs c() to return true, otherwise nothing opens.
            if (!q9.d_2.a.value) {
                q3.b_2.a(activity).e().j.value = config

                val intent = if (q3.b_2.a(activity).c()) {
                    Intent(activity, AptActivity::class.java)
                } else null
                intent?.let(activity::startActivity)
            }
        }
    }
}
