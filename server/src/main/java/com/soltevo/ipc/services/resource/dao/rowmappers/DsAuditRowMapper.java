/*
 * Turns one audit row into a DsAudit that holds the data source id, the start and end times as
 * longs, and the status text.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.DsAudit;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of acquisition.ds_audit to a DsAudit.
 */
public class DsAuditRowMapper implements RowMapper<DsAudit> {

    public static final String COLUMN_DS_ID = "ds_id";
    public static final String COLUMN_START_TIME = "starttime";
    public static final String COLUMN_END_TIME = "endtime";
    public static final String COLUMN_STATUS = "status";

    @Override
    public DsAudit mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The times are read with getLong, so a NULL end time arrives as 0 rather than null, and
        // the result cannot tell a missing end from time zero.
        return new DsAudit(rs.getLong(COLUMN_DS_ID), rs.getLong(COLUMN_START_TIME), rs.getLong(COLUMN_END_TIME),
                rs.getString(COLUMN_STATUS));
    }
}
