package com.galdavex.android.di

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

internal class ApplicationModuleProvidePawnsPreference(private val context: Context) :
    Function0<File> {
    /**
     * Every call hands back the data store file for the "PawnsSettings" name.
     */
    override operator fun invoke(): File = context.dataStoreFile(
        "PawnsSettings"
    )
}
