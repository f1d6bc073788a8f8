/*
 * Builds one ClusterProtectionGridData per row of the cluster protection grid query. Every column
 * is read by a public label, so the DAO's filter and sort columns and the mapped fields stay in
 * step. A row carries the local cluster and its partner's id, name and node count. Columns are
 * only copied here; nothing is computed.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of the cluster protection (MetroCluster) grid view to ClusterProtectionGridData; the labels are the
 * columns ClusterProtectionGridDao filters and sorts on. The MetroCluster event summary is filled in by the service.
 */
public class ClusterProtectionGridDataRowMapper implements RowMapper<ClusterProtectionGridData> {
    /**
     * COLUMN_ID holds the local cluster's id and is stored as clusterId.
     * COLUMN_LOCAL_CLUSTER_NODE_COUNT feeds the plain nodeCount field.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PARTNER_CLUSTER_ID = "partnerClusterId";
    public static final String COLUMN_PARTNER_CLUSTER = "partnerCluster";
    public static final String COLUMN_HEALTH_STATUS = "healthStatus";
    public static final String COLUMN_LOCAL_CLUSTER_NODE_COUNT = "localClusterNodeCount";
    public static final String COLUMN_REMOTE_CLUSTER_NODE_COUNT = "remoteClusterNodeCount";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_DIAGNOSIS_STATUS = "diagnosisStatus";
    public static final String COLUMN_TYPE = "type";
    /**
     * The mediator column is one text value stored as mediators. Mediator connectivity is read as
     * a flag, while mediator peer connectivity stays text.
     */
    public static final String COLUMN_MEDIATOR = "mediator";
    public static final String COLUMN_MEDIATOR_CONNECTIVITY = "mediatorConnectivity";
    public static final String COLUMN_MEDIATOR_PEER_CONNECTIVITY = "mediatorPeerConnectivity";
    public static final String COLUMN_SWITCH_OVER_STATUS = "switchOverStatus";

    /**
     * rowNum is not read; each call returns a fresh object.
     */
    @Override
    public ClusterProtectionGridData mapRow(ResultSet rs, int rowNum) throws SQLException {
        ClusterProtectionGridData data = new ClusterProtectionGridData();
        data.setClusterId(RowMapperUtils.getLong(rs, COLUMN_ID));
        data.setName(rs.getString(COLUMN_NAME));
        // a cluster without a partner reads as partner 0
        data.setPartnerClusterId(rs.getLong(COLUMN_PARTNER_CLUSTER_ID));
        data.setPartnerClusterName(rs.getString(COLUMN_PARTNER_CLUSTER));
        data.setHealthStatus(RowMapperUtils.getInt(rs, COLUMN_HEALTH_STATUS));
        data.setNodeCount(RowMapperUtils.getInt(rs, COLUMN_LOCAL_CLUSTER_NODE_COUNT));
        data.setRemoteClusterNodeCount(RowMapperUtils.getInt(rs, COLUMN_REMOTE_CLUSTER_NODE_COUNT));
        data.setLocation(rs.getString(COLUMN_LOCATION));
        data.setDiagnosisStatus(rs.getString(COLUMN_DIAGNOSIS_STATUS));
        data.setType(rs.getString(COLUMN_TYPE));
        data.setMediators(rs.getString(COLUMN_MEDIATOR));
        // Mediator connectivity goes through RowMapperUtils.getBoolean rather than rs.getBoolean,
        // which folds NULL into false.
        data.setMediatorStatus(RowMapperUtils.getBoolean(rs, COLUMN_MEDIATOR_CONNECTIVITY));
        data.setMediatorPeerConnectivity(rs.getString(COLUMN_MEDIATOR_PEER_CONNECTIVITY));
        data.setSwitchOverStatus(rs.getString(COLUMN_SWITCH_OVER_STATUS));
        return data;
    }
}
