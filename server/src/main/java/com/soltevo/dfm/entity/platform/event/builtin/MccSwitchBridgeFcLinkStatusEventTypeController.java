/*
 * Builds availability-status events for the FC links between a switch and a bridge. The public
 * createEventSpec overload takes a switch-bridge connection and fetches all of its hardware links
 * with no peer-type filter. It passes those links and their related alerts to the inherited
 * processMCCHardwareLinkStatusAndCreateEventSpec. The package-level createEventSpec override maps
 * a severity to UP or DOWN and attaches alert ids, link counts, down-link names and verb as
 * arguments converted by the injected ConversionService.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.platform.core.EventSource;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Raises the availability status event of the FC links between a switch and a bridge.
 *
 * Any severity other than normal maps to DOWN, normal maps to UP.
 */
@Named
@RequestScoped
public class MccSwitchBridgeFcLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccSwitchBridgeFcLinkStatusEventTypeController.LinkStatusValue>{
    /**
     * Converts each raw argument value in createEventSpec into an event argument.
     */
    @Inject
    private ConversionService conversionService;

    /**
     * Only two status values exist here, so there is no partial-failure state such as the
     * node-switch controller's ONE_OR_MORE_DOWN.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {
        public static final LinkStatusValue LINK_STATUS_UP = new LinkStatusValue("up");
        public static final LinkStatusValue LINK_STATUS_DOWN = new LinkStatusValue("down");

        private LinkStatusValue(String name) {
            // The type string must stay equal to the one in getHandledEventTypes.
            super("mcc.switch.bridge.fc.link.availability.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.switch.bridge.fc.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity severity, Set<OntapAlert> alerts,
                              Integer linksDown, Integer linksTotal,
                              String linksDownNamesList, String verb) {
        // Only NORMAL keeps UP. WARNING, CRITICAL and a null severity all fall into the != branch
        // and give DOWN.
        LinkStatusValue value = LinkStatusValue.LINK_STATUS_UP;
        if (severity != MccLinkStatusEventSeverity.NORMAL)
            value = LinkStatusValue.LINK_STATUS_DOWN;

        return new EventSpec(eventSource, value,
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(alerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, linksTotal),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownNamesList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }

    /**
     * Overloads the abstract createEventSpec by parameter type. Every hardware link of the
     * connection is considered, and the related alerts come from those same links.
     */
    public EventSpec createEventSpec(SwitchBridgeConnection switchBridgeConnection) {
        // find hw-links
        List<MccHardwareLink> mccHardwareLinkList = metroClusterEntityManager.findLinksBySwitchBridgeConnection(switchBridgeConnection);

        // process mcc hw link status to decide event type and create event spec
        EventSpec eventSpec = processMCCHardwareLinkStatusAndCreateEventSpec(switchBridgeConnection, getRelatedAlerts(mccHardwareLinkList), mccHardwareLinkList);

        return eventSpec;
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // The single alert id this controller declares as its own.
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT);
    }
}
