/*
 * A proxy handler that, on any call, stores the call's first argument into the state holder's
 * private googleMap field by reflection. It keeps a weak reference to the target, which is null
 * when the target is not a View.
 */
package app.analytics

import android.view.View
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import maps.ConfigState

class GoogleMapBinder(
    val stateHolder: ConfigState,
    val target: Any?,
) : InvocationHandler {
    override fun invoke(proxy: Any?, calledMethod: Method?, args: Array<Any>?): Any? {

        ConfigState::class.java.getDeclaredField("googleMap").apply {
            isAccessible = true
            set(stateHolder, args!![0])
        }

        stateHolder.mapViewRef = WeakReference(target as? View)
        return null
    }
}
