/*
 * Turns an InterSwitchConnection and its ONTAP alerts into an up or down event of type
 * "mcc.interswitch.link.status". The public createEventSpec widens the connection's links to
 * MccHardwareLink and hands them to the inherited processMCCHardwareLinkStatusAndCreateEventSpec.
 * The overridden package-level createEventSpec builds the spec from a severity and a down-link
 * summary. Events are grouped for suppression by the pair of switch names, and the injected
 * ConversionService is passed to every argument creation.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * InterSwitchConnection events controller.
 */
@Named
@RequestScoped
public class InterSwitchLinkStatusEventTypeController extends MccLinkStatusEventTypeController<InterSwitchLinkStatusEventTypeController.LinkStatusValue>
{
    /**
     * Name of the connection's first switch. Together with SECOND_SWITCH_NAME it forms the
     * suppression key, so events for the same switch pair share a key.
     */
    public static final EventParameter<String> FIRST_SWITCH_NAME =
                    EventParameter.create("firstSwitchName", String.class);

    public static final EventParameter<String> SECOND_SWITCH_NAME =
                    EventParameter.create("secondSwitchName", String.class);

    @Inject
    ConversionService conversionService;

    /**
     * Event values for this type. The type string passed to super repeats the one returned by
     * getHandledEventTypes, and the two must stay in step.
     */
    public static class LinkStatusValue extends MccLinkStatusEventTypeController.LinkStatusValue
    {

        private LinkStatusValue(String eventTypeValueName)
        {
            super("mcc.interswitch.link.status", eventTypeValueName);
        }

        public static final LinkStatusValue LINK_STATUS_UP = new LinkStatusValue("up");

        public static final LinkStatusValue LINK_STATUS_DOWN = new LinkStatusValue("down");
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("mcc.interswitch.link.status");
    }

    /**
     * Builds the spec for one connection from its current link set. The links are copied into a
     * new HashSet through an identity function. That copy only widens each InterSwitchLink to its
     * MccHardwareLink supertype, because a Set<InterSwitchLink> cannot be passed where a
     * Set<MccHardwareLink> is expected.
     */
    public EventSpec createEventSpec(InterSwitchConnection interSwitchConnection, Set<OntapAlert> ontapAlerts)
    {
        Set<InterSwitchLink> interSwitchLinks = interSwitchConnection.getInterSwitchLinks();
        Set<MccHardwareLink> hardwareLinks = Sets.newHashSet(Collections2.<InterSwitchLink, MccHardwareLink>transform(
                        interSwitchLinks,
                        new Function<InterSwitchLink, MccHardwareLink>()
                        {
                            @Override
                            public MccHardwareLink apply(final InterSwitchLink interSwitchLink)
                            {
                                return interSwitchLink;
                            }
                        }));
        return processMCCHardwareLinkStatusAndCreateEventSpec(interSwitchConnection, ontapAlerts, hardwareLinks);
	}

    /**
     * Combines two inherited parameters, the alert object ids and the down-link list, with the two
     * switch-name parameters declared here.
     */
    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(ALERT_OBJ_IDS, FIRST_SWITCH_NAME, SECOND_SWITCH_NAME, LINKS_DOWN_LIST_PARAM);
    }

    /**
     * INTER_SWITCH_LINKS_BROKEN_ALERT is the only alert id reported for this controller.
     */
    @Override
    public Set<OntapAlertId> getAlertIds()
    {
        return ImmutableSet.of(OntapAlertId.INTER_SWITCH_LINKS_BROKEN_ALERT);
    }

    /**
     * Only the two switch names make up the key, so events for the same switch pair fall under one
     * suppression entry whatever their alerts or link counts.
     */
    @Override
    public EventSuppressionKey getSuppressionKey(Event event)
    {
        return new EventSuppressionKey(event, FIRST_SWITCH_NAME, SECOND_SWITCH_NAME);
    }

    /**
     * Only CRITICAL maps to the down value. Any other severity, null included because
     * CRITICAL.equals(null) is false, yields up. Of the link figures, only linksDownList becomes
     * an argument; linksDown, totalLinks and label are not stored.
     */
    @Override
    EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity mccLinkStatusEventSeverity,
                    Set<OntapAlert> ontapAlerts, Integer linksDown, Integer totalLinks, String linksDownList, String label)
    {
        // The cast requires the event source to be an InterSwitchConnection; any other source
        // fails with ClassCastException.
        InterSwitchConnection interSwitchConnection = (InterSwitchConnection) eventSource;

        return new EventSpec(interSwitchConnection,
                (MccLinkStatusEventSeverity.CRITICAL.equals(mccLinkStatusEventSeverity)) ?
                        LinkStatusValue.LINK_STATUS_DOWN :
                        LinkStatusValue.LINK_STATUS_UP,
                ALERT_OBJ_IDS.createArgument(conversionService, convertAlertListToObjIdsString(ontapAlerts)),
                FIRST_SWITCH_NAME.createArgument(conversionService, interSwitchConnection.getFirstSwitch().getName()),
                SECOND_SWITCH_NAME.createArgument(conversionService, interSwitchConnection.getSecondSwitch().getName()),
                LINKS_DOWN_LIST_PARAM.createArgument(conversionService, linksDownList));
    }
}
