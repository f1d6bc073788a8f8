/*
 * After data collection for a cluster completes, records a cluster.unsupported.disks event saying
 * whether the cluster has unsupported disks and, if so, which ones. onCompletion loads the cluster
 * and calls createUnsupportedDiskDiscoveryEvent. That method builds a NONE or SOME spec holding
 * the disk count, the sorted comma-joined disk names and, for SOME, the names of
 * all-flash-optimized nodes, then saves it. getOrder puts this listener after the others, and the
 * suppression key, obsolete rule and condition suffix read the same arguments back from saved
 * events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ClusterUnsupportedDiskEventTypeController extends EventTypeController implements CollectionCompletionListener {

    /**
     * Maps disks to their names before sorting and joining into the disk name argument.
     */
    private static final Function<WAFLDisk, String> DISK_NAME_SELECTOR_FUNCTION = new Function<WAFLDisk, String>() {

        @Override
        public String apply(WAFLDisk disk) {
            return disk.getName();
        }
    };

    /**
     * Uses the node's short name (getName), unlike the spares controller, which lists full names.
     */
    private static final Function<ClusterNode, String> NODE_NAME_SELECTOR_FUNCTION = new Function<ClusterNode, String>() {

        @Override
        public String apply(ClusterNode input) {
            return input.getName();
        }
    };

    private static final String EMPTY_STRING = "";
    private static final String COMMA_STRING = ",";
    


    /**
     * Both values share the event type "cluster.unsupported.disks" and differ only in their value
     * name.
     */
    public static class Value extends EventTypeValueSpec {
        /** Value for unsupported event when the cluster has no unsupported disks */
        public static final Value NONE  = new Value("none");
        /** Value for unsupported event when the cluster has some unsupported disks */
        public static final Value SOME  = new Value("some");
        
        Value(String eventName) {
            super("cluster.unsupported.disks", eventName);
        }
    }
    
    /** Condition suffix used when the event lists all-flash-optimized nodes */
    private static final String CONDITION_ALL_FLASH_OPTIMIZED = ".allFlashOptimized";
    
    private static final EventParameter<String> DISK_NAME_PARAM = EventParameter.create("disk-name", String.class);
    private static final EventParameter<Integer> DISK_COUNT_PARAM = EventParameter.create("disk-count", Integer.class);
    private static final EventParameter<String> ALL_FLASH_OPTIMIZED_NODE_NAMES_PARAM = EventParameter.create("all-flash-optimized-node-names", String.class);

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ConversionService conversionService;

    @Override
    public int getOrder() {
        // These should always be run after any other listener has run.
        return Integer.MAX_VALUE;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // Sets the lowest release this listener applies to; together with getMinUnsupported it
        // bounds the releases handled.
        return OntapVersion.Release.FS_8_3;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("cluster.unsupported.disks");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(DISK_COUNT_PARAM, DISK_NAME_PARAM, ALL_FLASH_OPTIMIZED_NODE_NAMES_PARAM);
    }
    
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
        // The listener receives only a reference, so the cluster entity is loaded before its disks
        // are queried.
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        createUnsupportedDiskDiscoveryEvent(cluster);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // NONE events give an empty disk name string, and SOME events give the sorted joined list,
        // so each distinct disk set gets its own key.
        String diskNames = event.getArgumentValue(DISK_NAME_PARAM);
        return new EventSuppressionKey(event, diskNames);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Only obsolete a cluster.unsupported.disks event if the source cluster is the same
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }

        // Otherwise obsolete it by the default rule or when the arguments differ
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    /**
     * Treats a missing argument (null) the same as an empty one; getConditionSuffix uses it for
     * the node names argument.
     */
    private boolean isNullOrEmpty(String string) {
        return (string == null || string.isEmpty());
    }

    @Override
    public String getConditionSuffix(Event event) {
        String allFlashOptimizedNodes = event.getArgumentValue(ALL_FLASH_OPTIMIZED_NODE_NAMES_PARAM);
        
        // NONE events never carry the node names argument, so they always get the empty suffix;
        // SOME events get ".allFlashOptimized" only when the joined node names are non-empty.
        if(!isNullOrEmpty(allFlashOptimizedNodes)){
            return CONDITION_ALL_FLASH_OPTIMIZED;
        }
        return EMPTY_STRING;
    }
    
    /**
     * If any unsupported disks are discovered, create an event that lists the disks. Otherwise, 
     * create an event that says none are discovered.
     * This method will be invoked automatically after data collection completion.
     * 
     * @param cluster the cluster to check for unsupported disks
     * @return the event spec that was created and saved
     */
    @VisibleForTesting
    EventSpec createUnsupportedDiskDiscoveryEvent(Cluster cluster) {
        EventSpec eventSpec=null;
        List<WAFLDisk> unsupportedDisks = waflDiskEntityManager.findUnsupportedDisksByCluster(cluster);
        if (unsupportedDisks.isEmpty()) {
            // NONE still carries a count of 0 and an empty disk name argument, which
            // getSuppressionKey reads as its key value.
            eventSpec = new EventSpec(cluster, Value.NONE, DISK_COUNT_PARAM.createArgument(conversionService, 0),
                    DISK_NAME_PARAM.createArgument(conversionService, EMPTY_STRING));
        } else {

            List<String> diskNames = CollectionUtils.transformIntoList(unsupportedDisks, DISK_NAME_SELECTOR_FUNCTION);
            // Node names are looked up for the whole cluster, not only for the nodes owning the
            // unsupported disks, and they are not sorted.
            List<String> nodeNames = CollectionUtils.transformIntoList(
                    clusterNodeEntityManager.findAllFlashOptimizedEnabledClusterNodes(cluster),
                    NODE_NAME_SELECTOR_FUNCTION);
            // Sorting makes the disk argument independent of query order: disks "d2" and "d1" give
            // "d1,d2" with count 2. An unchanged disk set therefore gives equal arguments in
            // shouldObsoleteEvent and the same suppression key.
            Collections.sort(diskNames);
            // all flash optimized enabled node name
            eventSpec = new EventSpec(cluster, Value.SOME, DISK_COUNT_PARAM.createArgument(conversionService, diskNames.size()),
                    DISK_NAME_PARAM.createArgument(conversionService, CollectionUtils.collectionToString(diskNames, COMMA_STRING)),
                    ALL_FLASH_OPTIMIZED_NODE_NAMES_PARAM.createArgument(conversionService, CollectionUtils.collectionToString(nodeNames, COMMA_STRING)));
        }
        // The spec is saved here; the returned value is only for inspection and must not be saved
        // again.
        eventEntityManager.createAndSaveEvent(eventSpec);
        return eventSpec;
    }
}
