/*
 * Builds availability-status events for the FCVI hardware links between a node and a switch. The
 * entry point createEventSpecForNodeSwitchConnection looks up the connection's FCVI-adapter links
 * through the inherited metroClusterEntityManager and gathers their related alerts. It then hands
 * both to the inherited processMCCHardwareLinkStatusAndCreateEventSpec. The createEventSpec
 * override turns a severity into one of three status values and attaches the alert ids, link
 * counts, down-link names and verb as arguments, each converted through the injected
 * ConversionService. The alert object id argument also drives the obsolescence check and the
 * suppression key.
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
 * Raises the availability status event of the FCVI links between a node and a switch.
 *
 * A critical severity maps to DOWN, a warning severity to ONE_OR_MORE_DOWN,
 * anything else to UP.
 */
@Named
@RequestScoped
public class MccNodeSwitchFcviLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccNodeSwitchFcviLinkStatusEventTypeController.LinkStatusValue>{
    /**
     * Used for every argument built in createEventSpec to turn the raw value into an event
     * argument.
     */
    @Inject
    private ConversionService conversionService;

    /**
     * Status values of this event type. The constructor is private, so only the three constants
     * below exist.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {
        public static final LinkStatusValue LINK_STATUS_UP = new LinkStatusValue("up");
        public static final LinkStatusValue LINK_STATUS_ONE_OR_MORE_DOWN = new LinkStatusValue("oneOrMoreLinksDown");
        public static final LinkStatusValue LINK_STATUS_DOWN = new LinkStatusValue("down");

        private LinkStatusValue(String name) {
            // The event type string must stay equal to the one returned by getHandledEventTypes.
            super("mcc.node.switch.fcvi.link.availability.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.node.switch.fcvi.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity severity, Set<OntapAlert> alerts,
                              Integer linksDown, Integer linksTotal,
                              String linksDownNamesList, String verb) {
        // Defaults to UP. The == checks mean CRITICAL gives DOWN, WARNING gives ONE_OR_MORE_DOWN,
        // and NORMAL or a null severity stays UP without throwing.
        LinkStatusValue value = LinkStatusValue.LINK_STATUS_UP;
        if (severity == MccLinkStatusEventSeverity.CRITICAL)
            value = LinkStatusValue.LINK_STATUS_DOWN;
        else if (severity == MccLinkStatusEventSeverity.WARNING)
            value = LinkStatusValue.LINK_STATUS_ONE_OR_MORE_DOWN;


        // The alert set is flattened into one object-id string, so the event later compares and
        // suppresses by that single string value.
        return new EventSpec(eventSource, value,
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(alerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, linksTotal),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownNamesList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }

    /**
     * Only links whose peer type is FCVI_ADAPTER are fetched, so other links on the same
     * node-switch connection do not affect the status.
     */
    public EventSpec createEventSpecForNodeSwitchConnection(NodeSwitchConnection nodeSwitchConnection) {
        // find hw-links
        List<MccHardwareLink> mccHardwareLinkList = metroClusterEntityManager.findLinksByNodeSwitchConnection(nodeSwitchConnection, MccPeerTypeEnum.FCVI_ADAPTER);

        // process mcc hw link status to decide event type and create event spec
        EventSpec eventSpec = processMCCHardwareLinkStatusAndCreateEventSpec(nodeSwitchConnection, getRelatedAlerts(mccHardwareLinkList), mccHardwareLinkList);

        return eventSpec;
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // The single alert id this controller declares as its own.
        return Sets.immutableEnumSet(OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT);
    }

    /**
     * Obsolete existing event when the base check says so or when the alert ids of
     * the old and new event differ.
     */
    @Override
    public boolean shouldObsoleteEvent(Event eventToCompare, Event newEvent) {
        // The old event becomes obsolete either when the inherited check says so or when its alert
        // object id string differs from the new one, for example same status but a different set
        // of alerts.
        return super.shouldObsoleteEvent(eventToCompare, newEvent)
                || !eventToCompare.getArgumentValue(ALERT_OBJ_IDS).equals(newEvent.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Builds the key from the event plus its alert object id argument, the same value
        // shouldObsoleteEvent compares.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }
}
