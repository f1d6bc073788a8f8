/*
 * Turns each row of a CIFS share query into one CIFSSharesData by reading columns by label. The
 * public label constants are shared with the DAO that builds the query's filters and sort, so
 * changing a label here changes what both ask the view for. Text columns are copied as read. Id
 * columns go through RowMapperUtils.getLong, and the two flags through JDBC getBoolean.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.CIFSSharesData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of the CIFS shares report view to CIFSSharesData; the labels are the view's columns that
 * CIFSSharesDAO filters and sorts on.
 */
public class CIFSSharesRowMapper implements RowMapper<CIFSSharesData> {
    /**
     * Every label must match a column alias in the query's select list. A ResultSet lookup by an
     * unknown label throws SQLException, which fails the whole query, not just one field.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PATH = "path";
    public static final String COLUMN_CLUSTER = "clusterName";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_SVM = "svmName";
    public static final String COLUMN_SVM_ID = "svmId";
    public static final String COLUMN_VOLUME = "volumeName";
    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_QTREE = "qtreeName";
    public static final String COLUMN_QTREE_ID = "qtreeId";
    public static final String COLUMN_VOLUME_STATE = "volumeState";
    public static final String COLUMN_JUNCTION_PATH_ACTIVE = "isJunctionPathActive";
    public static final String COLUMN_EXPORT_POLICY = "exportPolicyName";
    public static final String COLUMN_EXPORT_POLICY_ID = "exportPolicyId";
    public static final String COLUMN_SECURITY_STYLE = "securityStyle";
    public static final String COLUMN_PROPERTIES = "properties";
    public static final String COLUMN_USER = "user";
    public static final String COLUMN_PERMISSION = "permission";
    public static final String COLUMN_NFS_EQUIVALENT = "nfsEquivalent";

    /**
     * Builds a new object for each row and keeps no state between rows; rowNum is not read.
     */
    @Override
    public CIFSSharesData mapRow(ResultSet rs, int rowNum) throws SQLException {
        CIFSSharesData data = new CIFSSharesData();
        // Ids are read with RowMapperUtils.getLong rather than rs.getLong, which turns a NULL id
        // into 0. This covers the share id and the ids of its cluster, SVM, volume, qtree and
        // export policy.
        data.setId(RowMapperUtils.getLong(rs, COLUMN_ID));
        data.setStatus(rs.getString(COLUMN_STATUS));
        data.setName(rs.getString(COLUMN_NAME));
        data.setPath(rs.getString(COLUMN_PATH));
        data.setCluster(rs.getString(COLUMN_CLUSTER));
        data.setClusterId(RowMapperUtils.getLong(rs, COLUMN_CLUSTER_ID));
        data.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
        data.setSvm(rs.getString(COLUMN_SVM));
        data.setSvmId(RowMapperUtils.getLong(rs, COLUMN_SVM_ID));
        data.setVolume(rs.getString(COLUMN_VOLUME));
        data.setVolumeId(RowMapperUtils.getLong(rs, COLUMN_VOLUME_ID));
        data.setQtree(rs.getString(COLUMN_QTREE));
        data.setQtreeId(RowMapperUtils.getLong(rs, COLUMN_QTREE_ID));
        data.setVolumeState(rs.getString(COLUMN_VOLUME_STATE));
        // the report shows both flags as YES or NO: NULL reads as false
        data.setIsJunctionPathActive(rs.getBoolean(COLUMN_JUNCTION_PATH_ACTIVE));
        data.setExportPolicy(rs.getString(COLUMN_EXPORT_POLICY));
        data.setExportPolicyId(RowMapperUtils.getLong(rs, COLUMN_EXPORT_POLICY_ID));
        data.setSecurityStyle(rs.getString(COLUMN_SECURITY_STYLE));
        data.setProperties(rs.getString(COLUMN_PROPERTIES));
        // user and permission are copied as text, with no check that either is present.
        data.setUser(rs.getString(COLUMN_USER));
        data.setPermission(rs.getString(COLUMN_PERMISSION));
        data.setNfsEquivalent(rs.getBoolean(COLUMN_NFS_EQUIVALENT));
        return data;
    }
}
