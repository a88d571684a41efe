package com.renvanex.aq.mobilecenter.utils.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The colleagues kept on the phone (database "employee.db", table employee, one column per
 * EmployeeRes.ValueBean field, as ORMLite lays it out).
 */
public class EmployeeDao extends SQLiteOpenHelper {
    private static final String TABLE = "employee";
    private static final String[] COLUMNS = {
            EmployeeRes.ValueBean.COLUMNNAME_ENUMBER, EmployeeRes.ValueBean.COLUMNNAME_USERID,
            EmployeeRes.ValueBean.COLUMNNAME_USERNAME, EmployeeRes.ValueBean.COLUMNNAME_USERNAMEWITHOUTDOMAIN,
            EmployeeRes.ValueBean.COLUMNNAME_COMPANYNAME, EmployeeRes.ValueBean.COLUMNNAME_DEPARTMENTNAME,
            EmployeeRes.ValueBean.COLUMNNAME_TITLE, EmployeeRes.ValueBean.COLUMNNAME_MOBILEPHONE,
            EmployeeRes.ValueBean.COLUMNNAME_TEL, EmployeeRes.ValueBean.COLUMNNAME_PHOTO,
            EmployeeRes.ValueBean.COLUMNNAME_EMAIL, EmployeeRes.ValueBean.COLUMNNAME_MANAGER,
            EmployeeRes.ValueBean.COLUMNNAME_DEPLEADER, EmployeeRes.ValueBean.COLUMNNAME_DEPMANAGER,
            EmployeeRes.ValueBean.COLUMNNAME_MANAGERNAMEWITHOUTDOMAIN};

    public EmployeeDao(Context context) {
        super(context, "employee.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TABLE + " (");
        for (int i = 0; i < COLUMNS.length; i++) {
            sql.append(i == 0 ? "" : ", ").append('`').append(COLUMNS[i]).append("` TEXT");
        }
        db.execSQL(sql.append(')').toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every stored colleague.
     */
    public List<EmployeeRes.ValueBean> select() {
        List<EmployeeRes.ValueBean> result = new ArrayList<>();
        Gson gson = new Gson();
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < COLUMNS.length; i++) {
                    row.addProperty(COLUMNS[i], cursor.getString(i));
                }
                result.add(gson.fromJson(row, EmployeeRes.ValueBean.class));
            }
        }
        return result;
    }
}
