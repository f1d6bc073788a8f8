/*
 * Declares one built-in event type, dynamic.event, with volume as its source type. It extends the
 * step variant whose records also carry display names: a set of source type display names per
 * type, and an event display name per value. It has two values, a warning tied to the dynamic
 * event warning trap and a normal incident-cleared value tied to the cleared trap. The inherited
 * step reads the array through getEventTypes and uses the entity type names from Version13Utils.
 * The private factories turn the version 13 enums into names and ordinals for the constructors.
 */
package com.soltevo.dfm.migrations.versions.version13.minor7;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.migrations.versions.version13.Version13Utils;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames
{
  /**
   * The display name set holds "Volume" next to the volume source type. ignoreDuplicates is false
   * with MAX_IGNORE_NOT_APPLICABLE as the swallow limit, and the three remaining flags are false.
   * The cleared value gets an empty display name, while the warning value gets a descriptive one.
   */
  private static final AbstractCreateBuiltInEventTypesStep.EventType[] EVENT_TYPES =
  { newEventType("dynamic.event", ImmutableSet.of(
      Version13Utils.RESOURCE_TYPE_VOLUME), ImmutableSet.of(
          "Volume"), Version13EventConstants.ImpactArea.PERFORMANCE,
      Version13EventConstants.Category.PERFORMANCE_INCIDENT, false, MAX_IGNORE_NOT_APPLICABLE, false,
      false, false,
      newEventTypeValue("warning", "dynamic-event-warning", Version13EventConstants.Severity.WARNING,
          OcumMib.Traps.ocumDynamicEventWarning, "Dynamic Event Warning Threshold Breached"),
      newEventTypeValue("incident-cleared", "dynamic-event-cleared", Version13EventConstants.Severity.NORMAL,
          OcumMib.Traps.ocumDynamicEventCleared, "")) };

  @Override
  protected AbstractCreateBuiltInEventTypesStep.EventType[] getEventTypes()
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
   * This is the short form used by EVENT_TYPES. It adds sourceTypeDisplayNames to the parameters,
   * unlike the minor2 factory.
   */
  private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(final String name,
      final Set<String> sourceTypeNames,
      final Set<String> sourceTypeDisplayNames,
      final Version13EventConstants.ImpactArea impactArea,
      final Version13EventConstants.Category category,
      final boolean ignoreDuplicates,
      final Integer maxDuplicatesToSwallow,
      final boolean multiCurrent,
      final boolean autoReset,
      final boolean allowBuiltInAlert,
      final AbstractCreateBuiltInEventTypesStep.EventTypeValue... values)
  {
    // The cast types the null eventTypeCategory as a String, so the call resolves to the overload
    // below. This overload always passes a null category string.
    return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, (String) null,
        ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  private static AbstractCreateBuiltInEventTypesStep.EventType newEventType(final String name,
      final Set<String> sourceTypeNames,
      final Set<String> sourceTypeDisplayNames,
      final Version13EventConstants.ImpactArea impactArea,
      final Version13EventConstants.Category category,
      final String eventTypeCategory,
      final boolean ignoreDuplicates,
      final Integer maxDuplicatesToSwallow,
      final boolean multiCurrent,
      final boolean autoReset,
      final boolean allowBuiltInAlert,
      final AbstractCreateBuiltInEventTypesStep.EventTypeValue... values)
  {
    // The impact area and category are stored by name(), and a null for either passes through as a
    // null string. Both sets and the values are handed on unchanged.
    return new AbstractCreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames,
        impactArea == null ? null : impactArea.name(),
        category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow,
        multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(final String internalName,
      final String uniqueName,
      final Version13EventConstants.Severity severity,
      final Version13EventConstants.ImpactLevel impactLevel,
      final OID trapOid,
      final String eventDisplayName)
  {
    // Severity and impact level become ordinals, so their stored numbers depend on the enum
    // constant order. A null severity or impact level throws NullPointerException.
    return new AbstractCreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName, severity.ordinal(),
        impactLevel.ordinal(), trapOid, eventDisplayName);
  }

  private static AbstractCreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(final String internalName,
      final String uniqueName,
      final Version13EventConstants.Severity severity,
      final OID trapOid,
      final String eventDisplayName)
  {
    // The impact level is derived from the severity via getImpactLevel, so WARNING and NORMAL each
    // take their own level. The display name is passed through unchanged, including "".
    return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
  }
}
