/*
 * Runs the data collector's SQL through an injected JDBCTemplate, one instance per request scope.
 */
package com.soltevo.dfm.data.collector;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class PersistantManager implements PersistantInterface {

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public void save(String tableName, List<String> insertStmtList) {
        String[] sqlArray = new String[insertStmtList.size()];
        jdbcTemplate.batchUpdate(insertStmtList.toArray(sqlArray));
    }

    @Override
    public void create(String tableName, String createTableCommand) {
        // The table is dropped first, so recreating it discards every row stored before.
        jdbcTemplate.update("DROP TABLE IF EXISTS " + tableName);
        jdbcTemplate.update(createTableCommand);
    }

    @Override
    public void delete(String clusterName, String tableName) {
        // clusterName is escaped the same way the INSERT statements store it, so the WHERE clause
        // matches those rows.
        jdbcTemplate.update("DELETE FROM " + tableName + " WHERE clusterName = '"
                + DataCollectorUtils.escapeSqlLiteral(clusterName) + "'");
    }
}
