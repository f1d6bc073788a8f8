/*
 * Maps one result-set row to a SnapMirrorRelationship. It first turns the text end-timestamp of
 * the last successful transfer into a Date, then copies the remaining columns through chained
 * setters. Unlike the other mappers here, it reads ids from the id and cluster_id columns and
 * builds the object with the no-argument constructor plus setObjId and setClusterId. A timestamp
 * that is NULL or fails to parse leaves the Date null instead of failing the row.
 */
package com.soltevo.ipc.services.protection.dao.rowmappers;

import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SnapMirrorRelationship row mapper
 */
public class SnapMirrorRelationshipRowMapper extends NetappModelViewObjectRowMapper<SnapMirrorRelationship> {
    private static final Logger LOG = LoggerFactory.getLogger(SnapMirrorRelationshipRowMapper.class);

    /**
     * This query labels the object and cluster columns id and cluster_id, not objId and clusterId.
     */
    private static final String COLUMN_OBJ_ID = "id";
    private static final String COLUMN_CLUSTER_ID = "cluster_id";
    private static final String COLUMN_LAST_SYNC = "lastSync";
    private static final String COLUMN_HEALTH_STATUS = "healthStatus";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_CALC_LAG_ERROR_THOLD = "calculatedLagErrorThreshold";
    private static final String COLUMN_CALC_LAG_WARN_THOLD = "calculatedLagWarningThreshold";
    private static final String COLUMN_LAST_SUCCESSFUL_TRANSFER_SIZE = "lastSuccessfulTransferSize";
    private static final String COLUMN_LAST_SUCCESSFUL_TRANSFER_DURATION = "lastSuccessfulTransferDuration";
    private static final String COLUMN_LAST_SUCCESSFUL_TRANSFER_END_TIME = "lastSuccessfulTransferEndTimestamp";
    private static final String COLUMN_LAG_STATUS = "lagStatus";
    private static final String COLUMN_OVERALL_STATUS = "overallStatus";
    private static final String COLUMN_IS_VERSION_FLEX_REPLIC_ENABLED = "isVersionFlexibleReplicationEnabled";

    public SnapMirrorRelationshipRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public SnapMirrorRelationship mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The timestamp is read first so that the wasNull check below refers to this column.
        // wasNull always reports on the most recent get call, so any other read placed between
        // them would make it test the wrong column.
        String lastSuccessfulTransferEndTimestampStr = rs.getString(COLUMN_LAST_SUCCESSFUL_TRANSFER_END_TIME);
        Date lastSuccessfulTransferEndTimestamp = null;

        if (!rs.wasNull()) {
            try {
                // A new SimpleDateFormat is made for each row, since the class keeps parse state
                // and cannot be shared across threads. The pattern expects year-month-day followed
                // by a 24-hour time with seconds, read in the JVM's default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                lastSuccessfulTransferEndTimestamp = sdf.parse(lastSuccessfulTransferEndTimestampStr);
            } catch (ParseException pe) {
                // On a parse failure the raw text is logged and the timestamp stays null, and
                // mapping carries on.
                LOG.error("Failed to parse Date Format: {}", lastSuccessfulTransferEndTimestampStr);
            }
        }

        // When a column is NULL, numeric columns read 0 and the flag reads false; text columns
        // stay null.
        SnapMirrorRelationship snapMirorRelationship = new SnapMirrorRelationship()
                .setObjId(rs.getLong(COLUMN_OBJ_ID))
                .setClusterId(rs.getLong(COLUMN_CLUSTER_ID))
                .setLastSync(rs.getLong(COLUMN_LAST_SYNC))
                .setHealthStatus(rs.getLong(COLUMN_HEALTH_STATUS))
                .setName(rs.getString(COLUMN_NAME))
                .setCalculatedLagErrorThreshold(rs.getLong(COLUMN_CALC_LAG_ERROR_THOLD))
                .setCalculatedLagWarningThreshold(rs.getLong(COLUMN_CALC_LAG_WARN_THOLD))
                .setLastSuccessfulTransferSize(rs.getLong(COLUMN_LAST_SUCCESSFUL_TRANSFER_SIZE))
                .setLastSuccessfulTransferDuration(rs.getLong(COLUMN_LAST_SUCCESSFUL_TRANSFER_DURATION))
                .setLastSuccessfulTransferEndTimestamp(lastSuccessfulTransferEndTimestamp)
                .setLagStatus(rs.getString(COLUMN_LAG_STATUS))
                .setOverallStatus(rs.getString(COLUMN_OVERALL_STATUS))
                .setIsVersionFlexibleReplicationEnabled(rs.getBoolean(COLUMN_IS_VERSION_FLEX_REPLIC_ENABLED));

        return snapMirorRelationship;
    }


}
