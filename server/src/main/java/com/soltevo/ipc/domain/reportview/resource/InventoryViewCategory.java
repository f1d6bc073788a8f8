/*
 * Maps report-view category keys such as "relationship.transferrate" to constants and back, and
 * gives each constant a localized label. getByValue matches the stored key exactly, while
 * getByName matches the constant name in any letter case. Both fall back to NOT_APPLICABLE instead
 * of failing.
 */
package com.soltevo.ipc.domain.reportview.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum InventoryViewCategory {

    CAPACITY("capacity"),
    HEALTH("health"),
    PERFORMANCE("performance"),
    SECURITY("security"),
    PROTECTION("protection"),
    RELATIONSHIP("relationship"),
    RELATIONSHIP_TRANSFER_RATE("relationship.transferrate"),
    RELATIONSHIP_TRANSFER_STATUS("relationship.transferstatus"),
    METROCLUSTER_RELATIONSHIP("relationship.metroclusters"),
    SECURITY_ANTI_RANSOMWARE("security.antiransomwarestate"),
    IMPORTED("imported"),
    EVENTS("events"),
    /**
     * The empty value makes this the fallback constant. getByValue never reaches it by matching,
     * because empty input skips the loop.
     */
    NOT_APPLICABLE(""),
    ;

    private static final String INVENTORY_VIEW_CATEGORY_PREFIX = "INVENTORY_VIEW_CATEGORY_";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    private static final Logger logger = LoggerFactory.getLogger(InventoryViewCategory.class);

    private final String value;

    InventoryViewCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayString() {
        // The bundle key is the prefix plus the constant name, for example
        // INVENTORY_VIEW_CATEGORY_RELATIONSHIP_TRANSFER_RATE.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, INVENTORY_VIEW_CATEGORY_PREFIX + this.toString());
    }

    public static InventoryViewCategory getByValue(String value) {
        // A null value throws here, since isEmpty is called on it.
        if(!value.isEmpty()) {
            for (InventoryViewCategory view : InventoryViewCategory.values()) {
                // The comparison is case-sensitive, so "Capacity" yields NOT_APPLICABLE.
                if (value.equals(view.getValue())) {
                    return view;
                }
            }
        }
        return NOT_APPLICABLE;
    }

    public static InventoryViewCategory getByName(String name) {
        InventoryViewCategory category = NOT_APPLICABLE;
        if(name != null) {
            // Uppercasing lets "metrocluster_relationship" find METROCLUSTER_RELATIONSHIP. A
            // dotted value such as "relationship.transferrate" still fails as a name.
            String upperCaseName = name.toUpperCase();
            try {
                category = InventoryViewCategory.valueOf(upperCaseName);
            } catch (Exception e) {
                logger.error("Failed to find view  category with name: {}", upperCaseName);
            }
        }
        return category;
    }

}
