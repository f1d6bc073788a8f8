/*
 * Configures the generic analytic DAO for aggregate objects. The constructor fills the inherited
 * UI-to-SQL and metadata-to-column maps, then sets the schema and table names, the row mappers and
 * the base select list. The override then points performance reads at a per-cluster sample table.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.rowmapper.AggregateSampleRowMapper;
import com.soltevo.analytic.rowmapper.AggregateSummaryRowMapper;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AggregateAnalyticDao extends AnalyticDao {

	public AggregateAnalyticDao() {
		super();
		
		// Relationship between Frontend Perf Alias and corresponding DB Column Name
		uiToDbPerfMap.put("objid", "objid");
		uiToDbPerfMap.put("timestamp", "time AS timestamp");
		// Read latency is the mean of user and checkpoint read latencies, weighted by their read
		// counts; for example, 2 ms over 30 user reads and 6 ms over 10 cp reads gives (60+60)/40
		// = 3 ms.
		uiToDbPerfMap.put("readLatency", "(opmAggrUserReadLatency*userReads + opmAggrCpReadLatency*cpReads)/(userReads + cpReads) AS readLatency");
		uiToDbPerfMap.put("writeLatency", "opmAggrUserWriteLatency AS writeLatency");
		// Removes the weighted read and write latency from the total latency time, then divides by
		// the count of remaining transfers, the same quantity as otherIops.
		uiToDbPerfMap.put("otherLatency", 
		    "((opmAggrLatency * totalTransfers) - (opmAggrUserReadLatency*userReads) - (opmAggrCpReadLatency*cpReads) - (opmAggrUserWriteLatency * userWrites))/(totalTransfers - userReads - cpReads - userWrites) AS otherLatency");
		uiToDbPerfMap.put("totalLatency", "opmAggrLatency AS totalLatency");
		uiToDbPerfMap.put("readIops", "userReads + cpReads AS readIops");
		uiToDbPerfMap.put("writeIops", "userWrites AS writeIops");
		uiToDbPerfMap.put("otherIops", "(totalTransfers - userReads - cpReads - userWrites) AS otherIops");
		uiToDbPerfMap.put("totalIops", "totalTransfers AS totalIops");
		
		// Relationship between Frontend Model Alias and corresponding DB Column Name
		uiToDbModelMap.put("name", "name");
		uiToDbModelMap.put("key", "resourceKey");
		
		// Reverse Map between OM Metadata and Performance/Model Table Columns
    	perfMap.put(AttributeType.OBJ_ID, new SQLColumn("objId", String.class));
		perfMap.put(AttributeType.TIMESTAMP, new SQLColumn("time", String.class));

		modelMap.put(AttributeType.NAME, new SQLColumn("name", String.class));
		modelMap.put(AttributeType.KEY, new SQLColumn("resourceKey", String.class));
		
		// Initialize Schema and table names with default values
		super.setModelSchema("netapp_model");
		super.setModelTable("aggregate");
		
		super.setPerformanceSchema("netapp_performance");
		super.setPerformanceTable("sample_aggregate");
		
		super.setSampleMapper(new AggregateSampleRowMapper());
		super.setSummaryMapper(new AggregateSummaryRowMapper());
		
		super.setGetAllQuery("SELECT objId,resourceKey,uuid,name,clusterId");
	}
	
	@Override
	public String getShradedPerformanceTable(Long clusterId) {

	    // A null clusterId falls back to the base table; with the defaults, clusterId 7 gives
	    // sample_aggregate_7.
	    if (clusterId != null) {
	        return getPerformanceTable() + "_" +clusterId.toString();
	    }
 
	    return getPerformanceTable();
	}
}
