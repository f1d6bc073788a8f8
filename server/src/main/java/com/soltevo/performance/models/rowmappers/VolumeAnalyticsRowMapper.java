/*
 * Maps one joined result-set row into a VolumeAnalytics record: volume identity, aggregated IOPS,
 * IOPS per TB, latency, throughput and the hour count, plus nested references to the owning
 * cluster and SVM. The column labels carry table-alias prefixes, so the SQL must expose them under
 * exactly these labels.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.VolumeAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class VolumeAnalyticsRowMapper implements RowMapper<VolumeAnalytics> {

	// @formatter:off
	public static final String OBJID = "PV.OBJID";
	public static final String IOPS = "PV.OPS";
	public static final String LATENCY = "PV.LATENCY";
	public static final String THROUGHPUT = "PV.DATA";
	public static final String IOPSPERTB = "PV.OPSPERTB";
	public static final String NUMBEROFHOURS = "PV.NUMBEROFHOURS";

	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	public static final String SVMKEY = "S.RESOURCEKEY";
	public static final String SVMUUID = "S.UUID";	
	public static final String SVMNAME = "S.NAME";
	public static final String RESOURCE_KEY = "V.RESOURCEKEY";
	public static final String UUID = "V.instanceUUID";
	public static final String NAME = "V.NAME";
	// @formatter:on

	

	@Override
	public VolumeAnalytics mapRow(ResultSet rs, int rowNum) throws SQLException {

		VolumeAnalytics volumeAnalytics = new VolumeAnalytics();
		// The identity is read with getLong and the hour count with getInt, neither with a null
		// check, so NULL there becomes 0. String columns pass NULL on as null.
		volumeAnalytics.setObjid(rs.getLong(OBJID));
		volumeAnalytics.setResourceKey(rs.getString(RESOURCE_KEY));
		volumeAnalytics.setName(rs.getString(NAME));
		volumeAnalytics.setUuid(rs.getString(UUID));
		// Objects.isNull on getObject keeps a missing metric as null rather than getDouble's 0.0.
		// For example, a NULL PV.OPS gives a null iops value.
		volumeAnalytics.setIops(Objects.isNull(rs.getObject(IOPS)) ? null : rs.getDouble(IOPS));
		volumeAnalytics.setIopsPerTB(Objects.isNull(rs.getObject(IOPSPERTB)) ? null : rs.getDouble(IOPSPERTB));
		volumeAnalytics.setLatency(Objects.isNull(rs.getObject(LATENCY)) ? null : rs.getDouble(LATENCY));
		volumeAnalytics.setThroughput(Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT));
		volumeAnalytics.setPeriod(rs.getInt(NUMBEROFHOURS));

		// A NestedObjectModel is built with its arguments in key, UUID, name order. It is always
		// created, even when every cluster or SVM column is NULL.
		volumeAnalytics.setClusterRefrence(
				new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		volumeAnalytics.setSvmRefrence(
				new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID), rs.getString(SVMNAME)));
		return volumeAnalytics;
	}

}
