/*
 * Flattens a list of ResourceObject cells into two CSV cells: the comma-joined labels, then the
 * literal quote-comma-quote separator, then the comma-joined ids.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import java.util.List;

/**
 * Transform list of entity to string of combine label or id
 *
 */
public class ThresholdPolicyExportFieldFormatter implements IGridColumnFieldExportFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {

        // For objects labelled P and Q with ids 1 and 2 the result is P,Q","1,2; an empty list
        // gives just the separator, and a non-ResourceObject element throws ClassCastException.
        if (columnValue instanceof List<?>) {

            final StringBuilder fieldValue = new StringBuilder();
            String delim = EMPTY;

            for (final Object ro : ((List<?>) columnValue).toArray()) {

                fieldValue.append(delim).append(((ResourceObject) ro).getLabel());
                delim = ",";
            }
            fieldValue.append("\",\""); //append for combined id
            delim = EMPTY;
            for (final Object ro : ((List<?>) columnValue).toArray()) {
                fieldValue.append(delim).append(((ResourceObject) ro).getId());
                delim = ",";
            }
            return fieldValue.toString().equalsIgnoreCase("null") ? EMPTY : fieldValue.toString();
        }
        return EMPTY;
    }
}
