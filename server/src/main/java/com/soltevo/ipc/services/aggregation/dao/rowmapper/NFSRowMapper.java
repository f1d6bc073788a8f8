/*
 * Maps one result row describing an NFS export path, covering cluster, SVM, volume, qtree,
 * junction path and export policy rule, into an NFSData object. Each column is copied straight
 * into its setter with no derived values, and the mapper keeps no state between rows.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.NFSData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * A class that defines a row mapper for the {@link NFSData} 
 * domain object.
 */
public class NFSRowMapper implements RowMapper<NFSData> {

    /**
     * Labels must match the query's columns; health status is read as text, and SVM values come
     * from vserver-named columns.
     */
    public static final String COLUMN_HEALTH_STATUS = "nfsStatus";
    public static final String COLUMN_CLUSTER = "clusterName";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
    public static final String COLUMN_SVM = "vserverName";
    public static final String COLUMN_SVM_ID = "vserverId";
    public static final String COLUMN_VOLUME = "volumeName";
    public static final String COLUMN_VOLUME_ID = "volumeId";
    public static final String COLUMN_QTREE = "qtreeName";
    public static final String COLUMN_QTREE_ID = "qtreeId";
    public static final String COLUMN_VOLUME_STATE = "volumeState";
    public static final String COLUMN_JUNCTION_PATH = "junctionPath";
    public static final String COLUMN_JUNCTION_PATH_ACTIVE = "isJunctionPathActive";
    public static final String COLUMN_EXPORT_POLICY = "exportPolicyName";
    /**
     * The rule index is read with getString, so NFSData receives it as text.
     */
    public static final String COLUMN_RULE_INDEX = "ruleIndex";
    public static final String COLUMN_ACCESS_PROTOCOLS = "ruleAccessProtocol";
    public static final String COLUMN_CLIENT_MATCH = "ruleClientMatch";
    public static final String COLUMN_READ_ONLY_ACCESS = "ruleRoRule";
    public static final String COLUMN_READ_WRITE_ACCESS = "ruleRwRule";
    public static final String COLUMN_SECURITY_STYLE = "securityStyle";
    public static final String COLUMN_UNIX_PERMISSION = "securityPermission";
    public static final String COLUMN_EXPORT_POLICY_ID = "exportPolicyId";


    @Override
    public NFSData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Ids use rs.getLong and the junction path flag uses rs.getBoolean, which return 0 and
        // false for SQL NULL, so a row with no qtree shows qtree id 0 and a missing flag reads as
        // inactive.
        NFSData nfsData = new NFSData();
        nfsData.setHealthStatus(rs.getString(COLUMN_HEALTH_STATUS));
        nfsData.setCluster(rs.getString(COLUMN_CLUSTER));
        nfsData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        nfsData.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
        nfsData.setVserver(rs.getString(COLUMN_SVM));
        nfsData.setVserverId(rs.getLong(COLUMN_SVM_ID));
        nfsData.setVolume(rs.getString(COLUMN_VOLUME));
        nfsData.setVolumeId(rs.getLong(COLUMN_VOLUME_ID));
        nfsData.setQtree(rs.getString(COLUMN_QTREE));
        nfsData.setQtreeId(rs.getLong(COLUMN_QTREE_ID));
        nfsData.setVolumeState(rs.getString(COLUMN_VOLUME_STATE));
        nfsData.setJunctionPath(rs.getString(COLUMN_JUNCTION_PATH));
        nfsData.setIsJunctionPathActive(rs.getBoolean(COLUMN_JUNCTION_PATH_ACTIVE));
        nfsData.setExportPolicy(rs.getString(COLUMN_EXPORT_POLICY));
        nfsData.setRuleIndex(rs.getString(COLUMN_RULE_INDEX));
        nfsData.setAccessProtocols(rs.getString(COLUMN_ACCESS_PROTOCOLS));
        nfsData.setClientMatch(rs.getString(COLUMN_CLIENT_MATCH));
        nfsData.setReadOnlyAccess(rs.getString(COLUMN_READ_ONLY_ACCESS));
        nfsData.setReadWriteAccess(rs.getString(COLUMN_READ_WRITE_ACCESS));
        nfsData.setSecurityStyle(rs.getString(COLUMN_SECURITY_STYLE));
        nfsData.setUnixPermission(rs.getString(COLUMN_UNIX_PERMISSION));
        // A NULL export policy id likewise becomes 0, beside a null policy name.
        nfsData.setExportPolicyId(rs.getLong(COLUMN_EXPORT_POLICY_ID));
        return nfsData;
    }
}
