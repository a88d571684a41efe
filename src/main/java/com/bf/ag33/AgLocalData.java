/*
 * Stores data in a SQLite file with two tables: SRSList, holding one server row per (groupid,
 * appid) pair, and KVData, a map from string to string. addSRS and addKVData upsert: they look for
 * the primary key first, then call the matching update method or insert a row. getSRSList turns
 * every SRSList row into an SRSData object. getKVData returns an empty string both when a key is
 * missing and when the query fails.
 */
package com.bf.ag33;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class AgLocalData extends SQLiteOpenHelper {

    /**
     * One SRSList row, with fields that mirror its columns.
     */
    public class SRSData {
        public int groupid;
        public int appid;
        public int speed;
        public int load;
        public String ip;
        public int port;

        public SRSData(int gid, int aid, int s, int l, String ipstr, int p) {
            groupid = gid;
            appid = aid;
            speed = s;
            load = l;
            ip = ipstr;
            port = p;
        }
    }

    public AgLocalData(Context context) {
        // Database version 1, and onUpgrade does nothing, so raising the version would leave the
        // existing tables unchanged.
        super(context, "AgLocalData.db", null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite primary key allows at most one row per group and app pair, so a plain
        // INSERT of a duplicate would fail; addSRS checks for the row first.
        db.execSQL("CREATE TABLE 'SRSList' ('groupid'  INTEGER NOT NULL,'appid'  INTEGER NOT NULL,'speed'  INTEGER NOT NULL DEFAULT 0,'load'  INTEGER NOT NULL DEFAULT 0,'ip'  TEXT NOT NULL,'port'  INTEGER NOT NULL DEFAULT 0,PRIMARY KEY ('groupid', 'appid'))");
        db.execSQL("CREATE TABLE 'KVData' ('key'  TEXT NOT NULL,'value'  TEXT NOT NULL,PRIMARY KEY ('key'))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addSRS(int groupid ,int appid,int speed,int load,String ip,int port) {
        SQLiteDatabase db;

        db=getReadableDatabase();
        Cursor c= db.rawQuery("SELECT * FROM SRSList WHERE groupid=? AND appid=?",new String[] {Integer.toString(groupid),Integer.toString(appid)});
        // If a row exists it is updated; otherwise one is inserted. The integers are formatted
        // into the SQL text and ip is bound as a parameter. String.valueOf turns a null ip into
        // the text "null", which satisfies NOT NULL.
        if (c.moveToNext()) {
            updateSRS(groupid, appid, speed, load, ip, port);
        } else {
            getWritableDatabase().execSQL(String.format("INSERT INTO SRSList(groupid,appid,speed,load,ip,port)VALUES(%d,%d,%d,%d,?,%d)", groupid, appid, speed, load, port), new Object[]{String.valueOf(ip)});
        }
        // The cursor is closed only after the update or insert has run.
        c.close();
    }

    public void removeSRS(int groupid ,int appid) {
        getWritableDatabase().execSQL(String.format("DELETE FROM SRSList WHERE groupid=%d AND appid=%d", groupid, appid));
    }

    public void removeAllSRS() {
        getWritableDatabase().execSQL("DELETE FROM SRSList");
    }

    public void updateSRS(int groupid ,int appid,int speed,int load,String ip,int port) {
        getWritableDatabase().execSQL(String.format("UPDATE SRSList SET speed=%d,load=%d,ip=?,port=%d WHERE groupid=%d AND appid=%d",speed,load,port,groupid,appid), new Object[]{String.valueOf(ip)});
    }

    public ArrayList<SRSData> getSRSList() {
        Cursor c;
        ArrayList<SRSData> sl=new ArrayList<>();

        // Rows come back sorted by groupid and then appid, for example (1,2), (1,5), (2,1).
        c=getReadableDatabase().rawQuery("SELECT * FROM SRSList ORDER BY groupid,appid",null);
        while (c.moveToNext()) {
            SRSData sd=new SRSData(c.getInt(c.getColumnIndex("groupid")),c.getInt(c.getColumnIndex("appid")),c.getInt(c.getColumnIndex("speed")),c.getInt(c.getColumnIndex("load")),c.getString(c.getColumnIndex("ip")),c.getInt(c.getColumnIndex("port")));
            Log.i("AgLocalData",String.format("SRSList groupid=%d,appid=%d,ip=%s,port=%d",sd.groupid,sd.appid,sd.ip,sd.port));
            sl.add(sd);
        }
        c.close();
        return sl;
    }

    public void addKVData(String key,String value) {
        SQLiteDatabase db;
        db=getReadableDatabase();
        Cursor c=db.rawQuery("SELECT value FROM KVData WHERE key=?",new String[]{key});
        if (c.moveToNext()) {
            updateKVData(key, value);
        } else {
            // Null keys or values are stored as the text "null" because of String.valueOf.
            getWritableDatabase().execSQL("INSERT INTO KVData(key,value)VALUES(?,?)",new Object[]{String.valueOf(key),String.valueOf(value)});
        }
        c.close();
    }

    public void removeKVData(String key) {
        getWritableDatabase().execSQL("DELETE FROM KVData WHERE key=?",new Object[]{String.valueOf(key)});
    }

    public void removeAllKVData() {
        getWritableDatabase().execSQL("DELETE FROM KVData");
    }

    public void updateKVData(String key,String value) {
        // Only changes an existing row; an unknown key changes nothing and raises no error.
        getWritableDatabase().execSQL("UPDATE KVData SET value=? WHERE key=?",new Object[]{String.valueOf(value),String.valueOf(key)});
    }

    public String getKVData(String key) {
        Cursor c;
        // Because of this default, a stored empty value looks the same as a missing key.
        String r="";
        try {
            c=getReadableDatabase().rawQuery("SELECT value FROM KVData WHERE key=?",new String[]{key});
            if (c.moveToNext()) {
                r=c.getString(c.getColumnIndex("value"));
            }
            // If rawQuery throws, no cursor was created, and the catch only prints the error.
            c.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return r;
    }
}
