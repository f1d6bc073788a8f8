/*
 * Spreads a map of flash card types to sizes across paired CSV cells, then pads with empty pairs
 * up to the highest flash card type count that the row's inventory reports.
 */
package com.soltevo.ipc.inventory.dto.formatters.hardwareinventory;

import com.soltevo.ipc.inventory.dto.formatters.IGridColumnFieldExportFormatter;
import com.soltevo.ipc.ui.server.rest.node.data.NodeHardwareComponentInventory;

import java.util.Map;

/**
 * Formatter for flash card type for nodes
 *
 */

public class FlashCardTypeColumnFormatter implements IGridColumnFieldExportFormatter {
    @Override
    public String format(final Object columnValue, final Object rowObject) {
        StringBuilder sb = new StringBuilder();
        int iterationCount = 0;
        if (columnValue instanceof Map && rowObject instanceof NodeHardwareComponentInventory) {
            @SuppressWarnings("unchecked")
            Map<String, Integer> data = (Map<String, Integer>) columnValue;
            NodeHardwareComponentInventory inventory = ((NodeHardwareComponentInventory) rowObject);
            for (Map.Entry<String, Integer> entry : data.entrySet()) {
                // Every pair after the first opens with a quote, because the first pair's opening
                // quote comes from outside; each value gets a " TiB" suffix.
                if (iterationCount > 0) {
                    sb.append("\"");
                }
                sb.append(entry.getKey() + "\"");
                sb.append(","); // seperator
                sb.append("\"" + String.valueOf(entry.getValue()) + " TiB\"");
                sb.append(",");
                iterationCount++;
            }
            // With map {A=2} and highest count 2 the builder holds A","2 TiB","","", which after
            // the trim below reads A","2 TiB","","; enclosed in quotes that is four cells.
            while (iterationCount < inventory.getHighestFlashCardTypeCount()) {
                if (iterationCount > 0) {
                    sb.append("\"");
                }
                sb.append("\"");
                sb.append(","); // seperator
                sb.append("\"\"");
                sb.append(",");
                iterationCount++;
            }
            // Removes the last closing quote and comma, which the export supplies. If nothing was
            // appended, the value is left empty.
            if (sb.length() >= 2) {
                sb.setLength(sb.length() - 2);
            }
        }
        return sb.toString();
    }
}
