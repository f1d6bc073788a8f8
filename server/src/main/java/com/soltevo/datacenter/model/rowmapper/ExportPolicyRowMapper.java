/*
 * Maps one export policy row into an ExportPolicy. It reads the policy's own columns under the E
 * alias and builds NestedObjectModel references for its cluster (C) and SVM (S) from key, UUID and
 * name.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ExportPolicyRowMapper implements RowMapper<ExportPolicy> {

    public static final String NAME = "E.NAME";
    public static final String OBJ_ID = "E.OBJID";
    public static final String POLICYID = "E.POLICYID";
    public static final String RESOURCE_KEY = "E.RESOURCEKEY";

    public static final String CLUSTERKEY = "C.RESOURCEKEY";
    public static final String CLUSTERUUID = "C.UUID";
    public static final String CLUSTERNAME = "C.NAME";

    public static final String SVMKEY = "S.RESOURCEKEY";
    public static final String SVMUUID = "S.UUID";
    public static final String SVMNAME = "S.NAME";
    public static final String CREATE_TIME = "E.CREATETIME";

    @Override
    public ExportPolicy mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        ExportPolicy exportPolicy = new ExportPolicy();
        // OBJID and POLICYID are separate columns, stored as objId and policyId; a NULL in either
        // becomes 0 through getLong.
        exportPolicy.setObjId(rs.getLong(OBJ_ID));
        exportPolicy.setPolicyId(rs.getLong(POLICYID));
        exportPolicy.setKey(rs.getString(RESOURCE_KEY));
        exportPolicy.setName(rs.getString(NAME));

        // Joined columns are passed in as read, so a NULL key, UUID or name reaches the
        // constructor as null.
        exportPolicy.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID),
                rs.getString(CLUSTERNAME)));
        // A NULL create time likewise becomes 0, not null.
        exportPolicy.setCreateTime(rs.getLong(CREATE_TIME));

        exportPolicy.setSvm(new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID), rs.getString(SVMNAME)));
        return exportPolicy;
    }
}
