/*
 * Maps one row of a node hardware query into a NodeHardwareComponentData. Descriptive text columns
 * are copied directly, and packed summary strings are turned into maps. Shelf and disk summaries
 * become type-to-count maps, and the flash card summary becomes a type-to-total-size map; each map
 * is built by a private helper that first strips numeric prefixes ending in a pipe. The mapper
 * holds no state, so one instance can serve every row.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

public class NodeHardwareComponentRowMapper implements RowMapper<NodeHardwareComponentData> {
    /**
     * Private column labels: the query must return columns under exactly these aliases.
     */
    private static final String NAME = "name";
    private static final String SERIAL_NUMBER = "serialNumber";
    private static final String CLUSTER = "cluster";
    private static final String LOCATION = "location";
    private static final String CONTACT = "contact";
    private static final String MODEL = "model";
    private static final String CAPACITY = "capacity";
    private static final String DISK_SHELVES_INFORMATION = "shelvesInformation";
    private static final String DISKS_INFORMATION = "disksInformation";
    private static final String FLASH_CARD_TYPE_INFORMATION = "flashCardTypeInformation";
    private static final String NUMBER_OF_SHELVES = "numberOfShelves";
    private static final String NUMBER_OF_DISKS = "numberOfDisks";

    @Override
    public NodeHardwareComponentData mapRow(ResultSet rs, int rowNum) throws SQLException {
        NodeHardwareComponentData nodeData = new NodeHardwareComponentData();
        nodeData.setNode(rs.getString(NAME));
        nodeData.setSerialNumber(rs.getString(SERIAL_NUMBER));
        nodeData.setCluster(rs.getString(CLUSTER));
        nodeData.setLocation(rs.getString(LOCATION));
        nodeData.setContact(rs.getString(CONTACT));
        nodeData.setModel(rs.getString(MODEL));
        // Capacity is read as text and parsed with Double.valueOf, so the column must hold a
        // decimal number string.
        nodeData.setUsableRawCapacity(Double.valueOf(rs.getString(CAPACITY)));
        nodeData.setShelfType(getMapOfDiskOrShelfTypeAndCount(rs.getString(DISK_SHELVES_INFORMATION)));
        nodeData.setDisksTypeInfo(getMapOfDiskOrShelfTypeAndCount(rs.getString(DISKS_INFORMATION)));
        nodeData.setFlashCardType(getMapOfFlashCardTypeAndSize(rs.getString(FLASH_CARD_TYPE_INFORMATION)));
        // getInt yields 0 when a count column is NULL.
        nodeData.setNumberOfShelves(rs.getInt(NUMBER_OF_SHELVES));
        nodeData.setNumberOfDisks(rs.getInt(NUMBER_OF_DISKS));

        return nodeData;
    }

    /**
     * Null or empty input returns an empty map, so the setters receive an empty map rather than
     * null.
     */
    private Map<String, Integer> getMapOfDiskOrShelfTypeAndCount(String value) {

        Map<String, Integer> values = new HashMap<>();
        if (value != null && !value.isEmpty()) {
            // drop numeric "<n>|" prefixes, then count each comma-separated type
            String[] splitValues = value.replaceAll("(\\d+\\|)", "").split(",");
            // For "1|SAS,2|SAS,3|SSD" the stripped text is "SAS,SAS,SSD", which counts to SAS=2
            // and SSD=1.
            for (int i = 0; i < splitValues.length; i++) {
                // The first sighting of a type stores 1, and each repeat adds one to the stored
                // count.
                if (!values.containsKey(splitValues[i])) {
                    values.put(splitValues[i], 1);
                } else {
                    String key = splitValues[i];
                    int count = values.get(splitValues[i]) + 1;
                    values.put(key, count);
                }
            }
        }
        return values;
    }

    /**
     * Follows the same empty-input rule as the count helper: null or empty input gives an empty
     * map.
     */
    private Map<String, Double> getMapOfFlashCardTypeAndSize(String value) {

        Map<String, Double> values = new HashMap<>();
        if (value != null && !value.isEmpty()) {
            // drop numeric "<n>|" prefixes, then sum sizes of "type/size" entries per type
            String[] flashDeviceColumnValue = value.replaceAll("(\\d+\\|)", "").split(",");
            for (int i = 0; i < flashDeviceColumnValue.length; i++) {
                // Each entry has the form type/size: the part before the first slash is the key,
                // and the part after it is parsed as a Double.
                String[] columnValues = flashDeviceColumnValue[i].split("/");
                // Sizes for a repeated type are summed, so "1|X/512,2|X/256" yields X=768.0.
                if (columnValues.length > 0 && !values.containsKey(columnValues[0])) {
                    values.put(columnValues[0], Double.valueOf(columnValues[1]));
                } else {
                    values.put(columnValues[0], values.get(columnValues[0]) + Double.valueOf(columnValues[1]));
                }
            }
        }
        return values;
    }
}
