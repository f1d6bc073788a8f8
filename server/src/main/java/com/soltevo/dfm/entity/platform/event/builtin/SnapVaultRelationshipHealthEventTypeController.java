/*
 * Raises snapvault health events whenever inventory inserts or updates relationships, by passing
 * them straight to the inherited createEvents. This class only supplies the bad and ok values that
 * the base class chooses between, and limits the work to relationships whose derived type is
 * VAULT.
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
public class SnapVaultRelationshipHealthEventTypeController extends RelationshipHealthEventTypeController implements
        InventoryChangeListener<SnapMirrorRelationship> {
    /**
     * UNHEALTHY is returned as the "bad" value and OK as the "ok" value, through the two getter
     * overrides below.
     */
    @VisibleForTesting
    static final EventTypeValueSpec UNHEALTHY = new EventTypeValueSpec("snapvault.relationship.health", "bad");
    static final EventTypeValueSpec OK = new EventTypeValueSpec("snapvault.relationship.health", "ok");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapvault.relationship.health");
    }

    public void onInsert(
            ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
            boolean isInitialClusterDiscovery) {
        createEvents(entities);
    }

    public void onUpdate(ClusterPayload clusterPayload,
            Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(entities);
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship snapMirrorRelationship) {
        // Any derived type other than VAULT, including null, is skipped; comparing enums by
        // reference means a null cannot throw here.
        return (snapMirrorRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.VAULT);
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
