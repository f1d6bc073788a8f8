/*
 * Turns one row of an aggregate performance query into an AggregateAnalytics object; Spring's
 * JdbcTemplate calls mapRow once per row and collects the results. The column labels carry S.,
 * PS., C. and N. prefixes, so the query must expose labels spelled exactly that way, or the
 * ResultSet lookup throws SQLException. Metric columns keep SQL NULL as null, while the object id
 * and period fall back to JDBC's 0 defaults.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.AggregateAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class AggregateAnalyticsRowMapper implements RowMapper<AggregateAnalytics>{

	/**
	 * Column labels read by mapRow: S columns feed the aggregate's identity, PS its object id,
	 * metrics and period, C the cluster reference and N the node reference.
	 */
	public static final String NAME  = "S.NAME";
	public static final String UUID  = "S.UUID";
	public static final String OBJID  = "PS.OBJID";
	public static final String RESOURCE_KEY  = "S.RESOURCEKEY";
	public static final String IOPS = "PS.OPS";
	public static final String LATENCY = "PS.LATENCY";
	public static final String THROUGHPUT = "PS.THROUGHPUT";
	/**
	 * Despite the constant's name, the label read here is the USEDHEADROOM column, and its value
	 * goes to setUsedPercent.
	 */
	public static final String USED_PERCENT = "PS.USEDHEADROOM"; 
	public static final String AVAILABLE_OPS = "PS.AVAILABLEOPS";
	public static final String UTILIZATION_PERCENT = "PS.AGGREGATEUTILIZATION";
	public static final String NUMBEROFHOURS = "PS.NUMBEROFHOURS"; 
	public static final String CLUSTERKEY = "C.RESOURCEKEY"; 
	public static final String CLUSTERUUID = "C.UUID"; 
	public static final String CLUSTERNAME = "C.NAME"; 
	public static final String NODEKEY = "N.RESOURCEKEY"; 
	public static final String NODEUUID = "N.UUID"; 
	public static final String NODENAME = "N.NAME"; 
	
	@Override
	public AggregateAnalytics mapRow(ResultSet rs, int row) throws SQLException {
		AggregateAnalytics aggregate = new AggregateAnalytics();
		
		aggregate.setObjid(rs.getLong(OBJID));
		aggregate.setResourceKey(rs.getString(RESOURCE_KEY));
		aggregate.setName(rs.getString(NAME));
		aggregate.setUuid(rs.getString(UUID));
		// getDouble returns 0.0 for SQL NULL, so getObject is checked first: a NULL OPS gives iops
		// null, while a stored 0 gives 0.0, keeping a missing value apart from zero.
		aggregate.setIops((rs.getObject(IOPS) != null) ? rs.getDouble(IOPS) : null);
		aggregate.setLatency((rs.getObject(LATENCY) != null) ? rs.getDouble(LATENCY) : null);
		aggregate.setThroughput((rs.getObject(THROUGHPUT) != null) ? rs.getDouble(THROUGHPUT) : null);
		aggregate.setUtilizationPercent((rs.getObject(UTILIZATION_PERCENT) != null) ? rs.getDouble(UTILIZATION_PERCENT) : null);
		aggregate.setAvailableOps((rs.getObject(AVAILABLE_OPS) != null) ? rs.getDouble(AVAILABLE_OPS) : null);
		aggregate.setUsedPercent((rs.getObject(USED_PERCENT) != null) ? rs.getDouble(USED_PERCENT) : null);
		// getInt yields 0 when NUMBEROFHOURS is NULL, so a period of 0 can also mean no value.
		aggregate.setPeriod(rs.getInt(NUMBEROFHOURS));
		// A NestedObjectModel is created on every row, in key, UUID, name order; a row whose C
		// columns are all NULL gets a reference with null fields, not a null reference.
		aggregate.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		aggregate.setNodeRefrence(new NestedObjectModel(rs.getString(NODEKEY), rs.getString(NODEUUID), rs.getString(NODENAME)));
		
		return aggregate;
	}
}
