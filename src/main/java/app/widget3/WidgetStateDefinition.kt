/*
 * Backs Glance widget state with one Preferences DataStore named widget_store, which is returned
 * for every fileKey. It also reports a file under the app's files directory as that state's
 * location.
 */
package app.widget3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.glance.state.GlanceStateDefinition
import java.io.File

object WidgetStateDefinition : GlanceStateDefinition<Preferences> {

    /**
     * The preferencesDataStore delegate keeps one store instance per process, so repeated calls
     * share it.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "widget_store"
    )

    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<Preferences> {
        return context.dataStore
    }

    override fun getLocation(
        context: Context,
        fileKey: String
    ): File {
        return File(
            context.applicationContext.filesDir,
            "datastore/widget_store"
        )
    }
}
