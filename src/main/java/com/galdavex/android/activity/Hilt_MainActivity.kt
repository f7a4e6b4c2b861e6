/*
 * Gives the activity a lazily built injection component and sends view model creation through a
 * factory made from that component. The component manager is created once under a lock on first
 * use, and both generatedComponent and the view model factory go through it. In onCreate, if the
 * application also manages a component, the saved-state holder is taken from the component manager
 * and given creation extras when it is invalid. onDestroy clears that holder.
 */
package com.galdavex.android.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galdavex.android.ViewModelKeysModule
import com.galdavex.android.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_MainActivity : BaseActivity(), GeneratedComponentManager<Any> {
   @JvmField
   var savedStateHandleHolder: SavedStateHandleHolder? = null

   /**
    * Volatile so that a thread reading a non-null value outside the lock sees a fully built
    * manager.
    */
   @Volatile
   @JvmField
   var componentManager: ActivityComponentManager? = null

   @JvmField
   val componentManagerLock: Any = Any()

   @JvmField
   var injected: Boolean = false

   init {
      // Registered in init so the listener is in place before the context becomes available.
      addOnContextAvailableListener(ActivityInitializer(this, 0))
   }

   final override fun generatedComponent(): Any {
      return getComponentManager().generatedComponent()
   }

   final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
      val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
      // Throws ClassCastException if the component does not implement ViewModelKeysModule.
      val component = generatedComponent() as ViewModelKeysModule
      val viewModelKeys = component.getViewModelKeys()
      val builder = component.getViewModelComponentBuilder()
      return HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, builder)
   }

   fun getComponentManager(): ActivityComponentManager {
      // Double-checked locking: only the first caller builds the manager, and later calls skip the
      // lock.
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
      // Otherwise the holder stays null, so onDestroy has nothing to clear.
      if (application is GeneratedComponentManager<*>) {
         // The holder lives in the retained component's view model, so it survives configuration
         // changes in this activity's store.
         val holder = getComponentManager().savedStateHandleHolder
         this.savedStateHandleHolder = holder
         // A holder that is still valid keeps its current extras.
         if (holder.isInvalid) {
            holder.setExtras(this.defaultViewModelCreationExtras)
         }
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      val holder = this.savedStateHandleHolder
      if (holder != null) {
         holder.clear()
      }
   }
}
