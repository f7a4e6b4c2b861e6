/*
 * A ContentProvider that exposes SQLite tables from DatabaseHelper. Each URI is the package name
 * plus a fixed suffix as authority, with a single path segment naming the table. Query, update and
 * delete act on that table directly. Batch upserts go through call(), where the method name
 * chooses the row layout and the argument names the table. Each entry point except getType and
 * insert first runs ensureInitialized and records the request in a small in-memory log. query,
 * update and delete also depend on onCreate having built uriMatcher.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DatabaseContentProvider extends ContentProvider {
    /**
     * Appended to the package name to form the authority, so the leading dot separates the two
     * parts.
     */
    private static final String AUTHORITY = ".io.privonor.sdk.contentprovider.database.AUTHORITY";
    /**
     * The code UriMatcher returns for any URI on this authority with exactly one path segment.
     */
    private static final int DATABASE_ACCESS_URI_MATCH = 1052672;
    /**
     * Rebuilt in onCreate. query, update and delete dereference it, so they rely on onCreate
     * having run first.
     */
    public static UriMatcher uriMatcher;
    /**
     * Set once ProviderInitializer.initialize has returned, so later entry points skip the call.
     */
    public static boolean initialized = false;
    /**
     * Filled only by logOperation, which keeps it to five entries. The synchronized wrapper guards
     * each single list call but not the size check followed by a write.
     */
    public static final List recentLogs = Collections.synchronizedList(new ArrayList(5));

    public static Uri getTableUri(Context context, String tableName) {
        return Uri.parse("content://" + context.getPackageName() + AUTHORITY).buildUpon().appendPath(tableName).build();
    }

    public static void ensureInitialized() {
        if (!initialized) {
            // If initialize throws, the flag stays false and the next entry point tries again.
            ProviderInitializer.initialize();
            initialized = true;
        }
    }

    public static void logOperation(String operation, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            DateTimeFormatter dateFormat = AppCreatives.DATE_FORMAT;
            // Arrays.toString renders a null array as "null", so missing arguments still produce a
            // line with all seven pipe-separated fields.
            String entry = System.currentTimeMillis() + " | " + operation + " | " + uri + " | " + Arrays.toString(projection) + " | " + selection + " | " + Arrays.toString(selectionArgs) + " | " + sortOrder;
            List list = recentLogs;
            // the log holds at most five entries
            if (list.size() == 5) {
                // Traced: with [a,b,c,d,e] full, adding f rotates to [e,a,b,c,d] and overwrites
                // index 0, giving [f,a,b,c,d]. Adding g then gives [g,f,a,b,c].
                Collections.rotate(list, 1);
                list.set(0, entry);
            } else {
                list.add(entry);
            }
        } catch (Exception e) {
            // Logging failures are swallowed so they never abort the provider operation that asked
            // for the log line.
            Logger.w("Pokemon", e);
        }
    }

    @Override // android.content.ContentProvider
    public final Bundle call(String method, String arg, Bundle extras) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        ensureInitialized();
        // The method, argument and extras travel in the projection slot of the log line, since
        // call has no URI or selection of its own.
        logOperation("CALL", null, new String[]{method, arg, extras.toString()}, null, null, null);
        SQLiteDatabase writableDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
        try {
            // Each case reads "count" from extras, then the bundles stored under the keys "0" to
            // count-1, writing them into the table named by arg. A missing count reads as 0 and
            // writes nothing. Missing bundles are skipped. All rows for one call share one
            // transaction.
            switch (method) {
                case "insert_partner_app":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues(14);
                                contentValues.put("package_name", bundle.getString("package_name"));
                                contentValues.put("install_clicked", Long.valueOf(bundle.getLong("install_clicked")));
                                contentValues.put("installed", Boolean.valueOf(bundle.getBoolean("installed")));
                                contentValues.put("click_uuid", bundle.getString("click_uuid"));
                                contentValues.put("view_uuid", bundle.getString("view_uuid"));
                                contentValues.put("creative_set_uuid", bundle.getString("creative_set_uuid"));
                                contentValues.put("targeting_group_uuid", bundle.getString("targeting_group_uuid"));
                                contentValues.put("click_url", bundle.getString("click_url"));
                                contentValues.put("view_url", bundle.getString("view_url"));
                                contentValues.put("campaign_uuid", bundle.getString("campaign_uuid"));
                                contentValues.put("usage", Long.valueOf(bundle.getLong("usage")));
                                contentValues.put("last_reward_time", Long.valueOf(bundle.getLong("last_reward_time")));
                                contentValues.put("app_name", bundle.getString("app_name"));
                                contentValues.put("installed_at", Long.valueOf(bundle.getLong("installed_at")));
                                contentValues.put("post_install_reward_coins", Integer.valueOf(bundle.getInt("post_install_reward_coins")));
                                contentValues.put("hide_engagement_notif", Boolean.valueOf(bundle.getBoolean("hide_engagement_notif")));
                                contentValues.put("campaign_type", bundle.getString("campaign_type"));
                                // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE. A row
                                // that collides returns -1 instead of throwing, and the update by
                                // package_name then overwrites it, giving an upsert.
                                if (writableDatabase.insertWithOnConflict(arg, null, contentValues, 4) == -1) {
                                    writableDatabase.update(arg, contentValues, "package_name = ?", new String[]{bundle.getString("package_name")});
                                }
                            }
                        }
                        // Marks the batch to commit when endTransaction runs in the finally block.
                        // An exception before this line rolls back every row of the batch.
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                case "insert_app_list_entry":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues(4);
                                contentValues.put("package_name", bundle.getString("package_name"));
                                contentValues.put("installed_at", Long.valueOf(bundle.getLong("installed_at")));
                                contentValues.put("flags", Integer.valueOf(bundle.getInt("flags")));
                                contentValues.put("seconds_sum", Long.valueOf(bundle.getLong("seconds_sum")));
                                if (writableDatabase.insertWithOnConflict(arg, null, contentValues, 4) == -1) {
                                    writableDatabase.update(arg, contentValues, "package_name = ?", new String[]{bundle.getString("package_name")});
                                }
                            }
                        }
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                case "insert_app_launch_activity_entry":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues(2);
                                contentValues.put("package_name", bundle.getString("package_name"));
                                contentValues.put("activity_name", bundle.getString("activity_name"));
                                // There is no update fallback here, so a conflicting row keeps its
                                // stored values and the new one is dropped.
                                writableDatabase.insertWithOnConflict(arg, null, contentValues, 4);
                            }
                        }
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                case "insert_app_activity_log_entry":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("package_name", bundle.getString("package_name"));
                                contentValues.put("start", Long.valueOf(bundle.getLong("start")));
                                contentValues.put("stop", Long.valueOf(bundle.getLong("stop")));
                                contentValues.put("is_partner_app", Boolean.valueOf(bundle.getBoolean("is_partner_app")));
                                contentValues.put("is_sending", Boolean.valueOf(bundle.getBoolean("is_sending")));
                                contentValues.put("transaction_id", bundle.getString("transaction_id"));
                                contentValues.put("updated_at", Long.valueOf(bundle.getLong("updated_at")));
                                if (writableDatabase.insertWithOnConflict(arg, null, contentValues, 4) == -1) {
                                    // Rows are keyed by package and start time. The start value is
                                    // concatenated into the SQL as a long literal while the
                                    // package is bound, for example "package_name = ? AND start =
                                    // 1700".
                                    writableDatabase.update(arg, contentValues, "package_name = ? AND start = " + bundle.getLong("start"), new String[]{bundle.getString("package_name")});
                                }
                            }
                        }
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                case "insert_partner_app_icon":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues(2);
                                contentValues.put("package_name", bundle.getString("package_name"));
                                // Stores the raw icon bytes as a blob under the package name.
                                contentValues.put("image_data", bundle.getByteArray("image_data"));
                                if (writableDatabase.insertWithOnConflict(arg, null, contentValues, 4) == -1) {
                                    writableDatabase.update(arg, contentValues, "package_name = ?", new String[]{bundle.getString("package_name")});
                                }
                            }
                        }
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                case "insert_reward_level":
                    writableDatabase.beginTransaction();
                    try {
                        int count = extras.getInt("count");
                        for (int index = 0; index < count; index++) {
                            Bundle bundle = extras.getBundle(String.valueOf(index));
                            if (bundle != null) {
                                ContentValues contentValues = new ContentValues(5);
                                contentValues.put("level", Integer.valueOf(bundle.getInt("level")));
                                contentValues.put("package_name", bundle.getString("package_name"));
                                contentValues.put("seconds", Long.valueOf(bundle.getLong("seconds")));
                                contentValues.put("value", Long.valueOf(bundle.getLong("value")));
                                contentValues.put("currency", bundle.getString("currency"));
                                if (writableDatabase.insertWithOnConflict(arg, null, contentValues, 4) == -1) {
                                    // Rows are keyed by package and level, with the int level
                                    // written into the clause as a literal.
                                    writableDatabase.update(arg, contentValues, "package_name = ? AND level = " + bundle.getInt("level"), new String[]{bundle.getString("package_name")});
                                }
                            }
                        }
                        writableDatabase.setTransactionSuccessful();
                        break;
                    } finally {
                        writableDatabase.endTransaction();
                    }
                // An unknown method name writes nothing. The writable database has still been
                // opened above.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure in a batch is logged and swallowed. That batch's transaction has already
            // rolled back in its finally block.
            Logger.w("Pokemon", e);
        }
        // The result Bundle is always null, so callers cannot read row counts or IDs from call.
        return null;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        ensureInitialized();
        logOperation("DELETE", uri, null, selection, selectionArgs, null);
        if (uriMatcher.match(uri) == DATABASE_ACCESS_URI_MATCH) {
            // The matcher pattern admits exactly one segment, so this first segment is the whole
            // table name.
            String tableName = uri.getPathSegments().get(0);
            if (tableName == null) {
                throw new IllegalArgumentException("table name must not be null");
            }
            if (selection == null) {
                // With "1" as the where clause, SQLiteDatabase.delete removes every row and still
                // reports how many it deleted, which a null clause would not.
                selection = "1";
            }
            SQLiteDatabase writableDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
            try {
                writableDatabase.beginTransaction();
                int deleted = writableDatabase.delete(tableName, selection, selectionArgs);
                Logger.info("Playtime", "Deleted " + deleted + " records from " + tableName);
                writableDatabase.setTransactionSuccessful();
                // The return runs before finally, so the transaction commits after the count is
                // taken.
                return deleted;
            } finally {
                writableDatabase.endTransaction();
            }
        }
        // URIs on another authority, or with no segment or several segments, end here.
        throw new IllegalArgumentException("unsupported uri " + uri);
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // The MIME type is built without consulting uriMatcher, so every URI gets the same
        // single-item type, for example
        // vnd.android.cursor.item/vnd.com.example.app.io.privonor.sdk.contentprovider.database.AUTHORITY.item.
        String authority = context.getPackageName() + AUTHORITY;
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        // Writes nothing and returns null. Rows are added through the batch methods of call.
        Logger.log("wtf", "Playtime", "Method DatabaseContentProvider.insert is not implemented", null);
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // -1 is UriMatcher.NO_MATCH, returned for any URI that matches no registered pattern.
        uriMatcher = new UriMatcher(-1);
        if (getContext() == null) {
            Logger.warn("Playtime", "Could not add uri match because context is null");
            // Returning false leaves the matcher empty, so every later query, update or delete
            // falls to its unsupported-URI exception.
            return false;
        }
        ensureInitialized();
        // "*" matches any single path segment, so every table name on this authority maps to the
        // same code.
        uriMatcher.addURI(getContext().getPackageName() + AUTHORITY, "*", DATABASE_ACCESS_URI_MATCH);
        return true;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        ensureInitialized();
        logOperation("QUERY", uri, projection, selection, selectionArgs, sortOrder);
        if (uriMatcher.match(uri) == DATABASE_ACCESS_URI_MATCH) {
            String tableName = uri.getPathSegments().get(0);
            if (tableName == null) {
                throw new NullPointerException("table name must not be null");
            }
            // The query runs on the readable database without grouping or a transaction. The
            // caller owns the returned cursor and must close it.
            return DatabaseHelper.getInstance(context).getReadableDatabase().query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
        }
        throw new IllegalArgumentException("unsupported uri " + uri);
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        ensureInitialized();
        // The log line keeps the selection and its arguments but not the new column values.
        logOperation("UPDATE", uri, null, selection, selectionArgs, null);
        if (uriMatcher.match(uri) == DATABASE_ACCESS_URI_MATCH) {
            String tableName = uri.getPathSegments().get(0);
            if (tableName == null) {
                throw new IllegalArgumentException("table name must not be null");
            }
            SQLiteDatabase writableDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                // A null selection makes SQLiteDatabase.update change every row in the table.
                int updated = writableDatabase.update(tableName, values, selection, selectionArgs);
                writableDatabase.setTransactionSuccessful();
                // As in delete, the count is taken before the finally block commits the
                // transaction.
                return updated;
            } finally {
                writableDatabase.endTransaction();
            }
        }
        throw new IllegalArgumentException("unsupported uri " + uri);
    }
}
