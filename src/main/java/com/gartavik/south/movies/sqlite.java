/*
 * Opens the local SQLite database "hmovie" at schema version 2, holding the cached movie and
 * trailer rows and an adview table. Callers pass a short key, "mve", "trl" or "ad", which each
 * method maps to hmve, htrl or adview.
 */
package com.gartavik.south.movies;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class sqlite extends SQLiteOpenHelper {

    public sqlite(Context context) {
        super(context, "hmovie", null, 2);
    }

    /**
     * Values are bound as parameters. For "mve" and "trl" only id, name and link are stored; for
     * "ad" all eight values fill adview's columns in declaration order, id first. Any other key
     * inserts nothing.
     */
    public void insertRow(String table, String id, String name, String link, String admobInter1, String fbBanner, String fbInter, String fbBanner1, String fbInter1) {

        String query;
        Object[] args;
        if (table.equals("mve")) {
            query = "insert into hmve values(?,?,?)";
            args = new Object[]{id, name, link};
        } else if (table.equals("trl")) {
            query = "insert into htrl values(?,?,?)";
            args = new Object[]{id, name, link};
        } else {
            if (table.equals("ad")) {
                query = "insert into adview values(?,?,?,?,?,?,?,?)";
                args = new Object[]{id, name, link, admobInter1, fbBanner, fbInter, fbBanner1, fbInter1};
            } else {
                return;
            }
        }

        Log.d("Quryy", query);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, args);
    }

    /**
     * Any key other than "mve" or "trl" reads adview; the caller closes the returned cursor.
     */
    public Cursor queryTable(String table) {
        SQLiteDatabase db;
        if (table.equals("mve")) {
            db = this.getReadableDatabase();
            return db.rawQuery("select * from hmve", null);
        } else if (table.equals("trl")) {
            db = this.getReadableDatabase();
            return db.rawQuery("select * from htrl", null);
        } else {
            db = this.getReadableDatabase();
            return db.rawQuery("select * from adview", null);
        }
    }

    /**
     * Unknown keys delete nothing, and any exception while clearing adview is swallowed.
     */
    public void delete(String table) {
        SQLiteDatabase db;
        if (table.equals("mve")) {
            db = this.getWritableDatabase();
            db.execSQL("delete from hmve");
        } else if (table.equals("trl")) {
            db = this.getWritableDatabase();
            db.execSQL("delete from htrl");
        } else if (table.equals("ad")) {
            db = this.getWritableDatabase();
            try {
                db.execSQL("delete from adview");
            } catch (Exception er) {

            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table hmve (id TEXT,name TEXT,link TEXT)");
        db.execSQL("create table htrl (id TEXT,name TEXT,link TEXT)");
        db.execSQL("create table adview (admob_banner TEXT" + ",admob_inter TEXT" + ",admob_banner1 TEXT" + ",admob_inter1 TEXT" + ",fb_banner TEXT" + ",fb_inter TEXT" + ",fb_banner1 TEXT" + ",fb_inter1 TEXT)");
    }

    /**
     * Drops all three tables and recreates them, so cached rows are lost on a version rise, such
     * as a version 1 database opened at version 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            db.execSQL("Drop table hmve");
            db.execSQL("Drop table htrl");
            db.execSQL("Drop table adview");
            onCreate(db);
        }

    }
}
