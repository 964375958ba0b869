/*
 * Opens a local SQLite database that holds one records table with auto-numbered ids and a name
 * column. SQLite does not enforce the declared length of 200.
 */
package com.obsanex.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * records 表所在的本地数据库
 */
public class RecordsDbHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the stored version, and raising it makes onUpgrade run
     * on existing databases.
     */
    private static Integer DB_VERSION = 1;
    private static String DB_NAME = "temp.com.xmeport.db";

    public RecordsDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file is first created, so schema edits here never reach
        // existing installs.
        String sql = "create table records(id integer primary key autoincrement,name varchar(200))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
