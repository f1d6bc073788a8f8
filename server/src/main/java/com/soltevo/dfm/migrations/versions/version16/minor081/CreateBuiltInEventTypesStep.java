/*
 * Declares one built-in event type, mysql.log.file.size, on the management station source. It has
 * a warning value and a normal value, each tied to its own SNMP trap. The static factories turn
 * the version-16 enums into the names and ordinals that EventType and EventTypeValue hold. The
 * base step reads the array through getEventTypes and uses the two entity type names supplied here
 * for the type and value records.
 */
package com.soltevo.dfm.migrations.versions.version16.minor081;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Positional flags: ignoreDuplicates is true with IGNORE_ALL_DUPLICATES as the limit, while
     * multiCurrent, autoReset and allowBuiltInAlert are all false. The last string of each value
     * is its display name.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
            newEventType("mysql.log.file.size",
                    ImmutableSet.of("management_station"), ImmutableSet.of("Management Station"),
                    Version16EventConstants.ImpactArea.CONFIGURATION,
                    Version16EventConstants.Category.MYSQL_LOG_FILE_SIZE, true, IGNORE_ALL_DUPLICATES, false,
                    false, false,
                    newEventTypeValue("mysqlLogFileSizeWarning", "mysql-log-file-size-warning",
                            Version16EventConstants.Severity.WARNING,
                            Version16EventConstants.ImpactLevel.INCIDENT,
                            OcumMib.Traps.ocumEvtMysqlLogFileSizeWarning, "innodb-log-file-size-changed"),
                    newEventTypeValue("mysqlLogFileSizeNormal", "mysql-log-file-size-normal",
                            Version16EventConstants.Severity.NORMAL,
                            Version16EventConstants.ImpactLevel.INCIDENT,
                            OcumMib.Traps.ocumEvtMysqlLogFileSizeNormal, "innodb-log-file-size-normal"))
    };

    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * This overload passes a null eventTypeCategory to the full factory below.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames,
            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
            boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames,
            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
            String eventTypeCategory, boolean ignoreDuplicates,
            Integer maxDuplicatesToSwallow,
            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // A null impactArea or category is stored as null, and otherwise as the enum constant's
        // name.
        return new EventType(
                name,
                sourceTypeNames,
                sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(),
                category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert,
                values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
            Version16EventConstants.Severity severity,
            Version16EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        // Severity and impact level are stored as enum ordinals. Reordering those enum constants
        // would change the numbers written for these values.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }
}
