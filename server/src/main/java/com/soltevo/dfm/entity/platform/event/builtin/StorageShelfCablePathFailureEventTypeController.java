/*
 * Raises storageshelf.path.status events once cluster collection completes, marking each shelf
 * where a cable path breaks off as failure and the node's other shelves as normal. onCompletion
 * loads the cluster, skips MetroCluster setups, and saves whatever createEventSpecs returns in one
 * call. createEventSpecs walks the nodes of the SFO pair map, skips any node with IOM12 shelves,
 * and asks the topology analyzer for that node's cable paths. A path that neither ends at the node
 * nor spans all its shelves is reported as a failure at its last module, with that module's port
 * as the argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelf;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCable;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.storageshelftopology.StorageShelfCableTopologyAnalyzer;
import com.soltevo.dfm.entity.platform.storageshelftopology.StorageShelfTopologyModuleInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * This class will create events about StorageShelf CabledPath
 * Status Failure corresponds to cable path failure detected on given shelf and port
 * Status Normal corresponds to its opposite
 */
@Named
@RequestScoped
public class StorageShelfCablePathFailureEventTypeController
        extends EventTypeController implements CollectionCompletionListener {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageShelfCablePathFailureEventTypeController.class);
    /**
     * Sole argument of failure events: the port name at the last module of the failing path;
     * normal events carry no arguments.
     */
    static final EventParameter<String> DISK_SHELF_PORT = EventParameter.create("diskShelfPort", String.class);


    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private StorageShelfCableTopologyAnalyzer storageShelfCableTopologyAnalyzer;

    @Inject
    private SfoPairClusterNodeUtils sfoPairClusterNodeUtils;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * FAILURE and NORMAL share one event type name and differ only in value.
     */
    @VisibleForTesting
    static final EventTypeValueSpec FAILURE =
            new EventTypeValueSpec("storageshelf.path.status", "failure");

    @VisibleForTesting
    static final EventTypeValueSpec NORMAL =
            new EventTypeValueSpec("storageshelf.path.status", "normal");

    @Override
    public int getOrder() {
        return 100;
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef, ChangeType changeType,
                             DateTime updateTime) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        // MetroCluster configurations are skipped by the cable topology analysis.
        if (!cluster.getIsMetrocluster() && !cluster.getIsMccOverIP()) {
            // All specs for the cluster are saved in one call; the list is empty when no node gets
            // analyzed.
            eventEntityManager.createAndSaveEvents(createEventSpecs(cluster));
        }
    }

    /**
     * Generates cable path status events for the shelves of each SFO pair node,
     * skipping nodes that have IOM12 shelves.
     *
     * @param cluster Cluster object
     * @return List of EventSpecs
     */
    @VisibleForTesting
    List<EventSpec> createEventSpecs(Cluster cluster) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Only nodes that appear as keys of the SFO pair map are examined.
        BiMap<ClusterNode, ClusterNode> sfoPairs = sfoPairClusterNodeUtils.findSfoPairByCluster(cluster);
        // Maps a node's object id to its count of IOM12 shelves; a node absent from the map is
        // treated like a count of zero.
        Map<Long, Long> count = clusterEntityManager.findStorageShelfIOM12CountByCluster(cluster.getObjectId());

        for (ClusterNode clusterNode : sfoPairs.keySet()) {
            Long countIOM12 = count.get(clusterNode.getObjectId());
            logger.debug("Number of IOM12 shelves : %d",  countIOM12);
            // A node with any IOM12 shelf is skipped whole, so its shelves get neither failure nor
            // normal events; a null or 0 count lets analysis go on.
            if (countIOM12 != null && countIOM12 > 0) {
                continue;
            }
            // Each path is a linked list of topology modules; only its last module and its size
            // are used below.
            List<LinkedList<StorageShelfTopologyModuleInfo>> connectedDiskShelfPaths =
                    storageShelfCableTopologyAnalyzer.createStorageCableConnectionPath(clusterNode);

            List<StorageShelf> pathFailureDiskShelf = Lists.newArrayList();
            for (LinkedList<StorageShelfTopologyModuleInfo> connectedDiskShelfPath : connectedDiskShelfPaths) {
                // A path that ends at the cluster node, or that covers all shelves of the node, is not a failure
                if (connectedDiskShelfPath.getLast().getResourceType() == ResourceType.CLUSTER_NODE ||
                        (connectedDiskShelfPath.size() - 1) == clusterNode.getShelves().size()) {
                    continue;
                }

                // The port comes from the last module's out connector when one is present,
                // otherwise from its in connector.
                String lastShelfPort = connectedDiskShelfPath.getLast().getOutConnectorInfo() !=null ?
                        connectedDiskShelfPath.getLast().getOutConnectorInfo().getPortName():
                        connectedDiskShelfPath.getLast().getInConnectorInfo().getPortName();
                // The cast requires the last module's cable to be a StorageShelfCable; the failure
                // event is sourced on that cable's shelf.
                StorageShelfCable lastStorageShelfCable = (StorageShelfCable) connectedDiskShelfPath.getLast().getStorageShelfCable();

                // Recording the shelf keeps the normal loop below from giving it a normal event
                // too; several failing paths ending at the same shelf each add their own failure
                // event.
                pathFailureDiskShelf.add(lastStorageShelfCable.getStorageShelf());
                eventSpecs.add(new EventSpec(
                        lastStorageShelfCable.getStorageShelf(),
                        FAILURE,
                        DISK_SHELF_PORT.createArgument(conversionService,
                                lastShelfPort)));
            }
            // Shelves without a failed path get a normal event
            for (StorageShelf storageShelf : clusterNode.getShelves()){
                if (!pathFailureDiskShelf.contains(storageShelf)){
                    eventSpecs.add(new EventSpec(storageShelf,NORMAL));
                }
            }
        }
        return eventSpecs;
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Only the port parameter is declared, matching the single argument that failure events
        // carry.
        return ImmutableSet.<EventParameter<?>>of(DISK_SHELF_PORT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageshelf.path.status");
    }

    /**
     * Together with getMinUnsupported, this sets the release range the controller applies to,
     * starting at SN_8_2_1 and bounded by MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.SN_8_2_1;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
