/*
 * Turns one result row of a node query into a NodeHealthData by reading each column by its label
 * and passing the value to the matching setter. A Spring RowMapper caller hands each row to mapRow
 * in turn, and mapRow builds a fresh object for it. The mapper holds no state between rows, and
 * the query feeding it must expose a column under every label listed here.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.ipc.services.aggregation.domain.NodeHealthData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one node row, including its cluster, capacity and port counts, to a NodeHealthData.
 */
public class NodeHealthDataRowMapper implements RowMapper<NodeHealthData> {

    /**
     * Each constant is a column label read from the ResultSet, so the SQL must alias its output
     * columns to exactly these names; JDBC matches labels without regard to case, and a label
     * absent from the result makes its getter throw SQLException, failing the whole row.
     */
    public static final String COLUMN_HEALTH_STATUS = "healthStatus";
    public static final String COLUMN_DOWN_TIMESTAMP = "downTimestamp";
    public static final String COLUMN_CLUSTER_NAME = "clusterName";
    public static final String COLUMN_HA_STATE = "haState";
    public static final String COLUMN_RAWBYTES_SPARE = "rawBytesSpare";
    public static final String COLUMN_IS_SFO_PAIR_INTERCONNECT_UP = "isSfoPairInterconnectUp";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_AGGR_BYTES_USED = "aggrBytesUsed";
    public static final String COLUMN_AGGR_BYTES_TOTAL = "aggrBytesTotal";
    public static final String COLUMN_RAW_BYTES_USED = "rawBytesUsed";
    public static final String COLUMN_RAW_BYTES_TOTAL = "rawBytesTotal";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IS_UP = "isUp";
    public static final String COLUMN_MODEL = "model";
    public static final String COLUMN_IS_ALL_FLASH_OPTIMIZED = "isAllFlashOptimized";
    public static final String COLUMN_SHORT_OS_VERSION = "shortOSVersion";
    public static final String COLUMN_SERIAL_NUMBER = "serialNumber";
    public static final String COLUMN_FIRMWARE_VERSION = "firmwareVersion";
    public static final String COLUMN_CONTACT = "contact";
    public static final String COLUMN_SVM_COUNT = "svmCount";
    public static final String COLUMN_FC_PORT_COUNT = "fcPortCount";
    public static final String COLUMN_FCOE_PORT_COUNT = "fcoePortCount";
    public static final String COLUMN_ETHERNET_PORT_COUNT = "ethernetPortCount";
    public static final String COLUMN_FLASH_CARD_SIZE = "flashCardSize";
    public static final String COLUMN_FLASH_CARD_COUNT = "flashCardCount";
    public static final String COLUMN_DISK_SHELVE_COUNT = "diskShelveCount";
    public static final String COLUMN_DISK_COUNT = "diskCount";
    public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";

    /**
     * rowNum is not used, since the result depends only on the current row's columns; the caller
     * positions the cursor, so this method never calls next.
     */
    @Override
    public NodeHealthData mapRow(ResultSet rs, int rowNum) throws SQLException {

        // A new object per call means no two rows share a NodeHealthData instance.
        NodeHealthData clusterNode = new NodeHealthData();
        // getInt turns a NULL status into 0, so a stored status of 0 cannot be told apart from a
        // missing one here.
        clusterNode.setHealthStatus(rs.getInt(COLUMN_HEALTH_STATUS));
        // getTimestamp keeps SQL NULL as a null Timestamp rather than substituting a default
        // value.
        clusterNode.setDownTimestamp(rs.getTimestamp(COLUMN_DOWN_TIMESTAMP));
        clusterNode.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
        clusterNode.setHaState(rs.getString(COLUMN_HA_STATE));
        // Capacity columns use a null-allowed read so a missing value stays distinct from 0; the
        // count columns use getLong and read NULL as 0.
        clusterNode.setRawBytesSpare(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_RAWBYTES_SPARE));
        // getBoolean reads NULL as false, so an unknown interconnect, up or flash state shows as
        // false.
        clusterNode.setIsSfoPairInterconnectUp(rs.getBoolean(COLUMN_IS_SFO_PAIR_INTERCONNECT_UP));
        // A NULL cluster id becomes 0 through getLong, and the same holds for the node id read
        // further down.
        clusterNode.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
        clusterNode.setLocation(rs.getString(COLUMN_LOCATION));
        clusterNode.setAggrBytesUsed(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_AGGR_BYTES_USED));
        clusterNode.setAggrBytesTotal(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_AGGR_BYTES_TOTAL));
        clusterNode.setRawBytesUsed(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_RAW_BYTES_USED));
        clusterNode.setRawBytesTotal(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_RAW_BYTES_TOTAL));
        clusterNode.setId(rs.getLong(COLUMN_ID));
        clusterNode.setName(rs.getString(COLUMN_NAME));
        clusterNode.setIsUp(rs.getBoolean(COLUMN_IS_UP));
        clusterNode.setModel(rs.getString(COLUMN_MODEL));
        clusterNode.setIsAllFlashOptimized(rs.getBoolean(COLUMN_IS_ALL_FLASH_OPTIMIZED));
        clusterNode.setShortOSVersion(rs.getString(COLUMN_SHORT_OS_VERSION));
        clusterNode.setSerialNumber(rs.getString(COLUMN_SERIAL_NUMBER));
        clusterNode.setFirmwareVersion(rs.getString(COLUMN_FIRMWARE_VERSION));
        clusterNode.setContact(rs.getString(COLUMN_CONTACT));
        clusterNode.setSvmCount(rs.getLong(COLUMN_SVM_COUNT));
        clusterNode.setFcPortCount(rs.getLong(COLUMN_FC_PORT_COUNT));
        clusterNode.setFcoePortCount(rs.getLong(COLUMN_FCOE_PORT_COUNT));
        clusterNode.setEthernetPortCount(rs.getLong(COLUMN_ETHERNET_PORT_COUNT));
        // Flash card size is a capacity value and gets the null-allowed read, while the card count
        // next to it goes through getLong.
        clusterNode.setFlashCardSize(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_FLASH_CARD_SIZE));
        clusterNode.setFlashCardCount(rs.getLong(COLUMN_FLASH_CARD_COUNT));
        clusterNode.setDiskShelveCount(rs.getLong(COLUMN_DISK_SHELVE_COUNT));
        clusterNode.setDiskCount(rs.getLong(COLUMN_DISK_COUNT));
        // Text columns such as the FQDN pass through as read, with NULL kept as null.
        clusterNode.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));

        // Any SQLException from a read above propagates before this point, so a partly filled
        // object is never returned.
        return clusterNode;
    }
}
