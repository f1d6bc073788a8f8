/*
 * Exports a field value as its toString text, writing null as an empty string.
 */
package com.soltevo.nwf.shared.list.export;

public class DefaultExportFieldFormatter implements ExportFieldFormatter {

    private static final String EMPTY = "";

    @Override
    public String format(Object fieldValue, Object item) {
        return fieldValue == null ? EMPTY : fieldValue.toString();
    }

}
