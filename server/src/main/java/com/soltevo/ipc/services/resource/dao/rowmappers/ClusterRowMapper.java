/*
 * Maps one cluster row into a Cluster, reading identity, version, capacity and metrocluster
 * columns by label. The table type given to the constructor is passed to the superclass, whose
 * hasObjstateColumn decides whether the object-state column is read. The metrocluster flag is
 * derived from both the stored flag and the configuration type. The SAN-optimized flag is applied
 * after construction because the constructor takes no such argument.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ClusterRowMapper extends NetappModelViewObjectRowMapper<Cluster>
{
    public ClusterRowMapper(String tableType)
    {
        super(tableType);
    }

    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_MANAGEMENT_IP = "managementIp";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_VERSION_GENERATION = "versionGeneration";
    public static final String COLUMN_VERSION_MAJOR = "versionMajor";
    public static final String COLUMN_VERSION_MINOR = "versionMinor";
    public static final String COLUMN_DATASOURCEID = "datasourceId";
    public static final String COLUMN_IS_METROCLUSTER = "isMetrocluster";
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_RAWDISK_BYTES_TOTAL = "rawDiskBytesTotal";
    public static final String COLUMN_RAWDISK_BYTES_USED = "rawDiskBytesUsed";
    public static final String COLUMN_LOGICAL_SPACE_USED = "aggrTotalDataReductionLogicalUsed";
    public static final String COLUMN_CONFIGURATION_TYPE = "mtConfigurationType";
    public static final String COLUMN_IS_SAN_OPTIMIZED = "isSanOptimized";
    public static final String COLUMN_TOTAL_EXTERNAL_LICENSED_SPACE = "totalExternalLicensedSpace";

    @Override
    public Cluster mapRow(ResultSet rs, int rowNum) throws SQLException
    {
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        String managementIp = rs.getString(COLUMN_MANAGEMENT_IP);
        String version = rs.getString(COLUMN_VERSION);
        // getInt and getLong turn SQL NULL into 0, so a missing version part or byte count reads
        // as 0.
        int versionGeneration = rs.getInt(COLUMN_VERSION_GENERATION);
        int versionMajor = rs.getInt(COLUMN_VERSION_MAJOR);
        int versionMinor = rs.getInt(COLUMN_VERSION_MINOR);
        Long datasourceId = rs.getLong(COLUMN_DATASOURCEID);
        String location = rs.getString(COLUMN_LOCATION);
        Long bytesTotal = rs.getLong(COLUMN_RAWDISK_BYTES_TOTAL);
        Long bytesUsed = rs.getLong(COLUMN_RAWDISK_BYTES_USED);
        // Logical-used and external-licensed space go through RowMapperUtils.getLong rather than
        // rs.getLong, unlike the raw disk byte counts.
        Long logicalSpaceUsed = RowMapperUtils.getLong(rs, COLUMN_LOGICAL_SPACE_USED);
        Long totalExternalLicensedSpace = RowMapperUtils.getLong(rs, COLUMN_TOTAL_EXTERNAL_LICENSED_SPACE);
        String configurationType = rs.getString(COLUMN_CONFIGURATION_TYPE);

        // The configuration counts as IP-based when it converts to IP_FABRIC or
        // IP_TWO_NODE_FABRIC.
        boolean isMccOverIP = MetroClusterConfigurationType.fromValue(configurationType).equals(MetroClusterConfigurationType.IP_FABRIC)
                || MetroClusterConfigurationType.fromValue(configurationType).equals(MetroClusterConfigurationType.IP_TWO_NODE_FABRIC);
        // A cluster is reported as a metrocluster only if the stored byte is 1 and the
        // configuration is not IP-based. For example, flag 1 with IP_FABRIC gives false, flag 1
        // with any other type gives true, and NULL reads as 0 and gives false.
        boolean isMetrocluster = rs.getByte(COLUMN_IS_METROCLUSTER) == 1 && !isMccOverIP;
        // Any byte other than 1, including a NULL read as 0, means the cluster is not
        // SAN-optimized.
        boolean isSanOptimized = rs.getByte(COLUMN_IS_SAN_OPTIMIZED) == 1;

        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
        Cluster cluster = new Cluster(objId, name, resourceKey, managementIp, version, versionGeneration,
                versionMajor, versionMinor, datasourceId, isMetrocluster, objectState, location, bytesTotal, bytesUsed, logicalSpaceUsed, totalExternalLicensedSpace);
        cluster.setSanOptimized(isSanOptimized);
        return cluster;
    }
}
