/*
 * Turns parsed config-advisor risk results into events, and obsoletes events for rules that passed
 * or could not be evaluated. Event type names live in a static cache shared by every instance. The
 * cache is filled from stored types when the context refreshes and later through addEventTypes,
 * and each name is registered with the facade so events of that type route here. handleEvents
 * resolves the cluster and node from the risk, sorts results by result code, and raises one event
 * per event source it can resolve. A source is resolved by uuid, by a whole list of names, or name
 * by name. The node's events for passing and unavailable rules are then obsoleted.
 */
package com.soltevo.dfm.entity.platform.event.configadvisor;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.NamespaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.EventTypeControllerFacade;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.NonUniqueResultException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * Extends EventTypeController so the facade can hand this instance events of the registered types;
 * the ApplicationListener hook is what triggers the first load of known types.
 */
@Named
@RequestScoped
public class ConfigAdvisorRiskEventTypeController extends EventTypeController implements ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger = LoggerFactory.getLogger(ConfigAdvisorRiskEventTypeController.class);
    /**
     * Holds the combined error detail, impact and notes text; getConditionMessage returns this
     * argument as the event's message.
     */
    public static final EventParameter<String> CA_EVENT_DESCRIPTION_PARAM = EventParameter.create("eventDescription", String.class);
    /**
     * Holds the corrective action and more-info text, joined by a newline in handleEvents.
     */
    public static final EventParameter<String> CA_EVENT_CORRECTIVE_ACTION_PARAM = EventParameter.create("correctiveAction", String.class);

    /**
     * Static, so all request-scoped instances share one cache; name maps to itself, so the map is
     * used only as a concurrent set of names.
     */
    private static ConcurrentHashMap<String, String> eventTypeCache = new ConcurrentHashMap<>();
    /**
     * A live key view of the cache, so names put later show up here without reassignment, and
     * iterating it while others add names does not throw.
     */
    private static Set<String> eventTypes = eventTypeCache.keySet();

    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private ClusterNodeEntityManager nodeEntityManager;
    @Inject
    private VolumeEntityManager volumeEntityManager;
    @Inject
    private AggregateEntityManager aggregateEntityManager;
    @Inject
    private VserverEntityManager vserverEntityManager;
    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;
    @Inject
    private LunEntityManager lunEntityManager;
    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;
    @Inject
    private NamespaceEntityManager namespaceEntityManager;
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;
    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    @Inject
    private NetworkPortEntityManager networkPortEntityManager;
    @Inject
    private FcpTargetEntityManager fcpTargetEntityManager;
    @Inject
    private MetroClusterEntityManager mccEntityManager;
    @Inject
    private ConversionService conversionService;
    /**
     * Maps event type names to the controller handling them; every name cached here is also
     * registered there with this instance.
     */
    @Inject
    private EventTypeControllerFacade eventTypeControllerFacade;

    @Override
    public Set<String> getHandledEventTypes() {
        // Returns the live view rather than a copy, so callers see types added after the call.
        return eventTypes;
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(CA_EVENT_DESCRIPTION_PARAM, CA_EVENT_CORRECTIVE_ACTION_PARAM);
    }

    @Override
    public String getConditionMessage(final Event event) {
        // The message is only the description argument; the corrective action is not part of it.
        return event.getArgumentValue(CA_EVENT_DESCRIPTION_PARAM);
    }

    /**
     * Adding a name that is already cached overwrites the same key, so the logged count is the
     * number of distinct names handled so far, not the number just added; e.g. 3 cached plus {a,
     * b} where a is cached logs 4.
     */
    public void addEventTypes(Set<String> newEventTypes) {
        for (String eventType : newEventTypes) {
            eventTypeCache.put(eventType, eventType);
            eventTypeControllerFacade.addEventTypeController(eventType, this);
        }
        logger.info(">>>ConfigAdvisor controller handles {} event types.", eventTypes.size());
    }

    /**
     * Runs in a transaction, so the events raised and obsoleted for one risk are committed
     * together; when called from a transactional caller it joins that caller's transaction.
     */
    @Transactional
    public void handleEvents(ConfigAdvisorRisk risk) {
        //Cluster Uuid needs to be provided!
        String clusterUuid = risk.getRuleResult().getClusterUuid();
        Cluster cluster = null;
        // A missing cluster uuid drops the whole risk: no events are raised and none are
        // obsoleted.
        if (clusterUuid == null) {
            logger.error("cluster UUID is missing in CA risk file {}", risk.getRuleResult().getSystemidSerial());

            return;
        }

        cluster = clusterEntityManager.findByUuid(clusterUuid);

        // An unknown cluster is only logged at info level and likewise drops the whole risk.
        if (cluster == null) {
            logger.info("Unable to find cluster by uuid {}", clusterUuid);
            return;
        }
        //Node Uuid needs to be provided!
        String nodeUuid = risk.getRuleResult().getNodeUuid();
        ClusterNode node = null;

        // A node uuid is required as well, because the node is attached to every event and scopes
        // the obsoletion below.
        if (nodeUuid == null) {
            logger.error("Node UUID is missing in CA risk file {}", risk.getRuleResult().getSystemidSerial());
            return;
        }
        // The node is looked up by uuid alone, not within the cluster found above.
        node = nodeEntityManager.findClusterNodeByUUID(nodeUuid);

        if (node == null) {
            logger.info("Unable to find node by uuid {}", nodeUuid);
            return;
        }

        // Results are sorted before any event is raised, so obsoletion at the end sees every
        // passing and unavailable rule of this risk.
        List<ConfigAdvisorResult> unavailableResults = new ArrayList<>();
        List<ConfigAdvisorResult> problemResults = new ArrayList<>();
        List<ConfigAdvisorResult> okResults = new ArrayList<>();

        //sort results into unavailable, problems and passed results..
        if (risk.getRuleResult().getResults() != null) {
            // A null result list raises and obsoletes nothing, and the method returns normally.
            for (ConfigAdvisorResult result : risk.getRuleResult().getResults()) {
                // Code 0 is a pass and 1 a problem; -1 counts as unavailable only with cnd code 4
                // or 12. Any other combination is dropped, so it neither raises nor obsoletes
                // events.
                if (result.getResultCode() == 0) {
                    okResults.add(result);
                } else if (result.getResultCode() == 1) {
                    problemResults.add(result);
                } else if (result.getResultCode() == -1) {
                    if (result.getCndCode() == 4 || result.getCndCode() == 12) {
                        unavailableResults.add(result);
                    }
                }
            }
        }

        // create events for problem results..
        for (ConfigAdvisorResult result : problemResults) {
            // A problem result without an English payload is logged and skipped, so the other
            // results are still handled.
            if (result.getEnPayload() == null || result.getEnPayload().getPayload() == null) {
                logger.error("English payload is missing for rule {}", result.getRuleId());
                continue;
            }
            ConfigAdvisorPayload.Payload enPayload = result.getEnPayload().getPayload();
            List<String> uuids = result.getObjectUuids();
            EventTypeValue<?> eventTypeValue = null;
            ResourceType sourceObjType = null;
            // The event type name is derived from the rule id; the lookup below is limited to the
            // "configAdvisor" types.
            String eventTypeName = ConfigAdvisorEventUtils.getEventTypeName(result.getRuleId());
            // resolve the event type and the source object type..
            try {
                // Any failure here, including an object type string that has no canonical form,
                // skips only this result.
                eventTypeValue = eventEntityManager.findEventTypeValueByInternalName(eventTypeName, "configAdvisor");
                sourceObjType = ResourceType.fromCanonicalForm(result.getObjectType());
            } catch (Exception e) {
                logger.error("EventTypeValue is undefined or Object Type couldn't be recognized;", e);
                continue;
            }

            StringBuilder descbuilder = new StringBuilder();
            // Each present part except notes gets a trailing space; e.g. detail "A", impact null,
            // notes "N" gives "A N", and all parts null give an empty description.
            descbuilder.append((enPayload.getErrorDetail() != null) ? (enPayload.getErrorDetail() + " ") : "")
                    .append((enPayload.getPotentialImpact() != null) ? (enPayload.getPotentialImpact() + " ") : "")
                    .append((enPayload.getNotes() != null) ? enPayload.getNotes() : "");

            StringBuilder remediationbuilder = new StringBuilder();
            // E.g. action "Fix" and more-info "See doc" give "Fix\nSee doc"; with only more-info
            // present the text is just "See doc".
            remediationbuilder.append((enPayload.getCorrectiveAction() != null) ? (enPayload.getCorrectiveAction() + "\n") : "")
                    .append((enPayload.getMoreInfo() != null) ? enPayload.getMoreInfo() : "");

            EventSource eventSource = null;

            // Uuids take precedence: names are consulted only when the uuid list is null or empty.
            if (uuids != null && !uuids.isEmpty()) {
                // find event source object by uuid and objectType
                for (String uuid : uuids) {
                    // Each uuid is resolved on its own, so one result can raise several events; an
                    // unresolved uuid is logged and the loop moves to the next.
                    eventSource = findEventSource(uuid, sourceObjType, cluster);

                    if (eventSource == null) {
                        logger.info("Unable to find EventSource by uuid {} and objectType {}", uuid, result.getObjectType());
                        continue;
                    }

                    // Every source of the same result gets the same description and remediation
                    // text.
                    Event newEvent = createEvent(eventSource, node, eventTypeValue, descbuilder.toString(), remediationbuilder.toString());

                    // A failed save is only logged; the remaining sources are still processed.
                    if (newEvent == null) {
                        logger.error("Unable to raise an {} event for: {}", BrandApplicationConstants.getApplicationFullName(), eventTypeValue);
                    }
                }
            } else {
                // allow object names to be alternate unique key
                // MetroClusterRelationship does not have uuid..
                // InterSwitchConnection, object names is the list of swith names, no uuid..
                List<String> names = result.getObjectNames();
                // With neither uuids nor names the result is skipped without a log line.
                if (names == null || names.isEmpty()) {
                    //no object uuid and names are presented
                    continue;
                }

                logger.info("object_uuids not provided and using object_names {} to find event source for rule {}", names, result.getRuleId());

                // These two types are identified by the whole names list as one key, so they raise
                // at most one event per result; other types resolve each name separately.
                if (sourceObjType.equals(ResourceType.INTER_SWITCH_CONNECTION)
                        || sourceObjType.equals(ResourceType.METRO_CLUSTER_RELATIONSHIP)) {

                    // use object_names to find the event source
                    eventSource = findEventSourceByNames(names, sourceObjType);

                    if (eventSource == null) {
                        logger.info("Unable to find EventSource by names {} and objectType {}", names, result.getObjectType());
                        continue;
                    }

                    Event newEvent = createEvent(eventSource, node, eventTypeValue, descbuilder.toString(), remediationbuilder.toString());

                    if (newEvent == null) {
                        logger.error("Unable to raise an {} event for: {}", BrandApplicationConstants.getApplicationFullName(), eventTypeValue);
                    }

                } else {
                    // use object_names to find the event source
                    for (String name : names) {
                        // The node is passed so that LIF, shelf and port names are matched on the
                        // reporting node.
                        eventSource = findEventSourceByName(name, sourceObjType, cluster, node);

                        if (eventSource == null) {
                            logger.info("Unable to find EventSource by name {} and objectType {}", name, result.getObjectType());
                            continue;
                        }

                        Event newEvent = createEvent(eventSource, node, eventTypeValue, descbuilder.toString(), remediationbuilder.toString());

                        if (newEvent == null) {
                            logger.error("Unable to raise an {} event for: {}", BrandApplicationConstants.getApplicationFullName(), eventTypeValue);
                        }
                    }
                }
            }
        }

        // Obsoletion runs after the problem events are raised and is keyed by rule and node, not
        // by object, so one passing rule clears that rule's events for every object on the node.
        obsoleteEventByResult(okResults, node.getObjectId());

        obsoleteEventByResult(unavailableResults, node.getObjectId());
    }

    /**
     * Stamps the event with the current time and takes the impact area from the event type; the
     * node is passed alongside the source. Callers treat a null return as a failed save.
     */
    private Event createEvent(EventSource eventSource, ClusterNode node, EventTypeValue<?> eventTypeValue, String desc, String remediation) {
        return eventEntityManager.createAndSaveEvent(
                new DateTime(),
                eventSource,
                node,
                eventTypeValue.getType().getImpactArea(),
                eventTypeValue,
                CA_EVENT_DESCRIPTION_PARAM.createArgument(conversionService, desc),
                CA_EVENT_CORRECTIVE_ACTION_PARAM.createArgument(conversionService, remediation));
    }

    /**
     * Each result's rule id maps to a unique event type name; an empty list makes no calls, and a
     * repeated rule id repeats the same obsoletion.
     */
    private void obsoleteEventByResult(List<ConfigAdvisorResult> results, Long nodeId) {
        for (ConfigAdvisorResult result : results) {
            String eventTypeValueUniqueName = ConfigAdvisorEventUtils.getEventTypeValueUniqueName(result.getRuleId());
            eventEntityManager.obsoleteConfigAdvisorEvents(nodeId, eventTypeValueUniqueName);
        }
    }

    /**
     * Aggregate, vserver and disk lookups are limited to the risk's cluster, while the others
     * match the uuid globally. Types that are identified by name, and unsupported types, give
     * null. A non-unique match is logged and also gives null, so the caller skips that uuid.
     */
    private EventSource findEventSource(String eventSourceId, ResourceType objectType, Cluster cluster) {
        try {
            switch (objectType) {
                case CLUSTER:
                    return clusterEntityManager.findByUuid(eventSourceId);

                case CLUSTER_NODE:
                    return nodeEntityManager.findClusterNodeByUUID(eventSourceId);

                case AGGREGATE:
                    return aggregateEntityManager.findAggregateInClusterByUuid(eventSourceId, cluster);

                case VOLUME:
                    // A volume matches either its uuid or its instance uuid.
                    return volumeEntityManager.findVolumeByUuidOrInstanceUuid(eventSourceId);

                case VSERVER:
                    return vserverEntityManager.findByUuidAndCluster(eventSourceId, cluster);

                case NETWORK_LIF:
                case FCP_LIF:
                    return logicalInterfaceEntityManager.findLogicalInterfaceByUuid(eventSourceId);

                case LUN:
                    return lunEntityManager.findLUNByUuid(eventSourceId);

                case STORAGE_SHELF:
                    return storageShelfEntityManager.findStorageShelfByUuid(eventSourceId);

                case NAMESPACE:
                    return namespaceEntityManager.findNamespaceByUuid(eventSourceId);

                case SNAP_MIRROR:
                    // SnapMirror relationships are matched on their relationship identifier rather
                    // than an object uuid.
                    return snapMirrorEntityManager.findSnapMirrorRelationshipByRelationshipIdentifier(eventSourceId);

                case DISK:
                    return waflDiskEntityManager.findDiskByUid(eventSourceId, cluster);

                case NETWORK_PORT:
                case FCP_PORT:
                case SERVICE_PROCESSOR:
                case METRO_CLUSTER_RELATIONSHIP:
                case INTER_NODE_CONNECTION:
                case INTER_SWITCH_CONNECTION:
                case NODE_BRIDGE_CONNECTION:
                case NODE_SWITCH_CONNECTION:
                case SWITCH_BRIDGE_CONNECTION:
                    // These types are expected to arrive with names only, so a uuid for them is
                    // logged as an error and ignored.
                    logger.error("Object type {} shouldn't have UUID defined!", objectType);
                    return null;

                default:
                    //we still do not support em. controller for rest
                    return null;
            }
        } catch (NonUniqueResultException e) {
            logger.error("Multiple {}s returned having uuid {}", objectType, eventSourceId);
            logger.error("Failed to find unique {}: {} ", objectType, e.toString());
            return null;
        }
    }

    /**
     * Use object name other than uuid as the alternate unique key to identify an object.
     *
     * NOTE: There are rooms to improve by a single query to retrieve all objects instead of individual query
     */
    private EventSource findEventSourceByName(String eventSourceName, ResourceType objectType, Cluster cluster, ClusterNode node) {
        try {
            // Node, aggregate, volume, vserver and disk names are looked up within the cluster.
            // LIF, shelf, network port and FCP port names are looked up on the node, and the
            // connection types by name alone.
            switch (objectType) {
                case CLUSTER:
                    return clusterEntityManager.findByFullName(eventSourceName);

                case CLUSTER_NODE:
                    return nodeEntityManager.findClusterNodeByNameAndCluster(eventSourceName, cluster);

                case AGGREGATE:
                    return aggregateEntityManager.findAggregateInClusterByName(eventSourceName, cluster);

                case VOLUME:
                    // With several volumes of the same name, a warning is logged and the first one
                    // in the returned order is used.
                    List<Volume> volumes = volumeEntityManager.findVolumeByNameOnCluster(eventSourceName, cluster.getUuid());
                    if (volumes != null && !volumes.isEmpty()) {
                        if (volumes.size() == 1) {
                            return volumes.get(0);
                        } else {
                            logger.warn("There are multiple volumes found by name {} in cluster {}", eventSourceName, cluster.getName());
                            return volumes.get(0);
                        }
                    } else {
                        logger.warn("Unable to find volume by name {} in cluster {}", eventSourceName, cluster.getName());
                        return null;
                    }

                case VSERVER:
                    // Vservers are matched by the cluster's name, not its uuid.
                    return vserverEntityManager.findVserverByClusterAndName(cluster.getName(), eventSourceName);

                case NETWORK_LIF:
                case FCP_LIF:
                    // Matched against the LIF's current node, so a LIF currently on another node
                    // is not found.
                    return logicalInterfaceEntityManager.findLogicalInterfaceByNameAndCurrentNode(eventSourceName, node);

                case LUN:
                    logger.error("No support for lookup Object type {} by name!", objectType);
                    return null;

                case STORAGE_SHELF:
                    try {
                        // The shelf name must parse as a long id; e.g. "10" looks up shelf 10,
                        // while "shelf1" is logged as invalid and gives null.
                        long shelfId = Long.parseLong(eventSourceName);
                        return storageShelfEntityManager.findStorageShelfByIdAndNode(node, shelfId);
                    } catch (NumberFormatException e) {
                        logger.error("Invalid storage shelf ID {} provided!", eventSourceName);
                        return null;
                    }

                case SNAP_MIRROR:
                    return snapMirrorEntityManager.findSnapMirrorRelationshipByRelationshipIdentifier(eventSourceName);

                case DISK:
                    List<WAFLDisk> disks = waflDiskEntityManager.findDisksBySerialNumberInCluster(eventSourceName, cluster);

                    // The query results are filtered again for an exact serial number match, and
                    // the first match wins.
                    Optional<WAFLDisk> disk = disks.stream().filter((d) -> d.getSerialNumber().equals(eventSourceName)).findFirst();

                    if (disk.isPresent()) {
                        return disk.get();
                    } else {
                        logger.warn("Unable to find disk with serial number {} in node {}!", eventSourceName, node.getName());
                        return null;
                    }
                case NETWORK_PORT:
                    return networkPortEntityManager.findByName(eventSourceName, node);

                case FCP_PORT:
                    return fcpTargetEntityManager.findByNameAndNode(eventSourceName, node);

                case SERVICE_PROCESSOR:
                case INTER_NODE_CONNECTION:
                case NODE_BRIDGE_CONNECTION:
                    // These types never become event sources, even when a name is given.
                    logger.error("Object type {} shouldn't be an event source!", objectType);
                    return null;

                case NODE_SWITCH_CONNECTION:
                    // Node-switch and switch-bridge connections are matched by name without
                    // cluster or node scope.
                    return mccEntityManager.findNodeSwitchConnectionByName(eventSourceName);

                case SWITCH_BRIDGE_CONNECTION:
                    return mccEntityManager.findSwitchBridgeConnectionByName(eventSourceName);

                default:
                    //we still do not support em. controller for rest
                    return null;
            }
        } catch (NonUniqueResultException e) {
            logger.error("Multiple {}s returned having name {}", objectType, eventSourceName);
            logger.error("Failed to find unique {}: {} ", objectType, e.toString());
            return null;
        }
    }

    /**
     * The whole names list is passed as a single key for the lookup.
     */
    private EventSource findEventSourceByNames(List<String> eventSourceNames, ResourceType objectType) {
        switch (objectType) {
            case METRO_CLUSTER_RELATIONSHIP:
                return mccEntityManager.findMetroClusterRelationshipByName(eventSourceNames);

            case INTER_SWITCH_CONNECTION:
                // An inter-switch connection needs exactly two switch names; one or three names
                // are logged and give null.
                if (eventSourceNames.size() != 2) {
                    logger.error("Invalid number of swith names {} provided for INTER_SWITCH_CONNECTION", eventSourceNames.size());
                    return null;
                }
                return mccEntityManager.findInterSwitchConnectionByName(eventSourceNames);

            default:
                //we still do not support em. controller for rest
                return null;
        }
    }

    // load all the existing CA event types and add them into the ConcurrentHashMap cache..
    @Override
    public void onApplicationEvent(ContextRefreshedEvent appEvent) {
        // Runs on every context refresh; re-putting the same names is harmless because keys simply
        // overwrite.
        loadEventTypeController();
    }

    @Transactional(readOnly = true)
    public void loadEventTypeController() {
        // Loads the event type names stored under "configAdvisor" and registers each one the same
        // way addEventTypes does.
        List<String> existingEventTypes = eventEntityManager.findCARiskEventTypesByName("configAdvisor");
        for (String eventType : existingEventTypes) {
            eventTypeCache.put(eventType, eventType);
            eventTypeControllerFacade.addEventTypeController(eventType, this);
        }
    }
}
