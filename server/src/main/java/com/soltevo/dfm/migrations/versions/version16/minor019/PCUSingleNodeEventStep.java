/*
 * Defines the built-in node-level event type for Performance Capacity Used threshold breaches,
 * with a warning value and a cleared value, for the inherited event-type step. EVENT_TYPES is
 * assembled once when the class loads. newEventTypeValue builds each value, and newEventType wraps
 * the values with the source types, impact area, category and flags. getEventTypes returns the
 * result, alongside the two entity-type-name overrides.
 */
package com.soltevo.dfm.migrations.versions.version16.minor019;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version16.Version16EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class PCUSingleNodeEventStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

	 /**
	  * Source type cluster_node is shown as "Node". The flags, in order, are ignoreDuplicates
	  * false, MAX_IGNORE_NOT_APPLICABLE, multiCurrent true, autoReset false and allowBuiltInAlert
	  * false.
	  */
	 private static final EventType[] EVENT_TYPES = {
	        newEventType("conformance.pcu.utilization.single.node",
	                ImmutableSet.of("cluster_node"), ImmutableSet.of("Node"),
	                Version16EventConstants.ImpactArea.PERFORMANCE, Version16EventConstants.Category.PERFORMANCE_INCIDENT,
	                    false, MAX_IGNORE_NOT_APPLICABLE, true, false, false,
	                newEventTypeValue(
	                    "warning", "conformance-pcu-utilization-single-node-warning",
	                    Version16EventConstants.Severity.WARNING, Version16EventConstants.ImpactLevel.RISK,
	                    OcumMib.Traps.ocumConformancePcuUtilizationSingleNodeWarning,
	                    "Performance Capacity Used Threshold Breached as defined by System-defined Policy"),
	                newEventTypeValue(
		                    "incident-cleared", "conformance-pcu-utilization-single-node-cleared",
		                     Version16EventConstants.Severity.NORMAL, Version16EventConstants.ImpactLevel.RISK,
		                    OcumMib.Traps.ocumConformancePcuUtilizationSingleNodeCleared,
		                    "Performance Capacity Used Threshold Breached as defined by System-defined Policy"))
	    };
	    
	    @Override
	    protected String entityTypeNameForBuiltInEventTypeValue() {
	        return "platform.event.BuiltInEventTypeValue";
	    }
	    
	    @Override
	    protected String entityTypeNameForBuiltInEventType() {
	        return "platform.event.BuiltInEventType";
	    }
	    
	    @Override
	    protected EventType[] getEventTypes() {
	        // Hands out the static array itself rather than a copy, so changes to its elements
	        // persist across calls.
	        return EVENT_TYPES;
	    }
	    
	    private static EventType newEventType(
	            String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
	            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
	            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
	            boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
	    {
	        // Short form: passes null as eventTypeCategory and forwards the rest, in the same
	        // order, to the full overload.
	        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
	                (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
	                autoReset, allowBuiltInAlert, values);
	    }
	    
	    private static EventType newEventType(
	            String name, Set<String> sourceTypeNames, Set<String> sourceTypeDisplayNames,
	            Version16EventConstants.ImpactArea impactArea, Version16EventConstants.Category category,
	            String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
	            boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
	    {
	        // Converts impactArea and category to their enum names, mapping null to null.
	        // eventTypeCategory and the flags pass straight through to EventType.
	        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
	                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
	                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent,
	                autoReset, allowBuiltInAlert, values);
	    }
	    
	    private static EventTypeValue newEventTypeValue(
	            String internalName, String uniqueName, Version16EventConstants.Severity severity,
	            Version16EventConstants.ImpactLevel impactLevel, OID trapOid, String eventDisplayName)
	    {
	        // Severity and impact level become ordinals, so their enum declaration order is what
	        // gets stored. A null for either throws NullPointerException here.
	        return new EventTypeValue(internalName, uniqueName, severity.ordinal(),
	                impactLevel.ordinal(), trapOid, eventDisplayName);
	    }
}
