/*
 * Maps one row of a cluster performance query to a ClusterAnalytics object. C. columns give the
 * cluster's identity, and PC. columns give its metrics, period and management IP. IOPS and
 * throughput keep SQL NULL as null, whereas period falls back to 0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.performance.models.ClusterAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class ClusterAnalyticsRowMapper implements RowMapper<ClusterAnalytics> {

	public static final String NAME = "C.NAME";
	public static final String UUID = "C.UUID";
	public static final String RESOURCE_KEY = "C.RESOURCEKEY";

	public static final String PERIOD = "PC.NUMBEROFHOURS";
	public static final String IOPS = "PC.OPS";
	public static final String THROUGHPUT = "PC.THROUGHPUT";
	public static final String MANAGEMENT_IP = "PC.MANAGEMENTIP";

	@Override
	public ClusterAnalytics mapRow(ResultSet rs, int row) throws SQLException {
		ClusterAnalytics cluster = new ClusterAnalytics();
		cluster.setName(rs.getString(NAME));
		cluster.setUuid(rs.getString(UUID));
		cluster.setResourceKey(rs.getString(RESOURCE_KEY));
		// The management IP comes from the PC columns, not from C.
		cluster.setManagementIp(rs.getString(MANAGEMENT_IP));
		// getDouble alone would turn NULL into 0.0, so Objects.isNull on getObject keeps a missing
		// value as null: a NULL OPS gives iops null, and 12.5 gives 12.5.
		cluster.setIops((Objects.isNull(rs.getObject(IOPS)) ? null : rs.getDouble(IOPS)));
		cluster.setThroughput((Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT)));
		cluster.setPeriod(rs.getInt(PERIOD));

		return cluster;
	}

}
