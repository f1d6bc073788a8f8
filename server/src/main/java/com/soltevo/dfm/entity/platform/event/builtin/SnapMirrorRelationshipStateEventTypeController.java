/*
 * Raises snapmirror.relationship.mirror-state events, broken-off or snapmirrored, for SnapMirror
 * relationships inserted or updated in inventory. Each set is passed to the inherited
 * createEvents. This class supplies the relationship filter and the two event values as overrides.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;

@Named
@RequestScoped
public class SnapMirrorRelationshipStateEventTypeController extends RelationshipStateEventTypeController implements
InventoryChangeListener<SnapMirrorRelationship> {

	@VisibleForTesting static final EventTypeValueSpec BROKEN_OFF = new EventTypeValueSpec("snapmirror.relationship.mirror-state", "broken-off");
	static final EventTypeValueSpec OK = new EventTypeValueSpec("snapmirror.relationship.mirror-state", "snapmirrored");

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("snapmirror.relationship.mirror-state");
	}

	@Override
	public void onInsert(
			ClusterPayload clusterPayload, 
			Set<SnapMirrorRelationship> entities,
			boolean isInitialClusterDiscovery
			) {

		// The payload and the initial-discovery flag are ignored, so inserts during first
		// discovery are handled like any other insert.
		this.createEvents(entities);
	}

	@Override
	public void onUpdate(
			ClusterPayload clusterPayload, 
			Set<SnapMirrorRelationship> entities,
			InventoryAttributeChanges inventoryAttributeChanges
			) {

		this.createEvents(entities);
	}

	@Override
	boolean isInvalidRelationship(SnapMirrorRelationship rel) {
		// A relationship is rejected when it has no derived type, when its type is not SnapMirror,
		// or when its constituent flag is true. A null constituent flag counts as not constituent
		// because BooleanUtils.isTrue returns false for null.
		return
				// Ignore relationships that are not SnapMirror type.
				rel.getDerivedRelationshipTypeEnum() == null
				|| !rel.getDerivedRelationshipTypeEnum().isSnapMirrorRelationshipType()
				// Ignore constituent protection relationships.
				|| BooleanUtils.isTrue(rel.getIsConstituentProtectionRelationship())
				;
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
