/*
 * Base activity that creates one component manager on demand and builds a view-model factory from
 * the activity's entry point. It also ties a retained holder's creation extras to the activity's
 * lifetime. The constructor adds a context-available listener. onCreate finds the holder through
 * componentManager and a ViewModelProvider and stores the activity's extras if none are set.
 * onDestroy clears them again.
 */
package com.galdavex.android.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galdavex.android.ActivityComponentImpl
import hq.g0_2
import java.util.Objects

abstract class MainActivityBase : dl.a_2(), mp.b_2 {

    @JvmField
    var viewModelHolder: g0_2? = null

    /**
     * Volatile lets the unlocked null check in componentManager see a fully published instance
     * without taking the lock.
     */
    @Volatile
    @JvmField
    var activityComponentManager: kp.b_2? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(MainActivityListener(this as MainActivity, 0))
    }

    final override fun a(): Any = componentManager().a()

    /**
     * Built again on every read: it combines the superclass factory, which must be non-null, with
     * the entry point's view-model keys and a builder made from its two components.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
            val entryPoint = ch.b_2.p(this, jp.a_2::class.java) as ActivityComponentImpl
            val viewModelKeys = entryPoint.viewModelKeys()
            val viewModelComponentBuilder = androidx.compose.foundation.text.input.internal.n_2(
                entryPoint.singletonComponent,
                entryPoint.retainedComponent,
            )
            return jp.f_2(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelComponentBuilder)
        }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads from both creating one, so only one instance is ever stored.
     */
    fun componentManager(): kp.b_2 {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = kp.b_2(this, 0)
                }
            }
        }
        return activityComponentManager!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looks up the retained holder and hands it this activity's creation extras once.
        val retainedComponentManager = componentManager().d as kp.b_2
        val owner = retainedComponentManager.b_4
        val context = retainedComponentManager.d as MainActivityBase
        val factory = g4.d_2(context, 2)
        val ownerViewModelStore = owner.viewModelStore
        val ownerCreationExtras = owner.defaultViewModelCreationExtras
        val viewModelProvider = gj.v_2(ownerViewModelStore, factory, ownerCreationExtras)
        val viewModelClass = kp.d_2::class
        val canonicalName = b.c_2.J(viewModelClass)
        // A null canonical name means a local or anonymous class, which cannot be keyed.
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }

        // The key matches the ViewModelProvider default-key form, so this lookup gets the same
        // retained instance as a plain get for that class.
        val holder = (viewModelProvider.i(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as kp.d_2).c

        viewModelHolder = holder

        // Extras are set only when absent, so a holder that already has extras keeps them.
        if (holder.b == null) {
            val creationExtras = defaultViewModelCreationExtras
            ch.b_2.j(holder.a, "setExtras should only be called for an Activity that extends ComponentActivity")
            holder.b = creationExtras
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        // The holder outlives the activity, so clearing the extras drops this activity's creation
        // extras and lets the next onCreate store fresh ones.
        viewModelHolder?.b = null
    }

}
