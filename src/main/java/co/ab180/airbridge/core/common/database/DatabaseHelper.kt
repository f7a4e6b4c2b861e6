/*
 * Base for SQLite helpers whose files live in a subdirectory of the app's no-backup directory,
 * created on demand before the helper opens the database, with each file named name.type.db.
 */
package co.ab180.airbridge.core.common.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import java.io.Closeable
import java.io.File

abstract class DatabaseHelper(
    context: Context,
    directory: String,
    name: String,
    type: String,
    version: Int,
) : SQLiteOpenHelper(
    context,
    getDatabasePath(context, directory, name, type),
    null,
    version
), Closeable {

    val path = context.getDatabasePath(databaseName)

    /**
     * Made public so the helper can serve as a Closeable.
     */
    public override fun close() {
        super.close()
    }

    companion object {
        fun getDatabaseFileName(
            directory: String,
            name: String,
            type: String,
        ): String {
            return "$name.$type.db"
        }

        fun getDatabasePath(
            context: Context,
            directory: String,
            name: String,
            type: String,
        ): String {
            // For directory "airbridge", name "x" and type "preference", this yields
            // noBackupFilesDir/airbridge/x.preference.db.
            val parentPath = File(context.noBackupFilesDir, directory)
            if (!parentPath.exists()) {
                parentPath.mkdirs()
            }
            return File(parentPath, getDatabaseFileName(directory, name, type)).absolutePath
        }
    }
}
