/*
 * Lists the formats a report view can be exported in, each with its file extension, plus
 * case-insensitive lookup by constant name and a localized label from the common bundle.
 */
package com.soltevo.ipc.domain.reportview.resource;

import com.soltevo.ipc.common.util.LoadBundle;

public enum InventoryViewFormat {

    PDF("pdf"),
    CSV("csv"),
    /**
     * getByName matches the constant name, so "excel" finds this entry but "xlsx" does not.
     */
    EXCEL("xlsx"),
    NOT_MAPPED(""),
    ;

    private static final String INVENTORY_VIEW_FORMAT_PREFIX = "INVENTORYVIEWFORMAT_";

    private static final String COMMON_BUNDLE = "i18n/common/common";
    
    private String extension;
    
    InventoryViewFormat(String value) {
        this.extension = value;
    }

    public String getExtension() {
        return extension;
    }

    public String getDisplayString() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, INVENTORY_VIEW_FORMAT_PREFIX + this.toString());
    }

    public static InventoryViewFormat getByName(String name) {
        try {
            // A null or unknown name yields NOT_MAPPED without logging.
            return name != null ? InventoryViewFormat.valueOf(name.toUpperCase()) : NOT_MAPPED;
        } catch (Exception e) {
            return NOT_MAPPED;
        }
    }
}
