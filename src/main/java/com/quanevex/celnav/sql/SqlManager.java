/*
 * Saves and restores the sights log through one SQLite table. Each column of a row maps to one
 * constructor argument of Sight, and readSql passes them in the order saveSql writes them.
 */
package com.quanevex.celnav.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;

/**
 * Keeps the sights log in an SQLite database across runs. The start calls init once; saveSql and
 * readSql then replace the stored sights, or the log, with the other.
 */
public class SqlManager {

    static final String TABLE = "sights";
    static SQLiteOpenHelper helper;

    public static void init(Context context) {
        // Closing an earlier helper lets init run again, as when the activity is created anew,
        // without leaving the old database open.
        if (helper != null) helper.close();
        // The application context keeps the helper from holding the activity. The table from
        // onCreate is made on first use of the database.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "sights.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "body INTEGER, description TEXT, timestamp TEXT, dec_rad REAL, ra_rad REAL, "
                        + "hs_deg REAL, dip_deg REAL, ie_deg REAL, gst_hrs REAL, sd_deg REAL, hp_deg REAL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
    }

    public static void saveSql() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The delete and all the inserts share one transaction. If any step throws, endTransaction
        // runs without setTransactionSuccessful, and the rows from the last save remain.
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            // One row per sight, in list order. AUTOINCREMENT gives them rising _id values, and
            // readSql sorts by _id to rebuild the same order.
            for (Sight s : SightsManager.sights) {
                ContentValues v = new ContentValues();
                v.put("body", s.body.toInt);
                v.put("description", s.description);
                v.put("timestamp", s.timestamp);
                v.put("dec_rad", s.decRad());
                v.put("ra_rad", s.raRad());
                v.put("hs_deg", s.Hs_deg);
                v.put("dip_deg", s.dipDeg());
                v.put("ie_deg", s.indexErrorDeg());
                v.put("gst_hrs", s.gst());
                v.put("sd_deg", s.sdCorrectionDeg());
                v.put("hp_deg", s.horizontal_parallax_deg);
                db.insert(TABLE, null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void readSql() {
        // The log is emptied first, so reading twice does not duplicate sights. appendNew then
        // notifies the listeners once per row.
        SightsManager.clearAll();
        // try-with-resources closes the cursor. getColumnIndexOrThrow throws if a column is
        // missing from the table.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                SightsManager.appendNew(new Sight(
                        Sight.Body.fromInt(c.getInt(c.getColumnIndexOrThrow("body"))),
                        c.getString(c.getColumnIndexOrThrow("description")),
                        c.getString(c.getColumnIndexOrThrow("timestamp")),
                        c.getDouble(c.getColumnIndexOrThrow("dec_rad")),
                        c.getDouble(c.getColumnIndexOrThrow("ra_rad")),
                        c.getDouble(c.getColumnIndexOrThrow("hs_deg")),
                        c.getDouble(c.getColumnIndexOrThrow("dip_deg")),
                        c.getDouble(c.getColumnIndexOrThrow("ie_deg")),
                        c.getDouble(c.getColumnIndexOrThrow("gst_hrs")),
                        c.getDouble(c.getColumnIndexOrThrow("sd_deg")),
                        c.getDouble(c.getColumnIndexOrThrow("hp_deg"))));
            }
        }
    }
}
