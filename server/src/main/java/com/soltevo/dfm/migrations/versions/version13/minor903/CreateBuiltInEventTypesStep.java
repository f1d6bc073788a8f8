/*
 * Declares one built-in performance event type for volume QoS limits on IOPS with block size per
 * TB, with a warning value and a cleared value. It supplies this type to the inherited creation
 * step through getEventTypes, together with the two entity type names. Both values name
 * ImpactLevel.INCIDENT explicitly, so only the six-argument value factory is present. The
 * factories run while EVENT_TYPES is initialised and turn enums into stored names and ordinals.
 */
package com.soltevo.dfm.migrations.versions.version13.minor903;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Creates built-in event types.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Duplicates are not ignored, MAX_IGNORE_NOT_APPLICABLE stands as the swallow limit and
     * multiCurrent is true, while auto reset and built-in alert stay false. The cleared value
     * carries Severity.NORMAL.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType("qos.volume.max.iops.blocksize.per.tb", ImmutableSet.of("volume"),ImmutableSet.of("Volume"),
          Version13EventConstants.ImpactArea.PERFORMANCE, Version13EventConstants.Category.PERFORMANCE_INCIDENT,
          false, MAX_IGNORE_NOT_APPLICABLE, true, false, false,
          newEventTypeValue  ("warning","qos-volume-max-iops-blocksize-per-tb-warning", Version13EventConstants.Severity.WARNING,
            Version13EventConstants.ImpactLevel.INCIDENT, OcumMib.Traps.ocumQosVolumeMaxIopsPerTbWarning, "Exceeding IOPS with blocksize per TB"),
          newEventTypeValue  ("incident-cleared","qos-volume-max-iops-blocksize-per-tb-cleared", Version13EventConstants.Severity.NORMAL,
            Version13EventConstants.ImpactLevel.INCIDENT, OcumMib.Traps.ocumQosVolumeMaxIopsPerTbCleared,
            "Exceeding IOPS with blocksize per TB cleared")
          )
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

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final Set<String> sourceTypeDisplayNames,
            final Version13EventConstants.ImpactArea impactArea, final Version13EventConstants.Category category,
            final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent,
            final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue ... values)
    {
      // Fills in a null event type category, since this type has none, and forwards every other
      // argument unchanged.
      return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
          ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final Set<String> sourceTypeDisplayNames,
      final Version13EventConstants.ImpactArea impactArea, final Version13EventConstants.Category category,
      final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent,
      final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue ... values)
    {
      // Impact area and category are stored by constant name, so Category.PERFORMANCE_INCIDENT is
      // stored as "PERFORMANCE_INCIDENT"; null ones stay null.
      return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
        eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue
    newEventTypeValue(final String internalName, final String uniqueName, final Version13EventConstants.Severity severity,
      final Version13EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
    {
      // Severity and impact level are both stored as ordinals, so reordering either enum's
      // constants changes the stored numbers. Neither may be null.
      return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }
}
