package app.webview

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * Sets a view's top padding to the system-bar top inset while keeping its other padding.
 */
class WindowInsetsPaddingListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        // The top padding is replaced, not added, so a 24 px inset gives 24 px on every dispatch.
        view.setPadding(
            view.paddingLeft,
            insets.top,
            view.paddingRight,
            view.paddingBottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
