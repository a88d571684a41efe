/*
 * Declares the Room queries for the `helper` table: read all rows, insert with replace on
 * conflict, search by nickname substring in blocking or Single form, and delete all rows.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.Helper;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface HelperDao {
    @Query("SELECT * FROM helper")
    List<Helper> loadHelpers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertHelper(Helper helper);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertHelpers(List<Helper> helpers);

    /**
     * The argument is wrapped in `%` wildcards, so "li" matches any nickname that contains "li".
     */
    @Query("SELECT * FROM helper WHERE nickname LIKE '%' || :nickname || '%'")
    List<Helper> loadHelpersByName(String nickname);

    @Query("SELECT * FROM helper WHERE nickname LIKE '%' || :nickname || '%'")
    Single<List<Helper>> loadHelpersByNameRx(String nickname);

    @Query("DELETE FROM helper")
    int deleteAll();
}
