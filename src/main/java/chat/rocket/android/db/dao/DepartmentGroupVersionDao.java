/*
 * Declares the Room operations for the department_group_version table, which stores only each
 * value bean's version: replacing single and batch inserts, a delete of every row, and a read of
 * every row.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@Dao
public interface DepartmentGroupVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentGroupVersion(DepartmentMembersIMRes.ValueBean department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentGroupVersions(List<DepartmentMembersIMRes.ValueBean> departments);

    @Query("DELETE FROM department_group_version")
    int deleteAll();

    @Query("SELECT * FROM department_group_version")
    List<DepartmentMembersIMRes.ValueBean> loadDepartmentGroupVersions();

}
