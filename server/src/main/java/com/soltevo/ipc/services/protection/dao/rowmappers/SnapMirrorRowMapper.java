/*
 * Builds a SnapMirror from one result-set row. The row describes the source volume, vserver and
 * cluster, the destination ids and location, the mirror state, the policy id, the health flags and
 * the relationship types. The object id, resource key and source cluster id go to the constructor
 * with Element.ObjState.LIVE, and everything else is set through chained setters. The tableType
 * argument is only handed to NetappModelViewObjectRowMapper.
 */
package com.soltevo.ipc.services.protection.dao.rowmappers;

import com.soltevo.ipc.domain.protection.SnapMirror;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SnapMirrorRowMapper extends NetappModelViewObjectRowMapper<SnapMirror> {

    /**
     * These are the column labels the query must supply. The source side carries both ids and
     * names, while the destination side has only ids plus a location string.
     */
    private static final String COLUMN_OBJ_ID = "objId";
    private static final String COLUMN_RESOURCE_KEY = "resourceKey";

    private static final String COLUMN_SOURCE_CLUSTER_ID = "sourceClusterId";
    private static final String COLUMN_SOURCE_CLUSTER = "sourceCluster";
    private static final String COLUMN_SOURCE_VOLUME_ID = "sourceVolumeId";
    private static final String COLUMN_SOURCE_VOLUME = "sourceVolume";
    private static final String COLUMN_SOURCE_VSERVER_ID = "sourceVserverId";
    private static final String COLUMN_SOURCE_VSERVER = "sourceVserver";
    private static final String COLUMN_SOURCE_LOCATION = "sourceLocation";
    private static final String COLUMN_DESTINATION_CLUSTER_ID = "destinationClusterId";
    private static final String COLUMN_DESTINATION_NODE_ID = "destinationNodeId";
    private static final String COLUMN_DESTINATION_VOLUME_ID = "destinationVolumeId";
    private static final String COLUMN_DESTINATION_VSERVER_ID = "destinationVserverId";
    private static final String COLUMN_DESTINATION_LOCATION = "destinationLocation";
    private static final String COLUMN_MIRROR_STATE = "mirrorState";
    private static final String COLUMN_SNAP_MIRROR_POLICY_ID = "snapMirrorPolicyId";
    private static final String COLUMN_IS_CONSTITUENT = "isConstituent";
    private static final String COLUMN_IS_HEALTHY = "isHealthy";
    /**
     * relationshipType and derivedRelationshipType are read from separate columns and stored as
     * given; the mapper derives nothing itself.
     */
    private static final String COLUMN_RELATIONSHIP_TYPE = "relationshipType";
    private static final String COLUMN_DERIVED_RELATIONSHIP_TYPE = "derivedRelationshipType";


    public SnapMirrorRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public SnapMirror mapRow(ResultSet rs, int rowNum) throws SQLException {

        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        // No plain cluster column is read. The source cluster id serves as the object's cluster id
        // and is also set again as sourceClusterId, so both hold the same value. Because it is
        // boxed from getLong, a NULL here becomes 0.
        Long clusterId = rs.getLong(COLUMN_SOURCE_CLUSTER_ID);

        // Each id setter receives 0 for a NULL column and each boolean receives false, while
        // names, locations, states and types stay null. A destinationNodeId or snapMirrorPolicyId
        // of 0 can therefore mean either no value or a stored zero.
        SnapMirror snapMiror = new SnapMirror(objId, resourceKey, clusterId, Element.ObjState.LIVE)
                .setSourceClusterId(clusterId)
                .setSourceCluster(rs.getString(COLUMN_SOURCE_CLUSTER))
                .setSourceVolumeId(rs.getLong(COLUMN_SOURCE_VOLUME_ID))
                .setSourceVolume(rs.getString(COLUMN_SOURCE_VOLUME))
                .setSourceVserverId(rs.getLong(COLUMN_SOURCE_VSERVER_ID))
                .setSourceVserver(rs.getString(COLUMN_SOURCE_VSERVER))
                .setSourceLocation(rs.getString(COLUMN_SOURCE_LOCATION))
                .setDestinationClusterId(rs.getLong(COLUMN_DESTINATION_CLUSTER_ID))
                .setDestinationNodeId(rs.getLong(COLUMN_DESTINATION_NODE_ID))
                .setDestinationVolumeId(rs.getLong(COLUMN_DESTINATION_VOLUME_ID))
                .setDestinationVserverId(rs.getLong(COLUMN_DESTINATION_VSERVER_ID))
                .setDestinationLocation(rs.getString(COLUMN_DESTINATION_LOCATION))
                .setMirrorState(rs.getString(COLUMN_MIRROR_STATE))
                .setSnapMirrorPolicyId(rs.getLong(COLUMN_SNAP_MIRROR_POLICY_ID))
                .setIsConstituent(rs.getBoolean(COLUMN_IS_CONSTITUENT))
                .setIsHealthy(rs.getBoolean(COLUMN_IS_HEALTHY))
                .setRelationshipType(rs.getString(COLUMN_RELATIONSHIP_TYPE))
                .setDerivedRelationshipType(rs.getString(COLUMN_DERIVED_RELATIONSHIP_TYPE));


        return snapMiror;
    }


}
