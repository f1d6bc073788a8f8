/*
 * Turns the SAS links of one node-stack connection into an availability event with three possible
 * values. createEventSpecForNodeStackConnection widens the connection's links to the shared link
 * type, looks up alerts with the two IDs from getAlertIds through the inherited getRelatedAlerts,
 * and passes links and alerts to the inherited processing method. That method counts down links
 * and calls back into createEventSpec. createEventSpec maps NORMAL, WARNING and CRITICAL onto the
 * three values and adds the counts, down-link list, verb and alert object IDs as arguments. The
 * alert object IDs argument also drives obsoletion and suppression.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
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
 * Event type controller for node-stack SAS link status.
 * Implementation powered by {@link MccLinkStatusEventTypeController}.
 * The event values are <code>LINK_STATUS_ALL_LINKS_UP, LINK_STATUS_ONE_OR_MORE_LINKS_DOWN
 * and LINK_STATUS_ALL_LINKS_DOWN</code>.
 */
@Named
@RequestScoped
public class MccNodeStackLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccNodeStackLinkStatusEventTypeController.LinkStatusValue> {
    /**
     * Each value carries the event type name that getHandledEventTypes returns; only the value
     * name differs.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {
        public static final LinkStatusValue LINK_STATUS_ALL_LINKS_UP = new LinkStatusValue("up");
        public static final LinkStatusValue LINK_STATUS_ONE_OR_MORE_LINKS_DOWN = new LinkStatusValue("oneOrMoreLinksDown");
        public static final LinkStatusValue LINK_STATUS_ALL_LINKS_DOWN = new LinkStatusValue("down");

        private LinkStatusValue(String name) {
            super("mcc.node.stack.sas.link.availability.status", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.node.stack.sas.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity mccLinkStatusEventSeverity, Set<OntapAlert> ontapAlerts, Integer linksDown,
            Integer totalLinks, String linksDownList, String verb) {
        // Example with 3 links: 0 down gives NORMAL and up, 1 or 2 down give WARNING and
        // oneOrMoreLinksDown, and 3 down give CRITICAL and down. A connection with no links stays
        // NORMAL, so it maps to up.
        LinkStatusValue linkStatusValue = LinkStatusValue.LINK_STATUS_ALL_LINKS_UP;
        if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.CRITICAL) {
            linkStatusValue = LinkStatusValue.LINK_STATUS_ALL_LINKS_DOWN;
        } else if(mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.WARNING) {
            linkStatusValue = LinkStatusValue.LINK_STATUS_ONE_OR_MORE_LINKS_DOWN;
        }
        return new EventSpec(eventSource, linkStatusValue, ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, totalLinks),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }

    public EventSpec createEventSpecForNodeStackConnection(NodeStackConnection nodeStackConnection) {
        // This is an identity widening to MccHardwareLink, copied out of the lazy view into the
        // List that getRelatedAlerts needs.
        List<MccHardwareLink> linksByNodeStackConnection = Lists.newArrayList(Collections2.transform(nodeStackConnection.getNodeStackLinks(), new Function<NodeStackLink, MccHardwareLink>() {
            @Override
            public MccHardwareLink apply(NodeStackLink nodeStackLink) {
                return nodeStackLink;
            }
        }));
        // The same link list feeds both the alert lookup and the counting, so the alerts and the
        // counts come from the same links.
        return processMCCHardwareLinkStatusAndCreateEventSpec(nodeStackConnection, getRelatedAlerts(linksByNodeStackConnection), linksByNodeStackConnection);
    }

    @Override
    public Set<OntapAlertId> getAlertIds(){
        // Alerts with either ID count, but only when raised on a resource of a down link.
        return Sets.immutableEnumSet(OntapAlertId.SAS_ADAPTER_OFFLINE_ALERT, OntapAlertId.DISABLED_INUSE_SAS_PORT_ALERT);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // A change in the related alert object IDs alone is enough to replace the old event.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEvent.getArgumentValue(ALERT_OBJ_IDS).equals(newEvent.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Suppression is kept separate for each distinct alert object IDs string.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }
}
