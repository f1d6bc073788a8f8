/*
 * Maps each row of a joined SVM performance query into an SvmAnalytics object. It holds SVM
 * identity from S-labelled columns, aggregated IOPS, latency and throughput from PS-labelled
 * columns, the period in hours and a reference to the owning cluster. mapRow runs once per row
 * under Spring's RowMapper contract.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.SvmAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SvmAnalyticsRowMapper implements RowMapper<SvmAnalytics> {
	public static final String NAME = "S.NAME";
	public static final String UUID = "S.UUID";
	public static final String OBJID = "PS.OBJID";
	public static final String RESOURCE_KEY = "S.RESOURCEKEY";
	public static final String IOPS = "PS.OPS";
	public static final String LATENCY = "PS.LATENCY";
	public static final String THROUGHPUT = "PS.DATA";// data
	public static final String NUMBEROFHOURS = "PS.NUMBEROFHOURS";

	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";

	@Override
	public SvmAnalytics mapRow(ResultSet rs, int rowNum) throws SQLException {
		SvmAnalytics svm = new SvmAnalytics();
		svm.setObjid(rs.getLong(OBJID));
		svm.setResourceKey(rs.getString(RESOURCE_KEY));
		svm.setName(rs.getString(NAME));
		svm.setUuid(rs.getString(UUID));
		// getObject is checked against null first to keep a missing metric as null; getDouble
		// alone would report 0.0.
		svm.setIops(rs.getObject(IOPS) != null ? rs.getDouble(IOPS) : null);
		svm.setLatency(rs.getObject(LATENCY) != null ? rs.getDouble(LATENCY) : null);
		svm.setThroughput(rs.getObject(THROUGHPUT) != null ? rs.getDouble(THROUGHPUT) : null);
		// A NULL number of hours becomes 0 through getInt.
		svm.setPeriod(rs.getInt(NUMBEROFHOURS));
		// The cluster reference is built even when the joined cluster columns are NULL, leaving
		// its key, UUID and name null.
		svm.setClusterRefrence(
				new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		return svm;
	}

}
