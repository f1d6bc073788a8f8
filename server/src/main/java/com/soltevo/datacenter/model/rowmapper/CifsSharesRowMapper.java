/*
 * Maps one CIFS share row into a CifsShares. It copies the share's own columns from the CS alias
 * and builds three NestedObjectModel references, for the cluster, SVM and volume, from the C, S
 * and V columns. Each reference takes a resource key, a UUID and a name, in that argument order.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.CifsShares;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class CifsSharesRowMapper implements RowMapper<CifsShares> {

    public static final String NAME = "CS.name";
    public static final String OBJID = "CS.objid";
    public static final String RESOURCE_KEY = "CS.resourceKey";
    public static final String PATH = "CS.path";
    public static final String COMMENT = "CS.comment";

    public static final String CLUSTER_UUID = "C.uuid";
    public static final String CLUSTER_RESOURCE_KEY = "C.resourceKey";
    public static final String CLUSTER_NAME = "C.name";

    public static final String SVM_UUID = "S.uuid";
    public static final String SVM_RESOURCE_KEY = "S.resourceKey";
    public static final String SVM_NAME = "S.name";

    /**
     * The volume UUID comes from the instanceUUID column, not a plain uuid column, so the query
     * must select that column under the V alias.
     */
    public static final String VOLUME_UUID = "V.instanceUUID";
    public static final String VOLUME_RESOURCE_KEY = "V.resourceKey";
    public static final String VOLUME_NAME = "V.name";

    @Override
    public CifsShares mapRow(final ResultSet rs, final int rowNum) throws SQLException {

        CifsShares cifsShares = new CifsShares();
        cifsShares.setName(rs.getString(NAME));
        // The share's objid is stored as its cifsShareId; an SQL NULL gives 0.
        cifsShares.setCifsShareId(rs.getLong(OBJID));
        cifsShares.setResourceKey(rs.getString(RESOURCE_KEY));
        cifsShares.setPath(rs.getString(PATH));
        cifsShares.setComment(rs.getString(COMMENT));

        // The joined columns are passed in as read, so a NULL key, UUID or name reaches the
        // constructor as null.
        cifsShares.setCluster(new NestedObjectModel(rs.getString(CLUSTER_RESOURCE_KEY), rs.getString(CLUSTER_UUID),
                rs.getString(CLUSTER_NAME)));
        cifsShares.setSvm(
                new NestedObjectModel(rs.getString(SVM_RESOURCE_KEY), rs.getString(SVM_UUID), rs.getString(SVM_NAME)));
        cifsShares.setVolume(new NestedObjectModel(rs.getString(VOLUME_RESOURCE_KEY), rs.getString(VOLUME_UUID),
                rs.getString(VOLUME_NAME)));
        return cifsShares;
    }
}
