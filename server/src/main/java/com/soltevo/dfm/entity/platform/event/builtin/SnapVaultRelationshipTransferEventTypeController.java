/*
 * Raises snapvault transfer events for initialize, resync and update transfers on inventory
 * inserts and updates. Unlike the SnapMirror transfer controller, it does not override
 * createEvents. The inherited transfer logic therefore decides between failure and OK events, with
 * no lookup of previously recorded events done here. This class only supplies the six values and
 * limits the work to VAULT relationships.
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
public class SnapVaultRelationshipTransferEventTypeController extends RelationshipTransferEventTypeController implements
        InventoryChangeListener<SnapMirrorRelationship> {

	/**
	 * Each of the three handled types has a failed and an ok value, and the getter overrides below
	 * return them.
	 */
	@VisibleForTesting
	static final EventTypeValueSpec INITIALIZE_FAILED = new EventTypeValueSpec("snapvault.relationship.initialize", "failed");
    static final EventTypeValueSpec INITIALIZE_OK = new EventTypeValueSpec("snapvault.relationship.initialize", "ok");
    static final EventTypeValueSpec RESYNC_FAILED = new EventTypeValueSpec("snapvault.relationship.resync", "failed");
    static final EventTypeValueSpec RESYNC_OK = new EventTypeValueSpec("snapvault.relationship.resync", "ok");
    static final EventTypeValueSpec UPDATE_FAILED = new EventTypeValueSpec("snapvault.relationship.update", "failed");
    static final EventTypeValueSpec UPDATE_OK = new EventTypeValueSpec("snapvault.relationship.update", "ok");
    
    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("snapvault.relationship.initialize",
                "snapvault.relationship.resync",
                "snapvault.relationship.update");
    }

    public void onInsert(
            ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
            boolean isInitialClusterDiscovery) {
        // create the appropriate transfer event for each relationship
        createEvents(entities);
    }

    public void onUpdate(ClusterPayload clusterPayload,
            Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // create the appropriate transfer event for each relationship
        createEvents(entities);
    }

    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // A derived type other than VAULT, or a null one, makes the relationship invalid, so no
        // transfer event is raised for it.
        return rel.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.VAULT;
    }

	/**
	 * The six overrides below map one to one onto the constants above.
	 */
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
