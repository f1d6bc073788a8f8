/*
 * Raises snapmirror.relationship.health events, bad or ok, for SnapMirror relationships as they
 * are inserted or updated in inventory. The inherited createEvents does the work. This class
 * supplies the relationship filter and the two event values as overrides. Its condition message
 * includes the unhealthy-reason argument when the event has one.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.Event;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class SnapMirrorRelationshipHealthEventTypeController extends RelationshipHealthEventTypeController
		implements InventoryChangeListener<SnapMirrorRelationship> {

	@VisibleForTesting static final EventTypeValueSpec UNHEALTHY = new EventTypeValueSpec("snapmirror.relationship.health", "bad");
	static final EventTypeValueSpec OK = new EventTypeValueSpec("snapmirror.relationship.health", "ok");

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("snapmirror.relationship.health");
	}

	@Override
	public String getConditionMessage(Event event) {
		// Guava throws IllegalArgumentException when the event has no arguments at all. An event
		// that has arguments but a blank reason still gets the reason-empty message below.
		Preconditions.checkArgument(!event.getArguments().isEmpty());

		if (!StringUtils.isBlank(event.getArgumentValue(RelationshipHealthEventTypeController.PARAM_UNHEALTHY_REASON))) {
			return MsgKey.SNAPMIRROR_RELATIONSHIP_HEALTH_BAD_CONDITION.localize(event.getArgumentValue(RelationshipHealthEventTypeController.PARAM_UNHEALTHY_REASON));
		}

		return MsgKey.SNAPMIRROR_RELATIONSHIP_HEALTH_BAD_CONDITION_REASON_EMPTY.localize();
	}

	@Override
	public void onInsert(
			ClusterPayload clusterPayload,
			Set<SnapMirrorRelationship> entities,
			boolean isInitialClusterDiscovery) {

		// The payload and the discovery flag are not used; the whole set is handed to the
		// inherited createEvents.
		this.createEvents(entities);
	}

	@Override
	public void onUpdate(
			ClusterPayload clusterPayload,
			Set<SnapMirrorRelationship> entities,
			InventoryAttributeChanges inventoryAttributeChanges) {

		this.createEvents(entities);
	}

	@Override
	boolean isInvalidRelationship(SnapMirrorRelationship snapMirrorRelationship) {
		// Because && binds tighter than ||, a relationship is rejected when it is neither async
		// SnapMirror nor consistency-group protected, or when it is a constituent SnapMirror
		// relationship. For example, a non-async relationship protected by a consistency group
		// passes the first part and is kept unless the constituent clause matches.
		return 
				// Ignore relationships other than async SnapMirror and consistency-group protected ones.
				(snapMirrorRelationship.getDerivedRelationshipTypeEnum() == null || !snapMirrorRelationship.getDerivedRelationshipTypeEnum().isAsyncSnapMirrorRelationshipType())
				&& (snapMirrorRelationship.getProtectedBy() == null || !snapMirrorRelationship.getProtectedBy().equals(ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue()))
				// Ignore constituent SnapMirror relationships.
				|| (snapMirrorRelationship.getDerivedRelationshipTypeEnum() != null
						&& snapMirrorRelationship.getDerivedRelationshipTypeEnum().isSnapMirrorRelationshipType()
						&& BooleanUtils.isTrue(snapMirrorRelationship.getIsConstituentProtectionRelationship()));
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
