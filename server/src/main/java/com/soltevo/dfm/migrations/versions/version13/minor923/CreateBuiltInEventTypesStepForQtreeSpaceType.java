/*
 * Defines one built-in event type, qtree.space, for the qtree source type. It has three values:
 * full at ERROR severity, nearly full at WARNING and normal at NORMAL, each tied to an SNMP trap
 * OID and a display name. The static EVENT_TYPES array is built once, when the class loads,
 * through the two private factory helpers. These turn the Version13EventConstants enums into the
 * enum names and ordinals that the inherited EventType and EventTypeValue constructors take.
 * getEventTypes returns that array, and the two entity-type overrides return fixed platform entity
 * type names.
 */
package com.soltevo.dfm.migrations.versions.version13.minor923;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStepForQtreeSpaceType extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

   /**
    * This is passed as the eventTypeCategory argument. ParentCategoryForQtreeThresholdEventsStep
    * looks up a category container by the same QTree Capacity string.
    */
   private static final String QTREE_CAPACITY = "QTree Capacity";

   private static final String RESOURCE_TYPE_QTREE_DISPLAY_NAME = "QTree";

   /**
    * The flag arguments map in order: ignoreDuplicates is true, maxDuplicatesToSwallow is
    * IGNORE_ALL_DUPLICATES, and multiCurrent, autoReset and allowBuiltInAlert are all false.
    */
   private static final EventType[] EVENT_TYPES = {
         newEventType(
               "qtree.space", ImmutableSet.of("qtree"), ImmutableSet.of(RESOURCE_TYPE_QTREE_DISPLAY_NAME),
               Version13EventConstants.ImpactArea.CAPACITY, Version13EventConstants.Category.VSERVER_QTREES_CAPACITY_AT_RISK, QTREE_CAPACITY,
               true, IGNORE_ALL_DUPLICATES, false, false, false,
               newEventTypeValue(
                     "qtreeSpaceFull", "qtree.space.full",
                     Version13EventConstants.Severity.ERROR, OcumMib.Traps.ocumEvtQtreeSpaceFull, "Qtree Space Full"),
               newEventTypeValue(
                     "qtreeSpaceNearlyFull", "qtree.space.nearly.full",
                     Version13EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtQtreeSpaceNearlyFull, "Qtree Space Nearly Full"),
               newEventTypeValue(
                     "qtreeSpaceNormal", "qtree.space.normal",
                     Version13EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtQtreeSpaceThresholdOk, "Qtree Space Normal"))
   };

   @Override
   protected EventType[] getEventTypes() {
      // Returns the shared static array itself rather than a copy, so callers must not replace its
      // elements.
      return EVENT_TYPES;
   }

   /**
    * Fixed entity type name for the event type records, paired with the value name returned below.
    */
   @Override
   protected String entityTypeNameForBuiltInEventType() {
      return "platform.event.BuiltInEventType";
   }

   @Override
   protected String entityTypeNameForBuiltInEventTypeValue() {
      return "platform.event.BuiltInEventTypeValue";
   }

   /**
    * Converts impactArea and category to their name() strings, and passes null through when either
    * is null. All other arguments, including the varargs values, go to EventType unchanged.
    */
   private static EventType newEventType(
         final String name,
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
         final EventTypeValue... values) {
      return new EventType(
            name, sourceTypeNames, sourceTypeDisplayNames,
            impactArea == null ? null : impactArea.name(),
            category == null ? null : category.name(),
            eventTypeCategory,
            ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
            values);
   }

   /**
    * Severity and impact level are stored as enum ordinals, so reordering the constants in those
    * enums would change the numbers written. A null severity or impact level throws
    * NullPointerException here.
    */
   private static EventTypeValue newEventTypeValue(
         final String internalName,
         final String uniqueName,
         final Version13EventConstants.Severity severity,
         final Version13EventConstants.ImpactLevel impactLevel,
         final OID trapOid,
         final String eventDisplayName) {
      return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
   }

   /**
    * Short form used by every value in EVENT_TYPES. It takes the impact level from
    * severity.getImpactLevel(), so for qtreeSpaceFull the ERROR severity supplies its own impact
    * level.
    */
   private static EventTypeValue newEventTypeValue(
         final String internalName,
         final String uniqueName,
         final Version13EventConstants.Severity severity,
         final OID trapOid,
         final String eventDisplayName) {
      return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
   }

}
