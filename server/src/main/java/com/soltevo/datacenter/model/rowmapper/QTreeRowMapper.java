/*
 * Maps one row of a qtree query to a QTree, taking the qtree's own columns under Q and the joined
 * cluster, SVM, volume and export policy under C, V, VO and EP. Each of these four references is
 * attached only when its resource key is present, so a row whose outer join found no match leaves
 * that field unset rather than holding an empty reference.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.QTree;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class QTreeRowMapper implements RowMapper<QTree> {
    /**
     * Labels must match the query's select list exactly, including the instanceUUID column used
     * for the volume.
     */
    public static final String NAME = "Q.NAME";
    public static final String ID = "Q.QTREEIDENTIFIER";
    public static final String OBJID = "Q.OBJID";
    public static final String RESOURCE_KEY = "Q.RESOURCEKEY";
    public static final String STATUS = "Q.STATUS";
    public static final String SECURITYSTYLE = "Q.SECURITYSTYLE";
    public static final String UNIXPERMISSIONS = "Q.MODE";
    public static final String CLUSTERKEY = "C.RESOURCEKEY";
    public static final String CLUSTERUUID = "C.UUID";
    public static final String CLUSTERNAME = "C.NAME";
    public static final String SVMKEY = "V.RESOURCEKEY";
    public static final String SVMUUID = "V.UUID";
    public static final String SVMNAME = "V.NAME";
    public static final String EXPORT_POLICY_KEY = "EP.RESOURCEKEY";
    public static final String EXPORT_POLICY_ID = "EP.POLICYID";
    public static final String EXPORT_POLICY_NAME = "EP.NAME";
    public static final String VOLUMEKEY = "VO.RESOURCEKEY";
    public static final String VOLUMEUUID = "VO.instanceUUID";
    public static final String VOLUMENAME = "VO.NAME";

    @Override
    public QTree mapRow(ResultSet rs, int rowNum) throws SQLException {
        QTree qTree = new QTree();
        qTree.setId(rs.getInt(OBJID));
        qTree.setKey(rs.getString(RESOURCE_KEY));
        qTree.setName(rs.getString(NAME));
        qTree.setId(rs.getInt(ID));
        qTree.setSecurityStyle(rs.getString(SECURITYSTYLE));
        qTree.setStatus(rs.getString(STATUS));
        // The permissions come from the MODE column and are kept as a string.
        qTree.setUnixPermissions(rs.getString(UNIXPERMISSIONS));
        // Each guard reads the key once to test it and again to build the model, and a null key
        // skips the reference entirely.
        if(Objects.nonNull(rs.getString(CLUSTERKEY)))
            qTree.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
        if(Objects.nonNull(rs.getString(SVMKEY)))
            qTree.setSvm(new NestedObjectModel(rs.getString(SVMKEY),rs.getString(SVMUUID),rs.getString(SVMNAME)));
        if(Objects.nonNull(rs.getString(VOLUMEKEY)))
            qTree.setVolume(new NestedObjectModel(rs.getString(VOLUMEKEY),rs.getString(VOLUMEUUID),rs.getString(VOLUMENAME)));
        // The export policy's POLICYID fills the second constructor argument, where the other
        // references pass a UUID.
        if(Objects.nonNull(rs.getString(EXPORT_POLICY_KEY)))
            qTree.setExportPolicy(new NestedObjectModel(rs.getString(EXPORT_POLICY_KEY),rs.getString(EXPORT_POLICY_ID),rs.getString(EXPORT_POLICY_NAME)));
        return qTree;
    }
}
