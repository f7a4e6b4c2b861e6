/*
 * Starts the AppsPrize offerwall SDK for the signed-in user, themed to match the app's light or
 * dark mode, and opens its offerwall screen. initialize turns away emulators and users without an
 * appHash, resolves the theme, and then runs appsPrizeInit under a 10-second timeout. The shared
 * status holder records progress, and any timeout or exception ends in ERROR with attemptCount
 * reset to 1. appsPrizeInit builds a themed context, style and config, then suspends on each pass
 * until AppsPrizeInitCallback resumes it, looping while status still needs initialization. open
 * picks the offerwall type and starts AptActivity when the screen-state flag is false and c()
 * returns true.
 */
package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.TypedHolder
import com.fentavio.appsprize.AppsPrize
import com.fentavio.appsprize.AppsPrizeConfig
import com.fentavio.appsprize.AppsPrizeEvent
import com.fentavio.appsprize.AppsPrizeInitTask
import com.fentavio.appsprize.AppsPrizeLifecycleObserver
import com.fentavio.appsprize.AppsPrizeOfferwallConfig
import com.fentavio.appsprize.AppsPrizeScreenState
import com.fentavio.appsprize.AppsPrizeStyle
import com.fentavio.appsprize.AppsPrizeSyncTask
import com.fentavio.appsprize.config.AppsPrizeOfferwallType
import com.fentavio.appsprize.ui.AptActivity
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.user.User
import com.galdavex.android.utils.isEmulator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.Locale

class AppsPrizeManager(
    private val context: Context
) {
    /**
     * Starts as NOT_INITIALIZED and is set back to that whenever the resolved theme changes; the
     * loop in appsPrizeInit reads it through needsInitialization().
     */
    val status = TypedHolder(SdkIntegrationStatus.NOT_INITIALIZED)

    /**
     * This is null before the first setup, so the first initialize call always emits
     * NOT_INITIALIZED.
     */
    private var theme: AppearanceTheme? = null

    /**
     * Retry passes continue while attemptCount is at most maxAttempts. With maxAttempts 3, counts
     * 1, 2 and 3 pass the check.
     */
    internal var attemptCount = 1
    private val maxAttempts = 3
    /**
     * This limit covers one whole appsPrizeInit call, all loop passes included.
     */
    private val timeoutMillis = 10_000L

    suspend fun initialize(
        user: User?,
        adId: String?,
        countryCode: String?
    ) {
        // The emulator check runs first, so on an emulator the user is never inspected.
        if (isEmulator()) {
            Timber.e("AppsPrize is not available on emulators.")
            status.emit(SdkIntegrationStatus.ERROR)
            return
        }

        // A null user or a null or blank appHash ends in ERROR without touching theme or
        // attemptCount.
        if (user == null || user.appHash.isNullOrBlank()) {
            status.emit(SdkIntegrationStatus.ERROR)
            return
        }
        do {
            // Default night modes 1 and 2 map straight to LIGHT and DARK. Any other value reads
            // the night bits of the current configuration, and an undefined value is also treated
            // as LIGHT.
            val themeResolve =
                when (AppCompatDelegate.getDefaultNightMode()) {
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

            // With an unchanged theme, status keeps its earlier value, which the loop checks
            // before setting up again.
            if (theme != themeResolve) {
                theme = themeResolve
                status.emit(SdkIntegrationStatus.NOT_INITIALIZED)
            }

            try {
                withTimeout(timeoutMillis) {
                    appsPrizeInit(user, countryCode, adId, themeResolve)
                }
                return // Success, exit the function
            } catch (e: TimeoutCancellationException) {
                // This clause must stay above the general one: TimeoutCancellationException is an
                // Exception, so the later clause would otherwise take it.
                Timber.e("AppsPrize initialization failed on $attemptCount attempt: Timeout.")
                status.emit(SdkIntegrationStatus.ERROR)
                attemptCount = 1
                return
            } catch (e: Exception) {
                // Handle other exceptions and log them
                Timber.e("AppsPrize initialization failed.")
                status.emit(SdkIntegrationStatus.ERROR)
                attemptCount = 1
                return
            }
        } while (attemptCount <= maxAttempts)
    }

    private suspend fun appsPrizeInit(
        user: User,
        countryCode: String?,
        adId: String?,
        appTheme: AppearanceTheme,
    ) {

        val appContext = ContextThemeWrapper(context, context.theme)
        val mode = if (appTheme == AppearanceTheme.DARK) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }
        // The current configuration is copied and only its night bits are swapped; for example,
        // uiMode 0x21 with mode UI_MODE_NIGHT_NO gives (0x21 and not 0x30) or 0x10 = 0x11.
        val config = Configuration(context.resources.configuration).apply {
            uiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or mode
        }
        // This must run before appContext's resources are first read by the calls below, because
        // ContextThemeWrapper rejects an override after that.
        appContext.applyOverrideConfiguration(config)

        // Colors, font and drawables are read through appContext so they resolve with the
        // overridden night mode.
        val appsPrizeStyle = AppsPrizeStyle.Builder().apply {
            this.a = appContext.getColor(R.color.Neutral_1000)
            this.b = appContext.getColor(R.color.Brand_50)
            this.c = appContext.getColor(R.color.Brand_600)
            this.d = ResourcesCompat.getFont(appContext, R.font.dmsans_regular)
            this.f = appContext.resources.getDrawable(
                R.drawable.ic_appsprize_currency,
                appContext.theme
            )
            this.e = appContext.resources.getDrawable(R.drawable.ic_appsprize_logo, appContext.theme)
        }

        // The language comes from the first locale the app chose, or from the device default when
        // the app set none; gender and age stay null when demographics are missing.
        val appsPrizeConfig = AppsPrizeConfig(
            adId,
            user.appHash,
            countryCode,
            (AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()).language,
            user.demographics?.gender?.name,
            user.demographics?.age,
            appsPrizeStyle.d()
        )

        // The loop ends once status no longer needs initialization or attemptCount passes
        // maxAttempts; the timeout in initialize cancels a wait that never resumes.
        while (attemptCount <= maxAttempts && status.value.value.needsInitialization()) {
            // Suspends until the init callback resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                status.emit(SdkIntegrationStatus.INITIALIZING)

                // The callback holds this manager and the continuation, and the wait lasts until
                // it resumes the continuation or the timeout cancels it.
                val initCallback = AppsPrizeInitCallback(this@AppsPrizeManager, continuation)
                val sdk = AppsPrize.a(appContext)
                sdk.d().a(AppsPrizeInitTask(initCallback, appsPrizeConfig, sdk))
                sdk.d().a(AppsPrizeSyncTask(sdk, 0))
                sdk.d().a(AppsPrizeSyncTask(sdk, 1))

                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    AppsPrizeLifecycleObserver(appContext)
                )
            }
        }
    }

    fun open(activity: Activity, isRetentionEnabled: Boolean) {
        val type = if (isRetentionEnabled) {
            AppsPrizeOfferwallType.ONLY_TIME
        } else {
            AppsPrizeOfferwallType.ALL
        }

        val config = AppsPrizeOfferwallConfig(type)

        AppsPrize.a(activity).l?.d(AppsPrizeEvent.OpenClicked, null, null)

        // When the flag is true or c() is false, only the OpenClicked call above is made.
        if (!AppsPrizeScreenState.a.value) {
            AppsPrize.a(activity).e().j.value = config

            val intent = if (AppsPrize.a(activity).c()) {
                Intent(activity, AptActivity::class.java)
            } else null
            intent?.let(activity::startActivity)
        }
    }
}
