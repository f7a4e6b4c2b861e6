/*
 * Hosts the support screen. It registers ScreenViewTracker to run on resume, gets SupportViewModel
 * from the current store owner, and collects its public state. It then wires the screen's back,
 * help and provider callbacks. Help opens a chooser of email apps, with the address taken from
 * resources and the app name as subject. When no app can handle it, a long toast is shown instead.
 * A provider click opens that provider's URL and, if the provider carries a user action, records
 * it from the view model's scope.
 */
package com.galdavex.android.ui.main.profile.settings.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.R
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.utils.openUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SupportScreenContent {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        ScreenViewOnResume(backStackEntry, ::ScreenViewTracker)
        val context: Context = LocalContext.current
        val viewModel: SupportViewModel = hiltViewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
        )
        val state: SupportState by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        SupportScreen(
            state = state,
            onBack = viewModel::onBackClick,
            onHelp = {
                val to = arrayOf(context.getString(R.string.support_email))
                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps. The
                    // recipient travels in EXTRA_EMAIL, which takes a String array.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = "mailto:".toUri()
                        putExtra(Intent.EXTRA_EMAIL, to)
                        putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    }
                    // If no activity can be started, startActivity throws
                    // ActivityNotFoundException, which the catch below turns into the toast.
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            context.getString(R.string.app_name),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_no_app_found),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            },
            onProviderClick = {
                val uri = it.url.toUri()
                context.openUri(uri, viewModel.dialogManager)
                it.userAction?.let { action ->
                    viewModel.viewModelScope.launch {
                        // Launched in viewModelScope, the tracking call is tied to the view
                        // model's lifetime rather than the composition's. When profileUseCase is
                        // null, nothing is recorded.
                        viewModel.profileUseCase?.trackAction(action, null)
                    }
                }
            },
        )
    }
}
