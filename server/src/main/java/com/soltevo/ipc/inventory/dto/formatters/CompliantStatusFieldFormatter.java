/*
 * Turns a yes or no text cell into the localized boolean word for CSV export, looking up
 * BOOLEAN_YES or BOOLEAN_NO in the common bundle.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ipc.common.util.LoadBundle;

public class CompliantStatusFieldFormatter implements IGridColumnFieldExportFormatter {
    private static final String EMPTY = "";
    private static final String YES = "yes";
    private static final String NO = "no";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        // Matching ignores case, so "YES" and "No" both match; null, other types and any other
        // text give an empty cell.
        if (columnValue instanceof String) {
            if (YES.equalsIgnoreCase((String) columnValue)) {
                return LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_YES");
            } else if (NO.equalsIgnoreCase((String) columnValue)) {
                return LoadBundle.getBundleValue(COMMON_BUNDLE, "BOOLEAN_NO");
            }
        }
        return EMPTY;
    }
}
