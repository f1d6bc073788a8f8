/*
 * Turns a MetroCluster shelf-path response into node-to-stack connections for one cluster and,
 * when one is found, its partner cluster. processZapiOutput builds an MccShelfPathInfo holding
 * both clusters and fills its local and remote stack ID sets from stored shelf locality. It then
 * groups the shelf paths from both response lists by stack ID. For each path it resolves the
 * controller node, finds or creates a NodeStackConnection, and creates a NodeStackLink for each
 * new initiator WWPN. The MccShelfPathInfo is the shared state across these private steps, so
 * locality must be loaded before any path is processed.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.base.Predicate;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfPathInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RequestScoped
@Named
public class StorageShelfPathZapiParser implements MccZapiParser {

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(StorageShelfPathZapiParser.class);

    /**
     * Working state for one processZapiOutput call: the two clusters, the stack IDs seen as local
     * or remote from the first cluster's side, and the connections collected so far. The getters
     * create the sets lazily, so callers never get null for them.
     */
    public static class MccShelfPathInfo {

        private Set<NodeStackConnection> nodeStackConnections;
        private Set<String> localStackIds;
        private Set<String> remoteStackIds;
        private Cluster cluster;
        private Cluster partnerCluster;

        public Set<NodeStackConnection> getNodeStackConnections() {
            if (nodeStackConnections == null) {
                nodeStackConnections = Sets.newHashSet();
            }
            return nodeStackConnections;
        }

        public void setNodeStackConnections(Set<NodeStackConnection> nodeStackConnections) {
            this.nodeStackConnections = nodeStackConnections;
        }

        public MccShelfPathInfo withNodeStackConnections(Set<NodeStackConnection> nodeStackConnections) {
            setNodeStackConnections(nodeStackConnections);
            return this;
        }

        /**
         * Matches on node UUID rather than object identity, so a separately loaded ClusterNode for
         * the same node still finds its connection. The scan is linear over all collected
         * connections.
         */
        public NodeStackConnection findNodeStackConnection(final ClusterNode clusterNode, final String stackId) {
            return CollectionUtils.find(getNodeStackConnections(), new Predicate<NodeStackConnection>() {
                @Override
                public boolean apply(NodeStackConnection input) {
                    return input.getClusterNode().getUuid().equals(clusterNode.getUuid())
                            && input.getStackId().equals(stackId);
                }
            });
        }

        public Set<String> getLocalStackIds() {
            if (localStackIds == null) {
                localStackIds = Sets.newHashSet();
            }
            return localStackIds;
        }

        public void setLocalStackIds(Set<String> localStackIds) {
            this.localStackIds = localStackIds;
        }

        public MccShelfPathInfo withLocalStackIds(Set<String> localStackIds) {
            setLocalStackIds(localStackIds);
            return this;
        }

        public Set<String> getRemoteStackIds() {
            if (remoteStackIds == null) {
                remoteStackIds = Sets.newHashSet();
            }
            return remoteStackIds;
        }

        public void setRemoteStackIds(Set<String> remoteStackIds) {
            this.remoteStackIds = remoteStackIds;
        }

        public MccShelfPathInfo withRemoteStackIds(Set<String> remoteStackIds) {
            setRemoteStackIds(remoteStackIds);
            return this;
        }

        /**
         * The stack ID sets are stored from the first cluster's side, so for a node in the partner
         * cluster the roles flip. Example: a stack stored as remote to the first cluster sits in
         * remoteStackIds, which makes it local for a partner-cluster node and non-local for a
         * first-cluster node.
         */
        public boolean isLocalStack(Cluster cluster, String stackId) {
            return getCluster().getObjectId().equals(cluster.getObjectId()) ? getLocalStackIds().contains(stackId) : getRemoteStackIds().contains(stackId);
        }

        public Cluster getCluster() {
            return cluster;
        }

        public void setCluster(Cluster cluster) {
            this.cluster = cluster;
        }

        public MccShelfPathInfo withCluster(Cluster cluster) {
            setCluster(cluster);
            return this;
        }

        public void setPartnerCluster(Cluster partnerCluster) {
            this.partnerCluster = partnerCluster;
        }

        public MccShelfPathInfo withPartnerCluster(Cluster partnerCluster) {
            setPartnerCluster(partnerCluster);
            return this;
        }

        /**
         * The first cluster always comes first; the partner is appended only when it is set.
         */
        public List<Cluster> getClusters() {
            List<Cluster> clusters = Lists.newArrayList(getCluster());
            if (partnerCluster != null) {
                clusters.add(partnerCluster);
            }
            return clusters;
        }

        /**
         * Returns the other side of the pair. This is the partner when given the first cluster,
         * otherwise the first cluster. It is null when the first cluster is passed and no partner
         * was found.
         */
        public Cluster getPartnerCluster(Cluster cluster) {
            return cluster.getObjectId().equals(getCluster().getObjectId()) ?
                    partnerCluster : getCluster();
        }

        /**
         * Without a partner cluster only local stacks produce connections; paths to remote stacks
         * are dropped.
         */
        public boolean handleRemoteConnections() {
            return partnerCluster != null;
        }

    }


    public MetroClusterRefreshInfo processZapiOutput(Cluster cluster, MccZapiResponse response) {
        // The partner lookup may return null, which turns off remote-connection handling for the
        // whole call.
        MccShelfPathInfo mccShelfPathInfo = new MccShelfPathInfo()
                .withCluster(cluster)
                .withPartnerCluster(metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster));

        populateLocalRemoteStacks(mccShelfPathInfo);

        // Group the shelf paths of the local and partner cluster by stack ID
        Multimap<String, StorageShelfPathInfo> stackPathInfoMap = HashMultimap.create();
        // Copies the local list so that appending the partner shelves does not add to the list
        // held by the response.
        List<StorageShelfInfo> storageShelfInfos = Lists.newArrayList(response.getStorageShelfInfo());
        storageShelfInfos.addAll(response.getPartnerStorageShelfInfo());
        for (StorageShelfInfo shelfInfo : storageShelfInfos) {
            String stackId = shelfInfo.getStackId();
            // Shelves without a stack ID or paths cannot be grouped and are skipped. Path objects
            // that are equal by equals collapse into one entry under a stack, because HashMultimap
            // stores values as sets.
            if (stackId == null || shelfInfo.getPaths() == null) {
                continue;
            }
            stackPathInfoMap.putAll(shelfInfo.getStackId(), shelfInfo.getPaths());
        }

        // Iteration order over the multimap is not defined. Repeated node and stack pairs are
        // handled by the find-before-create logic in populateNodeStackConnection rather than by
        // order.
        for (Map.Entry<String, Collection<StorageShelfPathInfo>> entry : stackPathInfoMap.asMap().entrySet()) {
            String stackId = entry.getKey();
            for (StorageShelfPathInfo storageShelfPathInfo : entry.getValue()) {
                populateNodeStackConnection(stackId, storageShelfPathInfo, mccShelfPathInfo);
            }
        }

        logger.debug("MetroCluster: Node to Storage Stacks connections processed.");
        return new MetroClusterRefreshInfo().withNodeStackConnections(mccShelfPathInfo.getNodeStackConnections());
    }

    /**
     * Merges both clusters' locality into the first cluster's view. First-cluster local stacks and
     * partner remote stacks count as local; first-cluster remote stacks and partner local stacks
     * count as remote. For example, a stack the partner marks remote (false) goes into
     * localStackIds.
     */
    private void populateLocalRemoteStacks(MccShelfPathInfo mccShelfPathInfo) {
        Set<String> localStackIds = Sets.newHashSet();
        Set<String> remoteStackIds = Sets.newHashSet();

        // The map is keyed true for local stacks and false for remote. Guava's Multimap.get
        // returns an empty collection for a missing key, so no null check is needed.
        Multimap<Boolean, String> stackLocationMap = storageShelfEntityManager.fetchStackIdsByLocality(mccShelfPathInfo.getCluster());
        localStackIds.addAll(stackLocationMap.get(true));
        remoteStackIds.addAll(stackLocationMap.get(false));

        Cluster partnerCluster = mccShelfPathInfo.getPartnerCluster(mccShelfPathInfo.getCluster());
        if (partnerCluster != null) {
            Multimap<Boolean, String> partnerStackLocationMap = storageShelfEntityManager.fetchStackIdsByLocality(partnerCluster);
            localStackIds.addAll(partnerStackLocationMap.get(false));
            remoteStackIds.addAll(partnerStackLocationMap.get(true));
        }

        mccShelfPathInfo.setLocalStackIds(localStackIds);
        mccShelfPathInfo.setRemoteStackIds(remoteStackIds);
    }

    /**
     * Skips paths with no controller UUID or whose node is not stored. At most one connection is
     * created per node UUID and stack ID. A new connection is added to the shared set before its
     * link is built, so later paths for the same node and stack reuse it.
     */
    private void populateNodeStackConnection(String stackId, StorageShelfPathInfo shelfPathInfo, MccShelfPathInfo mccShelfPathInfo) {
        String nodeUUID = shelfPathInfo.getControllerUuid();
        if (nodeUUID == null) {
            logger.debug("Node-uuid not returned as part of storage-shelf-path-info");
            return;
        }

        ClusterNode clusterNode = clusterNodeEntityManager.findClusterNodeByUUID(nodeUUID);

        if (clusterNode == null) {
            logger.debug("Cluster Node instance corresponding to node-uuid : %s not found", nodeUUID);
            return;
        }

        NodeStackConnection nodeStackConnection = mccShelfPathInfo.findNodeStackConnection(clusterNode, stackId);

        if (nodeStackConnection == null) {
            boolean isLocalStack = mccShelfPathInfo.isLocalStack(clusterNode.getCluster(), stackId);
            // A local stack always gets a connection. A remote one gets a connection only when a
            // partner cluster exists; otherwise the path is ignored and no link is made.
            if (isLocalStack || mccShelfPathInfo.handleRemoteConnections()) {
                nodeStackConnection = NodeStackConnection.create(
                        clusterNode, stackId, isLocalStack,
                        mccShelfPathInfo.getPartnerCluster(clusterNode.getCluster()));
                mccShelfPathInfo.getNodeStackConnections().add(nodeStackConnection);
            } else {
                return;
            }
        }

        updateNodeStackLink(nodeStackConnection, shelfPathInfo);
    }

    /**
     * Link names join the initiator or its WWPN to the stack ID. Example: initiator "0a" on stack
     * "S1" gives "0a:S1".
     */
    private void updateNodeStackLink(NodeStackConnection nodeStackConnection, StorageShelfPathInfo shelfPathInfo) {
        String nodePort = shelfPathInfo.getInitiator();
        String nodePortWWPN = shelfPathInfo.getInitiatorWwpn();

        // Links are deduplicated per connection by WWPN only. If a later path has the same WWPN,
        // the port name from the first path is kept.
        NodeStackLink nodeStackLink = nodeStackConnection.findNodeStackLink(nodePortWWPN);
        if (nodeStackLink != null) {
            return;
        }
        NodeStackLink.create(nodeStackConnection, nodePort, nodePortWWPN, (nodePort + ":" + nodeStackConnection.getStackId()),
                (nodePortWWPN + ":" + nodeStackConnection.getStackId()));
    }
}
