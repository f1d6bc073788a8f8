/*
 * Raises mirror-vault relationship mirror-state events from SnapMirror relationship inventory
 * changes. Both inserts and updates hand the changed relationships to the inherited createEvents.
 * The overrides give the broken-off and snapmirrored values of the single handled event type, and
 * the rule for which relationships are ignored.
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
public class MirrorVaultRelationshipStateEventTypeController extends RelationshipStateEventTypeController
        implements InventoryChangeListener<SnapMirrorRelationship> {

    @VisibleForTesting
    static final EventTypeValueSpec BROKEN_OFF = new EventTypeValueSpec("mirror.vault.relationship.mirror-state", "broken-off");
    /**
     * The healthy value is the string snapmirrored rather than ok, matching the mirror-state event
     * type.
     */
    static final EventTypeValueSpec OK = new EventTypeValueSpec("mirror.vault.relationship.mirror-state", "snapmirrored");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mirror.vault.relationship.mirror-state");
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities, boolean isInitialClusterDiscovery) {
        // Initial discovery is treated the same as any later insert.
        createEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {
        // Every updated relationship is re-evaluated, whatever attributes changed.
        createEvents(entities);
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // Keeps only MIRROR_VAULT relationships that are not constituents; a null constituent flag
        // is treated as false, so such a relationship is kept.
        return (rel.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.MIRROR_VAULT)
                || (rel.getIsConstituentProtectionRelationship() != null && rel.getIsConstituentProtectionRelationship());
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
