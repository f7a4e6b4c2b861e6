/*
 * Hosts the SDK's Compose screen and passes three lazily built view models into it. onCreate
 * closes the activity at once if the SDK is not initialized. Otherwise it reports an Opened event
 * and sets the content, so the view models are first built there. onResume launches a coroutine in
 * the permission model's scope each time the screen resumes. onStart and onStop publish visibility
 * through a shared state value.
 */
package com.fentavio.appsprize.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.a1_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.components.FileChooserResultHandler
import com.fentavio.appsprize.ui.viewmodels.AptPermissionResumeCoroutine
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import nav.RootComposables
import sdk.AptSdk
import state.isAptActivityVisible
import app.storage.UserStore
import viewmodel.CallbackViewModelFactory
import app.viewmodel.OffersViewModel
import app.viewmodel.OffersViewModel2
import app.viewmodel.PermissionState
import viewmodel.ProvideLocals
import app.viewmodel.ViewModelFactory

class AptActivity : f.m() {
    var composeState: FileChooserResultHandler? = null

    internal val onboardingViewModel: OffersViewModel2 by lazy {
        val dataStorage = AptSdk.getInstance(applicationContext).dataStorage
        val uiCallbacks = AptActivityBridge(this)
        ViewModelProvider(this, ViewModelFactory(dataStorage, uiCallbacks))[OffersViewModel2::class.java]
    }

    internal val consentViewModel: OffersViewModel by lazy {
        ViewModelProvider(this, CallbackViewModelFactory(ActivityStateListener(this), 1))[OffersViewModel::class.java]
    }

    internal val permissionViewModel: PermissionState by lazy {
        // Gives the permission state a weak handle for reading the onboarding view model's current
        // state.
        val reference = WeakReference(this)
        val userStore = UserStore(
            context = applicationContext,
            name = "apt-permissions"
        )
        ViewModelProvider(this, CallbackViewModelFactory(AptPermissionState(reference, userStore, this), 0))[PermissionState::class.java]
    }

    // Hands the picked result to the pending callback, then clears it.
    private val permissionRequestLauncher = registerForActivityResult(a1_2(2)) { result ->
        composeState?.invoke(result)
        composeState = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val offerwallApi = AptSdk.getInstance(applicationContext)
        // Returning here leaves the lazy view models unbuilt and sends no Opened event.
        if (!offerwallApi.isInitialized()) {
            finish()
            return
        }

        consentViewModel.requestOffers(AnalyticsEvent.Opened, null)
        setContent {
            ProvideLocals(
                viewModel = onboardingViewModel,
                consentViewModel = consentViewModel,
                permissionState = permissionViewModel,
                navState = RootComposables.content,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val currentPermission = permissionViewModel
        // This runs on every resume, the first one included. It is tied to the view model's scope,
        // so clearing the view model cancels it.
        currentPermission.viewModelScope.launch(block = AptPermissionResumeCoroutine(currentPermission))
    }

    // Publishes whether this screen is currently visible.
    override fun onStart() {
        super.onStart()
        isAptActivityVisible.value = true
    }

    override fun onStop() {
        super.onStop()
        // Setting it false here means the shared flag is true only between onStart and onStop.
        isAptActivityVisible.value = false
    }
}
