/*
 * Stores key-value preferences in one SQLite table, one row per key. Every put wraps its value in
 * a JSON object with a single "value" field and writes that text, replacing any row with the same
 * key. Every read loads the text, parses it and takes the field back out. The get methods return
 * null when the row or field is missing or unreadable, while the opt methods fall back to the
 * given default.
 */
package co.ab180.airbridge.core.common.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.json.JSONFrom
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

open class PreferenceDatabase(context: Context, name: String) : DatabaseHelper(
    context,
    "airbridge",
    name,
    "preference",
    DATABASE_VERSION
), PreferenceDatabaseFunc {

    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_CONTENT = "preference"

        private const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS $DATABASE_CONTENT"
        private const val VALUE_KEY = "value"
        private const val CREATE_TABLE_QUERY = (
            "CREATE TABLE IF NOT EXISTS $DATABASE_CONTENT (" +
                "id TEXT PRIMARY KEY," +
                "$VALUE_KEY TEXT)"
            )
    }

    /**
     * Write-ahead logging lets reads go on while a write is in progress.
     */
    init {
        setWriteAheadLoggingEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_QUERY)
    }

    /**
     * Left empty, so an upgrade keeps the existing table and rows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Opening a file whose version is newer than DATABASE_VERSION discards every stored value by
     * dropping and recreating the table.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_TABLE_QUERY)
        onCreate(db)
    }

    //region Save
    private fun insertValue(key: String, value: JSONObject) {
        // For putInt("n", 3) the row becomes id "n" with value text {"value":3}; CONFLICT_REPLACE
        // lets a later put to "n" overwrite it because id is the primary key.
        val cv = ContentValues()
        cv.put("id", key)
        cv.put("value", value.toString())
        writableDatabase.insertWithOnConflict(
            DATABASE_CONTENT,
            null,
            cv,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    override fun putBoolean(key: String, value: Boolean) {
        insertValue(key, JSONObject().put("value", value))
    }

    override fun putDouble(key: String, value: Double) {
        insertValue(key, JSONObject().put("value", value))
    }

    override fun putInt(key: String, value: Int) {
        insertValue(key, JSONObject().put("value", value))
    }

    override fun putLong(key: String, value: Long) {
        insertValue(key, JSONObject().put("value", value))
    }

    /**
     * JSONObject.put with a null value removes the field, so putString(key, null) stores {} and a
     * later getString returns null.
     */
    override fun putString(key: String, value: String?) {
        insertValue(key, JSONObject().put("value", value))
    }

    override fun putList(key: String, list: List<Any?>?) {
        // The when subject is the constant List::class, so the list goes through
        // JSONFrom.fromArray and is stored as a JSON string inside the wrapper.
        insertValue(key, JSONObject().put(
            "value",
            when (List::class as KClass<*>) {
                Map::class -> JSONFrom.fromMap(list as Map<*, *>).toString()
                List::class -> JSONFrom.fromArray(list).toString()
                else -> Parser.toJsonObject(list).toString()
            }
        ))
    }

    override fun putMap(key: String, map: Map<String, Any?>?) {
        // The subject is Map::class, so the map goes through JSONFrom.fromMap and is stored as
        // JSON text inside the wrapper.
        insertValue(key, JSONObject().put(
            "value",
            when (Map::class as KClass<*>) {
                Map::class -> JSONFrom.fromMap(map).toString()
                List::class -> JSONFrom.fromArray(map as List<*>).toString()
                else -> Parser.toJsonObject(map).toString()
            }
        ))
    }
    //endregion

    //region Get
    private fun queryValueObject(key: String): JSONObject? {
        // Any failure while querying or parsing the stored text is caught and reported as null,
        // the same as a missing row or column.
        return runCatching {
            readableDatabase.query(
                DATABASE_CONTENT,
                arrayOf(VALUE_KEY),
                "id=?",
                arrayOf(key),
                null,
                null,
                null
            ).use {
                if (it.moveToFirst()) {
                    it.getColumnIndex(VALUE_KEY).takeIf { i -> i != -1 }?.let { i -> JSONObject(it.getString(i)) }
                } else {
                    null
                }
            }
        }.getOrNull()
    }

    override fun getBoolean(key: String): Boolean? {
        // JSONObject.getBoolean throws when the field is absent or cannot be read as a boolean;
        // runCatching turns that into null.
        return runCatching { queryValueObject(key)?.getBoolean(VALUE_KEY) }.getOrNull()
    }

    override fun optBoolean(key: String, default: Boolean): Boolean {
        // The default covers a missing row through the elvis and a missing or mismatched field
        // through optBoolean.
        return queryValueObject(key)?.optBoolean(VALUE_KEY, default) ?: default
    }

    override fun getDouble(key: String): Double? {
        return runCatching { queryValueObject(key)?.getDouble(VALUE_KEY) }.getOrNull()
    }

    override fun optDouble(key: String, default: Double): Double {
        return queryValueObject(key)?.optDouble(VALUE_KEY, default) ?: default
    }

    override fun getInt(key: String): Int? {
        return runCatching { queryValueObject(key)?.getInt(VALUE_KEY) }.getOrNull()
    }

    override fun optInt(key: String, default: Int): Int {
        return queryValueObject(key)?.optInt(VALUE_KEY, default) ?: default
    }

    override fun getLong(key: String): Long? {
        return runCatching { queryValueObject(key)?.getLong(VALUE_KEY) }.getOrNull()
    }

    override fun optLong(key: String, default: Long): Long {
        return queryValueObject(key)?.optLong(VALUE_KEY, default) ?: default
    }

    override fun getString(key: String): String? {
        return runCatching { queryValueObject(key)?.getString(VALUE_KEY) }.getOrNull()
    }

    override fun optString(key: String, default: String?): String? {
        return queryValueObject(key)?.optNullableString(VALUE_KEY) ?: default
    }

    override fun getList(key: String): List<Any?>? {
        // Reads the field as text and, with the subject fixed to List::class, parses it as a
        // JSONArray converted by JSONTo.toArray.
        return queryValueObject(key)?.optString(VALUE_KEY)?.let {
            when (List::class as KClass<*>) {
                Map::class -> JSONTo.toMap(JSONObject(it)) as List<Any?>
                List::class -> (JSONTo.toArray(JSONArray(it)) as? List<Any?>)!!
                else -> (Parser.findContext(List::class.java)?.rule?.fromJson(JSONObject(it)) as? List<Any?>)!!
            }
        }
    }

    override fun getMap(key: String): Map<String, Any?>? {
        // Mirrors getList: the Map::class branch parses the text as a JSONObject and converts it
        // with JSONTo.toMap.
        return queryValueObject(key)?.optString(VALUE_KEY)?.let {
            when (Map::class as KClass<*>) {
                Map::class -> JSONTo.toMap(JSONObject(it)) as Map<String, Any?>
                List::class -> (JSONTo.toArray(JSONArray(it)) as? Map<String, Any?>)!!
                else -> (Parser.findContext(Map::class.java)?.rule?.fromJson(JSONObject(it)) as? Map<String, Any?>)!!
            }
        }
    }
    //endregion

    //region Remove
    override fun remove(key: String) {
        // Deletes only the row whose id equals key; an absent key deletes nothing.
        writableDatabase.delete(DATABASE_CONTENT, "id=?", arrayOf(key))
    }

    override fun removeAll() {
        // A null where clause deletes every row but keeps the table.
        writableDatabase.delete(DATABASE_CONTENT, null, null)
    }
    //endregion
}
