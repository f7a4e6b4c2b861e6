package com.galdavex.android.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import builders.ViewModelComponentBuilder
import com.galdavex.android.ActivityComponentImpl
import com.galdavex.android.base.BaseActivity
import entrypoints.EntryPointLookup
import factories.ActivityEntryPoint
import factories.RetainedViewModelFactory
import factories.ViewModelFactory
import generated.ComponentManager
import managers.ActivityComponentManager
import managers.RetainedComponentViewModel
import managers.SavedStateHolder
import provider.ViewModelLookup

/**
 * Hilt-style base that lazily builds the activity component and keeps a retained saved-state
 * holder tied to this activity's lifecycle.
 */
abstract class Hilt_MainActivity : BaseActivity(), ComponentManager {
   @JvmField
   var viewModel: SavedStateHolder? = null

   @Volatile
   @JvmField
   var componentManager: ActivityComponentManager? = null

   @JvmField
   val componentManagerLock: Any = Any()

   @JvmField
   var injected: Boolean = false

   /**
    * Registered in the constructor so the listener is attached before any context becomes
    * available.
    */
   init {
      addOnContextAvailableListener(ActivityContextListener(this, 0))
   }

   final override fun generatedComponent(): Any {
      return getComponentManager().generatedComponent()
   }

   final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
      val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
      // The view-model component builder is made from the singleton and retained components of
      // this activity's component.
      val component = EntryPointLookup.get(ActivityEntryPoint::class.java, this) as ActivityComponentImpl
      val viewModelKeys = component.viewModelKeys()
      val retainedComponent = component.retainedComponent
      val singletonComponent = component.singletonComponent
      val builder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
      // Falls back to the default factory for view models not found among the listed keys.
      return ViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, builder)
   }

   fun getComponentManager(): ActivityComponentManager {
      // Double-checked locking: the volatile read skips the lock once set, and the second check
      // under the lock keeps two threads from building two managers.
      if (componentManager == null) {
         synchronized(componentManagerLock) {
            if (componentManager == null) {
               componentManager = ActivityComponentManager(this)
            }
         }
      }
      return componentManager!!
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Skipped when the application is not a component manager, leaving viewModel null, so
      // onDestroy has nothing to clear.
      if (application is ComponentManager) {
         val retainedManager = getComponentManager().source as ActivityComponentManager
         val owner = retainedManager.activity
         val context = retainedManager.source as ComponentActivity
         val factory = RetainedViewModelFactory(context, 1)
         val viewModelStore = owner.viewModelStore
         val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
         val provider = ViewModelLookup(viewModelStore, factory, defaultViewModelCreationExtras)
         val kClass = RetainedComponentViewModel::class
         val qualifiedName = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
         // Uses the same key form as the default ViewModelProvider, so the holder survives
         // configuration changes in this store.
         val holder = (provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as RetainedComponentViewModel).savedStateHolder
         this.viewModel = holder
         // Extras are set only when absent, so a holder kept across recreation keeps its first
         // extras until onDestroy clears them.
         if (holder.extras == null) {
            holder.extras = this.defaultViewModelCreationExtras
         }
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      val viewModel = this.viewModel
      if (viewModel != null) {
         // Clearing extras here lets the next activity instance set fresh ones in onCreate.
         viewModel.extras = null
      }
   }
}
