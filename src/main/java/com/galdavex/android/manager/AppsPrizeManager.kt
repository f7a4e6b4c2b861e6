package com.galdavex.android.manager

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.dto.user.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale

class AppsPrizeManager {
    /**
     * Both lateinit fields must be assigned before init runs, or access throws.
     */
    private lateinit var context: Context
    private lateinit var status: MutableStateFlow<SdkIntegrationStatus?>

    /**
     * Retry passes continue while attemptCount is at most maxAttempts. With maxAttempts 2, counts
     * 0, 1 and 2 pass the check.
     */
    private var attemptCount: Int = 0
    private var maxAttempts: Int = 0


    suspend fun init(
        user: User,
        countryCode: String,
        adId: String,
        appTheme: AppearanceTheme,
    ) {

        val appContext = n.c_2(context, context.theme)
        // A dark theme forces night mode, and every other theme forces day mode.
        val mode = if (appTheme == AppearanceTheme.DARK) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }
        // This works on a copy, so the context's own configuration is never changed.
        val config = Configuration(context.resources.configuration).apply {
            // Only the night bits are replaced and the UI type bits are kept. For example, 0x21
            // (normal, night) with a day theme becomes 0x11.
            uiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or mode
        }
        appContext.a(config)

        val appsPrizeStyle = tg.p_2().apply {
            this.a = appContext.getColor(R.color.Neutral_1000)
            this.b = appContext.getColor(R.color.Brand_50)
            this.c = appContext.getColor(R.color.Brand_600)
            this.d = q2.k_2.a(appContext, R.font.dmsans_regular)
            this.f = appContext.resources.getDrawable(
                R.drawable.ic_appsprize_currency,
                appContext.theme
            )
            this.e = appContext.resources.getDrawable(R.drawable.ic_appsprize_logo, appContext.theme)
        }

        val appsPrizeConfig = r9.a_2(
            adId,
            user.appHash,
            countryCode,
            (k.n_2.b().b(0) ?: Locale.getDefault()).language,
            user.demographics?.gender?.name,
            user.demographics?.age,
            appsPrizeStyle.d()
        )

        // Stops once the status no longer needs initialization or attempts run past maxAttempts.
        while (attemptCount <= maxAttempts && status.value?.needsInitialization() == true) {
            // Suspends until the init callback resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                status.value = SdkIntegrationStatus.INITIALIZING

                // If the callback never resumes the continuation, init stays suspended until its
                // caller is cancelled.
                val initCallback = AppsPrizeInitCallback(this@AppsPrizeManager, continuation)
                val sdk = q3.b_2.a(appContext)
                sdk.d().a(t9.i_2(initCallback, appsPrizeConfig, sdk))
                sdk.d().a(t9.j_2(sdk, 0))
                sdk.d().a(t9.j_2(sdk, 1))

                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    q9.c_2(appContext)
                )
            }
        }
    }
}
