/*
 * Builds one DsAttrs per row from the ds_id, name and value columns, whose names are kept as
 * public constants.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.DsAttrs;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of acquisition.ds_attrs to a DsAttrs.
 */
public class DsAttrsRowMapper implements RowMapper<DsAttrs> {

    public static final String COLUMN_DS_ID = "ds_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";

    @Override
    public DsAttrs mapRow(ResultSet rs, int rowNum) throws SQLException {
        // By JDBC rules getLong returns 0 for a NULL ds_id, while a NULL name or value stays null.
        return new DsAttrs(rs.getLong(COLUMN_DS_ID), rs.getString(COLUMN_NAME), rs.getString(COLUMN_VALUE));
    }
}
