/*
 * Turns one JDBC result row into an NslmMigration by reading the id and clusterId columns by name
 * as longs. ResultSet.getLong gives 0 for an SQL NULL. Spring calls mapRow once per row, and a new
 * object is built each time.
 */
package com.soltevo.ipc.services.nslmmigration.dao.rowmappers;

import com.soltevo.ipc.domain.nslmmigration.NslmMigration;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class NslmMigrationRowMapper implements RowMapper<NslmMigration> {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CLUSTERID = "clusterId";

    /**
     * Creates a NslmMigration from ResultSet.
     *
     * @param rs
     *            {@link ResultSet}
     */
    @Override
    public NslmMigration mapRow(ResultSet rs, int rowNum) throws SQLException {

        long id = rs.getLong(COLUMN_ID);
        long clusterId = rs.getLong(COLUMN_CLUSTERID);

        return new NslmMigration().setId(id).setClusterId(clusterId);
    }

}
