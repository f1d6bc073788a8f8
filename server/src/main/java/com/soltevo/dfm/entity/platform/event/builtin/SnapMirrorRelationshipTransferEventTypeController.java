/*
 * Raises SnapMirror transfer failure events and later clears them with matching OK events. Inserts
 * and updates both go through the overriding createEvents. It first fetches, in one lookup, the
 * transfer events already recorded for every relationship in the batch. Then, for each
 * relationship whose last transfer was an initialize, resync or update, it adds either an
 * inherited failure spec or OK specs for the recorded failures. All specs are saved together at
 * the end, and isInvalidRelationship decides which relationships take part.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class SnapMirrorRelationshipTransferEventTypeController extends RelationshipTransferEventTypeController implements
        InventoryChangeListener<SnapMirrorRelationship> {

	/**
	 * Supplies the previously recorded transfer events, keyed by relationship object id.
	 */
	@Inject
	private SnapMirrorEntityManager snapMirrorEntityManager;
	
	/**
	 * Persists the whole batch of specs built by createEvents in one call.
	 */
	@Inject
	private EventEntityManager eventEntityManager;
	
	/**
	 * The six values below reach the inherited transfer logic through the getter overrides, which
	 * pair each transfer kind with its failed and ok value.
	 */
	@VisibleForTesting
	static final EventTypeValueSpec INITIALIZE_FAILED = new EventTypeValueSpec("snapmirror.relationship.initialize", "failed");
    static final EventTypeValueSpec INITIALIZE_OK = new EventTypeValueSpec("snapmirror.relationship.initialize", "ok");
    static final EventTypeValueSpec RESYNC_FAILED = new EventTypeValueSpec("snapmirror.relationship.resync", "failed");
    static final EventTypeValueSpec RESYNC_OK = new EventTypeValueSpec("snapmirror.relationship.resync", "ok");
    static final EventTypeValueSpec UPDATE_FAILED = new EventTypeValueSpec("snapmirror.relationship.update", "failed");
    static final EventTypeValueSpec UPDATE_OK = new EventTypeValueSpec("snapmirror.relationship.update", "ok");
    
    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("snapmirror.relationship.initialize",
        		 "snapmirror.relationship.resync", "snapmirror.relationship.update");
    }

    public void onInsert(
            ClusterPayload clusterPayload, Set<SnapMirrorRelationship> entities,
            boolean isInitialClusterDiscovery) {
        // try and diagnose what event type transfer failure should be &
        // create appropriate event
        // for eg., if relationship.type = snapmirror and last_tranfer_type = initialize and transfer_error is non-null, we want a snapmirror-relationship-initialize-failed event type
        createEvents(entities);
    }

    public void onUpdate(ClusterPayload clusterPayload,
            Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        // try and diagnose what event type transfer failure should be &
        // create appropriate event
        // for eg., if relationship.type = snapmirror and last_tranfer_type = initialize and transfer_error is non-null, we want a snapmirror-relationship-initialize-failed event type
        createEvents(entities);
    }

	@Override
	void createEvents(Set<SnapMirrorRelationship> snapMirrorRelationships) {
		// An empty batch returns before any lookup or save, so an empty id list is never joined
		// and queried.
		if (snapMirrorRelationships.isEmpty()) {
			return;
		}
		List<EventSpec> eventSpecs = Lists.newArrayList();
		// This synchronized map is replaced by the fetched result a few lines below, so only the
		// fetched map is ever read.
		Multimap<Long, SnapMirrorEntityManager.SnapMirrorEventMapper> allSnapMirrorTransferEvents = Multimaps
				.synchronizedMultimap(HashMultimap.<Long, SnapMirrorEntityManager.SnapMirrorEventMapper> create());
		
		// Ids are joined with commas for a single lookup; for example, relationships 7 and 12 give
		// "7,12".
		List<Long> relationshipIds = new ArrayList<>();
        for(SnapMirrorRelationship relationship : snapMirrorRelationships){
        	relationshipIds.add(relationship.getObjectId());
        }
        allSnapMirrorTransferEvents = snapMirrorEntityManager.fetchAllSnapmirrorTransferEvents(StringUtils.join(relationshipIds, ','));

		for (SnapMirrorRelationship rel : snapMirrorRelationships) {
			// The null check has to come first because the comparisons below dereference the last
			// transfer type; skipped relationships produce no event at all.
			if (rel.getLastTransferType() == null || isInvalidRelationship(rel)) {
				continue;
			}
			// Any other transfer type, such as "unknown", is ignored.
			if (rel.getLastTransferType().equals(SnapMirrorTransferType.INITIALIZE.getTransferType())
					|| rel.getLastTransferType().equals(SnapMirrorTransferType.RESYNC.getTransferType())
					|| rel.getLastTransferType().equals(SnapMirrorTransferType.UPDATE.getTransferType())) {
				// A non-null error marks the last transfer as failed; getFailureEventSpec may
				// return null, in which case nothing is added.
				if (rel.getLastTransferError() != null) {
					EventSpec eventSpec = getFailureEventSpec(rel);
					if (eventSpec != null) {
						eventSpecs.add(eventSpec);
					}
				} else {
					// a successful transfer clears previously raised failure events
					Collection<SnapMirrorEntityManager.SnapMirrorEventMapper> transferEvents = allSnapMirrorTransferEvents
							.get(rel.getObjectId());
					// Each recorded failure of any of the three kinds yields its own OK spec,
					// whatever kind the clean transfer was. For example, recorded resync and
					// update failures followed by a clean update give both RESYNC_OK and
					// UPDATE_OK. A relationship with no recorded events adds nothing.
					for (SnapMirrorEntityManager.SnapMirrorEventMapper transferEventsMapper : transferEvents) {
						String eventTypeValueUniqueName = transferEventsMapper.getEventTypeValueUniqueName();
						switch (eventTypeValueUniqueName) {
						case "snapmirror-relationship-initialize-failed":
							eventSpecs.add(getSuccessEventSpec(rel, getRelationshipInitializeOKValue()));
							break;
						case "snapmirror-relationship-resync-failed":
							eventSpecs.add(getSuccessEventSpec(rel, getRelationshipResyncOKValue()));
							break;
						case "snapmirror-relationship-update-failed":
							eventSpecs.add(getSuccessEventSpec(rel, getRelationshipUpdateOKValue()));
							break;
						}
					}
					
				}
			}
		}
		// Called even when no spec was built, so the list passed in may be empty.
		eventEntityManager.createAndSaveEvents(eventSpecs);
	}

	/**
	 * Builds the spec with the inherited createEventSpec, using whichever OK value the caller
	 * chose from the recorded failure name.
	 */
	private EventSpec getSuccessEventSpec(SnapMirrorRelationship relationship, EventTypeValueSpec snapMirrorTransferTypeValue) {
		return createEventSpec(relationship, snapMirrorTransferTypeValue);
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

    /**
     * Rejects a relationship in three cases. First, its derived type is null or is not a
     * SnapMirror type. Second, it is a resync of a sync SnapMirror type whose protectedBy is set
     * to anything other than the consistency group's ONTAP value; a null protectedBy does not
     * reject it. Third, it is a SnapMirror type flagged as a constituent protection relationship,
     * where BooleanUtils.isTrue treats a null flag as false.
     */
    @Override
    boolean isInvalidRelationship(SnapMirrorRelationship rel) {
        // A relationship with no derived type is skipped like a non-SnapMirror one.
        return rel.getDerivedRelationshipTypeEnum() == null || !rel.getDerivedRelationshipTypeEnum().isSnapMirrorRelationshipType() ||
                //Resync of a sync relationship that is not protected by a consistency group
                ((SnapMirrorTransferType.RESYNC.getTransferType().equals(rel.getLastTransferType()))
                    && (rel.getDerivedRelationshipTypeEnum() != null &&
                    rel.getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType())
                    && (rel.getProtectedBy() != null && (
                    !rel.getProtectedBy().equals(ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue())))) ||
                //Snapmirror relationship that is a constituent protection relationship
                (rel.getDerivedRelationshipTypeEnum() != null &&
                rel.getDerivedRelationshipTypeEnum().isSnapMirrorRelationshipType()
                && BooleanUtils.isTrue(rel.getIsConstituentProtectionRelationship()));
    }
}
