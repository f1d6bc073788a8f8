/*
 * Raises mcc.ip.port.status events for a cluster node from EMS port offline and online
 * notifications, folding every port that is currently offline into one event. handleEvents reads
 * the port list from the existing offline event for the same resource and adds or removes the
 * reported port. It then saves a new offline event or, once no port remains offline, an online
 * one. For saved events whose value is not of normal severity, mapEventToAlertAssociations links
 * the event to the MCC IP port offline alerts of each listed port. The port list argument drives
 * suppression and obsoletion, so a changed list replaces the earlier event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.ems.event.EmsEvent;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class will manage  event generation for mcc.ip.port.status event type
 */
@Named
@RequestScoped
public class MccIpPortEmsRestEventTypeController extends EventTypeController {

    private static final SystemLogger logger = SystemLogger.getLogger(MccIpPortEmsRestEventTypeController.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private OntapAlertUtils ontapAlertUtils;

    /**
     * Two values, "offline" and "online", under the mcc.ip.port.status event type.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value MCC_IP_PORT_OFFLINE = new Value("offline");
        public static final Value MCC_IP_PORT_OK = new Value("online");

        Value(String eventName) {
            super("mcc.ip.port.status", eventName);
        }
    }

    private static final Set<String> HANDLED_EVENT_TYPES = Sets.newHashSet("mcc.ip.port.status");

    /**
     * Used both to join the port list into PORT_NUMBERS and to split it back apart, so the stored
     * string round-trips only while this separator stays the same on both sides.
     */
    private static final String COMMA_SEPERATOR = ", ";

    /**
     * The offline ports as one string in sorted order, e.g. "port1, port3".
     */
    public static final EventParameter<String> PORT_NUMBERS = EventParameter.create("portNumbers",
            String.class);

    public MccIpPortEmsRestEventTypeController() {
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return HANDLED_EVENT_TYPES;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(final Event event) {
        // The key combines the event with its port list string, so the listed ports are part of
        // the suppression key.
        final String portNames = event.getArgumentValue(PORT_NUMBERS);
        return new EventSuppressionKey(event, portNames);
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(PORT_NUMBERS);
    }

    /**
     * Saving the event and saving its alert associations take part in the same transaction.
     */
    @Transactional
    public void handleEvents(final EmsEvent emsEvent, final String mccAdapterPort) {
        // previousAdapterPorts keeps the prior list for logging; currentAdapterPorts is a TreeSet,
        // so each port appears once and the joined list comes out in natural string order.
        Set<String> previousAdapterPorts = new HashSet<>();
        Set<String> currentAdapterPorts = new TreeSet<>();
        EventSpec eventSpec = null;
        Value eventValue = null;

        Cluster cluster = clusterEntityManager.findByUuid(emsEvent.getClusterUUID());
        // Clusters without a MetroCluster DR partner get no event at all.
        if (cluster.getMccDrPartnerCluster() == null) {
            return;
        }

        // Looks up the existing offline event for the same resource key; its port list is the
        // starting state, so offline ports accumulate across notifications instead of each raising
        // its own event.
        Event existingEvent = eventEntityManager.findNewEventByEventTypeValueUniqueNameResourceKey("mcc-ip-port-status-offline",
                                                            emsEvent.getEventSource().getResourceKey().toString());

        if(null != existingEvent && null != existingEvent.getArgumentValue(PORT_NUMBERS)) {
            logger.debug(String.format("Port numbers from previous event to consolidate in current event : %s", existingEvent.getArgumentValue(PORT_NUMBERS)));
            previousAdapterPorts.addAll(Arrays.asList(existingEvent.getArgumentValue(PORT_NUMBERS).split(COMMA_SEPERATOR)));
            currentAdapterPorts.addAll(previousAdapterPorts);
        }

        if (emsEvent.getEventTypeValueUniqueName().equals("mcc-ip-port-status-offline")) {

            // Offline adds the reported port, e.g. a prior list "port1" plus port3 gives "port1,
            // port3".
            currentAdapterPorts.add(mccAdapterPort);
            logger.debug(String.format("Raising new event with new port '%s' and previous ports '%s' combined together.",
                    mccAdapterPort, previousAdapterPorts));
            eventValue = Value.MCC_IP_PORT_OFFLINE;
        } else if (emsEvent.getEventTypeValueUniqueName().equals("mcc-ip-port-status-online")) {

            // Online removes the port, e.g. a prior list "port1, port3" with port1 back online
            // leaves "port3", which is raised again as offline.
            currentAdapterPorts.remove(mccAdapterPort);

            if (!currentAdapterPorts.isEmpty()) {
                logger.debug(String.format("Link on the port '%s' is online, but still link on the port '%s' is offline, raising new port offline event.",
                        mccAdapterPort, currentAdapterPorts));
                eventValue = Value.MCC_IP_PORT_OFFLINE;
            } else {
                logger.debug("Not raising new port offline event as link on all the ports are online");
                // With no port left offline, the reported port is put back so the online event
                // still names it, e.g. a prior list "port3" with port3 online gives an online
                // event for "port3".
                currentAdapterPorts.add(mccAdapterPort);
                eventValue = Value.MCC_IP_PORT_OK;
            }
        }

        currentAdapterPorts = currentAdapterPorts.stream().sorted().collect(Collectors.toCollection(TreeSet::new));

        // The EMS event's source must be a ClusterNode, or the cast throws ClassCastException.
        eventSpec = getEventSpec((ClusterNode) emsEvent.getEventSource(), eventValue,
                PORT_NUMBERS.createArgument(conversionService,
                        CollectionUtils.collectionToString(currentAdapterPorts,COMMA_SEPERATOR)));
        Event newEvent = eventEntityManager.createAndSaveEvent(eventSpec);
        // When no event is saved, no alert associations are created.
        if (newEvent == null) {
            return;
        }

        // Only events whose value is not of normal severity get alert links; the check reads the
        // severity from the saved event's value.
        if (!newEvent.getValue().getSeverity().equals(EventSeverity.normal)) {
            mapEventToAlertAssociations(currentAdapterPorts, cluster, newEvent);
        }
    }

    /**
     * For each listed port, collects the ids of the cluster's MCC IP port offline alerts whose
     * alerting resource is that port. It then loads those alerts by id and saves the associations
     * that tie them to the new event and the cluster.
     */
    private void mapEventToAlertAssociations(Set<String> currentAdapterPorts, Cluster cluster, Event newEvent){
        final List<Long> alertIds = new ArrayList<>();
        for(String currentAdapterPort : currentAdapterPorts){

            final Set<OntapAlert> ontapAlerts = ontapAlertEntityManager.findAlertsByClusterAlertingResourceAndAlertId(cluster,
                                                                        OntapAlertId.MCC_IP_PORT_OFFLINE_ALERT, currentAdapterPort);
            ontapAlerts.stream().forEach(item -> alertIds.add(item.getObjectId()));
        }

        final List<OntapAlert> ontapAlerts = domainObjectEntityManager.findObjectsById(OntapAlert.class, alertIds);
        eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils.createEventAlertAssociation(newEvent,
                ontapAlerts, cluster));
    }

    /**
     * Builds a spec with the node as event source, the given value and the single port list
     * argument.
     */
    public EventSpec getEventSpec(final ClusterNode clusterNode, final Value value,
                                                   final EventArgument<String> eventArgument) {
        return new EventSpec(clusterNode, value, eventArgument);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {

        // if the event source is not same, do not obsolete the older event
        if(!oldEvent.getSource().equals(newEvent.getSource())){
            // Events on different sources never obsolete each other, whatever their arguments.
            return false;
        }

        // On the same source, the old event is obsoleted by the base rule or whenever any argument
        // differs, such as a changed port list.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

}
