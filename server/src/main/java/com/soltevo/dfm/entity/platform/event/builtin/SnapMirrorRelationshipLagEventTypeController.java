/*
 * Supplies the SnapMirror lag event type to RelationshipLagEventTypeController through overridden
 * hooks: three value specs for error, warning and normal lag, a filter that marks some
 * relationships as invalid, and a public createEvents that hands the set straight to the
 * superclass.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class SnapMirrorRelationshipLagEventTypeController extends RelationshipLagEventTypeController {

	/**
	 * All three values share the type string returned by getHandledEventTypes, so changing it
	 * means changing it in all four places.
	 */
	@VisibleForTesting static final EventTypeValueSpec ERROR = new EventTypeValueSpec("snapmirror.relationship.lag", "error");
	static final EventTypeValueSpec WARNING = new EventTypeValueSpec("snapmirror.relationship.lag", "warning");
	static final EventTypeValueSpec NORMAL = new EventTypeValueSpec("snapmirror.relationship.lag", "normal");

	/**
	 * The null check on the type enum must come before the call to
	 * isAsyncSnapMirrorRelationshipType; because || short-circuits, a null enum returns true
	 * instead of throwing.
	 */
	@Override
	boolean isInvalidRelationship(SnapMirrorRelationship relationship) {
		// A relationship with no lag status is skipped before its type is examined.
		return relationship.getLagStatus() == null 
				// Ignore relationships that are not async SnapMirror.
				|| relationship.getDerivedRelationshipTypeEnum() == null
				|| !relationship.getDerivedRelationshipTypeEnum().isAsyncSnapMirrorRelationshipType();
	}

	@Override
	EventTypeValueSpec getWarningLagValue() {
		return WARNING;
	}

	@Override
	EventTypeValueSpec getErrorLagValue() {
		return ERROR;
	}

	@Override
	EventTypeValueSpec getNormalLagValue() {
		return NORMAL;
	}

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("snapmirror.relationship.lag");
	}

	/**
	 * Overridden only to widen visibility to public; the behaviour is the superclass's.
	 */
	@Override
	public void createEvents(Set<SnapMirrorRelationship> relationships) {
		super.createEvents(relationships);
	}

}
