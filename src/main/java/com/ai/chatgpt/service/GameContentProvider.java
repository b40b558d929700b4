/*
 * Exposes one SQLite table of package names and click times to other components through content
 * URIs. Each request is routed by matching its URI to either the whole table or a single row
 * chosen by numeric id. onCreate only builds the open helper, and each query, insert, update and
 * delete then opens the database through it. Successful writes notify observers of the request
 * URI, and query cursors register on that same URI so they receive those notifications. Unmatched
 * URIs raise IllegalArgumentException.
 */
package com.ai.chatgpt.service;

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

    public static final class Contract {
        public static final Uri contentUri = Uri.parse("content://com.chatgpt.game/game_items");
    }

    /**
     * Code 1 means the whole table and code 2 means one row whose id is the second path segment;
     * match returns -1 for anything else.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);
    /**
     * Maps each public column name to itself, so SQLiteQueryBuilder translates only these three
     * columns in a projection.
     */
    public static HashMap<String, String> projectionMap;

    static {
        uriMatcher.addURI("com.chatgpt.game", "game_items", 1);
        uriMatcher.addURI("com.chatgpt.game", "game_items/#", 2);
        HashMap<String, String> hashMap = new HashMap<>();
        projectionMap = hashMap;
        hashMap.put("_id", "_id");
        projectionMap.put("packagename", "packagename");
        projectionMap.put("clicktime", "clicktime");
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Schema version 2; moving past an older version runs onUpgrade, which drops the table
            // with all its rows before recreating it, so stored clicks do not survive a version
            // change.
            super(context, "game_items.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE game_items (_id INTEGER PRIMARY KEY,packagename TEXT,clicktime INTEGER);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS game_items");
            db.execSQL("CREATE TABLE game_items (_id INTEGER PRIMARY KEY,packagename TEXT,clicktime INTEGER);");
        }
    }

    /**
     * Notification is skipped while getContext returns null, which happens before the provider is
     * attached.
     */
    public final void notifyChange2(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    public DatabaseHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        // For a row URI such as game_items/7 the clause is "_id=7", or "_id=7 AND (selection)"
        // when the caller adds one; -1 marks an unmatched URI so the check below throws instead of
        // returning a count.
        int delete = match != 1 ? match != 2 ? -1 : writableDatabase.delete("game_items", "_id=" + ((String) uri.getPathSegments().get(1)) + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs) : writableDatabase.delete("game_items", selection, selectionArgs);
        if (delete != -1) {
            notifyChange2(uri);
            return delete;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public String getType(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == 1) {
            return "vnd.android.cursor.dir/vnd.com.chatgpt.game.game_items";
        } else if (match == 2) {
            return "vnd.android.cursor.item/vnd.com.chatgpt.game.game_items";
        }else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uriMatcher.match(uri) == 1) {
            // Works on a copy of the caller's values; a null argument becomes an empty set, which
            // then fails the key check below.
            ContentValues newValues = values != null?new ContentValues(values):new ContentValues();
            System.currentTimeMillis();
            // Both columns must be present, so a missing one aborts with SQLException before the
            // database is opened.
            if (!newValues.containsKey("clicktime")||!newValues.containsKey("packagename")) {
                throw new SQLException("Value is null !");
            }
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            long insert = writableDatabase.insert("game_items", (String) null, newValues);
            if (insert > 0) {
                Uri newUri = ContentUris.withAppendedId(Contract.contentUri, insert);
                notifyChange2(uri);
                return newUri;
            }
            throw new SQLException("Failed to insert row into ".concat(String.valueOf(uri)));
        }
        throw new IllegalArgumentException("Unknown URI ".concat(String.valueOf(uri)));
    }

    @Override
    public boolean onCreate() {
        // Only creates the helper; the database file is opened on the first getReadableDatabase or
        // getWritableDatabase call.
        this.dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        int match = uriMatcher.match(uri);
        if (match != 1) {
            if (match != 2) {
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            builder.setTables("game_items");
            builder.setProjectionMap(projectionMap);
            // Row queries are limited to that id, and SQLiteQueryBuilder joins this with any
            // caller selection using AND.
            builder.appendWhere("_id=" + ((String) uri.getPathSegments().get(1)));
        } else {
            builder.setTables("game_items");
            builder.setProjectionMap(projectionMap);
        }
        Cursor cursor = builder.query(this.dbHelper.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
        if (getContext() != null) {
            // Registering on the request URI lets notifyChange2 calls from later writes tell this
            // cursor's observers to reload.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        int match = uriMatcher.match(uri);
        // Builds the same id-plus-selection clause as delete; the result is the number of rows
        // changed.
        int update = match != 1 ? match != 2 ? -1 : writableDatabase.update("game_items", values, "_id=" + ((String) uri.getPathSegments().get(1)) + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ")" : ""), selectionArgs) : writableDatabase.update("game_items", values, selection, selectionArgs);
        if (update != -1) {
            notifyChange2(uri);
            return update;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }
}
