/*
 * Declares the Room operations on the department_child table. It offers single and bulk inserts
 * that replace conflicting rows, a delete of every row, and a lookup of the children stored under
 * one exact departmentPath.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@Dao
public interface DepartmentChildDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentChild(DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean departmentBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentChildren(List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>  departmentBean);

    @Query("DELETE FROM department_child")
    int deleteAll();

    /**
     * Uses exact equality, not a prefix match, and a null path matches no row.
     */
    @Query("SELECT * FROM department_child where departmentPath =:departmentPath ")
    List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> loadDepartmentChildren(String departmentPath);
}
