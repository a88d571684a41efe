/*
 * Declares Room queries for the department_version table, which stores only a version string:
 * replacing inserts, a load that yields a single ValueBean, and a delete of every row.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@Dao
public interface DepartmentVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentVersions(List<DepartmeantIMRes.ValueBean> versionList);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentVersion(DepartmeantIMRes.ValueBean versionBean);


    /**
     * Yields the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM department_version")
    DepartmeantIMRes.ValueBean loadDepartmentVersions();


    @Query("DELETE FROM department_version")
    int deleteAll();


}
