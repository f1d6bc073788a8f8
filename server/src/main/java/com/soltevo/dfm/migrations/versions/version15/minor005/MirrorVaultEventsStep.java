/*
 * Declares the built-in event types for asynchronous mirror and vault relationships, which the
 * base migration step reads through getEventTypes and writes with display names. A static table of
 * six event types is built when the class loads, each from newEventType with two or three values
 * from newEventTypeValue. The helpers turn enums into stored forms: impact area and category
 * become their names, and severity and impact level become ordinals. The two entity type name
 * overrides tell the base class which entity types the event types and their values are recorded
 * under.
 */
package com.soltevo.dfm.migrations.versions.version15.minor005;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version15.Version15EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

class MirrorVaultEventsStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {

    /**
     * Every entry shares the same source type "snap_mirror" with display name "SnapMirror
     * Relationship", the PROTECTION impact area, ignoreDuplicates true with IGNORE_ALL_DUPLICATES,
     * and false for multiCurrent, autoReset and allowBuiltInAlert. Only the category differs:
     * MIRROR_VAULT_LAG for lag, MIRROR_VAULT_UNHEALTHY for health, and MIRROR_VAULT_BROKEN for the
     * other four. Each value pairs an internal state name with a unique name, severity, SNMP trap
     * OID and display text; lag has three values, and the rest have two.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
            newEventType( "mirror.vault.relationship.initialize", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION,
                    Category.MIRROR_VAULT_BROKEN, true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failed", "mirror-vault-relationship-initialize-failed", Severity.ERROR, OcumMib.Traps.ocumEvtMirrorVaultRelationshipInitializeFailed, "Asynchronous Mirror and Vault initialize failed."),
                    newEventTypeValue("ok", "mirror-vault-relationship-initialize:ok", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipInitializeOk, "Asynchronous Mirror and Vault initialize is ok.")),

            newEventType( "mirror.vault.relationship.update", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION,
                    Category.MIRROR_VAULT_BROKEN, true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failed", "mirror-vault-relationship-update-failed", Severity.ERROR, OcumMib.Traps.ocumEvtMirrorVaultRelationshipUpdateFailed, "Asynchronous Mirror and Vault update failed."),
                    newEventTypeValue("ok", "mirror-vault-relationship-update:ok", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipUpdateOk, "Asynchronous Mirror and Vault update is ok.")),

            newEventType( "mirror.vault.relationship.resync", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION,
                    Category.MIRROR_VAULT_BROKEN, true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("failed", "mirror-vault-relationship-resync-failed", Severity.ERROR, OcumMib.Traps.ocumEvtMirrorVaultRelationshipResyncFailed, "Asynchronous Mirror and Vault resync failed."),
                    newEventTypeValue("ok", "mirror-vault-relationship-resync:ok", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipResyncOk, "Asynchronous Mirror and Vault resync is ok.")),

            newEventType( "mirror.vault.relationship.lag", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION, Category.MIRROR_VAULT_LAG,
                    true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("warning", "mirror-vault-relationship-lag-warning", Severity.WARNING, OcumMib.Traps.ocumEvtMirrorVaultRelationshipLagWarning, "Asynchronous Mirror and Vault Lag Warning"),
                    newEventTypeValue("error", "mirror-vault-relationship-lag-error", Severity.ERROR, OcumMib.Traps.ocumEvtMirrorVaultRelationshipLagError, "Asynchronous Mirror and Vault Lag Error"),
                    newEventTypeValue("normal", "mirror-vault-relationship-lag-normal", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipLagNormal, "Asynchronous Mirror and Vault Lag Normal")),

            newEventType( "mirror.vault.relationship.health", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION,
                    Category.MIRROR_VAULT_UNHEALTHY, true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("bad", "mirror-vault-relationship-unhealthy", Severity.WARNING, OcumMib.Traps.ocumEvtMirrorVaultRelationshipUnhealthy, "Asynchronous Mirror and Vault Unhealthy"),
                    newEventTypeValue("ok", "mirror-vault-relationship-health:ok", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipHealthy, "Asynchronous Mirror and Vault Healthy")),

            newEventType( "mirror.vault.relationship.mirror-state", ImmutableSet.of("snap_mirror"), ImmutableSet.of("SnapMirror Relationship"), ImpactArea.PROTECTION,
                    Category.MIRROR_VAULT_BROKEN, true, IGNORE_ALL_DUPLICATES, false, false, false,
                    newEventTypeValue("broken-off", "mirror-vault-relationship-broken-off", Severity.ERROR, OcumMib.Traps.ocumEvtMirrorVaultRelationshipStateBrokenoff, "Asynchronous Mirror and Vault Broken-off"),
                    newEventTypeValue("snapmirrored", "mirror-vault-relationship-state:snapmirrored", Severity.NORMAL, OcumMib.Traps.ocumEvtMirrorVaultRelationshipStateOk, "Asynchronous Mirror and Vault State Normal")) };

    /**
     * The base class obtains the event types to create through this method.
     */
    @Override
    protected EventType[] getEventTypes() {
        // Returns the static array itself rather than a copy, so each call sees the same EventType
        // objects.
        return EVENT_TYPES;
    }

    /**
     * Entity type name under which each EventType from the table is recorded.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Entity type name for the EventTypeValue entries, kept separate from the one for their parent
     * event type.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Overload used by every table entry; it omits the event type category and passes null for it,
     * so none of the six event types here sets one.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames, ImpactArea impactArea, Category category,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, EventTypeValue... values) {
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames, impactArea, category, null,
                ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames,
            Set<String> sourceTypeDisplayNames, ImpactArea impactArea, Category category, String eventTypeCategory,
            boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
            boolean allowBuiltInAlert, EventTypeValue... values) {
        // Converts the enums null-safely: a null impactArea or category is stored as null instead
        // of throwing, otherwise its constant name is used, e.g. ImpactArea.PROTECTION becomes
        // "PROTECTION". The varargs values array is passed through as given.
        return new EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                impactArea == null ? null : impactArea.name(), category == null ? null : category.name(),
                eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset,
                allowBuiltInAlert, values);
    }

    /**
     * Stores severity and impact level as enum ordinals, so the integer written is the constant's
     * position in its enum declaration; inserting or reordering constants in Severity or
     * ImpactLevel changes what this migration records. A null severity or impactLevel throws
     * NullPointerException.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            ImpactLevel impactLevel, OID trapOid, String eventDisplayName) {
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid,
                eventDisplayName);
    }

    // Impact level defaults to the one associated with the severity
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
            OID trapOid, String eventDisplayName) {
        // Every value in the table goes through this overload, so two ERROR values, such as
        // initialize failed and lag error, always get the same impact level.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
                eventDisplayName);
    }

}
