/*
 * Exports a numeric limit, showing -1 as the localized UNLIMITED word from the common bundle.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.ui.server.utils.GridExportUtil;

public class UnlimitedValueExportFormatter implements IGridColumnFieldExportFormatter {
    private static final String EMPTY = "";
    private static final String UNLIMITED = "Unlimited";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        String stringValue = EMPTY;

        if (columnValue instanceof Number) {
            stringValue = columnValue.toString();
            // Integer and Long are compared through their text parsed as a long, and any other
            // value is printed as-is, so 500 gives "500".
            if ((columnValue instanceof Integer) || (columnValue instanceof Long)) {
                if (Long.parseLong(stringValue) == -1) {
                    return LoadBundle.getBundleValue(COMMON_BUNDLE, UNLIMITED.toUpperCase());
                } else {
                    return columnValue.toString();
                }
            } else if ((columnValue instanceof Float) || (columnValue instanceof Double)) {
                if (Double.parseDouble(stringValue) == -1.0) {
                    return LoadBundle.getBundleValue(COMMON_BUNDLE, UNLIMITED.toUpperCase());
                } else {
                    return GridExportUtil.METRIC_VALUE_DECIMAL_FORMAT.format(columnValue);
                }
            }
        }
        // Null, non-numbers and other Number types such as Short or BigDecimal fall through to an
        // empty cell.
        return EMPTY;
    }

}
