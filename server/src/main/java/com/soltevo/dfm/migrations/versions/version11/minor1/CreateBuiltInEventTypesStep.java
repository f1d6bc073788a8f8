/*
 * Defines two built-in performance event types, one for volumes and one for LUNs, each with a
 * warning value and an incident-cleared value. The step supplies them, with two entity type names,
 * through three overrides of the inherited create-built-in-event-types step. The static table is
 * built once at class load by chaining the private factories. The short newEventType fills in a
 * null event-type category, and the long one turns enum arguments into names. The four-argument
 * newEventTypeValue derives the impact level from the severity, and both are kept as ordinals.
 */
package com.soltevo.dfm.migrations.versions.version11.minor1;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {
    /**
     * Arguments follow the short newEventType order, so for the volume entry ignoreDuplicates is
     * false, maxDuplicatesToSwallow is MAX_IGNORE_NOT_APPLICABLE, multiCurrent is true, and
     * autoReset and allowBuiltInAlert are false; the warning value carries Severity.WARNING and
     * the cleared value Severity.NORMAL.
     */
    private static final EventType[] EVENT_TYPES = { newEventType("qos.volume.max.iops.per.tb", ImmutableSet.of("volume"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("warning", "qos-volume-max-iops-per-tb-warning", Severity.WARNING, OcumMib.Traps.ocumQosVolumeMaxIopsPerTbWarning), newEventTypeValue("incident-cleared", "qos-volume-max-iops-per-tb-cleared", Severity.NORMAL, OcumMib.Traps.ocumQosVolumeMaxIopsPerTbCleared)), newEventType("qos.lun.max.iops.per.tb", ImmutableSet.of("lun"), ImpactArea.PERFORMANCE, Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("warning", "qos-lun-max-iops-per-tb-warning", Severity.WARNING, OcumMib.Traps.ocumQosLunMaxIopsPerTbWarning), newEventTypeValue("incident-cleared", "qos-lun-max-iops-per-tb-cleared", Severity.NORMAL, OcumMib.Traps.ocumQosLunMaxIopsPerTbCleared)) };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy, so every call sees the same
        // instance.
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

    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Version11EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Version11EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // A null impact area or category is passed on as null; otherwise the enum's name() string
        // is stored, so renaming a constant changes the stored text.
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid) {
        // Severity and impact level are stored as ordinals, so reordering either enum's constants
        // changes the numbers written; a null severity or impact level throws NullPointerException
        // here.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, OID trapOid) {
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
