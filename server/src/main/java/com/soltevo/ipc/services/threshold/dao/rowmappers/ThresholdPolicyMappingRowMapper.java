/*
 * Turns one row of the threshold_policy_mapping table into a ThresholdPolicyMapping that links a
 * policy to an object of a given element type over a start and end time, then sets the row id and
 * cluster id through setters.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ThresholdPolicyMappingRowMapper implements RowMapper<ThresholdPolicyMapping> {
    public static final String TABLE_NAME = "threshold_policy_mapping";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_POLICYID = "policyId";
    public static final String COLUMN_ELEMENTTYPE = "elementType";
    public static final String COLUMN_OBJECTID = "objectId";
    public static final String COLUMN_STARTTIME = "startTime";
    public static final String COLUMN_ENDTIME = "endTime";
    public static final String COLUMN_CLUSTERID = "clusterId";

    @Override
    public ThresholdPolicyMapping mapRow(ResultSet rs, int rowNum) throws SQLException {
        long id = rs.getLong(COLUMN_ID);
        long policyId = rs.getLong(COLUMN_POLICYID);
        // The stored integer is turned into an ElementType by its type id; a NULL column reads as
        // 0 before the lookup.
        int elementTypeValue = rs.getInt(COLUMN_ELEMENTTYPE);
        ElementType elementType = ElementType.getByTypeId(elementTypeValue);
        long objectId = rs.getLong(COLUMN_OBJECTID);
        long startTime = rs.getLong(COLUMN_STARTTIME);
        // getLong returns 0 for a NULL column, so an open-ended window arrives as end time 0 here,
        // unlike ObjectThresholdRowMapper, which keeps it null.
        long endTime = rs.getLong(COLUMN_ENDTIME);
        long clusterId = rs.getLong(COLUMN_CLUSTERID);

        ThresholdPolicyMapping mapping = new ThresholdPolicyMapping(policyId, elementType, objectId, startTime, endTime);
        mapping.setId(id);
        mapping.setClusterID(clusterId);
        return  mapping;
    }
}
