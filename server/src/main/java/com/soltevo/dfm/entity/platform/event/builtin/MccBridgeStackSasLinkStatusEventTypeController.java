/*
 * Turns bridge stack SAS link status into events of type
 * mcc.bridge.stack.sas.link.availability.status, raised against the BridgeStackConnection itself.
 * The caller supplies the connection, the alerts behind the change, the link status and the
 * affected shelf ids. createEventSpec picks the up or down value and packs three string arguments:
 * the alert object ids, a localized link name and a comma-joined shelf list.
 * STORAGE_BRIDGE_PORT_DOWN_ALERT is the one alert id this controller declares.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.BridgeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * This class will manage  event generation for mcc.bridge.stack.sas.link.availability.status event type.
 */
@Named
@RequestScoped
public class MccBridgeStackSasLinkStatusEventTypeController extends OntapSystemHealthAlertBasedEventTypeController {

    /**
     * Event type values for this controller; the private constructor limits them to the two
     * constants below, named "up" and "down", under the same event type name that
     * getHandledEventTypes returns.
     */
    public static class Value extends EventTypeValueSpec {

        private Value(String name) {
            super("mcc.bridge.stack.sas.link.availability.status", name);
        }

        public static final MccBridgeStackSasLinkStatusEventTypeController.Value LINK_STATUS_UP = new MccBridgeStackSasLinkStatusEventTypeController.Value("up");
        public static final MccBridgeStackSasLinkStatusEventTypeController.Value LINK_STATUS_DOWN = new MccBridgeStackSasLinkStatusEventTypeController.Value("down");
    }

    /**
     * Holds a localized message built from the bridge name and stack id, not a raw link
     * identifier; see createEventSpec.
     */
    @VisibleForTesting
    final static EventParameter<String> LINK_NAME = EventParameter.create("linkName", String.class);
    /**
     * Shelf ids joined with a comma and no space, e.g. ids 4 and 7 become "4,7".
     */
    final static EventParameter<String> AFFECTED_DISK_SHELVES = EventParameter.create("affectedDiskShelves",
            String.class);


    @Inject
    private ConversionService conversionService;

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT);
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The parameters every spec built here carries, matching the three arguments passed in
        // createEventSpec.
        return ImmutableSet.<EventParameter<?>>of(ALERT_OBJ_IDS, LINK_NAME, AFFECTED_DISK_SHELVES);
    }


    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.bridge.stack.sas.link.availability.status");
    }

    /**
     * Creates the event spec from the alert list
     * @param bridgeStackConnection
     * @param ontapAlerts
     * @param linkStatus
     * @param affectedShelfIdList
     * @return the event spec object
     */
    public EventSpec createEventSpec(BridgeStackConnection bridgeStackConnection,  Collection<OntapAlert> ontapAlerts, LinkStatus linkStatus, List<Long> affectedShelfIdList) {
        Value value = null;
        // Maps the link status onto the event value; linkStatus must not be null, because a switch
        // on a null enum throws NullPointerException.
        switch(linkStatus) {
            case UP:
                value = Value.LINK_STATUS_UP;
                break;
            case DOWN:
                value = Value.LINK_STATUS_DOWN;
                break;
        }
        // The bridge stack connection is the event source, so it and its bridge must not be null;
        // the link name text comes from the same message key whatever the status is.
        return new EventSpec(bridgeStackConnection, value,
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                LINK_NAME.createArgument(conversionService, MsgKey.MCC_LINKS_BRIDGE_STACK_DOWN_MESSAGE.localize(bridgeStackConnection.getBridge().getName(), bridgeStackConnection.getStackId())),
                AFFECTED_DISK_SHELVES.createArgument(conversionService, CollectionUtils.collectionToString(affectedShelfIdList, ",")));
    }
}
