/*
 * Builds a SnapMirrorPolicyRule from one result-set row. The object id, resource key and cluster
 * id go to the constructor with Element.ObjState.LIVE, and the setters then add the policy id, the
 * keep count, the label and the preserve and warn flags.
 */
package com.soltevo.ipc.services.protection.dao.rowmappers;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicyRule;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SnapMirrorPolicyRuleRowMapper extends NetappModelViewObjectRowMapper<SnapMirrorPolicyRule> {

    private static final String COLUMN_OBJ_ID = "objId";
    private static final String COLUMN_RESOURCE_KEY = "resourceKey";
    private static final String COLUMN_CLUSTER_ID = "clusterId";

    private static final String COLUMN_SNAP_MIRROR_POLICY_ID = "snapMirrorPolicyId";
    private static final String COLUMN_KEEP = "keep";
    private static final String COLUMN_PRESERVE = "preserve";
    private static final String COLUMN_SNAP_MIRROR_LABEL = "snapMirrorLabel";
    private static final String COLUMN_WARN = "warn";


    public SnapMirrorPolicyRuleRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public SnapMirrorPolicyRule mapRow(ResultSet rs, int rowNum) throws SQLException {

        // These ids are boxed from primitive reads, so a NULL id comes through as 0, not null.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);

        // snapMirrorPolicyId links the rule to a policy row by id. A NULL in it reads as 0, as
        // does a NULL keep, while a NULL preserve or warn reads as false.
        SnapMirrorPolicyRule snapMirorPolicyRule = new SnapMirrorPolicyRule(objId, resourceKey, clusterId, Element.ObjState.LIVE)
                .setSnapMirrorPolicyId(rs.getLong(COLUMN_SNAP_MIRROR_POLICY_ID))
                .setKeep(rs.getLong(COLUMN_KEEP))
                .setPreserve(rs.getBoolean(COLUMN_PRESERVE))
                .setSnapMirrorLabel(rs.getString(COLUMN_SNAP_MIRROR_LABEL))
                .setWarn(rs.getBoolean(COLUMN_WARN));


        return snapMirorPolicyRule;
    }


}
