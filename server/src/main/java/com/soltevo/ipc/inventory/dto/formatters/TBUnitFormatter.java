/*
 * Converts a size given in tebibytes into text in the largest binary unit where the value is at
 * least one, rounded by magnitude.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import java.text.DecimalFormat;

public class TBUnitFormatter implements IGridColumnFieldExportFormatter {
    private static final String EMPTY = "";

    @Override
    public String format(final Object columnValue, final Object rowObject) {
        // Null gives an empty cell; any other value must be a Number or the cast in formatSize
        // throws ClassCastException.
        if (columnValue == null) {
            return EMPTY;
        }
        return formatSize(columnValue);
    }

    private String formatSize(final Object sizeInTB) {
        double tb = ((Number) sizeInTB).doubleValue();// size we get is in TB
        // Each step multiplies by 1024, so 0.05 TiB becomes 51.2 GiB and the GiB branch prints
        // "51.2 GiB".
        double gb = tb * 1024;
        double mb = gb * 1024;
        double kb = mb * 1024;
        // convert from TB and show it in highest possible unit
        if (tb >= 1) {
            String roundedValue = round(tb);
            return String.format("%s TiB", roundedValue);
        } else if (gb >= 1) {
            String roundedValue = round(gb);
            return String.format("%s GiB", roundedValue);
        } else if (mb >= 1) {
            String roundedValue = round(mb);
            return String.format("%s MiB", roundedValue);
        } else if (kb >= 1) {
            String roundedValue = round(kb);
            return String.format("%s KiB", roundedValue);
        } else {
            // Values below one KiB, including zero and negatives, are all printed as 0 TiB.
            return ("0 TiB");
        }
    }

    private String round(double size) {
        //two decimal points below 10, one decimal point below 100, none otherwise
        if (size < 10) {
            return (new DecimalFormat("#.##").format(size));
        } else if (size < 100) {
            return (new DecimalFormat("#.#").format(size));
        } else {
            return (new DecimalFormat("#").format(size));
        }
    }
}
