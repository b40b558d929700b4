/*
 * Exposes one SQLite table, game_items (id, package name, click time), through a content provider
 * under the com.chatgpt.game authority. A UriMatcher maps the collection path to code 1 and a
 * numeric item path to code 2; query, update and delete narrow to one row for code 2 by adding an
 * _id clause, while insert accepts only the collection path. Each write notifies observers of the
 * URI it was given, and query registers its cursor for that same URI. The database helper is built
 * in onCreate, which the other methods rely on having run.
 */
package com.openai.chatgpt.service;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public class GameContentProvider extends ContentProvider {


    public static final class GameContract {
        public static final Uri contentUri = Uri.parse("content://com.chatgpt.game/game_items");
    }

    /**
     * Code 1 is the whole table and code 2 a single row whose id is the last path segment; any
     * other URI matches as NO_MATCH and each method throws for it.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.chatgpt.game", "game_items", 1);
        uriMatcher.addURI("com.chatgpt.game", "game_items/#", 2);
    }

    /**
     * Maps each column a caller may request to itself, so SQLiteQueryBuilder translates
     * projections in query through it.
     */
    public static HashMap<String, String> projectionMap;

    static {
        projectionMap = new HashMap<>();
        projectionMap.put("_id", "_id");
        projectionMap.put("packagename", "packagename");
        projectionMap.put("clicktime", "clicktime");
    }

    public DatabaseHelper dbHelper;

    /**
     * The notification is skipped when the provider has no context.
     */
    public final void notifyUriChanged(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch (uriMatcher.match(uri)) {
            case 1: {
                break;
            }
            case 2: {
                String id = uri.getPathSegments().get(1);
                // The caller's selection is kept but wrapped: for game_items/5 with selection
                // "clicktime>0" the segments are game_items and 5, giving "_id=5 AND
                // (clicktime>0)", and selectionArgs still bind to its placeholders.
                selection = new StringBuilder("_id=").append(id).append(!TextUtils.isEmpty(selection) ? (" AND (" + selection + ")") : "").toString();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // For the collection URI the caller's selection is used unchanged, so a null selection
        // removes every row; the result is the count of rows deleted.
        result = db.delete("game_items", selection, selectionArgs);
        notifyUriChanged(uri);
        return result;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/vnd.com.chatgpt.game.game_items";
            case 2:
                return "vnd.android.cursor.item/vnd.com.chatgpt.game.game_items";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Works on a copy so the caller's values are left as given; a null argument becomes an
        // empty set, which then fails the required-column check below.
        ContentValues mValues = values != null ? new ContentValues(values) : new ContentValues();

        long now = System.currentTimeMillis();

        // Make sure that the fields are all set
        if (mValues.containsKey("clicktime") && mValues.containsKey("packagename")) {

        } else {
            // Both clicktime and packagename must be supplied, and a missing one is reported
            // before the database is opened.
            throw new SQLException("Value is null !");
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        long rowID = db.insert("game_items", null, mValues);

        // If record is added successfully
        if (rowID > 0) {
            Uri itemUri = ContentUris.withAppendedId(GameContract.contentUri, rowID);
            // Observers of the collection URI that was passed in are notified, not the new item
            // URI.
            notifyUriChanged(uri);
            return itemUri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public boolean onCreate() {
        // Only the helper is built here; the database file is opened on the first get*Database
        // call, which is when the table is created or upgraded.
        dbHelper = new DatabaseHelper(getContext());

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case 1:
                qb.setTables("game_items");
                qb.setProjectionMap(projectionMap);
                break;
            case 2:
                qb.setTables("game_items");
                qb.setProjectionMap(projectionMap);
                // The id clause is combined with the caller's selection by AND when the query
                // runs.
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        if (getContext() != null) {
            // Registering the cursor for this URI lets later notifyUriChanged calls on it signal
            // observers to reload.
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                break;
            case 2:
                String itemId = uri.getPathSegments().get(1);
                selection = new StringBuilder("_id=").append(itemId).append(!TextUtils.isEmpty(selection) ?
                        (" AND (" + selection + ")") : "").toString();
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // As with delete, the collection URI applies the caller's selection as given, and the
        // result is the count of rows changed.
        count = db.update("game_items", values, selection, selectionArgs);
        notifyUriChanged(uri);
        return count;
    }

    /**
     * Opens game_items.db at version 2; a stored file with a lower version goes through onUpgrade.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, "game_items.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(
                    "CREATE TABLE game_items (" +
                            "_id INTEGER PRIMARY KEY," +
                            "packagename TEXT," +
                            "clicktime INTEGER" +
                            ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards every stored row by dropping the table and recreating it with
            // the same schema as onCreate.
            db.execSQL("DROP TABLE IF EXISTS game_items");
            db.execSQL(
                    "CREATE TABLE game_items (" +
                            "_id INTEGER PRIMARY KEY," +
                            "packagename TEXT," +
                            "clicktime INTEGER" +
                            ");");
        }
    }
}
