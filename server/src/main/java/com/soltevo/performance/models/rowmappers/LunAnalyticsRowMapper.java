/*
 * Maps each row of a joined LUN performance query into a LunAnalytics object. LUN identity comes
 * from L-labelled columns and aggregated IOPS, latency and throughput from PL-labelled columns,
 * along with references to the containing cluster, SVM and volume. One mapRow call handles one
 * row, and every column label listed here must be present in the query's result.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.LunAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class LunAnalyticsRowMapper implements RowMapper<LunAnalytics> {

	
	/**
	 * The LUN's name is taken from its path column, not from a name column.
	 */
	public static final String NAME = "L.PATH";
	public static final String UUID = "L.UUID";
	public static final String OBJID = "PL.OBJID";
	public static final String RESOURCE_KEY = "L.RESOURCEKEY";
	public static final String IOPS = "PL.OPS";
	public static final String LATENCY = "PL.LATENCY";
	public static final String THROUGHPUT = "PL.THROUGHPUT";
	public static final String NUMBEROFHOURS= "PL.NUMBEROFHOURS";
	
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	
	
	public static final String SVMKEY = "S.RESOURCEKEY";
	public static final String SVMUUID = "S.UUID";
	public static final String SVMNAME = "S.NAME";
	
	
	public static final String VOLUMEKEY = "V.RESOURCEKEY";
	/**
	 * Unlike the other UUID labels, the volume one reads the instanceUUID column.
	 */
	public static final String VOLUMEUUID = "V.instanceUUID";
	public static final String VOLUMENAME = "V.NAME";
	
	@Override
	public LunAnalytics mapRow(ResultSet rs,  int rowNum) throws SQLException {
		LunAnalytics lun = new LunAnalytics();
		lun.setObjid(rs.getLong(OBJID));
		lun.setResourceKey(rs.getString(RESOURCE_KEY));
		lun.setName(rs.getString(NAME));
		lun.setUuid(rs.getString(UUID));
		// Null metrics stay null because getObject is checked before getDouble, which would
		// otherwise return 0.
		lun.setIops(rs.getObject(IOPS) == null ? null :  rs.getDouble(IOPS));
		lun.setLatency(rs.getObject(LATENCY) == null ? null :  rs.getDouble(LATENCY));
		lun.setThroughput(rs.getObject(THROUGHPUT) == null ? null :  rs.getDouble(THROUGHPUT));
		// A NULL number of hours becomes 0 through getInt.
		lun.setPeriod(rs.getInt(NUMBEROFHOURS));
		lun.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY),rs.getString(CLUSTERUUID),rs.getString(CLUSTERNAME)));
		lun.setSvmRefrence(new NestedObjectModel(rs.getString(SVMKEY),rs.getString(SVMUUID),rs.getString(SVMNAME)));
		// Each reference object is created unconditionally, so a LUN whose volume join yields
		// NULLs still gets a volume reference with null key, UUID and name.
		lun.setVolumeRefrence(new NestedObjectModel(rs.getString(VOLUMEKEY),rs.getString(VOLUMEUUID),rs.getString(VOLUMENAME)));
		return lun;
	}

}
