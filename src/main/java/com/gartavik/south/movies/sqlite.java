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

    public void insertRow(String table, String id, String name, String link, String s1, String s2, String s3, String s4, String s5) {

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
                args = new Object[]{id, name, link, s1, s2, s3, s4, s5};
            } else {
                return;
            }
        }

        Log.d("Quryy", query);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, args);
    }

    public Cursor queryTable(String query) {
        SQLiteDatabase s;
        if (query.equals("mve")) {
            s = this.getReadableDatabase();
            return s.rawQuery("select * from hmve", null);
        } else if (query.equals("trl")) {
            s = this.getReadableDatabase();
            return s.rawQuery("select * from htrl", null);
        } else {
            s = this.getReadableDatabase();
            return s.rawQuery("select * from adview", null);
        }
    }

    public void delete(String query) {
        SQLiteDatabase s;
        if (query.equals("mve")) {
            s = this.getWritableDatabase();
            s.execSQL("delete from hmve");
        } else if (query.equals("trl")) {
            s = this.getWritableDatabase();
            s.execSQL("delete from htrl");
        } else if (query.equals("ad")) {
            s = this.getWritableDatabase();
            try {
                s.execSQL("delete from adview");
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

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
        if (arg1 < arg2) {
            db.execSQL("Drop table hmve");
            db.execSQL("Drop table htrl");
            db.execSQL("Drop table adview");
            onCreate(db);
        }

    }
}
