/*
 * Turns a Locale picked in the language sheet into an app language change: find a matching
 * supported tag, apply it by a path that depends on API level, then call onLanguageChanged on the
 * sheet's view model.
 */
package com.galdavex.android.ui.main.more.preferences.language

import android.os.Build
import com.galdavex.android.ui.main.MainViewModel
import i.k_2
import i.l_2
import i.o_2
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.p_2
import ma.a_2
import p0.f_2

internal class LanguageSelectedReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(
        arity, boundReceiver, owner,
        name,
        signature, flags
    ),
    Function1<Locale, Unit> {
    override fun invoke(locale: Locale) {
        val languageSheet = receiver as LanguageBottomSheet
        // Picks the first supported language tag matching the chosen locale
        val languageTag = languageSheet.supportedLanguageTags.firstOrNull {
            p_2.u(it, locale.toLanguageTag(), false)
        }
        if (languageTag != null) {
            val locales = f_2.b(languageTag)
            // On API 33 and up, a null from o_2.c() skips the update, yet onLanguageChanged still
            // runs.
            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = o_2.c()
                if (localeManager != null) {
                    l_2.b(localeManager, k_2.a(locales.a.a()))
                }
            } else if (locales != o_2.c) {
                // Both steps run under the o_2.h_3 lock, with the assignment first.
                synchronized(o_2.h_3) {
                    o_2.c = locales
                    o_2.a()
                }
            }
            (languageSheet.mainViewModel as MainViewModel).onLanguageChanged()
        } else {
            // Reached for an empty tag list or when no tag matches, and the view model is not
            // notified.
            a_2.a.k("Not supported")
        }
    }
}
