/*
 * Stores user ids and full names in a one-table SQLite database behind a process-wide singleton.
 * saveAllUsers writes a batch in one transaction, optionally clearing the table first, and
 * getUserById reads one row back as a QBUser carrying only id and name; CallActivity shows that
 * name for the opponent.
 */
package com.ixrelor.QuickBlox.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

/**
 * Keeps the call opponents (id and display name) in a local SQLite table, so the call screen can
 * name them.
 */
public class QbUsersDbManager {

    private static final String DB_NAME = "qb_users.db";
    /**
     * Raising this runs onUpgrade, which drops the table, so every stored name is gone until
     * saveAllUsers runs again.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_USERS = "users";
    private static final String COLUMN_ID = "user_id";
    private static final String COLUMN_FULL_NAME = "full_name";

    private static QbUsersDbManager instance;

    private final DbHelper dbHelper;

    private QbUsersDbManager(Context context) {
        dbHelper = new DbHelper(context);
    }

    public static synchronized QbUsersDbManager getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton keeps no activity alive.
            instance = new QbUsersDbManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the users, replacing a stored user with the same id. With deleteOld the table is
     * emptied first.
     */
    public void saveAllUsers(ArrayList<QBUser> users, boolean deleteOld) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // One transaction for the whole batch: if any step throws, endTransaction without
        // setTransactionSuccessful rolls everything back, the delete included, so the old rows
        // survive.
        db.beginTransaction();
        try {
            if (deleteOld) {
                db.delete(TABLE_USERS, null, null);
            }
            for (QBUser user : users) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_ID, user.getId());
                values.put(COLUMN_FULL_NAME, user.getFullName());
                // user_id is the primary key, so CONFLICT_REPLACE overwrites an existing row; when
                // the list holds the same id twice, the later entry wins.
                db.insertWithOnConflict(TABLE_USERS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored user with this id, or null.
     */
    public QBUser getUserById(Integer userId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_USERS, new String[]{COLUMN_ID, COLUMN_FULL_NAME},
                COLUMN_ID + " = ?", new String[]{String.valueOf(userId)}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // Only id and full name are set; every other QBUser field keeps its default.
                QBUser user = new QBUser(cursor.getInt(0));
                user.setFullName(cursor.getString(1));
                return user;
            }
            return null;
        } finally {
            // Closed in finally so neither the early return nor an exception leaks the cursor.
            cursor.close();
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_USERS + " ("
                    + COLUMN_ID + " INTEGER PRIMARY KEY, "
                    + COLUMN_FULL_NAME + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERS);
            onCreate(db);
        }
    }
}
