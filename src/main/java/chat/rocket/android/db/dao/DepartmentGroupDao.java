/*
 * Declares the Room operations for the department_group table, whose rows map to
 * DepartmentMembersIMRes department beans: replacing single and batch inserts, a delete of every
 * row, and a read of every row.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@Dao
public interface DepartmentGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentGroup(DepartmentMembersIMRes.ValueBean.DepartmentBean department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentGroups(List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departments);

    @Query("DELETE FROM department_group")
    int deleteAll();

    @Query("SELECT * FROM department_group")
    List<DepartmentMembersIMRes.ValueBean.DepartmentBean> loadDepartmentGroups();

}
