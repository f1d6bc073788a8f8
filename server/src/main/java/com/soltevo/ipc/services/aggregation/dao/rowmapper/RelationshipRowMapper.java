/*
 * Fills one RelationshipData per row of the relationship list query. It copies the relationship's
 * own state, the source and destination SVM, volume, cluster and node, the transfer figures and
 * the policy settings. Ids and timings go through RowMapperUtils, text goes through getString, and
 * a few fields use primitive JDBC getters. The only derived value is the pre-SN flag, computed
 * from the controlPlane column.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.RelationshipData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of VolumeRelationshipLiveListDtoView to RelationshipData; the labels are the view's columns that
 * RelationshipDao filters, sorts and searches on. The raw fields keep the view's values as they are; a boxed field
 * keeps NULL. The relationship runs on the pre-SN control plane when its control plane is "v1".
 */
public class RelationshipRowMapper implements RowMapper<RelationshipData> {
    /**
     * Compared case-insensitively, so both v1 and V1 select the pre-SN control plane.
     */
    public static final String PRE_SN_CONTROL_PLANE = "v1";

    /**
     * Every label is a literal that must match a column of the query; an unknown label throws
     * SQLException and fails the whole query.
     */
    @Override
    public RelationshipData mapRow(ResultSet rs, int rowNum) throws SQLException {
        RelationshipData data = new RelationshipData();
        data.setRelationshipId(RowMapperUtils.getLong(rs, "id"));
        data.setRelationshipUuid(rs.getString("uuid"));
        // healthStatus and isConstituentRelationship use rs.getInt and rs.getBoolean, so NULL
        // reads as 0 and false there, unlike the fields read through RowMapperUtils.
        data.setHealthStatus(rs.getInt("healthStatus"));
        data.setLagStatus(rs.getString("lagStatus"));
        // The relationshipStatus column fills transferStatus. relationshipState comes from its own
        // column further down.
        data.setTransferStatus(rs.getString("relationshipStatus"));
        data.setMediators(rs.getString("mediators"));
        data.setDerivedRelationshipType(rs.getString("derivedRelationshipType"));
        // The derived type comes precomputed from the view, and the raw type is kept beside it
        // unchanged; the mapper does not derive one from the other.
        data.setRelationshipTypeRaw(rs.getString("relationshipType"));
        data.setSourceVserverId(RowMapperUtils.getLong(rs, "sourceVserverId"));
        data.setSourceVserverName(rs.getString("sourceVserverName"));
        data.setDestinationVserverId(RowMapperUtils.getLong(rs, "destinationVserverId"));
        data.setDestinationVserverName(rs.getString("destinationVserverName"));
        data.setSourceVolumeId(RowMapperUtils.getLong(rs, "sourceVolumeId"));
        data.setSourceVolumeName(rs.getString("sourceVolumeName"));
        data.setSourceVolumeStyleRaw(rs.getString("sourceVolumeStyle"));
        data.setSourceVolumeStateRaw(rs.getString("sourceVolumeState"));
        data.setSourceVolumeTypeRaw(rs.getString("sourceVolumeType"));
        data.setDestinationVolumeId(RowMapperUtils.getLong(rs, "destinationVolumeId"));
        data.setDestinationVolumeName(rs.getString("destinationVolumeName"));
        data.setDestinationVolumeStyleRaw(rs.getString("destinationVolumeStyle"));
        data.setDestinationVolumeStateRaw(rs.getString("destinationVolumeState"));
        data.setDestinationVolumeTypeRaw(rs.getString("destinationVolumeType"));
        data.setLagDuration(RowMapperUtils.getDouble(rs, "lagDuration"));
        data.setLastSuccessfulUpdateTime(RowMapperUtils.getLong(rs, "lastSuccessfulUpdateTime"));
        data.setLastTransferDuration(RowMapperUtils.getDouble(rs, "lastTransferDuration"));
        data.setLastTransferSize(RowMapperUtils.getDouble(rs, "lastTransferSize"));
        // isHealthy fills relationshipHealth. unhealthyReason is a separate text column and is
        // copied whether or not the flag is set.
        data.setRelationshipHealth(RowMapperUtils.getBoolean(rs, "isHealthy"));
        data.setRelationshipState(rs.getString("relationshipState"));
        data.setUnhealthyReason(rs.getString("unhealthyReason"));
        data.setSourceClusterId(RowMapperUtils.getLong(rs, "sourceClusterId"));
        data.setSourceClusterName(rs.getString("sourceClusterName"));
        data.setSourceClusterFQDN(rs.getString("sourceClusterFqdn"));
        data.setSourceClusterNodeId(RowMapperUtils.getLong(rs, "sourceClusterNodeId"));
        data.setSourceClusterNode(rs.getString("sourceClusterNodeName"));
        data.setSourceNodeCount(RowMapperUtils.getLong(rs, "sourceNodeCount"));
        data.setDestinationClusterId(RowMapperUtils.getLong(rs, "destinationClusterId"));
        data.setDestinationClusterName(rs.getString("destinationClusterName"));
        data.setDestinationClusterFQDN(rs.getString("destinationClusterFqdn"));
        data.setDestinationClusterNodeId(RowMapperUtils.getLong(rs, "destinationClusterNodeId"));
        data.setDestinationClusterNode(rs.getString("destinationClusterNodeName"));
        data.setDestinationNodeCount(RowMapperUtils.getLong(rs, "destinationNodeCount"));
        data.setTransferPriority(rs.getString("transferPriority"));
        // snapMirrorPolicyName and scheduleName are stored under the shorter policy and schedule
        // fields.
        data.setPolicy(rs.getString("snapMirrorPolicyName"));
        data.setSchedule(rs.getString("scheduleName"));
        data.setVersionFlexibleReplication(rs.getString("versionFlexibleReplication"));
        // The destination cluster's version arrives split into generation, major and minor
        // integers, and each is kept as its own field.
        data.setDestinationClusterVersionGeneration(RowMapperUtils.getInt(rs, "destinationClusterVersionGeneration"));
        data.setDestinationClusterVersionMajor(RowMapperUtils.getInt(rs, "destinationClusterVersionMajor"));
        data.setDestinationClusterVersionMinor(RowMapperUtils.getInt(rs, "destinationClusterVersionMinor"));
        data.setSourceType(rs.getString("sourceType"));
        data.setConstituentRelationship(rs.getBoolean("isConstituentRelationship"));
        data.setSource(rs.getString("source"));
        data.setSourceId(RowMapperUtils.getLong(rs, "sourceId"));
        data.setDestination(rs.getString("destination"));
        data.setDestinationId(RowMapperUtils.getLong(rs, "destinationId"));
        data.setRelationshipIdentifier(rs.getString("relationshipIdentifier"));
        data.setProtectedBy(rs.getString("protectedBy"));
        // equalsIgnoreCase is called on the constant, not on the column value, so a NULL
        // controlPlane maps to false instead of throwing NullPointerException. Example: "v1" gives
        // true and "v2" gives false.
        data.setPreSnControlPlane(PRE_SN_CONTROL_PLANE.equalsIgnoreCase(rs.getString("controlPlane")));
        return data;
    }
}
