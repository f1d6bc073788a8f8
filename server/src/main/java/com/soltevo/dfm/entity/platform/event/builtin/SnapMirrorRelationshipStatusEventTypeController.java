/*
 * Raises the sync status event for SnapMirror relationships that are in sync and protected by a
 * consistency group, and builds the text shown for such events. Inventory inserts and updates both
 * pass the changed relationships straight to the inherited createEvents. That method filters them
 * with isInvalidRelationship and takes CG_OK as the value to raise. getConditionMessage picks one
 * of three message keys, based on the event value's unique name and on whether a description
 * argument is present.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class SnapMirrorRelationshipStatusEventTypeController extends RelationshipStatusEventTypeController implements
        InventoryChangeListener<SnapMirrorRelationship> {

    @VisibleForTesting
    static final EventTypeValueSpec CG_OK = new EventTypeValueSpec("sync.snapmirror.relationship.status", "syncSnapmirrorRelationshipInSync");
    /**
     * Optional description argument on the event; whether it is null decides which message
     * getConditionMessage builds.
     */
    static final EventParameter<String> PARAM_EVENT_DESC = EventParameter.create("eventDescription", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("sync.snapmirror.relationship.status");
    }

    @Override
    public String getConditionMessage(Event event) {
        // An out-of-sync value wins over every other case, and its description is passed along
        // even when it is null.
        if ("sync.snapmirror.relationship.out.of.sync".equals(event.getValue().getUniqueName())) {
            return MsgKey.SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_OUTOFSYNC_CONDITION.localize(event.getArgumentValue(PARAM_EVENT_DESC));
        }
    	// A present description gives the in-sync condition message; without one, the fallback
    	// reason is built from the inherited source and destination group name and group key
    	// parameters.
    	if (event.getArgumentValue(PARAM_EVENT_DESC) != null) {
    		return MsgKey.SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_CONDITION.localize(event.getArgumentValue(PARAM_EVENT_DESC));    		
    	} else {
    		String srcCG = event.getArgumentValue(SRC_CG_NAME_PARAM);
    		String dstCG = event.getArgumentValue(DST_CG_NAME_PARAM);
    		String cgKey = event.getArgumentValue(CG_KEY_PARAM);
    		return MsgKey.SYNC_SNAPMIRROR_RELATIONSHIP_STATUS_SYNC_SNAPMIRROR_RELATIONSHIP_IN_SYNC_REASON.localize(new Object[]{srcCG, dstCG, cgKey});
    	}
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
        // Both conditions must hold for an event: the source is a consistency group and the status
        // is INSYNC. Comparing from the constant side means a null enum simply counts as invalid
        // instead of throwing.
        return !ProtectionSouceType.CONSISTENCY_GROUP.equals(snapMirrorRelationship.getProtectionSourceTypeEnum()) ||
            !SnapMirrorRelationshipStatus.INSYNC.equals(snapMirrorRelationship.getRelationshipStatusEnum());
    }

    @Override
    EventTypeValueSpec getRelationshipCgStatusInSyncValue() {
        return CG_OK;
    }
}
