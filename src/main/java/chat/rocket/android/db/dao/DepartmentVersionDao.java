/*
 * Declares Room access to the department_version table: inserts of one or many ValueBean rows that
 * replace on conflict, a read of every row, and a delete of every row.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@Dao
public interface DepartmentVersionDao {
    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentVersion(final DepartmeantIMRes.ValueBean user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentVersions(final List<DepartmeantIMRes.ValueBean> versions);

    @Query("SELECT * FROM department_version")
    List<DepartmeantIMRes.ValueBean> loadDepartmentVersions();

    @Query("DELETE FROM department_version")
    int deleteAll();
}
