package com.galdavex.android.di

import android.content.Context
import com.microsoft.clarity.V3.c

internal class ApplicationModuleProvidePawnsPreference(private val context: Context) :
    Function0<Any?> {
    /**
     * Every call hands back whatever c.d returns for the "PawnsSettings" name.
     */
    override operator fun invoke(): Any? = c.d(
        context,
        "PawnsSettings"
    )
}
