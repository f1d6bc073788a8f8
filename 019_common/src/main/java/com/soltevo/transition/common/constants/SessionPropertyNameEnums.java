package com.soltevo.transition.common.constants;

import com.soltevo.transition.common.shared.utils.MigrationType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a project may set, by name, with their default value and the kinds of project
 * (copy-based, copy-free) they apply to. The IGNORE_ properties switch off the transition of one
 * part of the configuration.
 */
public enum SessionPropertyNameEnums {
    IGNORE_UUG_TRANSITION("ignore-uug-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION("ignore-san-igroup-and-lunmapping-transition", "false",
            MigrationType.CBT.getBitValue() | MigrationType.CFT.getBitValue()),
    IGNORE_NFS_EXPORTS_TRANSITION("ignore-nfs-exports-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NFS_OPTIONS_TRANSITION("ignore-nfs-options-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NS_NIS_TRANSITION("ignore-ns-nis-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NS_DNS_TRANSITION("ignore-ns-dns-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NS_LDAP_TRANSITION("ignore-ns-ldap-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NS_ETC_HOST_TRANSITION("ignore-ns-etc-host-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NS_NSSWITCH_TRANSITION("ignore-ns-nsswitch-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    IGNORE_NETGROUPS_TRANSITION("ignore-netgroups-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue()),
    TARGET_VOLUME_MOUNT_POLICY("target-volume-mount-policy", null, MigrationType.CFT.getBitValue()),
    CLUSTER_AUDIT_SAVEAS_PATH("cluster-audit-saveas-path", null, MigrationType.CBT.getBitValue());

    private static final String IGNORE_PREFIX = "ignore-";

    private final String propertyName;

    private final String propertyDefaultValue;

    private final int migrationTypes;

    private SessionPropertyNameEnums(final String propertyName, final String propertyDefaultValue,
            final int migrationTypes) {
        this.propertyName = propertyName;
        this.propertyDefaultValue = propertyDefaultValue;
        this.migrationTypes = migrationTypes;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyDefaultValue() {
        return propertyDefaultValue;
    }

    /** Whether the property switches off the transition of a part of the configuration. */
    public boolean isConfigIgnoreProperty() {
        return propertyName.startsWith(IGNORE_PREFIX);
    }

    /** The property of that name, null if there is none. */
    public static SessionPropertyNameEnums getEnumConstant(final String propertyName) {
        for (final SessionPropertyNameEnums property : values()) {
            if (property.propertyName.equals(propertyName)) {
                return property;
            }
        }
        return null;
    }

    /** The properties of a kind of project, by name. */
    public static Map<String, SessionPropertyNameEnums> getPropertyMap(final MigrationType migrationType) {
        final Map<String, SessionPropertyNameEnums> properties = new LinkedHashMap<String, SessionPropertyNameEnums>();
        for (final SessionPropertyNameEnums property : values()) {
            if ((property.migrationTypes & migrationType.getBitValue()) != 0) {
                properties.put(property.propertyName, property);
            }
        }
        return properties;
    }
}
