/*
 * On invoke, links the fragment's list state to the given scroll state, then reads the Community
 * screen arguments. If they name a tab, it selects that tab with the optional scroll id. The
 * arguments are then cleared, so a later invoke finds no screen and selects nothing.
 */
package com.galdavex.android.ui.main.community

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.applyScrollEffect
import kotlinx.coroutines.CoroutineScope

internal class InitialTabLoader(
    private val fragment: CommunityFragment,
    private val scrollState: LazyListState,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        fragment.listState.applyScrollEffect(
            scrollState,
            coroutineScope
        )

        // Missing arguments or a screen of another type make requireScreenArguments throw, and
        // runCatching turns that into null.
        val initialTab = runCatching {
            requireScreenArguments<Screen.Community>().tab
        }.getOrNull()

        val scrollId = runCatching {
            requireScreenArguments<Screen.Community>().scrollId
        }.getOrNull()

        // A tab without a scroll id still gets selected, with scrollId passed as null.
        if (initialTab != null) {
            fragment.communityViewModel.selectTab(
                selectedTab = initialTab,
                scrollId = scrollId
            )
        }

        fragment.arguments?.clear()
    }

    // Reads the screen stored in the fragment's arguments, failing when it is missing.
    private inline fun <reified T> requireScreenArguments(): T {
        val arguments = fragment.arguments
        val screen = arguments?.getParcelable<Parcelable>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "arguments $arguments does not have screen arguments ${T::class.simpleName}"
            )
        return screen as T
    }
}
