/*
 * Declares one built-in event type, object.maintenance.window, with the cluster resource as its
 * only source type. It has two values: a started value at critical severity and an ended value at
 * normal severity, each tied to an SNMP trap OID. The inherited step reads the array through
 * getEventTypes and labels its records with the two entity type names from Version13Utils. The
 * private factories turn the version 13 enums into the strings and ordinals that the EventType and
 * EventTypeValue constructors take.
 */
package com.soltevo.dfm.migrations.versions.version13.minor2;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.migrations.versions.version13.Version13Utils;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep
{
  /**
   * The flags after the category are positional: ignoreDuplicates is true and the swallow limit is
   * IGNORE_ALL_DUPLICATES. After those, multiCurrent, autoReset and allowBuiltInAlert are all
   * false.
   */
  private static final EventType[] EVENT_TYPES = 
  {
      newEventType("object.maintenance.window", ImmutableSet.of(
          Version13Utils.RESOURCE_TYPE_CLUSTER),
          Version13EventConstants.ImpactArea.AVAILABILITY,
          Version13EventConstants.Category.OBJECT_IN_MAINTENANCE_WINDOW,
          true, IGNORE_ALL_DUPLICATES, false, false, false,
          newEventTypeValue("objectMaintenanceWindowStarted", "object-maintenance-window-started",
              Version13EventConstants.Severity.CRITICAL, OcumMib.Traps.objectMaintenanceWindowStarted),
          newEventTypeValue("objectMaintenanceWindowEnded", "object-maintenance-window-ended",
              Version13EventConstants.Severity.NORMAL, OcumMib.Traps.objectMaintenanceWindowEnded))
  };

  @Override
  protected EventType[] getEventTypes()
  {
    return EVENT_TYPES;
  }

  @Override
  protected String entityTypeNameForBuiltInEventType()
  {
    return Version13Utils.BUILT_IN_EVENT_TYPE_TYPE_NAME;
  }

  @Override
  protected String entityTypeNameForBuiltInEventTypeValue()
  {
    return Version13Utils.BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME;
  }
  
  /**
   * This is the short form used by EVENT_TYPES, for types that have no eventTypeCategory string.
   */
  private static EventType newEventType(final String name,
      final Set<String> sourceTypeNames,
      final Version13EventConstants.ImpactArea impactArea,
      final Version13EventConstants.Category category,
      final boolean ignoreDuplicates,
      final Integer maxDuplicatesToSwallow,
      final boolean multiCurrent,
      final boolean autoReset,
      final boolean allowBuiltInAlert,
      final EventTypeValue... values)
  {
    // The cast types the null as the eventTypeCategory String, so the call resolves to the
    // overload below with one more parameter.
    return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates,
        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }
  
  private static EventType newEventType(final String name,
      final Set<String> sourceTypeNames,
      final Version13EventConstants.ImpactArea impactArea,
      final Version13EventConstants.Category category,
      final String eventTypeCategory,
      final boolean ignoreDuplicates,
      final Integer maxDuplicatesToSwallow,
      final boolean multiCurrent,
      final boolean autoReset,
      final boolean allowBuiltInAlert,
      final EventTypeValue... values)
  {
    // The enums are stored by name(). A null impact area or category becomes a null string instead
    // of throwing.
    return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
        category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
        multiCurrent, autoReset, allowBuiltInAlert, values);
  }
  
  private static EventTypeValue newEventTypeValue(final String internalName,
      final String uniqueName,
      final Version13EventConstants.Severity severity,
      final Version13EventConstants.ImpactLevel impactLevel,
      final OID trapOid)
  {
    // Severity and impact level are stored as enum ordinals, so reordering either enum's constants
    // would change the stored numbers. A null severity or impact level throws NullPointerException
    // here.
    return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
  }
  
  private static EventTypeValue newEventTypeValue(final String internalName,
      final String uniqueName,
      final Version13EventConstants.Severity severity,
      final OID trapOid)
  {
    // When no impact level is passed, it comes from the severity itself, so CRITICAL gets whatever
    // level CRITICAL.getImpactLevel() returns.
    return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
  }  
}
