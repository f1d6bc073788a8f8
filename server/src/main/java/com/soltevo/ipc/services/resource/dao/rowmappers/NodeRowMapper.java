/*
 * Maps one result row to a Node, combining plain column reads with two derived values: a nullable
 * processor count and a processor speed cut out of the CPU type text. Only the identity fields and
 * the object state go to the Node constructor. Every other value is applied through chained
 * setters, and the all-flash flag is set in a separate statement after the chain. Nullable columns
 * are read with getObject, so SQL NULL stays null, while the primitive getters turn NULL into 0 or
 * false.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.Node;

import java.sql.ResultSet;
import java.sql.SQLException;

public class NodeRowMapper extends NetappModelViewObjectRowMapper<Node> {

    public static final String COLUMN_OBJ_ID                = "objId";
    public static final String COLUMN_UUID                  = "uuid";
    public static final String COLUMN_NAME                  = "name";
    public static final String COLUMN_RESOURCE_KEY          = "resourceKey";
    public static final String COLUMN_CLUSTER_ID            = "clusterId";
    public static final String COLUMN_PARTNER_NODE_ID       = "partnerNodeId";
    public static final String COLUMN_FAILOVER_STATE        = "failoverState";
    public static final String COLUMN_NUMBER_OF_PROCESSORS  = "numberOfProcessors";
    public static final String COLUMN_CPU_PROCESSOR_TYPE    = "cpuProcessorType";
    public static final String COLUMN_MODEL                 = "model";
    public static final String COLUMN_OBJ_STATE             = "objState";
    public static final String COLUMN_VERSION               = "version";
    public static final String COLUMN_LOCATION              = "location";

    public static final String COLUMN_RAWDISK_BYTES_TOTAL            = "rawDiskBytesTotal";
    public static final String COLUMN_RAWDISK_BYTES_USED             = "rawDiskBytesUsed";
    public static final String COLUMN_MEMORY_SIZE_MB                 = "memorySizeMB";
    public static final String COLUMN_IS_ALL_FLASH_OPTIMIZED         = "isAllFlashOptimized";
    public static final String COLUMN_IS_NODE_HEALTHY                = "isNodeHealthy";
    public static final String COLUMN_AGGR_BYTES_TOTAL = "aggregateBytesTotal";
    public static final String COLUMN_AGGR_BYTES_USED = "aggregateBytesUsed";

    public static final String COLUMN_SERIAL_NUMBER   = "serialNumber";
    public static final String COLUMN_SYSTEM_ID   = "systemId";


    public NodeRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public Node mapRow(ResultSet rs, int rowNum) throws SQLException {
        long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        // getObject keeps a missing partner as null instead of 0; the cast expects the driver to
        // return this column as a Long.
        Long partnerNodeId = (Long) rs.getObject(COLUMN_PARTNER_NODE_ID);
        String failoverState = rs.getString(COLUMN_FAILOVER_STATE);
        // Read as Integer to keep NULL as null, then widened because the setter takes a Long: 8
        // becomes 8L, and NULL stays null.
        Integer numOfProcessorsInt = (Integer) rs.getObject(COLUMN_NUMBER_OF_PROCESSORS);
        Long numberOfProcessors = numOfProcessorsInt == null ? null : numOfProcessorsInt.longValue();
        String model = rs.getString(COLUMN_MODEL);
        String version = rs.getString(COLUMN_VERSION);
        String location = rs.getString(COLUMN_LOCATION);
        long bytesTotal = rs.getLong(COLUMN_RAWDISK_BYTES_TOTAL);
        long bytesUsed = rs.getLong(COLUMN_RAWDISK_BYTES_USED);
        long aggrBytesTotal = rs.getLong(COLUMN_AGGR_BYTES_TOTAL);
        long aggrBytesUsed = rs.getLong(COLUMN_AGGR_BYTES_USED);
        // Unlike the partner id, memory size goes through getLong, so NULL reads as 0 and boxes to
        // 0L.
        Long memorySizeInMB = rs.getLong(COLUMN_MEMORY_SIZE_MB);
        boolean isAllFlashOptimized = rs.getBoolean(COLUMN_IS_ALL_FLASH_OPTIMIZED);
        boolean isHealthy = rs.getBoolean(COLUMN_IS_NODE_HEALTHY);
        String cpuProcessorType=rs.getString(COLUMN_CPU_PROCESSOR_TYPE);
        // Defaults to the empty string, so a null, empty or '@'-less type yields "" rather than
        // null.
        String cpuSpeeds = "";

        // the processor speed follows the '@' in the processor type
        if (cpuProcessorType!=null && !cpuProcessorType.equals("")){
            // For "X CPU @ 2.40GHz" the split gives ["X CPU ", " 2.40GHz"], and the trimmed second
            // token "2.40GHz" is kept. With several '@' signs only the text between the first and
            // second one is used. A type ending in '@' gives a single token, because split drops
            // trailing empty strings, so the speed stays empty.
            String[] tokens=cpuProcessorType.split("@");
            if (tokens.length> 1)
                cpuSpeeds = cpuProcessorType.split("@")[1].trim();
        }

        String serialNumber = rs.getString(COLUMN_SERIAL_NUMBER);
        String systemId = rs.getString(COLUMN_SYSTEM_ID);

        Element.ObjState objectState = null;
        // objState is probed per result set, so queries that leave it out produce a Node with a
        // null state.
        if (RowMapperUtils.isColumnExist(rs, COLUMN_OBJ_STATE)) {
            objectState = Element . ObjState . getByName(rs.getString(COLUMN_OBJ_STATE));
        }

        // Each setter in this chain returns the Node, so the whole row is applied in one
        // expression starting from the constructed identity.
        Node node = new Node(objId, name, resourceKey, clusterId, objectState).setPartnerNodeId(partnerNodeId).setFailoverState(failoverState)
                                                              .setNumberOfProcessors(numberOfProcessors).setModel(model)
                                                              .setVersion(version).setLocation(location).setBytesTotal(bytesTotal)
                                                              .setBytesUsed(bytesUsed).setMemorySizeInMB(memorySizeInMB)
                                                              .setProcessorSpeeds(cpuSpeeds)
                                                              .setAggrBytesUsed(aggrBytesUsed)
                                                              .setAggrBytesTotal(aggrBytesTotal)
                                                              .setHealthy(isHealthy)
                                                              .setSerialNumber(serialNumber)
                                                              .setSystemId(systemId);
        // Applied as its own statement after the chain; the flag lands on the same node that is
        // returned.
        node.setAllFlashOptimized(isAllFlashOptimized);
        return node;
    }

}
