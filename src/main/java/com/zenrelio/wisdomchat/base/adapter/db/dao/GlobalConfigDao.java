/*
 * Declares the storage operations for GlobalConfig rows: single and batch inserts that return row
 * ids, clearing the table, and loading rows.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.GlobalConfig;

import java.util.List;

public interface GlobalConfigDao {

    Long insertGlobalConfig(GlobalConfig globalConfig);

    Long[] insertGlobalConfigs(List<GlobalConfig> globalConfigs);

    int deleteAll();

    List<GlobalConfig> loadGlobalConfigs();

    GlobalConfig loadGlobalConfig();
}
