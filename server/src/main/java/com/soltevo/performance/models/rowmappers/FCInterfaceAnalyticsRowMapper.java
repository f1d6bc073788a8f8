/*
 * Maps one row of an FC interface performance query to an FCInterfaceAnalytics object. FCI.
 * columns give identity; PFCI. columns give the object id, throughput, IOPS, latency and period;
 * C. and S. give the cluster and SVM references. Unlike the port mappers, the second reference
 * goes to setSvmRefrence rather than to a node. Metric columns keep SQL NULL as null, while the
 * period and object id fall back to 0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.FCInterfaceAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class FCInterfaceAnalyticsRowMapper implements RowMapper<FCInterfaceAnalytics> {

	public static final String FC_INTERFACE_NAME = "FCI.NAME";
	public static final String FC_INTERFACE_UUID = "FCI.UUID";
	public static final String FC_INTERFACE_RESOURCE_KEY = "FCI.RESOURCEKEY";
	public static final String OBJID = "PFCI.OBJID";
	public static final String THROUGHPUT = "PFCI.THROUGHPUT";
	public static final String NUMBEROFHOURS = "PFCI.NUMBEROFHOURS";
	public static final String IOPS = "PFCI.OPS";
	public static final String LATENCY = "PFCI.LATENCY";
	public static final String TYPE = "PFCI.TYPE";
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	/**
	 * Here the S. alias holds SVM columns; each alias only has meaning within the query this
	 * mapper reads.
	 */
	public static final String SVMKEY = "S.RESOURCEKEY";
	public static final String SVMUUID = "S.UUID";
	public static final String SVMNAME = "S.NAME";

	@Override
	public FCInterfaceAnalytics mapRow(ResultSet rs, int row) throws SQLException {
		FCInterfaceAnalytics fci = new FCInterfaceAnalytics();

		fci.setObjid(rs.getLong(OBJID));
		fci.setResourceKey(rs.getString(FC_INTERFACE_RESOURCE_KEY));
		fci.setName(rs.getString(FC_INTERFACE_NAME));
		fci.setUuid(rs.getString(FC_INTERFACE_UUID));

		// Each metric checks getObject for null before calling getDouble, because getDouble alone
		// would report a NULL LATENCY as 0.0 and hide the gap.
		fci.setThroughput((Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT)));
		fci.setIops((Objects.isNull(rs.getObject(IOPS)) ? null : rs.getDouble(IOPS)));
		fci.setLatency((Objects.isNull(rs.getObject(LATENCY)) ? null : rs.getDouble(LATENCY)));

		// getInt returns 0 for a NULL period.
		fci.setPeriod(rs.getInt(NUMBEROFHOURS));

		// Both references are created on every row; all-NULL columns give a NestedObjectModel with
		// null fields, not a null reference.
		fci.setClusterRefrence(
				new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		fci.setSvmRefrence(new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID), rs.getString(SVMNAME)));

		return fci;
	}

}
