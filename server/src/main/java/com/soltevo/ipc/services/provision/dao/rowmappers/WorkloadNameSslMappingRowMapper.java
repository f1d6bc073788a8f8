/*
 * Maps the current result-set row to a WorkloadNameSslMapping made of a keyword and an sslId.
 */
package com.soltevo.ipc.services.provision.dao.rowmappers;

import com.soltevo.ipc.domain.provision.WorkloadNameSslMapping;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Row mapper for {@link WorkloadNameSslMapping} type.
 */
public class WorkloadNameSslMappingRowMapper implements RowMapper<WorkloadNameSslMapping> {

    public static final String COLUMN_KEYWORD = "keyword";
    public static final String COLUMN_SSL_ID = "sslId";

    @Override
    public WorkloadNameSslMapping mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Lookup is by label, so the read order can differ from the constructor's (keyword, sslId)
        // order; a SQL NULL sslId reads as 0.
        long sslId = rs.getLong(COLUMN_SSL_ID);
        String keyword = rs.getString(COLUMN_KEYWORD);

        return new WorkloadNameSslMapping(keyword, sslId);
    }
}
