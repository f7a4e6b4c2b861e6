/*
 * Supplies navigation transition functions that read a ScreenAnim stored under "animation" in a
 * history entry's saved state. Each function then runs that ScreenAnim's enter, exit, popEnter or
 * popExit animation. The four shared instances pick the case by type: enter and exit read the
 * initial entry, and the pop cases read the target entry.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import app.navigation.HistoryEntry
import com.galdavex.android.dto.ScreenAnim

class ScreenTransitions(val type: Int):(AnimatedContentTransitionScope<HistoryEntry>)->Any?{
    override fun invoke(scope: AnimatedContentTransitionScope<HistoryEntry>): Any? {

        return when(type){

            0->{
                val raw=scope.initialState.savedStateHandle.get<Any>("animation")
                // A missing value or one of another type gives null, so no animation is produced.
                val animation=(raw as? ScreenAnim)?.animation
                animation?.enter?.invoke(scope)
            }
            1->{
                val raw=scope.initialState.savedStateHandle.get<Any>("animation")
                val animation=(raw as? ScreenAnim)?.animation
                animation?.exit?.invoke(scope)
            }
            2->{
                val raw=scope.targetState.savedStateHandle.get<Any>("animation")
                val animation=(raw as? ScreenAnim)?.animation
                animation?.popEnter?.invoke(scope)
            }
            else->{
                val raw=scope.targetState.savedStateHandle.get<Any>("animation")
                val animation=(raw as? ScreenAnim)?.animation
                animation?.popExit?.invoke(scope)
            }
        }
    }

    companion object{

        val enterTransition=ScreenTransitions(0)
        val exitTransition=ScreenTransitions(1)
        val popEnterTransition=ScreenTransitions(2)
        val popExitTransition=ScreenTransitions(3)
    }
}
