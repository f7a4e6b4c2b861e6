package com.galdavex.android.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.galdavex.android.databinding.WidgetProgressDialogBinding
import com.galdavex.android.manager.DialogHost
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.main.profile.settings.account.toggleProgressDialog
import helpers.ActivityHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import observers.ActivityLifecycleObserver

/**
 * Base for activities that need the injected navigator, dialog host, helper and observer.
 */
abstract class BaseActivity : AppCompatActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var dialogManager: DialogHost

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var lifecycleObserver: ActivityLifecycleObserver

    /** The "Please wait" progress dialog's view and the dialog itself, made on its first show (toggleProgressDialog). */
    var progressBinding: WidgetProgressDialogBinding? = null
    var dialogHost: AlertDialog? = null

    val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set at create, start and resume so the dialog host points at whichever activity came to
        // the foreground last.
        dialogManager.currentActivity = this
    }

    override fun onResume() {
        super.onResume()
        dialogManager.currentActivity = this
    }

    override fun onStart() {
        super.onStart()
        dialogManager.currentActivity = this
    }

    /**
     * Final so subclasses cannot skip cancelling uiScope's work at stop.
     */
    final override fun onStop() {
        super.onStop()
        uiScope.coroutineContext[Job]?.cancelChildren()
    }

    /** Shows the non-cancelable "Please wait" progress dialog while [isLoading], dismisses it otherwise. */
    fun setLoading(isLoading: Boolean) = toggleProgressDialog(isLoading)

    override fun onPause() {
        // backgroundScope's work is cancelled at pause, earlier than uiScope's at stop.
        super.onPause()
        backgroundScope.coroutineContext[Job]?.cancelChildren()
    }
}
