/*
 * Defines each project property with its name, string default, a bit mask of the project kinds it
 * applies to, display data, data type, hidden flag and one description per project kind.
 * getEnumConstant looks up one property by its name. getPropertyMap gathers the properties whose
 * mask shares a bit with a given kind, in declaration order. isConfigIgnoreProperty tells the
 * IGNORE_ switches apart from the value properties by their name prefix.
 */
package com.soltevo.transition.common.constants;

import com.soltevo.transition.common.shared.session.utils.StorageConfigurationSubTypesEnum;
import com.soltevo.transition.common.shared.utils.DataTypeEnum;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageConfigurationCategoryEnum;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a project may set, by name, with their default value and the kinds of project
 * (copy-based, copy-free) they apply to. The IGNORE_ properties switch off the transition of one
 * part of the configuration.
 */
public enum SessionPropertyNameEnums {
    /**
     * The default is the string "false", so the part is transitioned unless the project sets this
     * property to true. The mask ORs both kinds, so copy-based and copy-free projects both get
     * this property.
     */
    IGNORE_UUG_TRANSITION("ignore-uug-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "Local users and groups", StorageConfigurationCategoryEnum.CIFS,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the local users and groups of the 7-Mode system or vFiler to the target SVM.",
            "Transition the local users and groups of the vFiler to its SVM."),
    /**
     * The command-line property ignore-san-transition sets this property, because its name does
     * not match this one.
     */
    IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION("ignore-san-igroup-and-lunmapping-transition", "false",
            MigrationType.CBT.getBitValue() | MigrationType.CFT.getBitValue(), "Initiator groups and LUN mappings",
            StorageConfigurationCategoryEnum.SAN,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the initiator groups and LUN mappings of the 7-Mode system or vFiler to the target SVM.",
            "Transition the initiator groups and LUN mappings of the vFiler to its SVM."),
    /**
     * This entry and the next one are both set by the single command-line property
     * ignore-nfs-transition.
     */
    IGNORE_NFS_EXPORTS_TRANSITION("ignore-nfs-exports-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "NFS exports", StorageConfigurationCategoryEnum.NFS,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the NFS export rules of the 7-Mode system or vFiler to the target SVM.",
            "Transition the NFS export rules of the vFiler to its SVM."),
    IGNORE_NFS_OPTIONS_TRANSITION("ignore-nfs-options-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "NFS options", StorageConfigurationCategoryEnum.NFS,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the NFS options of the 7-Mode system or vFiler to the target SVM.",
            "Transition the NFS options of the vFiler to its SVM."),
    /**
     * This entry and the next five entries, all in the NAME_SERVICES category, are set together by
     * the command-line property ignore-name-services-transition.
     */
    IGNORE_NS_NIS_TRANSITION("ignore-ns-nis-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "NIS", StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the NIS configuration of the 7-Mode system or vFiler to the target SVM.",
            "Transition the NIS configuration of the vFiler to its SVM."),
    IGNORE_NS_DNS_TRANSITION("ignore-ns-dns-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "DNS", StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the DNS configuration of the 7-Mode system or vFiler to the target SVM.",
            "Transition the DNS configuration of the vFiler to its SVM."),
    IGNORE_NS_LDAP_TRANSITION("ignore-ns-ldap-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "LDAP", StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the LDAP client configuration of the 7-Mode system or vFiler to the target SVM.",
            "Transition the LDAP client configuration of the vFiler to its SVM."),
    IGNORE_NS_ETC_HOST_TRANSITION("ignore-ns-etc-host-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "Host entries (/etc/hosts)",
            StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the host entries of /etc/hosts of the 7-Mode system or vFiler to the target SVM.",
            "Transition the host entries of /etc/hosts of the vFiler to its SVM."),
    IGNORE_NS_NSSWITCH_TRANSITION("ignore-ns-nsswitch-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "Name service switch", StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the name service switch order of the 7-Mode system or vFiler to the target SVM.",
            "Transition the name service switch order of the vFiler to its SVM."),
    IGNORE_NETGROUPS_TRANSITION("ignore-netgroups-transition", "false", MigrationType.CBT.getBitValue()
            | MigrationType.CFT.getBitValue(), "Netgroups", StorageConfigurationCategoryEnum.NAME_SERVICES,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.BOOLEAN, false,
            "Transition the netgroups of the 7-Mode system or vFiler to the target SVM.",
            "Transition the netgroups of the vFiler to its SVM."),
    /**
     * This property applies to copy-free projects only. It is hidden, its default is null, and it
     * has no descriptions. VolumeMountPolicy.getMountPolicyByValue maps a null or unknown stored
     * value to RETAIN_7MODE_JUNCTION_PATHS.
     */
    TARGET_VOLUME_MOUNT_POLICY("target-volume-mount-policy", null, MigrationType.CFT.getBitValue(),
            "Target volume mount policy", StorageConfigurationCategoryEnum.GENERIC,
            StorageConfigurationTypesEnum.VOLUME_CONFIGURATION, DataTypeEnum.STRING, true, null, null),
    /**
     * This property applies to copy-based projects only. It is a hidden STRING property with no
     * default and no descriptions. Its name lacks the ignore- prefix, so isConfigIgnoreProperty
     * returns false for it.
     */
    CLUSTER_AUDIT_SAVEAS_PATH("cluster-audit-saveas-path", null, MigrationType.CBT.getBitValue(),
            "Audit log destination path", StorageConfigurationCategoryEnum.CIFS,
            StorageConfigurationTypesEnum.SVM_CONFIGURATION, DataTypeEnum.STRING, true, null, null);

    /**
     * The prefix is tested against propertyName, not against the constant name. The ten IGNORE_
     * entries start with it, and the two STRING entries do not.
     */
    private static final String IGNORE_PREFIX = "ignore-";

    private final String propertyName;

    /**
     * The default is a string whatever the data type; it is null for the two STRING properties.
     */
    private final String propertyDefaultValue;

    /**
     * This is an OR of MigrationType bit values, and getPropertyMap tests it with AND. Example: a
     * CBT project matches IGNORE_UUG_TRANSITION (CBT|CFT) and CLUSTER_AUDIT_SAVEAS_PATH (CBT). It
     * does not match TARGET_VOLUME_MOUNT_POLICY (CFT), provided the two bit values do not overlap.
     */
    private final int migrationTypes;

    /** The name the configuration planning screens show. */
    private final String propertyDisplayName;

    private final StorageConfigurationCategoryEnum propertyCategoryEnum;

    /** Whether the property is one of the project's SVM or of its volumes. */
    private final StorageConfigurationTypesEnum propertyTypesEnum;

    /**
     * Each IGNORE_ entry is BOOLEAN and the other two are STRING, yet every default is held as a
     * string.
     */
    private final DataTypeEnum propertyDataType;

    /** A property the configuration planning screens do not list (other screens set it). */
    private final boolean hidden;

    /**
     * The copy-based wording names both the 7-Mode system and the vFiler; it is null for the two
     * hidden properties.
     */
    private final String propertyCbtDescription;

    /**
     * The copy-free wording names only the vFiler and its SVM; it is null for the two hidden
     * properties.
     */
    private final String propertyCftDescription;

    /**
     * propertyName must not be null, because isConfigIgnoreProperty and both lookups call methods
     * on it.
     */
    private SessionPropertyNameEnums(final String propertyName, final String propertyDefaultValue,
            final int migrationTypes, final String propertyDisplayName,
            final StorageConfigurationCategoryEnum propertyCategoryEnum,
            final StorageConfigurationTypesEnum propertyTypesEnum, final DataTypeEnum propertyDataType,
            final boolean hidden, final String propertyCbtDescription, final String propertyCftDescription) {
        this.propertyName = propertyName;
        this.propertyDefaultValue = propertyDefaultValue;
        this.migrationTypes = migrationTypes;
        this.propertyDisplayName = propertyDisplayName;
        this.propertyCategoryEnum = propertyCategoryEnum;
        this.propertyTypesEnum = propertyTypesEnum;
        this.propertyDataType = propertyDataType;
        this.hidden = hidden;
        this.propertyCbtDescription = propertyCbtDescription;
        this.propertyCftDescription = propertyCftDescription;
    }

    public String getPropertyDisplayName() {
        return propertyDisplayName;
    }

    public StorageConfigurationCategoryEnum getPropertyCategoryEnum() {
        return propertyCategoryEnum;
    }

    public StorageConfigurationTypesEnum getPropertyTypesEnum() {
        return propertyTypesEnum;
    }

    public DataTypeEnum getPropertyDataType() {
        return propertyDataType;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** None of the properties is shown apart as a consolidated one. */
    public StorageConfigurationSubTypesEnum getPropertySubTypeEnum() {
        // Returns null for every constant, whatever its category or type.
        return null;
    }

    public String getPropertyCbtDescription() {
        return propertyCbtDescription;
    }

    public String getPropertyCftDescription() {
        return propertyCftDescription;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyDefaultValue() {
        return propertyDefaultValue;
    }

    /** Whether the property switches off the transition of a part of the configuration. */
    public boolean isConfigIgnoreProperty() {
        // The test is case-sensitive and uses the name. Example: "ignore-nfs-exports-transition"
        // gives true, and "target-volume-mount-policy" gives false.
        return propertyName.startsWith(IGNORE_PREFIX);
    }

    /** The property of that name, null if there is none. */
    public static SessionPropertyNameEnums getEnumConstant(final String propertyName) {
        // Scans in declaration order; a null or unknown name returns null, and so does a
        // command-line name that differs, such as ignore-san-transition.
        for (final SessionPropertyNameEnums property : values()) {
            if (property.propertyName.equals(propertyName)) {
                return property;
            }
        }
        return null;
    }

    /** The properties of a kind of project, by name. */
    public static Map<String, SessionPropertyNameEnums> getPropertyMap(final MigrationType migrationType) {
        // Each call builds a new LinkedHashMap, so the map keeps declaration order and callers may
        // change it without affecting other callers.
        final Map<String, SessionPropertyNameEnums> properties = new LinkedHashMap<String, SessionPropertyNameEnums>();
        for (final SessionPropertyNameEnums property : values()) {
            // Any shared bit is enough to include the property; a null migrationType throws at
            // getBitValue.
            if ((property.migrationTypes & migrationType.getBitValue()) != 0) {
                // The property names are all distinct, so no entry here overwrites another.
                properties.put(property.propertyName, property);
            }
        }
        return properties;
    }
}
