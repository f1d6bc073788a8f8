/*
 * Defines the five built-in NVMe namespace performance event types that this migration step hands
 * to its abstract parent, each with a critical, a warning and a cleared value. EVENT_TYPES is
 * filled once, when the class is initialized, through private factory overloads. The short
 * overloads fill in defaults and pass everything on to the full ones. On the way, enum arguments
 * are converted: impact area and category become their name() strings, severity and impact level
 * become ordinals, and the impact level comes from the severity when none is given. The parent
 * reads the result through getEventTypes and the two entity type name overrides.
 */
package com.soltevo.dfm.migrations.versions.version12.minor107;

import static com.soltevo.dfm.migrations.versions.version12.minor107.VersionEventConstants.*;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Every entry in EVENT_TYPES follows one pattern: the namespace source type, the PERFORMANCE
 * impact area and PERFORMANCE_INCIDENT category, ignoreDuplicates false, multiCurrent true, and
 * autoReset and allowBuiltInAlert false. Each also has three values in the order CRITICAL,
 * WARNING, NORMAL. Because the array is built in a static initializer, a bad argument in any
 * entry, such as a null severity, fails class initialization rather than a later call. Adding a
 * type means one more newEventType entry here plus its names in VersionEventConstants.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {

	//
	// NOTE: Update the following class constant when you put in new event types
	//
    private static final EventType[] EVENT_TYPES = {
        //
        // nvme.namespace.latency
        //
        newEventType(
            NVME_NAMESPACE_LATENCY_TYPE,                   // name
            ImmutableSet.of(RESOURCE_TYPE_NVME_NAMESPACE), // sourceTypes    
            ImpactArea.PERFORMANCE,                        // impactArea            
            Category.PERFORMANCE_INCIDENT,                 // category
            false,                                         // ignoreDuplicates
            MAX_IGNORE_NOT_APPLICABLE,                     // maxDuplicatesToSwallow
            true,                                          // multiCurrent
            false,                                         // autoReset
            false,                                         // allowBuiltInAlert,
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_INCIDENT_INTERNAL,  // internalName
                NVME_NAMESPACE_LATENCY_INCIDENT_UNIQUE,    // uniqueName
                Severity.CRITICAL,                         // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyIncident), // trapOid
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_WARNING_INTERNAL,   // internalName
                NVME_NAMESPACE_LATENCY_WARNING_UNIQUE,     // uniqueName
                Severity.WARNING,                          // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyWarning),  // trapOid         
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_CLEARED_INTERNAL,   // internalName
                NVME_NAMESPACE_LATENCY_CLEARED_UNIQUE,     // uniqueName
                Severity.NORMAL,                           // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyCleared)), // trapOid   
        //
        // nvme.namespace.iops
        //
        newEventType(
            NVME_NAMESPACE_IOPS_TYPE,                      // name
            ImmutableSet.of(RESOURCE_TYPE_NVME_NAMESPACE), // sourceTypes    
            ImpactArea.PERFORMANCE,                        // impactArea            
            Category.PERFORMANCE_INCIDENT,                 // category
            false,                                         // ignoreDuplicates
            MAX_IGNORE_NOT_APPLICABLE,                     // maxDuplicatesToSwallow
            true,                                          // multiCurrent
            false,                                         // autoReset
            false,                                         // allowBuiltInAlert,
            newEventTypeValue(
                NVME_NAMESPACE_IOPS_INCIDENT_INTERNAL,     // internalName
                NVME_NAMESPACE_IOPS_INCIDENT_UNIQUE,       // uniqueName
                Severity.CRITICAL,                         // severity
                OcumMib.Traps.ocumNvmeNamespaceIopsIncident), // trapOid
            newEventTypeValue(
                NVME_NAMESPACE_IOPS_WARNING_INTERNAL,      // internalName
                NVME_NAMESPACE_IOPS_WARNING_UNIQUE,        // uniqueName
                Severity.WARNING,                          // severity
                OcumMib.Traps.ocumNvmeNamespaceIopsWarning),  // trapOid         
            newEventTypeValue(
                NVME_NAMESPACE_IOPS_CLEARED_INTERNAL,      // internalName
                NVME_NAMESPACE_IOPS_CLEARED_UNIQUE,        // uniqueName
                Severity.NORMAL,                           // severity
                OcumMib.Traps.ocumNvmeNamespaceIopsCleared)), // trapOid           
        //
        // nvme.namespace.mbps
        //
        newEventType(
            NVME_NAMESPACE_MBPS_TYPE,                      // name
            ImmutableSet.of(RESOURCE_TYPE_NVME_NAMESPACE), // sourceTypes    
            ImpactArea.PERFORMANCE,                        // impactArea            
            Category.PERFORMANCE_INCIDENT,                 // category
            false,                                         // ignoreDuplicates
            MAX_IGNORE_NOT_APPLICABLE,                     // maxDuplicatesToSwallow
            true,                                          // multiCurrent
            false,                                         // autoReset
            false,                                         // allowBuiltInAlert,
            newEventTypeValue(
                NVME_NAMESPACE_MBPS_INCIDENT_INTERNAL,     // internalName
                NVME_NAMESPACE_MBPS_INCIDENT_UNIQUE,       // uniqueName
                Severity.CRITICAL,                         // severity
                OcumMib.Traps.ocumNvmeNamespaceMbpsIncident), // trapOid
            newEventTypeValue(
                NVME_NAMESPACE_MBPS_WARNING_INTERNAL,      // internalName
                NVME_NAMESPACE_MBPS_WARNING_UNIQUE,        // uniqueName
                Severity.WARNING,                          // severity
                OcumMib.Traps.ocumNvmeNamespaceMbpsWarning),  // trapOid         
            newEventTypeValue(
                NVME_NAMESPACE_MBPS_CLEARED_INTERNAL,      // internalName
                NVME_NAMESPACE_MBPS_CLEARED_UNIQUE,        // uniqueName
                Severity.NORMAL,                           // severity
                OcumMib.Traps.ocumNvmeNamespaceMbpsCleared)), // trapOid                  
        //
        // nvme.namespace.latency.iops
        //
        newEventType(
            NVME_NAMESPACE_LATENCY_AND_IOPS_TYPE,          // name
            ImmutableSet.of(RESOURCE_TYPE_NVME_NAMESPACE), // sourceTypes    
            ImpactArea.PERFORMANCE,                        // impactArea            
            Category.PERFORMANCE_INCIDENT,                 // category
            false,                                         // ignoreDuplicates
            MAX_IGNORE_NOT_APPLICABLE,                     // maxDuplicatesToSwallow
            true,                                          // multiCurrent
            false,                                         // autoReset
            false,                                         // allowBuiltInAlert,
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_IOPS_INCIDENT_INTERNAL,   // internalName
                NVME_NAMESPACE_LATENCY_AND_IOPS_INCIDENT_UNIQUE,     // uniqueName
                Severity.CRITICAL,                                   // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyIopsIncident), // trapOid
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_IOPS_WARNING_INTERNAL,    // internalName
                NVME_NAMESPACE_LATENCY_AND_IOPS_WARNING_UNIQUE,      // uniqueName
                Severity.WARNING,                                    // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyIopsWarning), // trapOid         
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_IOPS_CLEARED_INTERNAL,    // internalName
                NVME_NAMESPACE_LATENCY_AND_IOPS_CLEARED_UNIQUE,      // uniqueName
                Severity.NORMAL,                                     // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyIopsCleared)), // trapOid
        //
        // nvme.namespace.latency.mbps
        //
        newEventType(
            NVME_NAMESPACE_LATENCY_AND_MBPS_TYPE,          // name
            ImmutableSet.of(RESOURCE_TYPE_NVME_NAMESPACE), // sourceTypes    
            ImpactArea.PERFORMANCE,                        // impactArea            
            Category.PERFORMANCE_INCIDENT,                 // category
            false,                                         // ignoreDuplicates
            MAX_IGNORE_NOT_APPLICABLE,                     // maxDuplicatesToSwallow
            true,                                          // multiCurrent
            false,                                         // autoReset
            false,                                         // allowBuiltInAlert,
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_MBPS_INCIDENT_INTERNAL,   // internalName
                NVME_NAMESPACE_LATENCY_AND_MBPS_INCIDENT_UNIQUE,     // uniqueName
                Severity.CRITICAL,                                   // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyMbpsIncident), // trapOid
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_MBPS_WARNING_INTERNAL,    // internalName
                NVME_NAMESPACE_LATENCY_AND_MBPS_WARNING_UNIQUE,      // uniqueName
                Severity.WARNING,                                    // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyMbpsWarning), // trapOid         
            newEventTypeValue(
                NVME_NAMESPACE_LATENCY_AND_MBPS_CLEARED_INTERNAL,    // internalName
                NVME_NAMESPACE_LATENCY_AND_MBPS_CLEARED_UNIQUE,      // uniqueName
                Severity.NORMAL,                                     // severity
                OcumMib.Traps.ocumNvmeNamespaceLatencyMbpsCleared)), // trapOid
    };
	

    /**
     * Returns the same static array on every call rather than a fresh one, so the parent sees
     * exactly the five entries in the order they are written in EVENT_TYPES.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Fixed entity type name returned for the built-in event types; the override below returns the
     * companion name for their per-severity values.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Entity type name paired with the EventTypeValue objects built by newEventTypeValue, as
     * opposed to the EventType objects named above.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload that matches the argument layout used throughout EVENT_TYPES. It fills the extra
     * eventTypeCategory slot with null and forwards every other argument unchanged, including the
     * varargs values array.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea,
        Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
        boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // The String cast states the type of the null so it lines up with the eventTypeCategory
        // parameter of the full overload.
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates,
            maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Full factory that the short overload forwards to. Impact area and category are stored as
     * their enum constant names, so renaming a constant changes the stored text. A null enum
     * yields null instead of throwing.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea,
        Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
        boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // Example: ImpactArea.PERFORMANCE and Category.PERFORMANCE_INCIDENT reach the EventType
        // constructor as the strings "PERFORMANCE" and "PERFORMANCE_INCIDENT".
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
            category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
            maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Stores severity and impact level by ordinal, their declaration position within the enum.
     * Reordering or inserting constants in Severity or ImpactLevel therefore changes the numbers
     * produced for these values.
     */
    private static EventTypeValue newEventTypeValue(
        String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid) {
        // Both enums must be non-null here, since calling ordinal() on null throws a
        // NullPointerException; unlike the event type factory, there is no null check.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    /**
     * Overload used by every value in EVENT_TYPES: the caller gives no impact level, and it is
     * derived from the severity instead.
     */
    private static EventTypeValue newEventTypeValue(
        String internalName, String uniqueName, Severity severity, OID trapOid) {
        // The impact level comes from getImpactLevel on the severity. CRITICAL, WARNING and NORMAL
        // each carry whatever level their severity maps to, and a null severity throws before the
        // full overload is reached.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
