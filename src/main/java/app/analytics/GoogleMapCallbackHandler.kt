/*
 * A proxy handler that, on any call, writes the first argument into the state holder's private
 * googleMap field by reflection. It then gets the map view by invoking the given method on the
 * target, instead of using the target itself.
 */
package app.analytics

import android.view.View
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import maps.ConfigState

class GoogleMapCallbackHandler(
    val stateHolder: ConfigState,
    val method: Method,
    val target: Any?,
    val mode: Int,
) : InvocationHandler {

    override fun invoke(proxy: Any?, calledMethod: Method?, args: Array<Any>?): Any? {
        when (mode) {
            0 -> {
                ConfigState::class.java.getDeclaredField("googleMap").apply {
                    isAccessible = true
                    set(stateHolder, args!![0])
                }

                // The method is invoked with no arguments; a result that is not a View becomes a
                // weak reference to null.
                val viewResult = method.invoke(target)
                stateHolder.mapViewRef = WeakReference(viewResult as? View)
            }
            else -> {
                ConfigState::class.java.getDeclaredField("googleMap").apply {
                    isAccessible = true
                    set(stateHolder, args!![0])
                }

                val viewResult = method.invoke(target)
                stateHolder.mapViewRef = WeakReference(viewResult as? View)
            }
        }
        // Returns null to the proxy's caller whatever method was called.
        return null
    }
}
