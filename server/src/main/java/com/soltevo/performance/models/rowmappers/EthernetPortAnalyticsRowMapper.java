/*
 * Maps one row of an Ethernet port performance query to an EthernetPortAnalytics object. EP.
 * columns give the port's identity; PEP. columns give its object id, throughput, utilization and
 * period; C. and N. give the cluster and node references. Spring's JdbcTemplate calls mapRow once
 * per row. Throughput and utilization keep SQL NULL as null, while the object id and period fall
 * back to 0.
 */
package com.soltevo.performance.models.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.performance.models.EthernetPortAnalytics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class EthernetPortAnalyticsRowMapper implements RowMapper<EthernetPortAnalytics> {
	
	public static final String NAME = "EP.NAME";
	public static final String UUID = "EP.UUID";
	public static final String RESOURCE_KEY = "EP.RESOURCEKEY";
	public static final String OBJID = "PEP.OBJID";
	public static final String THROUGHPUT = "PEP.THROUGHPUT";
	public static final String NUMBEROFHOURS = "PEP.NUMBEROFHOURS";
	public static final String UTILIZATION = "PEP.UTILIZATION";
	public static final String TYPE = "PEP.TYPE";
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";
	public static final String NODEKEY = "N.RESOURCEKEY";
	public static final String NODEUUID = "N.UUID";
	public static final String NODENAME = "N.NAME";
	
	@Override
	public EthernetPortAnalytics mapRow(ResultSet rs, int row) throws SQLException {
		EthernetPortAnalytics ethernetPort = new EthernetPortAnalytics();
		
		// getLong returns 0 when OBJID is NULL.
		ethernetPort.setObjid(rs.getLong(OBJID));
		ethernetPort.setResourceKey(rs.getString(RESOURCE_KEY));
		ethernetPort.setName(rs.getString(NAME));
		ethernetPort.setUuid(rs.getString(UUID));
		// Checking getObject first matters because getDouble maps NULL to 0.0; with the check, a
		// NULL UTILIZATION stays null while a stored 0 stays 0.0.
		ethernetPort.setThroughput((Objects.isNull(rs.getObject(THROUGHPUT)) ? null : rs.getDouble(THROUGHPUT)));
		ethernetPort.setUtilization((Objects.isNull(rs.getObject(UTILIZATION)) ? null : rs.getDouble(UTILIZATION)));
		ethernetPort.setPeriod(rs.getInt(NUMBEROFHOURS));
		// Both references are built on every row, so all-NULL C or N columns produce a
		// NestedObjectModel with null key, UUID and name, not a null reference.
		ethernetPort.setClusterRefrence(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
		ethernetPort.setNodeRefrence(new NestedObjectModel(rs.getString(NODEKEY), rs.getString(NODEUUID), rs.getString(NODENAME)));
		
		return ethernetPort;
		 
	}

}
