/*
 * Declares the Room operations for the department table: single and batch inserts that replace a
 * conflicting row, a delete of every row, and a read of every row as department beans.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@Dao
public interface DepartmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartment(DepartmeantIMRes.ValueBean.DepartmentBean department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartments(List<DepartmeantIMRes.ValueBean.DepartmentBean> departments);

    @Query("DELETE FROM department")
    int deleteAll();

    @Query("SELECT * FROM department")
    List<DepartmeantIMRes.ValueBean.DepartmentBean> loadDepartments();

}
