/*
 * Writes the built-in event types returned by getEventTypes() into the database, inserting new
 * rows and refreshing selected columns of rows that already exist, all inside a method marked
 * @Transactional. For each event type it inserts or updates the EventType row, reads that row's id
 * back by name, replaces the type's rows in EventTypeSourceTypes with the listed source types, and
 * then inserts or updates one EventTypeValue row per value. Ids come from sequences reserved
 * through the inherited idSequenceManager, and all SQL goes through the inherited jdbcTemplate.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractCreateEventTypesWithUpdateOnDeplicate extends AbstractCreateBuiltInEventTypesStep {
    private static final SystemLogger logger = SystemLogger.getLogger(AbstractCreateEventTypesWithUpdateOnDeplicate.class);

    @Override
    @Transactional
    public void migrate() {
        // Reserves one id per event type up front and draws one for every type, even when its row
        // already exists; on a duplicate key the existing row keeps its own id, so the drawn id
        // goes unused.
        final IdentitySequence eventTypeIdSequence = idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);
        for (EventType eventType : getEventTypes()) {
            final long nextEventTypeId = eventTypeIdSequence.next();

            final Long parentCategoryId;
            // Types without a category get a null parent; otherwise the category's id is looked up
            // by its name in EventTypeCategoryContainer.
            if (eventType.eventTypeCategory == null) {
                parentCategoryId = null;
            } else {
                parentCategoryId = jdbcTemplate.queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
                        new Object[] { eventType.eventTypeCategory });
            }

            // On a duplicate key the name is left as is and only objType, impactArea and ttl take
            // the new values; the duplicate, multi-current, auto-reset, alert and parent category
            // columns keep what is stored.
            jdbcTemplate
                    .update("INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates, maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, parentCategory_id, ttl) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE name = name, objType = values(objType), impactArea = values(impactArea), ttl = values(ttl)",
                            nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(),
                            eventType.name, eventType.eventImpactArea, eventType.eventCategory, eventType.ignoreDuplicates,
                            eventType.maxDuplicatesToIgnore, eventType.multiCurrent, eventType.autoReset,
                            eventType.allowBuiltInAlert, parentCategoryId, eventType.getTtl());

            // Names and display names are paired by position, so the display-name list needs at
            // least as many entries as the name list, or get(index) throws
            // IndexOutOfBoundsException.
            final List<String> sourceTypeNames = new ArrayList<>(eventType.sourceTypeNames);
            final List<String> sourceTypeDisplayNames = new ArrayList<>(eventType.sourceTypeDisplayNames);
            int index = 0;
            // The event type row exists after the insert above: either the new row or the one kept
            // on a duplicate key.
            final Long eventTypeId = jdbcTemplate.queryForObject("SELECT id FROM EventType WHERE name = ?", Long.class,
                    eventType.name);
            // The listed source types replace those stored for the event type.
            jdbcTemplate.update("DELETE FROM EventTypeSourceTypes WHERE eventType_id = ?", eventTypeId);
            for (String sourceType : sourceTypeNames) {
                // SNAPMIRROR in any letter case is stored as snap_mirror; every other name is only
                // lowercased, so Volume becomes volume.
                String sourceTypeConverted = sourceType.equalsIgnoreCase("SNAPMIRROR") ? "snap_mirror" : sourceType.toLowerCase();
                logger.debug("{} is associated with eventType {}", sourceType, eventType.name);
                jdbcTemplate.update(
                        "INSERT INTO EventTypeSourceTypes (eventType_id, sourceType, sourceTypeDisplayName) VALUES(?, ?, ?)",
                        eventTypeId, sourceTypeConverted, sourceTypeDisplayNames.get(index));
                index++;
            }

            // A separate sequence reserves as many ids as the type has values, and one is drawn
            // per value.
            final IdentitySequence eventTypeValueIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeValue",
                    eventType.values.length);
            // On a duplicate key uniqueName, type_id, internalName and outboundTrapOID keep their
            // stored values, while objType, severity, impactLevel, display name, group, mitigation
            // action and origin are refreshed.
            for (EventTypeValue value : eventType.values) {
                final long nextEventTypeValueId = eventTypeValueIdSequence.next();
                // Values attach to the event type's row. Only the first trap OID is stored, and it
                // must parse as an integer or Integer.valueOf throws.
                jdbcTemplate
                        .update("INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, severity, impactLevel, outboundTrapOID, eventDisplayName, eventGroup, mitigationAction, eventOrigin) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE uniqueName = uniqueName, objType = values(objType), severity = values(severity), impactLevel = values(impactLevel), eventDisplayName = values(eventDisplayName), eventGroup = values(eventGroup), mitigationAction = values(mitigationAction), eventOrigin = values(eventOrigin)",
                                nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION,
                                entityTypeNameForBuiltInEventTypeValue(),
                                eventTypeId, value.internalName,
                                value.uniqueName, value.severityOrdinal, value.impactLevelOrdinal,
                                Integer.valueOf(value.trapOid.get(0)), value.eventDisplayName, value.eventGroup, value.mitigationAction,
                                value.eventOrigin);
            }
        }
    }
}
