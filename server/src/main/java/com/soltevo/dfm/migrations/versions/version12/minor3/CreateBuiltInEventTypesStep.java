/*
 * Registers three built-in event types for NVMe namespaces, each with its trap-linked values, by
 * handing a static table to the shared create-built-in-event-types base step. The table is built
 * once at class load by the static factory helpers, which turn enum arguments into the strings and
 * ordinal numbers that EventType and EventTypeValue hold. The two entity-type-name overrides tell
 * the base step which entity type to use for an event type and which for an event type value.
 */
package com.soltevo.dfm.migrations.versions.version12.minor3;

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
 * Every entry in the table uses the namespace source type, the AVAILABILITY area and the OTHERS
 * category, with duplicate ignoring off, multiCurrent true, and autoReset and allowBuiltInAlert
 * false. The first type has two values and the other two have one each.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {
  // @formatter:off
  private static final EventType[] EVENT_TYPES = new EventType[] {
      newEventType("nvme.namespace.status", ImmutableSet.of("namespace"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
          newEventTypeValue("nvmeNamespaceStatusOnline",  "NVMeNS.online",           Severity.INFORMATION, OcumMib.Traps.nvmeNamespaceStatusOnline),
          newEventTypeValue("nvmeNamespaceStatusOffline", "NVMeNS.offline",          Severity.INFORMATION, OcumMib.Traps.nvmeNamespaceStatusOffline)
      }),
      
      newEventType("nvme.namespace.space", ImmutableSet.of("namespace"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
          newEventTypeValue("nvmeNamespaceSpaceOutOfSpace", "NVMeNS.out.of.space",   Severity.WARNING, OcumMib.Traps.nvmeNamespaceSpaceOutOfSpace),
      }),
      
      newEventType("nvme.namespace", ImmutableSet.of("namespace"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, new EventTypeValue[] {
          newEventTypeValue("nvmeNamespaceDestroy",    "NVMeNS.destroy",             Severity.INFORMATION, OcumMib.Traps.nvmeNamespaceDestroy),
      }),
  };
  // @formatter:on

  @Override
  protected EventType[] getEventTypes() {
    // Returns the shared static array itself rather than a copy, so every call sees the same
    // instances.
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

  private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Category category, boolean ignoreDuplicates,
      Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
    // Delegates with a null eventTypeCategory, so every entry in this table leaves that field
    // unset.
    return newEventType(name, sourceTypeNames, impactArea, category, null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Category category, String eventTypeCategory, boolean ignoreDuplicates,
      Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
    // Enums are stored by name(), so a null impact area or category becomes a null string instead
    // of throwing.
    return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates,
        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid) {
    // Severity and impact level are stored as ordinal positions, so reordering either enum's
    // constants changes the numbers written. A null severity or level throws here.
    return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
  }

  private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, OID trapOid) {
    // The impact level comes from the severity's own mapping, so callers of this overload cannot
    // choose one that disagrees with it.
    return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
  }
}
