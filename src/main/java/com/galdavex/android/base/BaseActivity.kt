package com.galdavex.android.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galdavex.android.manager.DialogHost
import com.galdavex.android.navigator.AppNavigator
import dispatchers.AppTheme
import helpers.ActivityHelper
import javax.inject.Inject
import kotlinx.coroutines.D_2
import kotlinx.coroutines.i0_2
import kotlinx.coroutines.y_2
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

    val uiScope = D_2.c(D_2.e() + AppTheme.dispatcher.immediate)
    val backgroundScope = D_2.c(D_2.e() + AppTheme.dispatcher.immediate)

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
     * Final so subclasses cannot skip cancelling uiScope's job at stop.
     */
    final override fun onStop() {
        super.onStop()
        (uiScope.coroutineContext[y_2.b] as i0_2?)?.let { D_2.k(it) }
    }

    override fun onPause() {
        // backgroundScope's job is cancelled at pause, earlier than uiScope's at stop.
        super.onPause()
        (backgroundScope.coroutineContext[y_2.b] as i0_2?)?.let { D_2.k(it) }
    }
}
