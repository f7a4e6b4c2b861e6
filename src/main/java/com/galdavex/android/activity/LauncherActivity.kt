/*
 * Shows a Compose splash screen whose content follows the view model's state, then asks the view
 * model to check for an update or navigate on every resume. The system splash is installed first,
 * the window is set to draw edge to edge with brand and transparent bar colors, and a ComposeView
 * becomes the content.
 */
package com.galdavex.android.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class LauncherActivity : BaseActivity() {
    private val viewModel by viewModels<LauncherViewModel>()

    companion object {
        const val UNSET_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidX requires installing the splash screen before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.statusBarColor = getColor(R.color.Brand_600)
            it.navigationBarColor = getColor(android.R.color.transparent)
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        val splashScreenRoot = ComposeView(this).apply {
            // The composition is disposed when the activity's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PawnsTheme {
                    Box {
                        // The state is collected on the immediate main dispatcher, so each new
                        // value recomposes the splash screen.
                        val state by viewModel.state.collectAsState(
                            Dispatchers.Main.immediate
                        )

                        SplashScreen(state = state)
                    }
                }
            }
        }
        setContentView(splashScreenRoot)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only on first launch.
        viewModel.checkForUpdateOrNavigate()
    }
}
