/*
 * Storage operations the data collector needs: table creation, batched row inserts and per-cluster
 * deletion.
 */
package com.soltevo.dfm.data.collector;

import java.util.List;

public interface PersistantInterface {
    void create(String tableName, String createTableCommand);

    void save(String tableName, List<String> insertStmtList);

    void delete(String clusterName, String tableName);
}
