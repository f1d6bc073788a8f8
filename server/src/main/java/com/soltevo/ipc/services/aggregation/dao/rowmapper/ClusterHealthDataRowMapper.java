/*
 * Reads one cluster row per call and copies it into a ClusterHealthData. Every numeric and flag
 * column goes through RowMapperUtils, and text goes through plain getString. The COLUMN_ labels
 * are public so code that builds the query, its sort or its filters can name the same columns. No
 * value is derived or checked: health and communication status arrive as integer codes and are
 * stored as they are.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.ClusterHealthData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of ClusterLiveListDtoView to ClusterHealthData; a NULL column stays null.
 */
public class ClusterHealthDataRowMapper implements RowMapper<ClusterHealthData> {
	/**
	 * Labels must equal the view's column names exactly; a label the result set lacks makes the
	 * read throw SQLException.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_HEALTH_STATUS = "healthStatus";
	public static final String COLUMN_FQDN = "fqdn";
	public static final String COLUMN_PRIMARY_HOST_NAME = "primaryHostName";
	public static final String COLUMN_CONTACT = "contact";
	public static final String COLUMN_LOCATION = "location";
	public static final String COLUMN_SSL_FIPS_ENABLED = "sslFipsEnabled";
	public static final String COLUMN_LOGICAL_SPACE_USED = "logicalSpaceUsed";
	public static final String COLUMN_NUMBER_OF_NODES = "numberOfNodes";
	public static final String COLUMN_SHORT_OS_VERSION = "shortOSVersion";
	/**
	 * lastUpdateTime and durationSinceLastUpdate are both taken from the view as longs; neither is
	 * computed from the other here.
	 */
	public static final String COLUMN_LAST_UPDATE_TIME = "lastUpdateTime";
	public static final String COLUMN_DURATION_SINCE_LAST_UPDATE = "durationSinceLastUpdate";
	public static final String COLUMN_COMMUNICATION_STATUS = "communicationStatus";
	public static final String COLUMN_DIAGNOSIS_STATUS = "diagnosisStatus";
	public static final String COLUMN_IS_SAN_OPTIMIZED = "isSanOptimized";
	public static final String COLUMN_IS_METRO_CLUSTER = "isMetroCluster";

	/**
	 * The order of the setters follows the label list and carries no meaning; rowNum is ignored.
	 */
	@Override
	public ClusterHealthData mapRow(ResultSet rs, int rowNum) throws SQLException {
		ClusterHealthData data = new ClusterHealthData();
		data.setId(RowMapperUtils.getLong(rs, COLUMN_ID));
		data.setName(rs.getString(COLUMN_NAME));
		data.setHealthStatus(RowMapperUtils.getInt(rs, COLUMN_HEALTH_STATUS));
		data.setFqdn(rs.getString(COLUMN_FQDN));
		data.setPrimaryHostName(rs.getString(COLUMN_PRIMARY_HOST_NAME));
		data.setContact(rs.getString(COLUMN_CONTACT));
		data.setLocation(rs.getString(COLUMN_LOCATION));
		// Three flags (SSL FIPS, SAN-optimized and MetroCluster) go through
		// RowMapperUtils.getBoolean instead of rs.getBoolean, which reports NULL as false.
		data.setSslFipsEnabled(RowMapperUtils.getBoolean(rs, COLUMN_SSL_FIPS_ENABLED));
		data.setLogicalSpaceUsed(RowMapperUtils.getDouble(rs, COLUMN_LOGICAL_SPACE_USED));
		data.setNumberOfNodes(RowMapperUtils.getInt(rs, COLUMN_NUMBER_OF_NODES));
		data.setShortOSVersion(rs.getString(COLUMN_SHORT_OS_VERSION));
		data.setLastUpdateTime(RowMapperUtils.getLong(rs, COLUMN_LAST_UPDATE_TIME));
		data.setDurationSinceLastUpdate(RowMapperUtils.getLong(rs, COLUMN_DURATION_SINCE_LAST_UPDATE));
		data.setCommunicationStatus(RowMapperUtils.getInt(rs, COLUMN_COMMUNICATION_STATUS));
		data.setDiagnosisStatus(rs.getString(COLUMN_DIAGNOSIS_STATUS));
		data.setIsSanOptimized(RowMapperUtils.getBoolean(rs, COLUMN_IS_SAN_OPTIMIZED));
		data.setIsMetroCluster(RowMapperUtils.getBoolean(rs, COLUMN_IS_METRO_CLUSTER));
		return data;
	}
}
