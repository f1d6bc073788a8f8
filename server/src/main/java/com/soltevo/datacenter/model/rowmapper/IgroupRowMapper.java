/*
 * Copies one row of a query over igroups, joined to their cluster and vserver, into flat fields of
 * an Igroup; no nested objects are built and nothing is derived. The I, C and V prefixes are the
 * aliases the query must use for the igroup, cluster and vserver columns.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.Igroup;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class IgroupRowMapper implements RowMapper<Igroup> {
	
	// Mapper keys for igroup
	public static final String NAME = "I.name";
    public static final String OBJID = "I.objid";
    public static final String UUID = "I.uuid";
    public static final String RESOURCE_KEY = "I.resourceKey";
    public static final String TYPE = "I.type";
    public static final String OS_TYPE = "I.osType";
    
    // Mapper keys for cluster
    public static final String CLUSTER_UUID = "C.uuid";
    public static final String CLUSTER_RESOURCE_KEY = "C.resourceKey";
    public static final String CLUSTER_NAME = "C.name";
    
    // Mapper keys for vserver
    public static final String VSERVER_UUID = "V.uuid";
    public static final String VSERVER_RESOURCE_KEY = "V.resourceKey";
    public static final String VSERVER_NAME = "V.name";

    @Override
    public Igroup mapRow(ResultSet rs, int rowNum) throws SQLException {

        Igroup object = new Igroup();
        // Mapping values for igroup
        object.setObjid(rs.getLong(OBJID));
        object.setUuid(rs.getString(UUID));
        object.setName(rs.getString(NAME));
        object.setResourceKey(rs.getString(RESOURCE_KEY));
        object.setType(rs.getString(TYPE));
        object.setOsType(rs.getString(OS_TYPE));
        
        // Mapping values for cluster
        object.setClusterUuid(rs.getString(CLUSTER_UUID));
        object.setClusterResourceKey(rs.getString(CLUSTER_RESOURCE_KEY));
        object.setClusterName(rs.getString(CLUSTER_NAME));
        
        // Mapping values for vserver
        object.setVserverUuid(rs.getString(VSERVER_UUID));
        object.setVserverResourceKey(rs.getString(VSERVER_RESOURCE_KEY));
        object.setVserverName(rs.getString(VSERVER_NAME));
        
        return object;
    }
}
