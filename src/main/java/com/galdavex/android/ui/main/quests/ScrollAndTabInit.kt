/*
 * Links the fragment's listState to the given scrollState, then applies the tab and dialog from
 * the fragment's Screen.Quests arguments to viewModel. The arguments are cleared last, so a later
 * call finds none: getScreenArguments throws, and runCatching turns that into null.
 */
package com.galdavex.android.ui.main.quests

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.syncScroll
import kotlinx.coroutines.CoroutineScope

internal fun QuestsFragment.initScrollAndTab(
    scrollState: LazyListState,
    coroutineScope: CoroutineScope
) {
    syncScroll(listState, scrollState, coroutineScope)

    // Reads the Screen.Quests arguments, throwing when they are missing.
    fun getScreenArguments(): Screen.Quests {
        val args = arguments
        val screen = args?.getParcelable<Parcelable>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "arguments $args does not have screen arguments ${Screen.Quests::class.simpleName}"
            )
        return screen as Screen.Quests
    }

    runCatching {
        getScreenArguments().tab
    }.getOrNull().apply {
        // Because apply also runs on a null receiver, selectTab gets null when the arguments or
        // tab are missing.
        viewModel.selectTab(this, animate = true)
    }

    runCatching {
        getScreenArguments().dialog
    }.getOrNull()?.let {
        // Any non-null dialog opens the points flow, and the dialog value itself is not read.
        viewModel.onPointsClick()
    }

    // Clear screen arguments.
    arguments?.clear()
}
