/*
 * Builds one per-object threshold record from a joined row, taking the object id and time window
 * from plain columns, the policy from aliased columns via ThresholdPolicyRowMapperAlias and the
 * single threshold from plain-named columns via ThresholdRowMapper, so the query must expose both
 * sets of columns that way.
 */
package com.soltevo.ipc.services.threshold.dao.rowmappers;

import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public class ObjectThresholdRowMapper implements RowMapper<ObjectThresholdData> {
    public static final String COLUMN_OBJECTID = "objectId";
    public static final String COLUMN_STARTTIME = "startTime";
    public static final String COLUMN_ENDTIME = "endTime";
    ThresholdPolicyRowMapperAlias policyMapper = new ThresholdPolicyRowMapperAlias();
    ThresholdRowMapper thresholdMapper = new ThresholdRowMapper();

    @Override
    public ObjectThresholdData mapRow(ResultSet rs, int rowNum) throws SQLException {
        long objectId = rs.getLong(COLUMN_OBJECTID);
        long startTime = rs.getLong(COLUMN_STARTTIME);
        // Read as an object so a NULL end time stays null instead of becoming 0; a value that is
        // not a Long fails the cast.
        Long endTime = (Long) rs.getObject(COLUMN_ENDTIME);

        ThresholdPolicy policy = policyMapper.mapRow(rs, rowNum);
        Threshold threshold = thresholdMapper.mapRow(rs, rowNum);
        // Each row carries exactly one threshold, so the policy receives a one-element list.
        List<Threshold> thresholds = new ArrayList<>();
        thresholds.add(threshold);
        if(policy != null) {
            policy.setThresholds(thresholds);
        } else {
            policy = new ThresholdPolicy();
        }

        return new ObjectThresholdData(objectId, startTime, endTime, policy);
    }
}
