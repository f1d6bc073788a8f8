/*
 * Raises mirror-vault transfer events from SnapMirror relationship inventory changes, covering
 * three operations: initialize, resync and update. Each operation has its own event type with a
 * failed and an ok value, supplied through the hooks below to the inherited createEvents. Inserts
 * and updates both feed all changed relationships into that method. Relationships that are not
 * mirror-vault, or that are constituents, are filtered out by isInvalidRelationship.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class MirrorVaultRelationshipTransferEventTypeController extends RelationshipTransferEventTypeController
        implements InventoryChangeListener<SnapMirrorRelationship> {

    @VisibleForTesting
    static final EventTypeValueSpec INITIALIZE_FAILED = new EventTypeValueSpec("mirror.vault.relationship.initialize", "failed");
    /**
     * INITIALIZE_FAILED and INITIALIZE_OK share the initialize event type; the resync and update
     * pairs below follow the same pattern, each with its own type.
     */
    static final EventTypeValueSpec INITIALIZE_OK = new EventTypeValueSpec("mirror.vault.relationship.initialize", "ok");

    /**
     * Resync outcomes use a separate event type, so their state is tracked apart from initialize
     * and update.
     */
    static final EventTypeValueSpec RESYNC_FAILED = new EventTypeValueSpec("mirror.vault.relationship.resync", "failed");
    static final EventTypeValueSpec RESYNC_OK = new EventTypeValueSpec("mirror.vault.relationship.resync", "ok");

    /**
     * Update outcomes likewise have their own event type.
     */
    static final EventTypeValueSpec UPDATE_FAILED = new EventTypeValueSpec("mirror.vault.relationship.update", "failed");
    static final EventTypeValueSpec UPDATE_OK = new EventTypeValueSpec("mirror.vault.relationship.update", "ok");

    @Override
    public Set<String> getHandledEventTypes() {
        // Must list exactly the three event types used by the six value specs above; a type
        // missing here would not be claimed by this controller.
        return ImmutableSet.of("mirror.vault.relationship.initialize", "mirror.vault.relationship.resync",
                "mirror.vault.relationship.update");
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities, boolean isInitialClusterDiscovery) {
        // The initial-discovery flag is not used, so discovery and later inserts produce events
        // the same way.
        createEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // Which attributes changed is not consulted; all updated relationships are passed on.
        createEvents(entities);
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // Same filter as the health and state controllers: the type must be MIRROR_VAULT, and a
        // constituent flag of true excludes the relationship while null does not.
        return (rel.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.MIRROR_VAULT)
                || (rel.getIsConstituentProtectionRelationship() != null && rel.getIsConstituentProtectionRelationship());
    }

    @Override
    EventTypeValueSpec getRelationshipInitializeFailedValue() {
        return INITIALIZE_FAILED;
    }

    @Override
    EventTypeValueSpec getRelationshipInitializeOKValue() {
        return INITIALIZE_OK;
    }

    @Override
    EventTypeValueSpec getRelationshipResyncFailedValue() {
        return RESYNC_FAILED;
    }

    @Override
    EventTypeValueSpec getRelationshipResyncOKValue() {
        return RESYNC_OK;
    }

    @Override
    EventTypeValueSpec getRelationshipUpdateFailedValue() {
        return UPDATE_FAILED;
    }

    @Override
    EventTypeValueSpec getRelationshipUpdateOKValue() {
        return UPDATE_OK;
    }
}
