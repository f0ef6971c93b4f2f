package com.gartavik.south.movies;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SqliteTest {

    private static int count(sqlite db, String table) {
        try (Cursor cursor = db.queryTable(table)) {
            return cursor.getCount();
        }
    }

    @Test
    public void upgradeFromVersionOneRecreatesTablesThatStoreQueryAndDelete() {
        Context context = RuntimeEnvironment.getApplication();
        File path = context.getDatabasePath("hmovie");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("create table hmve (id TEXT,name TEXT,link TEXT)");
        old.execSQL("create table htrl (id TEXT,name TEXT,link TEXT)");
        old.execSQL("create table adview (admob_banner TEXT)");
        old.execSQL("insert into htrl values('9','old','link')");
        old.setVersion(1);
        old.close();

        sqlite db = new sqlite(context);
        assertEquals(0, count(db, "trl"));

        db.insertRow("mve", "1", "Movie", "m.mp4", "", "", "", "", "");
        db.insertRow("trl", "2", "Trailer", "t.mp4", "", "", "", "", "");
        db.insertRow("ad", "b", "i", "b1", "i1", "fb", "fi", "fb1", "fi1");
        db.insertRow("other", "3", "Nothing", "n.mp4", "", "", "", "", "");
        try (Cursor ad = db.queryTable("ad")) {
            ad.moveToFirst();
            assertEquals("fi1", ad.getString(7));
        }
        try (Cursor trailers = db.queryTable("trl")) {
            trailers.moveToFirst();
            assertEquals("Trailer", trailers.getString(1));
            assertEquals(1, trailers.getCount());
        }

        db.delete("mve");
        assertEquals(0, count(db, "mve"));
        assertEquals(1, count(db, "trl"));
        db.delete("trl");
        db.delete("ad");
        assertEquals(0, count(db, "trl"));
        assertEquals(0, count(db, "ad"));
        db.close();
    }
}
