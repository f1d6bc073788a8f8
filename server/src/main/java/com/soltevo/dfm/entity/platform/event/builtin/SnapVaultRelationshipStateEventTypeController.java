/*
 * Raises snapvault mirror-state events on inventory inserts and updates by passing the changed
 * relationships to the inherited createEvents. It supplies a broken-off value and an ok value,
 * whose name is "snapmirrored". Only relationships whose derived type is VAULT take part.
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
public class SnapVaultRelationshipStateEventTypeController extends RelationshipStateEventTypeController implements
        InventoryChangeListener<SnapMirrorRelationship> {

    /**
     * These two values are returned through the broken-off and OK getter overrides below.
     */
    @VisibleForTesting
    static final EventTypeValueSpec BROKEN_OFF = new EventTypeValueSpec("snapvault.relationship.mirror-state", "broken-off");
    static final EventTypeValueSpec OK = new EventTypeValueSpec("snapvault.relationship.mirror-state", "snapmirrored");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapvault.relationship.mirror-state");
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
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // Anything other than VAULT, including a null derived type, is skipped without throwing.
        return rel.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.VAULT;
    }

    @Override
    EventTypeValueSpec getRelationshipBrokenOffValue() {

        return BROKEN_OFF;
    }

    @Override
    EventTypeValueSpec getRelationshipOKValue() {
        return OK;
    }
}
