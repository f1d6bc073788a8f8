/*
 * Converts one field value of an item into export text.
 */
package com.soltevo.nwf.shared.list.export;

public interface ExportFieldFormatter {
    public String format(Object fieldValue, Object item);
}
