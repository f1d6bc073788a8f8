/*
 * Declares one built-in event type for synchronous replication relationship status, with values
 * for failed automatic resync, out of sync and restored, and supplies it to the inherited creation
 * step through getEventTypes. The inherited step also asks for the two entity type names returned
 * below. The static factories run once, while EVENT_TYPES is initialised, and turn enum arguments
 * into stored form: impact area and category become constant names, and severity and impact level
 * become ordinals. A value built without an explicit impact level takes the one its severity
 * reports.
 */
package com.soltevo.dfm.migrations.versions.version13.minor8;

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
     * Display names shared by the three values below; each is passed as the last argument of its
     * newEventTypeValue call.
     */
    private static final String SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_RESYNC_FAILED = "Synchronous Replication Auto Resync Failed";
    private static final String SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC = "Synchronous Replication Out Of Sync";
    private static final String SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC = "Synchronous Replication Restored";


    /**
     * Built once at class load. After the category come the flags in order: duplicates ignored,
     * IGNORE_ALL_DUPLICATES as the swallow limit, not multi-current, no auto reset and no built-in
     * alert. The values then follow as varargs in the order they are stored.
     */
    private static final EventType[] EVENT_TYPES = {
            newEventType("sync.snapmirror.relationship.status", ImmutableSet.of("snap_mirror"),
                    ImmutableSet.of("SnapMirror Relationship"),
                    Version13EventConstants.ImpactArea.PROTECTION,
                    Version13EventConstants.Category.SYNC_SNAPMIRROR_SYNCING_ISSUE,
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("syncSnapmirrorRelationshipAutoSyncRetryFailed","sync.snapMirror.relationship.auto.sync.retry.failed", Version13EventConstants.Severity.ERROR, OcumMib.Traps.syncSnapmirrorRelationshipAutoSyncRetryFailed, SYNC_SNAPMIRROR_RELATIONSHIP_AUTO_RESYNC_FAILED),
                    newEventTypeValue("syncSnapmirrorRelationshipOutofsync","sync.snapmirror.relationship.out.of.sync", Version13EventConstants.Severity.WARNING, OcumMib.Traps.syncSnapmirrorRelationshipOutofsync, SYNC_SNAPMIRROR_RELATIONSHIP_OUT_OF_SYNC),
                    newEventTypeValue("syncSnapmirrorRelationshipInSync","sync.snapmirror.relationship.in.sync", Version13EventConstants.Severity.INFORMATION, OcumMib.Traps.syncSnapmirrorRelationshipInSync, SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC)

            )
    };

    /**
     * Returns the shared static array itself, so a change to its elements would be seen by every
     * later call.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Entity type name the inherited step is given for event type records.
     */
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
      // Forwards with a null event type category, for types that carry none; the cast types that
      // null as the String parameter.
      return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category,
          (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
          allowBuiltInAlert, values);
    }

    private static EventType newEventType(final String name, final Set<String> sourceTypeNames, final Set<String> sourceTypeDisplayNames,
      final Version13EventConstants.ImpactArea impactArea, final Version13EventConstants.Category category,
      final String eventTypeCategory, final boolean ignoreDuplicates, final Integer maxDuplicatesToSwallow, final boolean multiCurrent,
      final boolean autoReset, final boolean allowBuiltInAlert, final EventTypeValue ... values)
    {
      // A null impact area or category is stored as null instead of failing; otherwise the
      // constant name is stored, so ImpactArea.PROTECTION becomes "PROTECTION".
      return new EventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
          eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue
        newEventTypeValue(final String internalName, final String uniqueName, final Version13EventConstants.Severity severity,
            final Version13EventConstants.ImpactLevel impactLevel, final OID trapOid, final String eventDisplayName)
    {
      // Severity and impact level are stored as ordinals, their positions in the enum
      // declarations, so reordering those constants changes the numbers written. A null severity
      // or impact level throws NullPointerException here.
      return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid, eventDisplayName);
    }

    private static EventTypeValue
        newEventTypeValue(final String internalName, final String uniqueName, final Version13EventConstants.Severity severity,
            final OID trapOid, final String eventDisplayName)
    {
      // Takes the impact level from the severity itself, so each of the three values above gets
      // the level its severity reports.
      return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid, eventDisplayName);
    }
}
