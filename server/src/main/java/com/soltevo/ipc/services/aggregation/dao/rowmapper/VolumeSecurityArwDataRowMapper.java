/*
 * Builds one VolumeSecurityArwGridData per result row for the volume anti-ransomware grid, filling
 * it through setters one column at a time.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.VolumeSecurityArwGridData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class VolumeSecurityArwDataRowMapper implements RowMapper<VolumeSecurityArwGridData> {
	
    /**
     * Column labels that the query's aliases must match, or the getter for that label throws
     * SQLException.
     */
    public static final String COLUMN_VOLUME_ID = "id";
    public static final String COLUMN_VOLUME_NAME = "name";
    public static final String COLUMN_VOLUME_STATUS = "healthStatus";
    public static final String COLUMN_VSERVER_ID = "vserverId";
    public static final String COLUMN_VSERVER_NAME = "vserverName";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_ARW_STATE = "antiRansomwareState";

	@Override
	public VolumeSecurityArwGridData mapRow(ResultSet rs, int rowNum) throws SQLException {
		VolumeSecurityArwGridData volumeSecurityArwGridData = new VolumeSecurityArwGridData();
		volumeSecurityArwGridData.setId(rs.getLong(COLUMN_VOLUME_ID));
		volumeSecurityArwGridData.setName(rs.getString(COLUMN_VOLUME_NAME));
		// getInt and getLong turn NULL into 0, so a missing health status, cluster id or vserver
		// id reads as 0.
		volumeSecurityArwGridData.setHealthStatus(rs.getInt(COLUMN_VOLUME_STATUS));
		volumeSecurityArwGridData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
		volumeSecurityArwGridData.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
		volumeSecurityArwGridData.setVserverId(rs.getLong(COLUMN_VSERVER_ID));
		volumeSecurityArwGridData.setVserverName(rs.getString(COLUMN_VSERVER_NAME));
        // The anti-ransomware state is copied as raw text, and NULL stays null.
        volumeSecurityArwGridData.setAntiRansomwareState(rs.getString(COLUMN_ARW_STATE));

        return volumeSecurityArwGridData;
	}

}
