/*
 * Maps one JDBC result row onto a Trend by reading nine named columns and passing them to the
 * Trend's chained setters. The query that feeds it must expose every column under exactly the
 * labels held in the constants, or the lookups fail with an SQLException.
 */
package com.soltevo.ipc.services.trend.dao.rowmappers;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.trend.Trend;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class TrendRowMapper implements RowMapper<Trend> {

    /**
     * These labels are matched against the result set's column labels, so each query must alias
     * its columns to these exact names.
     */
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_OBJ_TYPE = "objType";
    public static final String COLUMN_STAT_TYPE = "statType";
    public static final String COLUMN_UPDATE_TIME = "updateTime";
    public static final String COLUMN_SLOPE = "slope";
    public static final String COLUMN_INTERCEPT = "intercept";
    public static final String COLUMN_BUFFER = "buffer";
    public static final String COLUMN_DAYS_TO_FULL = "daysToFull";

    /* (non-Javadoc)
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public Trend mapRow(ResultSet rs, int rowNum) throws SQLException {
        // JDBC's getLong returns 0 for an SQL NULL, so a missing id, time or daysToFull column
        // value becomes 0 rather than null.
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        long objId = rs.getLong(COLUMN_OBJ_ID);
        // The stored integer codes are turned into enums here, so an unknown code yields whatever
        // getByTypeId or getEnum return for it.
        ElementType objType = ElementType.getByTypeId(rs.getInt(COLUMN_OBJ_TYPE));
        StatType statType = StatType.getEnum(rs.getInt(COLUMN_STAT_TYPE));
        long updateTime = rs.getLong(COLUMN_UPDATE_TIME);
        float slope = rs.getFloat(COLUMN_SLOPE);
        float intercept = rs.getFloat(COLUMN_INTERCEPT);
        float buffer = rs.getFloat(COLUMN_BUFFER);
        long daysToFull = rs.getLong(COLUMN_DAYS_TO_FULL);
        
        // Each setter returns the same Trend, so the chain builds and returns a single object.
        return new Trend()
                .setClusterId(clusterId)
                .setObjId(objId)
                .setObjType(objType)
                .setStatType(statType)
                .setUpdateTime(updateTime)
                .setSlope(slope)
                .setIntercept(intercept)
                .setBuffer(buffer)
                .setDaysToFull(daysToFull);
    }

}
