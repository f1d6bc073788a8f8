/*
 * Holds string constants for this migration version: lowercase resource type identifiers and
 * dotted entity type names. It has no state or behavior, so callers read the constants statically.
 */
package com.soltevo.dfm.migrations.versions.version10.minor12;

public class VersionUtils
{
    /**
     * The private constructor stops instantiation, so the class serves only as a holder for its
     * static constants.
     */
    private VersionUtils()
    {
    }

    /**
     * Resource type identifiers are plain lowercase strings, with underscores for multi-word types
     * such as cluster_node and network_lif.
     */
    public static final String RESOURCE_TYPE_CLUSTER = "cluster"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_AGGREGATE = "aggregate"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_USER_QUOTA = "user_quota"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_VOLUME = "volume"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_LUN = "lun"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_NETWORK_LIF = "network_lif"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_FCP_LIF = "fcp_lif"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_NETWORK_PORT = "network_port"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_FCP_PORT = "fcp_port"; //$NON-NLS-1$

    public static final String RESOURCE_TYPE_VSERVER = "vserver"; //$NON-NLS-1$

    /**
     * Entity type names are fully qualified dotted names, grouped under platform.event and
     * platform.rbac.
     */
    public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType"; //$NON-NLS-1$

    public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue"; //$NON-NLS-1$

    public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer"; //$NON-NLS-1$

    public static final String ROLE_TYPE_NAME = "platform.rbac.Role"; //$NON-NLS-1$
}
