/*
 * Turns the FC links of one node-switch connection into an availability event with three values.
 * The links are not read from the connection object but queried from the inherited
 * MetroClusterEntityManager, restricted to the FCP adapter peer type. They then go through the
 * inherited getRelatedAlerts, which searches the alert ID from getAlertIds. Next comes the
 * inherited processing method, which counts down links and calls back into createEventSpec to map
 * the severity to a value and attach the counts, down-link list, verb and alert object IDs. The
 * alert object IDs also decide obsoletion and suppression.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccPeerTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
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
 * Event type controller for node-switch FC link status.
 *<p>getAlertIds() - must be defined and MccLinkStatusEventTypeController.getRelatedAlerts relies on it.
 */
@Named
@RequestScoped
public class MccNodeSwitchFcLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccNodeSwitchFcLinkStatusEventTypeController.LinkStatusValue> {
    /**
     * All three values carry the event type name that getHandledEventTypes returns.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {

        public static final LinkStatusValue LINK_STATUS_UP = new LinkStatusValue("up");
        public static final LinkStatusValue LINK_STATUS_ONE_OR_MORE_DOWN= new LinkStatusValue("oneOrMoreLinksDown");
        public static final LinkStatusValue LINK_STATUS_DOWN = new LinkStatusValue("down");
        private LinkStatusValue(String name) {
            super("mcc.node.switch.fc.link.availability.status", name);
        }
    }
    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.node.switch.fc.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity mccLinkStatusEventSeverity,
                                      Set<OntapAlert> ontapAlerts, Integer linksDown,
                                      Integer totalLinks, String linksDownList, String verb) {

        // With 4 links: 0 down gives up, 1 to 3 down give oneOrMoreLinksDown, and all 4 down give
        // down. An empty link list stays up because CRITICAL needs at least one link.
        LinkStatusValue linkStatusValue = LinkStatusValue.LINK_STATUS_UP;
        if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.CRITICAL) {
            linkStatusValue = LinkStatusValue.LINK_STATUS_DOWN;
        } else if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.WARNING) {
            linkStatusValue = LinkStatusValue.LINK_STATUS_ONE_OR_MORE_DOWN;
        }
        return new EventSpec(eventSource, linkStatusValue, ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, totalLinks),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }


    public EventSpec createEventSpecForNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        // The returned list feeds both the alert lookup and the counting, so the counts and the
        // down-link list come only from FCP adapter links.
        List<MccHardwareLink> linksByNodeSwitchConnection = metroClusterEntityManager.findLinksByNodeSwitchConnection(nodeSwitchConnection, MccPeerTypeEnum.FCP_ADAPTER);
        return processMCCHardwareLinkStatusAndCreateEventSpec(nodeSwitchConnection, getRelatedAlerts(linksByNodeSwitchConnection),
                linksByNodeSwitchConnection);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // A change in the related alert object IDs alone replaces the old event.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArgumentValue(ALERT_OBJ_IDS).equals(newEvent.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Events with different alert object IDs strings get different suppression keys.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public Set<OntapAlertId> getAlertIds(){
        // This is the one alert ID getRelatedAlerts searches, matched only against resources of
        // down links.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_FC_ADAPTER_OFFLINE_ALERT);
    }

}
