/*
 * Maps one row of a license query into a License that may link to a cluster and a node. The
 * cluster and the node are each built as a NestedObjectModel only when their resource key is
 * present. A row with no matching cluster or node therefore leaves that reference null instead of
 * holding an object full of nulls.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.License;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class LicenseRowMapper implements RowMapper<License> {
	
	// Mapper keys for license
    public static final String NAME = "L.package";
    public static final String OBJID = "L.objid";
    public static final String UUID = "L.uuid";
    public static final String RESOURCE_KEY = "L.resourceKey";
    public static final String SCOPE = "L.licenseType";
    public static final String SERIAL_NUMBER = "L.serialNumber";
    public static final String EXPIRY_TIME = "L.expirationTime";
    public static final String OWNER = "L.ownerName";
    
    // Mapper keys for cluster
    public static final String CLUSTER_UUID = "C.uuid";
    public static final String CLUSTER_RESOURCE_KEY = "C.resourceKey";
    public static final String CLUSTER_NAME = "C.name";
    
    // Mapper keys for node
    public static final String NODE_UUID = "N.uuid";
    public static final String NODE_RESOURCE_KEY = "N.resourceKey";
    public static final String NODE_NAME = "N.name";

    @Override
    public License mapRow(ResultSet rs, int rowNum) throws SQLException {

        License object = new License();
        // Mapping values for license
        object.setObjid(rs.getLong(OBJID));
        object.setUuid(rs.getString(UUID));
        // The license name comes from the package column, and the scope two lines below comes from
        // the license type column.
        object.setName(rs.getString(NAME));
        object.setResourceKey(rs.getString(RESOURCE_KEY));
        object.setScope(rs.getString(SCOPE));
        object.setSerialNumber(rs.getString(SERIAL_NUMBER));
        object.setOwner(rs.getString(OWNER));
        // getTimestamp returns null for a NULL column, so a license without an expiration keeps a
        // null time.
        object.setExpirationTime(rs.getTimestamp(EXPIRY_TIME));
        
        // Mapping values for cluster
        if(Objects.nonNull(rs.getString(CLUSTER_RESOURCE_KEY))){
        	object.setCluster(new NestedObjectModel(rs.getString(CLUSTER_RESOURCE_KEY),rs.getString(CLUSTER_UUID),rs.getString(CLUSTER_NAME)));
        }
        
        // Mapping values for node
        if(Objects.nonNull(rs.getString(NODE_RESOURCE_KEY))){
        	object.setNode(new NestedObjectModel(rs.getString(NODE_RESOURCE_KEY),rs.getString(NODE_UUID),rs.getString(NODE_NAME)));
        }
        
        return object;
    }
}
