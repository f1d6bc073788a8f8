/*
 * Turns the links of one node-bridge connection into an availability event for the node-bridge
 * event type. createEventSpecForNodeBridgeConnection widens the connection's links to the shared
 * link type and looks up related alerts through the inherited getRelatedAlerts, which searches
 * only the IDs from getAlertIds. It then hands links and alerts to the inherited processing
 * method, which counts down links, picks a severity and calls back into createEventSpec here.
 * createEventSpec maps the severity to an event value and packs the counts, down-link list, verb
 * and alert object IDs as arguments. Those alert object IDs also decide obsoletion and
 * suppression.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Event type controller for node-bridge link status.
 *<p>getAlertIds() - must be defined and MccLinkStatusEventTypeController.getRelatedAlerts relies on it.
 */
@Named
@RequestScoped
public class MccNodeBridgeLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccNodeBridgeLinkStatusEventTypeController.LinkStatusValue> {
    /**
     * Only two values exist, and both carry the same event type name that getHandledEventTypes
     * returns.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {
        public static final LinkStatusValue LINK_STATUS_UP = new LinkStatusValue("up");
        public static final LinkStatusValue LINK_STATUS_DOWN = new LinkStatusValue("down");

        private LinkStatusValue(String name) {
            super("mcc.node.bridge.link.availability.status", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.node.bridge.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity mccLinkStatusEventSeverity, Set<OntapAlert> ontapAlerts, Integer linksDown,
                               Integer totalLinks, String linksDownList, String verb) {

        // Only CRITICAL, where every one of at least one link is down, gives down; WARNING and
        // NORMAL both stay up. So with 1 of 2 links down the value is up, while linksDown is 1 and
        // linksDownList names that link.
        LinkStatusValue linkStatusValue = LinkStatusValue.LINK_STATUS_UP;
        if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.CRITICAL) {
            linkStatusValue = LinkStatusValue.LINK_STATUS_DOWN;
        }
        return new EventSpec(eventSource, linkStatusValue, ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, totalLinks),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }


    /**
     * Creates the event spec from the links of the given node-bridge connection.
     */
    public EventSpec createEventSpecForNodeBridgeConnection(NodeBridgeConnection nodeBridgeConnection) {

        // The function is an identity widening from NodeBridgeLink to MccHardwareLink; the lazy
        // view is copied into a list because getRelatedAlerts takes a List.
        List<MccHardwareLink> links = Lists.newArrayList(Collections2.transform(nodeBridgeConnection.getNodeBridgeLinks(), new Function<NodeBridgeLink, MccHardwareLink>() {
            @Override
            public MccHardwareLink apply(final NodeBridgeLink nodeBridgeLink) {
                return nodeBridgeLink;
            }
        }));

        return processMCCHardwareLinkStatusAndCreateEventSpec(nodeBridgeConnection, getRelatedAlerts(links),
                                                              links);
    }

    @Override
    public Set<OntapAlertId> getAlertIds(){
        // These are the alert IDs getRelatedAlerts matches against the alerting resources of down
        // links.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Besides the inherited rule, an event is replaced when its related alert object IDs
        // change, even if the value stays the same.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArgumentValue(ALERT_OBJ_IDS).equals(newEvent.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Keying suppression by the alert object IDs keeps events with different related alerts
        // apart.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }

}
