/*
 * Adapts a bound AppearanceBottomSheet into a suspending (AppearanceTheme?) -> Unit, the same type
 * the apply*Theme helpers take as their setter.
 */
package com.galdavex.android.ui.main.more.preferences.appearance

import com.galdavex.android.dto.AppearanceTheme
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AppearanceThemeReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(
        arity, boundReceiver, owner, name,
        signature, flags
    ),
    suspend (AppearanceTheme?) -> Unit {
    /**
     * A null theme is passed through unchanged, and this call suspends for as long as
     * setAppearanceTheme does.
     */
    override suspend fun invoke(theme: AppearanceTheme?) {
        (receiver as AppearanceBottomSheet).setAppearanceTheme(theme)
    }
}
