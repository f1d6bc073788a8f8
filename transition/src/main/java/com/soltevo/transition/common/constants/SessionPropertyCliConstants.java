/*
 * Maps each command-line property name to a data type and the project properties it stands for, so
 * one command-line switch can cover several project properties. getCliPropertyDetails finds an
 * entry by its exact command-line name, and the caller then reads the dependent properties and the
 * data type from that entry.
 */
package com.soltevo.transition.common.constants;

import com.soltevo.transition.common.shared.utils.DataTypeEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The project properties of the command line. A boolean one sets (and resets) a group of project
 * properties at once: its dependent properties.
 */
public enum SessionPropertyCliConstants {
    /**
     * The command-line name is the same as the name of its one dependent property, so this switch
     * covers a single project property.
     */
    IGNORE_UUG_TRANSITION("ignore-uug-transition", DataTypeEnum.BOOLEAN,
            SessionPropertyNameEnums.IGNORE_UUG_TRANSITION),
    /**
     * The command-line name differs from the name of its dependent property
     * (ignore-san-igroup-and-lunmapping-transition), so SessionPropertyNameEnums.getEnumConstant
     * would not find this name.
     */
    IGNORE_SAN_TRANSITION("ignore-san-transition", DataTypeEnum.BOOLEAN,
            SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION),
    /**
     * One switch covers both the NFS exports property and the NFS options property.
     */
    IGNORE_NFS_TRANSITION("ignore-nfs-transition", DataTypeEnum.BOOLEAN,
            SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION, SessionPropertyNameEnums.IGNORE_NFS_OPTIONS_TRANSITION),
    /**
     * One switch covers six properties: the five name-service properties and the netgroups
     * property.
     */
    IGNORE_NAME_SERVICES_TRANSITION("ignore-name-services-transition", DataTypeEnum.BOOLEAN,
            SessionPropertyNameEnums.IGNORE_NS_NIS_TRANSITION, SessionPropertyNameEnums.IGNORE_NS_DNS_TRANSITION,
            SessionPropertyNameEnums.IGNORE_NS_LDAP_TRANSITION, SessionPropertyNameEnums.IGNORE_NS_ETC_HOST_TRANSITION,
            SessionPropertyNameEnums.IGNORE_NS_NSSWITCH_TRANSITION, SessionPropertyNameEnums.IGNORE_NETGROUPS_TRANSITION);

    private final String cliPropertyName;

    private final DataTypeEnum dataType;

    private final List<SessionPropertyNameEnums> dependentProperties;

    private SessionPropertyCliConstants(final String cliPropertyName, final DataTypeEnum dataType,
            final SessionPropertyNameEnums... dependentProperties) {
        this.cliPropertyName = cliPropertyName;
        this.dataType = dataType;
        // The dependent properties keep the order of the constructor arguments, and the
        // unmodifiable wrapper stops callers from changing the list through the getter.
        this.dependentProperties = Collections.unmodifiableList(Arrays.asList(dependentProperties));
    }

    public DataTypeEnum getDataType() {
        return dataType;
    }

    public List<SessionPropertyNameEnums> getDependentProperties() {
        return dependentProperties;
    }

    /** The command-line property of that name, null if there is none. */
    public static SessionPropertyCliConstants getCliPropertyDetails(final String propertyName) {
        // Scans in declaration order and matches case-sensitively; a null or unknown name matches
        // nothing, so the method returns null.
        for (final SessionPropertyCliConstants property : values()) {
            if (property.cliPropertyName.equals(propertyName)) {
                return property;
            }
        }
        return null;
    }
}
