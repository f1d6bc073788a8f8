/*
 * Raises mirror-vault relationship health events from SnapMirror relationship inventory changes.
 * Inserts and updates both pass the changed relationships to the inherited createEvents. The hooks
 * here supply the filter for relationships to skip and the bad and ok values, which both belong to
 * the single handled event type.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class MirrorVaultRelationshipHealthEventTypeController extends RelationshipHealthEventTypeController
implements InventoryChangeListener<SnapMirrorRelationship> {

    @VisibleForTesting
    static final EventTypeValueSpec UNHEALTHY = new EventTypeValueSpec("mirror.vault.relationship.health", "bad");
    /**
     * Uses the same event type as UNHEALTHY, so the two values are alternative states of one event
     * type.
     */
    static final EventTypeValueSpec OK = new EventTypeValueSpec("mirror.vault.relationship.health", "ok");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mirror.vault.relationship.health");
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities, boolean isInitialClusterDiscovery) {
        // The initial-discovery flag is ignored, so the first discovery raises events exactly like
        // any later insert.
        createEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // The attribute changes are ignored, so every updated relationship is re-evaluated no
        // matter which attribute changed.
        createEvents(entities);
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship snapMirrorRelationship) {
        // Skips any relationship whose derived type is not MIRROR_VAULT, and also constituent
        // relationships; a null constituent flag counts as not constituent. For example,
        // MIRROR_VAULT with the flag null is kept, and with the flag true it is skipped.
        return (snapMirrorRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.MIRROR_VAULT
                || (snapMirrorRelationship.getIsConstituentProtectionRelationship() != null &&
                snapMirrorRelationship.getIsConstituentProtectionRelationship()));
    }

    @Override
    EventTypeValueSpec getRelationshipUnhealthyValue() {
        return UNHEALTHY;
    }

    @Override
    EventTypeValueSpec getRelationshipOKValue() {
        return OK;
    }

}
