/*
 * Wraps the token manager's resolve call so that an IllegalArgumentException becomes a false
 * result, while any other exception still propagates to the caller.
 */
package app.ui

import app.navigation.TokenManager

abstract class SafeCall{

    companion object{

        // Returns false when the manager rejects the target.
        @JvmStatic
        fun tryInvoke(manager:TokenManager,target: kotlin.jvm.internal.b_2?):Boolean{
            return try {
                manager.resolve(target)
                // The resolved value is discarded, because only success matters here.
                true
            }catch (e:IllegalArgumentException){
                false
            }
        }
    }

}
