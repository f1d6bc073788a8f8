/*
 * Maps one row of an FC port performance query to an FCPortAnalytics object. FCP. columns give
 * identity; PFCP. columns give the object id, throughput, utilization and period; C. and N. give
 * the cluster and node references. Throughput and utilization keep SQL NULL as null, while the
 * object id and period default to 0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.FCPortAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class FCPortAnalyticsRowMapper implements RowMapper<FCPortAnalytics> {

	/**
	 * The name label points at the ADAPTER column, so setName receives the adapter value.
	 */
	public static final String NAME = "FCP.ADAPTER";
	public static final String UUID = "FCP.UUID";
	public static final String OBJID = "PFCP.OBJID";
	public static final String RESOURCE_KEY = "FCP.RESOURCEKEY";
	public static final String THROUGHPUT = "PFCP.THROUGHPUT";
	public static final String NUMBEROFHOURS = "PFCP.NUMBEROFHOURS";
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	public static final String NODEKEY = "N.RESOURCEKEY";
	public static final String NODEUUID = "N.UUID";
	public static final String NODENAME = "N.NAME";
	public static final String UTILIZATION = "PFCP.UTILIZATION";
	public static final String TYPE = "PFCP.TYPE"; 
	
	@Override
	public FCPortAnalytics mapRow(ResultSet rs, int row) throws SQLException {
		FCPortAnalytics fcp = new FCPortAnalytics();
		
		fcp.setObjid(rs.getLong(OBJID));
		fcp.setResourceKey(rs.getString(RESOURCE_KEY));
		fcp.setName(rs.getString(NAME));
		fcp.setUuid(rs.getString(UUID));
		
		// Objects.isNull on getObject preserves NULL as null; without it, getDouble would give
		// 0.0, so a NULL PFCP.UTILIZATION would read as 0.
		fcp.setThroughput((Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT)));
		fcp.setUtilization((Objects.isNull(rs.getObject(UTILIZATION)) ? null : rs.getDouble(UTILIZATION)));
		
		fcp.setPeriod(rs.getInt(NUMBEROFHOURS));
		
		// References are always constructed, in key, UUID, name order; all-NULL columns still
		// yield a non-null NestedObjectModel.
		fcp.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		fcp.setNodeRefrence(new NestedObjectModel(rs.getString(NODEKEY), rs.getString(NODEUUID), rs.getString(NODENAME)));
		
		return fcp;
	}

}
