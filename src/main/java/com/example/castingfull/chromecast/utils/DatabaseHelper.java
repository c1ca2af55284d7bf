/*
 * Stores TV show reminders in one SQLite table, Show_Reminder, inside the TvGuide.db file, with
 * insert, query, update and delete helpers over it. SQLiteOpenHelper calls onCreate only when the
 * database file does not exist yet, which creates the table. Each helper then opens the writable
 * database itself, so callers need nothing beyond a constructed object. The column constants are
 * lowercase while the CREATE statement uses uppercase names; SQLite matches column names without
 * regard to case, so both refer to the same columns. Query methods return open Cursors that the
 * caller must close.
 */
package com.example.castingfull.chromecast.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    private final String TAG = this.getClass().getSimpleName();
    public static final String  DATABASE_NAME = "TvGuide.db";
    public static final String   DATABASE_PATH = "TvGuide.db";
    public static final String TABLE_NAME = "Show_Reminder";
    public static final String COL_1 = "ID";
    public static final String COL_2 = "programme_id";
    public static final String COL_3 = "programe_name";
    public static final String COL_4 = "date";
    public static final String COL_5 = "start_time";
    public static final String COL_6 = "end_time";
    public static final String COL_7 = "channel_name";
    public static final String COL_8 = "channel_no";
    public static final String COL_9 = "provider_id";
    public static final String COL_10 = "show_id";
    public static final String COL_11 = "ref_id";

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file. A higher value
     * triggers onUpgrade.
     */
    private static final int DATABASE_VERSION = 3;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.e(TAG, "onCreate: "+DATABASE_NAME);
        // REF_ID is declared with no type, so SQLite stores each value as given, with no type
        // conversion.
        db.execSQL("create table " + TABLE_NAME +" (ID INTEGER PRIMARY KEY AUTOINCREMENT,PROGRAMME_ID INT,PROGRAME_NAME TEXT,DATE TEXT,START_TIME TEXT,END_TIME TEXT,CHANNEL_NAME TEXT,CHANNEL_NO INT,PROVIDER_ID TEXT,SHOW_ID INT,REF_ID)");
    }

    /**
     * Raising DATABASE_VERSION runs this method, which changes nothing, so an existing table keeps
     * its current columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteAll(){

        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every reminder row. The AUTOINCREMENT counter in sqlite_sequence is not reset,
        // so new IDs continue past the old ones.
        db.execSQL("delete from "+ TABLE_NAME);
    }

    public long insertData(int programme_id,String programme_name,String date,String start_time,String end_time,String channelname,int channel_no,String provider_id,int show_id,String refid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2,programme_id);
        contentValues.put(COL_3,programme_name);
        contentValues.put(COL_4,date);
        contentValues.put(COL_5,start_time);
        contentValues.put(COL_6,end_time);
        contentValues.put(COL_7,channelname);
        contentValues.put(COL_8,channel_no);
        contentValues.put(COL_9,provider_id);
        contentValues.put(COL_10,show_id);
        contentValues.put(COL_11,refid);
        // insert returns the new row's ID, or -1 if the insert failed; the first row of a fresh
        // table gets 1.
        long result = db.insert(TABLE_NAME,null ,contentValues);
        return result;
    }

    public Cursor getAllData() {
        try {
            // A failure while opening or querying is logged and turned into null, so callers must
            // check for null before reading the Cursor.
            SQLiteDatabase db = this.getWritableDatabase();
            Log.d(TAG, "Successfully opened: " + db.isOpen());
            Cursor res = db.rawQuery("select * from " + TABLE_NAME, null);
            return res;
        }
        catch (Exception e){
            Log.e(TAG, "getAllData error: "+e.toString() );
            return null;
        }
    }

    public Cursor getchannel(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The int is quoted as text, and SQLite converts '5' to 5 for the integer ID column, so
        // this matches the row whose ID is 5.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where ID = '"+id+"'",null);
        return res;
    }

    public boolean updateData(String id,int programme_id,String programme_name,String date,String start_time,String end_time,String channelname,int channel_no,String provider_id,int show_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1,id);
        contentValues.put(COL_2,programme_id);
        contentValues.put(COL_3,programme_name);
        contentValues.put(COL_4,date);
        contentValues.put(COL_5,start_time);
        contentValues.put(COL_6,end_time);
        contentValues.put(COL_7,channelname);
        contentValues.put(COL_8,channel_no);
        contentValues.put(COL_9,provider_id);
        contentValues.put(COL_10,show_id);
        // ID is rewritten with the same value it is matched on. REF_ID is not among the values, so
        // it keeps its stored value.
        db.update(TABLE_NAME,contentValues, "ID = ?",new String[] { id });
        // true is returned whatever update reports, including when no row has that ID.
        return true;
    }

    public Integer deleteData (String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on PROGRAMME_ID, not the row ID, so every reminder for that programme is
        // removed. The result is the number of rows deleted.
        return db.delete(TABLE_NAME, "PROGRAMME_ID = ?",new String[] {id});
    }

    public Integer deleteNotificationData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by the AUTOINCREMENT row ID, so at most one row goes.
        return db.delete(TABLE_NAME, "ID = ?",new String[] {id});
    }

    public Integer deleteData_show (String showid) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every reminder row that has this SHOW_ID and returns how many rows went.
        return db.delete(TABLE_NAME, "SHOW_ID = ?",new String[] {showid});
    }

    public Cursor selectdata(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Looks up by programme_id, which may match several rows, unlike getchannel, which looks
        // up by row ID.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where programme_id = '"+id+"'",null);
        return res;
    }
}
