package com.soltevo.dfm.migrations.versions.version18;

/**
 * Collection of common items we expect to be used across the version 18 migrations, ie string constants
 */

public class Version18Utils { 
    
    public static final String RESOURCE_TYPE_CLUSTER                   = "cluster";
    public static final String RESOURCE_TYPE_VSERVER                   = "vserver";
    public static final String RESOURCE_TYPE_VOLUME                    = "volume";
    
    /**
     * These are fully qualified type names, stored as plain strings rather than class references.
     */
    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME       = "platform.event.BuiltInEventType";
    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

    // Not intended to be instantiated.
    private Version18Utils() {
    }

}
