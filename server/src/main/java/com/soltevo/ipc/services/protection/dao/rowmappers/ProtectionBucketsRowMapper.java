/*
 * Turns one result-set row into a ProtectionBuckets object for Spring's JDBC row mapping. Each
 * column is read by the name held in the constants below and copied onto the object through
 * chained setters. The mapper keeps no state between rows, so one instance can serve many rows.
 */
package com.soltevo.ipc.services.protection.dao.rowmappers;

import com.soltevo.ipc.domain.protection.ProtectionBuckets;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * ProtectionBuckets row mapper
 */
public class ProtectionBucketsRowMapper implements RowMapper<ProtectionBuckets> {

    /**
     * The query must return every one of these column labels, because mapRow reads each of them
     * and an absent label makes the read throw SQLException.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_MIN_RANGE = "minRange";
    public static final String COLUMN_MAX_RANGE = "maxRange";
    public static final String COLUME_PROTETCION_METRIC_TYPE= "protectionMetricType";
    public static final String COLUMN_CREATE_TIME= "createTime";

    public ProtectionBucketsRowMapper() {
        super();
    }

    @Override
    public ProtectionBuckets mapRow(ResultSet rs, int rowNumber) throws SQLException {

        long id = rs.getLong(COLUMN_ID);
        String uuid = rs.getString(COLUMN_UUID);
        String name = rs.getString(COLUMN_NAME);
        String description = rs.getString(COLUMN_DESCRIPTION);
        // The range bounds and the creation time go through RowMapperUtils.getLong into boxed Long
        // values, while id comes from rs.getLong, which yields 0 for SQL NULL.
        Long minRange = RowMapperUtils.getLong(rs, COLUMN_MIN_RANGE);
        Long maxRange = RowMapperUtils.getLong(rs, COLUMN_MAX_RANGE);
        // valueOf needs the stored text to match an enum constant name exactly, including case. An
        // unknown name throws IllegalArgumentException and a NULL column throws
        // NullPointerException, so either one fails the whole row.
        ProtectionBuckets.ProtectionMetricType protectionMetricType = ProtectionBuckets.ProtectionMetricType.valueOf(rs.getString(COLUME_PROTETCION_METRIC_TYPE));
        Long createTime = RowMapperUtils.getLong(rs, COLUMN_CREATE_TIME);

        ProtectionBuckets protectionBuckets = new ProtectionBuckets()
                .setId(id)
                .setUuid(uuid)
                .setName(name)
                .setDescription(description)
                .setMinRange(minRange)
                .setMaxRange(maxRange)
                .setProtectionMetricType(protectionMetricType )
                .setCreateTime(createTime);

        return protectionBuckets;
    }

}
