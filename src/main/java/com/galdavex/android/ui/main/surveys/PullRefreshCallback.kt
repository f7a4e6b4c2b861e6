/*
 * Wraps a pull-to-refresh lambda so each invoke simply calls it.
 */
package com.galdavex.android.ui.main.surveys

internal class PullRefreshCallback(
    private val onPullToRefresh: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onPullToRefresh.invoke()
    }
}
