package com.soltevo.ipc.inventory.dto.formatters.hardwareinventory;

import com.soltevo.ipc.inventory.dto.formatters.IGridColumnFieldExportFormatter;
import com.soltevo.ipc.ui.server.rest.node.data.NodeHardwareComponentInventory;

import java.util.Map;

/**
 * Formatter for disk info for nodes
 *
 */

public class DiskInfoColumnFormatter implements IGridColumnFieldExportFormatter {
    @Override
    public String format(final Object columnValue, final Object rowObject) {
        StringBuilder sb = new StringBuilder();
        int iterationCount = 0;
        // Each map entry becomes a name cell and a count cell, with quotes added so that the
        // surrounding export's outer quotes close the cells. The outer quotes are assumed from the
        // quote that is never opened at the start.
        if (columnValue instanceof Map && rowObject instanceof NodeHardwareComponentInventory) {
            @SuppressWarnings("unchecked")
            Map<String, Integer> data = (Map<String, Integer>) columnValue;
            NodeHardwareComponentInventory inventory = ((NodeHardwareComponentInventory) rowObject);
            for (Map.Entry<String, Integer> entry : data.entrySet()) {
                if (iterationCount > 0) {
                    sb.append("\"");
                }
                sb.append(entry.getKey() + "\"");
                sb.append(","); // seperator
                sb.append("\"" + String.valueOf(entry.getValue()) + "\"");
                sb.append(",");
                iterationCount++;
            }
            // Pads with empty pairs up to the node's highest disk count, so every row has the same
            // number of columns.
            while (iterationCount < inventory.getHighestDiskCount()) {
                if (iterationCount > 0) {
                    sb.append("\"");
                }
                sb.append("\"");
                sb.append(","); // seperator
                sb.append("\"\"");
                sb.append(",");
                iterationCount++;
            }
            // Drops the closing quote and trailing comma, which the export adds back. If the map
            // is empty and no padding is needed, nothing was appended and nothing is dropped.
            if (iterationCount > 0) {
                sb.setLength(sb.length() - 2);
            }
        }
        return sb.toString();
    }
}
