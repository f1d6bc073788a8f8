/*
 * Declares the mcc.inter.node.fcvi.link.availability.status event type on top of
 * MccLinkStatusEventTypeController and follows INTERCONNECT_ADAPTER_OFFLINE_ALERT.
 * createEventSpecForInterNodeConnection gathers an InterNodeConnection's links, looks up their
 * related alerts and passes both to the inherited processMCCHardwareLinkStatusAndCreateEventSpec.
 * createEventSpec, overridden here, turns a severity and link counts into a spec carrying one of
 * three values. Obsoletion and suppression also use the alert object id argument, so a different
 * set of alerts counts as a different event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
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
 * This class will manage event generation for mcc.inter.node.fcvi.link.availability.status
 * event type.
 */
@Named
@RequestScoped
public class MccInterNodeLinkStatusEventTypeController extends MccLinkStatusEventTypeController<MccInterNodeLinkStatusEventTypeController.LinkStatusValue> {

    /**
     * Three values: "up", "oneOrMoreLinksDown" for a partial outage, and "down"; createEventSpec
     * picks among them by severity.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue {

        private LinkStatusValue(String name) {
            super("mcc.inter.node.fcvi.link.availability.status", name);
        }

        public static final MccInterNodeLinkStatusEventTypeController.LinkStatusValue LINK_STATUS_UP = new MccInterNodeLinkStatusEventTypeController.LinkStatusValue("up");
        public static final MccInterNodeLinkStatusEventTypeController.LinkStatusValue LINK_STATUS_ONE_OR_MORE_DOWN = new MccInterNodeLinkStatusEventTypeController.LinkStatusValue("oneOrMoreLinksDown");
        public static final MccInterNodeLinkStatusEventTypeController.LinkStatusValue LINK_STATUS_DOWN = new MccInterNodeLinkStatusEventTypeController.LinkStatusValue("down");
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.inter.node.fcvi.link.availability.status");
    }

    @Override
    EventSpec createEventSpec(final EventSource eventSource, final MccLinkStatusEventSeverity mccLinkStatusEventSeverity, Set<OntapAlert> ontapAlerts, Integer linksDown, Integer totalLinks,final String linksDownList, final String verb) {
        // Starts as up and is replaced only for CRITICAL (down) or WARNING (one or more links
        // down); any other severity, null included, keeps up.
        LinkStatusValue value = LinkStatusValue.LINK_STATUS_UP;
        if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.CRITICAL) {
            value = LinkStatusValue.LINK_STATUS_DOWN;
        } else if (mccLinkStatusEventSeverity == MccLinkStatusEventSeverity.WARNING) {
            value = LinkStatusValue.LINK_STATUS_ONE_OR_MORE_DOWN;
        }
        // Besides the alert ids, the down count, total count, list of down links and verb are
        // passed through unchanged as arguments, e.g. linksDown 1 with totalLinks 2 for one of two
        // links failing.
        return new EventSpec(eventSource, value,
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                LINKS_DOWN_PARAM.createArgument(conversionService, linksDown),
                LINKS_TOTAL_PARAM.createArgument(conversionService, totalLinks),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownList),
                LINKS_DOWN_VERB.createArgument(conversionService, verb));
    }

    public EventSpec createEventSpecForInterNodeConnection(InterNodeConnection interNodeConnection) {
        // The identity function only widens each InterNodeLink to MccHardwareLink.
        // Collections2.transform returns a lazy view, and Lists.newArrayList copies it into one
        // list that serves both the alert lookup and the status processing.
        List<MccHardwareLink> linksByInterNodeConnection = Lists.newArrayList(Collections2.transform(interNodeConnection.getInterNodeLinks(), new Function<InterNodeLink, MccHardwareLink>() {
            @Override
            public MccHardwareLink apply(InterNodeLink input) {
                return input;
            }
        }));
        return processMCCHardwareLinkStatusAndCreateEventSpec(interNodeConnection,getRelatedAlerts(linksByInterNodeConnection),linksByInterNodeConnection);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.INTERCONNECT_ADAPTER_OFFLINE_ALERT);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Besides the base rule, the old event is obsoleted when its alert object id string
        // differs from the new event's, e.g. after an alert was added or cleared.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArgumentValue(ALERT_OBJ_IDS).equals(newEvent.getArgumentValue(ALERT_OBJ_IDS));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // The suppression key combines the event with its alert object id string, so the set of
        // alerts behind an event is part of the key.
        return new EventSuppressionKey(event, event.getArgumentValue(ALERT_OBJ_IDS));
    }
}
