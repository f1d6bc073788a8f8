/*
 * Turns each row of an SVM anti-ransomware grid query into a new SvmSecurityArwGridData by reading
 * seven columns by label. Spring's RowMapper contract has the caller invoke mapRow once per row,
 * and this bean keeps no state between calls.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.SvmSecurityArwGridData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/*
 * This class encapsulates RowMapper for SvmSecurityArwGridData
 */
@Named
@RequestScoped
public class SvmSecurityArwDataRowMapper implements RowMapper<SvmSecurityArwGridData> {

    // Column names
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_HEALTH_STATUS = "healthStatus";
    public static final String COLUMN_VOLUME_COUNT = "volumeCount";
    public static final String COLUMN_ARW_STATE = "antiRansomwareState";

    /**
     * Each call builds a fresh object, so rows never share state. The ID, cluster ID, health
     * status and volume count are read with getLong or getInt, which return 0 for SQL NULL. The
     * name fields and the anti-ransomware state stay null when the column is NULL.
     */
    @Override
    public SvmSecurityArwGridData mapRow(ResultSet rs, int rowNum) throws SQLException {
        SvmSecurityArwGridData svmSecurityArwGridData = new SvmSecurityArwGridData();
        svmSecurityArwGridData.setId(rs.getLong(COLUMN_ID));
        svmSecurityArwGridData.setName(rs.getString(COLUMN_NAME));
        svmSecurityArwGridData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        svmSecurityArwGridData.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
        svmSecurityArwGridData.setHealthStatus(rs.getInt(COLUMN_HEALTH_STATUS));
        svmSecurityArwGridData.setVolumeCount(rs.getInt(COLUMN_VOLUME_COUNT));
        svmSecurityArwGridData.setAntiRansomwareState(rs.getString(COLUMN_ARW_STATE));
        return svmSecurityArwGridData;
    }
}
