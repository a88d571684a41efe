/*
 * Declares the Room operations for the department_group_member table: replacing single and batch
 * inserts of member beans, a delete of every row, and reads of every row or only of rows whose
 * departmentId equals the argument.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@Dao
public interface DepartmentGroupMembersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentMember(DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentMembers(List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> departments);

    @Query("DELETE FROM department_group_member")
    int deleteAll();

    @Query("SELECT * FROM department_group_member")
    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembers();

    /**
     * A null groupName matches no rows, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM department_group_member where departmentId = :groupName")
    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembersByGroupName(String groupName);

}
