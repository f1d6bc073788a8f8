/*
 * Bulk load states of shadow table content. Each state is stored as an integer code from 1 to 3
 * and can be converted back from that code or from its name.
 */
package com.soltevo.ipc.services.aggregation.domain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Possible status of a content in a shadow table
 */
public enum ShadowTableBulkLoadState {
    IN_PROGRESS(1), SUCCESS(2), FAILURE(3);
    
    private final int value;
    static final Logger LOG = LoggerFactory.getLogger(ShadowTableBulkLoadState.class);
    
    ShadowTableBulkLoadState(int value){
        this.value = value;
    }
    
    public int getValue(){
        return value;
    }
    
    /**
     * Linear scan of the three constants; a code outside 1 to 3, such as 0 or 4, returns null.
     */
    public static ShadowTableBulkLoadState toEnum(int value){
        for (final ShadowTableBulkLoadState bulkLoad : values()) {
            if (bulkLoad.value == value) {
                return bulkLoad;
            }
        }
        return null;
    }
    
    public static ShadowTableBulkLoadState getByName(String name) {
        // Upper-casing makes the lookup case-insensitive, so success finds SUCCESS; an unknown
        // name is logged with the exception and null is returned.
        String upperCaseName = name.toUpperCase();
        try {
            return ShadowTableBulkLoadState.valueOf(upperCaseName);
        } catch (IllegalArgumentException e) {
            LOG.error("Failed to find ShadowTableBulkLoadState with name of: {} and exception is: ", upperCaseName, e);
            return null;
        }
    }
    
}
