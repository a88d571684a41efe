package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.GlobalConfig;

import java.util.List;

/**
 * The global settings the server hands out (one row).
 */
@Dao
public interface GlobalConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertGlobalConfig(GlobalConfig config);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertGlobalConfigs(List<GlobalConfig> configs);

    @Query("DELETE FROM global_config")
    int deleteAll();

    @Query("SELECT * FROM global_config")
    List<GlobalConfig> loadGlobalConfigs();

    /**
     * The first stored row, or null when the table is empty.
     */
    @Query("SELECT * FROM global_config")
    GlobalConfig loadGlobalConfig();
}
