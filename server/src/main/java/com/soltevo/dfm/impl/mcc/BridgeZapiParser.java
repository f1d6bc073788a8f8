/*
 * Builds Bridge entities and their node-to-bridge connections and links for a cluster and its
 * disaster-recovery partner from a storage-bridge query response. processZapiOutput makes a fresh
 * MccDiscoveryInfo holding both clusters, a node-by-UUID map and the local and remote bridge WWN
 * sets taken from disk-path data. It then turns local and partner bridge infos into one Bridge per
 * WWN while grouping every info by WWN. Finally, it matches each info's connectivity entries to
 * nodes to build connections and links, taking port names and status from the bridge's FC port
 * list. Each step reads what the previous one stored in MccDiscoveryInfo, so the call order
 * matters.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageBridgeVendorEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.DiskPathEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.ontap.api.storagebridge.StorageBridgeConnectivityInfo;
import com.soltevo.ontap.api.storagebridge.StorageBridgeInfo;
import com.soltevo.ontap.api.storagebridge.StorageBrigeFcPortInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Populate {@link Bridge} and {@link NodeBridgeConnection} entity objects seen in
 * the provided controller and their connectivity info.
 *
 */
@Named
@RequestScoped
public class BridgeZapiParser implements MccZapiParser {

    /**
     * Supplies bridge WWNs split by locality for a cluster, which decides whether each bridge
     * belongs to the primary or partner cluster.
     */
    @Inject
    private DiskPathEntityManager diskPathEntityManager;

    /**
     * Resolves the disaster-recovery partner of the cluster being processed.
     */
    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    /**
     * Maps an initiator adapter name on a node to its WWPN when building links.
     */
    @Inject
    private StorageAdapterZapiParser storageAdapterZapiParser;

    /**
     * Builds the node-by-UUID map for the clusters being processed.
     */
    @Inject
    private MccZapiParserHelper mccZapiParserHelper;

    private static final SystemLogger logger = SystemLogger.getLogger(BridgeZapiParser.class);

    /**
     * Per-call working state shared by the parsing steps. processZapiOutput creates a new instance
     * each time, so nothing carries over between calls.
     */
    public static class MccDiscoveryInfo {

        /**
         * Nodes of the primary and partner clusters keyed by node UUID, used to resolve the node
         * named in each connectivity entry.
         */
        private Map<String, ClusterNode> uuidToNodeMap;

        /**
         * Bridges seen in both local and remote controllers
         */
        private Multimap<String, StorageBridgeInfo> wwnToBridgeInfoMap;
        /**
         * One Bridge per WWN. The first accepted info for a WWN sets its attributes.
         */
        private Map<String, Bridge> wwnToBridgeMap;
        /**
         * WWNs that belong to the primary cluster, including those the partner cluster reports as
         * remote.
         */
        private Set<String> localBridgeWwns;
        /**
         * WWNs that belong to the partner cluster.
         */
        private Set<String> remoteBridgeWwns;

        private Cluster cluster;
        private Cluster partnerCluster;

        /**
         * Scans every info recorded for the bridge and treats the node UUID of its first
         * connectivity entry as the node that reported it. It searches the FC port list only when
         * that UUID matches nodeUUID, ignoring case. For example, if nodes A and B each reported
         * bridge W, asking for node B searches only B's port list. When several infos match, the
         * last one's search result is returned, even if that result is null.
         */
        public StorageBrigeFcPortInfo retrieveBridgeFcPortInfo(String bridgeWWN, final String fcPortWWPN, String nodeUUID) {
            Collection<StorageBridgeInfo> bridgeInfos = wwnToBridgeInfoMap.get(bridgeWWN);
            StorageBrigeFcPortInfo fcPortInfo = null;
            for (StorageBridgeInfo bridgeInfo : bridgeInfos) {
                List<StorageBridgeConnectivityInfo> bridgeConnectivityInfoList = bridgeInfo.getStorageBridgeConnectivityList();
                if (bridgeConnectivityInfoList == null || bridgeConnectivityInfoList.isEmpty()) {
                    continue;
                }
                // A null reporting UUID becomes empty, so it only matches a caller UUID that is
                // also empty.
                String bridgeInfoNodeUUID = Strings.nullToEmpty(bridgeConnectivityInfoList.iterator().next().getNodeUuid());
                List<StorageBrigeFcPortInfo> fcPortInfos = bridgeInfo.getStorageBridgeFcPortList();
                if (null != nodeUUID && nodeUUID.equalsIgnoreCase(bridgeInfoNodeUUID) && fcPortInfos != null) {
                    fcPortInfo = CollectionUtils.find(fcPortInfos, new Predicate<StorageBrigeFcPortInfo>() {
                        @Override
                        public boolean apply(StorageBrigeFcPortInfo input) {
                            // The port WWPN comparison is exact and case-sensitive, unlike the
                            // node UUID comparison.
                            if (input.getFcPortWwn().equals(fcPortWWPN)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                }
            }
            return fcPortInfo;
        }

        /**
         * Lazily creates an empty map, so callers that read before any setter has run get a usable
         * map instead of null.
         */
        public Map<String, ClusterNode> getUuidToNodeMap() {
            if (uuidToNodeMap == null) {
                uuidToNodeMap = Maps.newHashMap();
            }
            return uuidToNodeMap;
        }

        public void setUuidToNodeMap(Map<String, ClusterNode> uuidToNodeMap) {
            this.uuidToNodeMap = uuidToNodeMap;
        }

        public MccDiscoveryInfo withUuidToNodeMap(Map<String, ClusterNode> uuidToNodeMap) {
            setUuidToNodeMap(uuidToNodeMap);
            return this;
        }

        /**
         * Lazily creates the multimap, which keeps every info for a WWN in insertion order and
         * allows duplicates.
         */
        public Multimap<String, StorageBridgeInfo> getWwnToBridgeInfoMap() {
            if (wwnToBridgeInfoMap == null) {
                wwnToBridgeInfoMap = ArrayListMultimap.create();
            }
            return wwnToBridgeInfoMap;
        }

        public void setWwnToBridgeInfoMap(Multimap<String, StorageBridgeInfo> localwwnToBridgeInfoMap) {
            this.wwnToBridgeInfoMap = localwwnToBridgeInfoMap;
        }

        public MccDiscoveryInfo withWwnToBridgeInfoMap(Multimap<String, StorageBridgeInfo> localBridgeInfos) {
            setWwnToBridgeInfoMap(localBridgeInfos);
            return this;
        }

        /**
         * Lazily creates an empty set, so isLocal works even before filterLocalRemoteBridges has
         * run.
         */
        public Set<String> getLocalBridgeWwns() {
            if (localBridgeWwns == null) {
                localBridgeWwns = Sets.newHashSet();
            }
            return localBridgeWwns;
        }

        public void setLocalBridgeWwns(Set<String> localBridgeWwns) {
            this.localBridgeWwns = localBridgeWwns;
        }

        public MccDiscoveryInfo withLocalBridgeWwns(Set<String> localBridgeWwns) {
            setLocalBridgeWwns(localBridgeWwns);
            return this;
        }

        public Map<String, Bridge> getWwnToBridgeMap() {
            if (wwnToBridgeMap == null) {
                wwnToBridgeMap = Maps.newHashMap();
            }
            return wwnToBridgeMap;
        }

        public void setWwnToBridgeMap(Map<String, Bridge> wwnToBridgeMap) {
            this.wwnToBridgeMap = wwnToBridgeMap;
        }

        public MccDiscoveryInfo withWwnToBridgeMap(Map<String, Bridge> wwnToBridgeMap) {
            setWwnToBridgeMap(wwnToBridgeMap);
            return this;
        }

        public Cluster getCluster() {
            return cluster;
        }

        public void setCluster(Cluster cluster) {
            this.cluster = cluster;
        }

        public MccDiscoveryInfo withCluster(Cluster cluster) {
            setCluster(cluster);
            return this;
        }

        public Cluster getPartnerCluster() {
            return partnerCluster;
        }

        public void setPartnerCluster(Cluster partnerCluster) {
            this.partnerCluster = partnerCluster;
        }

        public MccDiscoveryInfo withPartnerCluster(Cluster partnerCluster) {
            setPartnerCluster(partnerCluster);
            return this;
        }

        /**
         * No lazy creation here, so this returns null until a setter runs; isRemote depends on
         * filterLocalRemoteBridges having set the set first.
         */
        public Set<String> getRemoteBridgeWwns() {
            return remoteBridgeWwns;
        }

        public void setRemoteBridgeWwns(Set<String> remoteBridgeWwns) {
            this.remoteBridgeWwns = remoteBridgeWwns;
        }

        public MccDiscoveryInfo withRemoteBridgeWwns(Set<String> remoteBridgeWwns) {
            setRemoteBridgeWwns(remoteBridgeWwns);
            return this;
        }

        public boolean handleRemoteBridges() {
            return true;
        }

        public boolean isLocal(String wwn) {
            return getLocalBridgeWwns().contains(wwn);
        }

        public boolean isRemote(String wwn) {
            return getRemoteBridgeWwns().contains(wwn);
        }

        /**
         * The primary cluster always comes first and the partner is appended only when present, so
         * the list has one or two entries.
         */
        public List<Cluster> getCLusters() {
            List<Cluster> clusters = Lists.newArrayList(getCluster());
            if (getPartnerCluster() != null) {
                clusters.add(getPartnerCluster());
            }
            return clusters;
        }
    }

    /**
     * {@inheritDoc}
     */
    public MetroClusterRefreshInfo processZapiOutput(MccZapiResponse response, Cluster cluster) {
        MccDiscoveryInfo mccDiscoveryInfo = new MccDiscoveryInfo().withCluster(cluster);
        // May be null when no DR partner is found; later steps then keep only bridges local to the
        // primary cluster.
        mccDiscoveryInfo.setPartnerCluster(metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster));
        // Both clusters' nodes are included, so connectivity reported against partner nodes can be
        // resolved.
        mccDiscoveryInfo.setUuidToNodeMap(mccZapiParserHelper.constructNodesMap(mccDiscoveryInfo.getCLusters()));
        // Must run before populateBridgeEntities, because isLocal and isRemote read the sets built
        // here.
        filterLocalRemoteBridges(mccDiscoveryInfo);
        populateBridgeEntities(response, cluster, mccDiscoveryInfo);
        // Depends on the Bridge and info maps filled by populateBridgeEntities.
        populateConnections(mccDiscoveryInfo);

        // The partner flag is true when the response carries at least one partner bridge info.
        return new MetroClusterRefreshInfo()
                .withWwnToBridgeMap(mccDiscoveryInfo.getWwnToBridgeMap())
                .withPartnerDataAvailable(!response.getPartnerBridgeInfoList().isEmpty());
    }

    /**
     * Builds the local and remote WWN sets from the primary cluster's view, adding the partner
     * cluster's view with its locality inverted.
     */
    private void filterLocalRemoteBridges(MccDiscoveryInfo mccDiscoveryInfo) {
        Set<String> localBridgeWWNs = Sets.newHashSet();
        Set<String> remoteBridgeWWNs = Sets.newHashSet();

        Multimap<Boolean, String> bridgeLocationMap = diskPathEntityManager.fetchBridgWWNsByLocality(mccDiscoveryInfo.getCluster());
        // Multimap.get returns an empty collection for a missing key, so a cluster with no bridges
        // on one side adds nothing instead of failing.
        localBridgeWWNs.addAll(bridgeLocationMap.get(true));
        remoteBridgeWWNs.addAll(bridgeLocationMap.get(false));

        // Without a partner, only the primary cluster's disk-path view decides locality.
        if(mccDiscoveryInfo.getPartnerCluster() != null) {
            Multimap<Boolean, String> partnerBridgeLocationMap = diskPathEntityManager.fetchBridgWWNsByLocality(mccDiscoveryInfo.getPartnerCluster());
            // the bridge is local to the partnerCluster and we flip it since we are calling fetchBridgWWNsByLocality on partner cluster
            localBridgeWWNs.addAll(partnerBridgeLocationMap.get(false));
            remoteBridgeWWNs.addAll(partnerBridgeLocationMap.get(true));
        }

        // A WWN can end up in both sets. populateBridgeEntities checks isLocal first, so the
        // primary cluster wins in that case.
        mccDiscoveryInfo.setLocalBridgeWwns(localBridgeWWNs);
        mccDiscoveryInfo.setRemoteBridgeWwns(remoteBridgeWWNs);
    }

    /**
     * Populate bridge
     */
    private void populateBridgeEntities(MccZapiResponse response, Cluster cluster, MccDiscoveryInfo discoveryInfo) {
        // Bridges information from response
        List<StorageBridgeInfo> storageBridgeInfos = Lists.newArrayList(response.getBridgeInfoList());
        // Partner infos come after local ones, so for a WWN reported by both, the Bridge
        // attributes come from the local response.
        storageBridgeInfos.addAll(response.getPartnerBridgeInfoList());

        // Iterate over bridges and populate entity objects
        for (StorageBridgeInfo storageBridgeInfo : storageBridgeInfos) {
            String wwn  = storageBridgeInfo.getWwn();
            Cluster bridgeInfoCluster;
            // Infos without a WWN cannot be matched to locality or grouped, so they are dropped.
            if (wwn == null) {
                continue;
            }
            // WWNs in neither set are skipped. Remote WWNs are also skipped when there is no
            // partner cluster.
            if (discoveryInfo.isLocal(wwn)) {
                bridgeInfoCluster = cluster;
            } else if (discoveryInfo.isRemote(wwn) && discoveryInfo.getPartnerCluster() != null) {
                bridgeInfoCluster = discoveryInfo.getPartnerCluster();
            } else {
                continue;
            }

            // See if we already have a Bridge entity built for the given bridge info.
            // If not then create one and put it in the map.
            Bridge bridgeEntity = discoveryInfo.getWwnToBridgeMap().get(wwn);
            // Only the first info for a WWN builds the entity. Later infos for the same bridge
            // only add connectivity data.
            if (bridgeEntity == null) {
                bridgeEntity = new Bridge();
                String bridgeName = storageBridgeInfo.getName();
                // A missing monitored flag defaults to false, and missing text fields default to
                // empty strings. The serial number is passed through unchanged.
                bridgeEntity.setBeingMonitored(Unboxer.unbox(storageBridgeInfo.isBeingMonitored(), false));
                bridgeEntity.setFirmware(Strings.nullToEmpty(storageBridgeInfo.getFirmwareVersion()));
                bridgeEntity.setIpAddress(Strings.nullToEmpty(storageBridgeInfo.getAddress()));
                bridgeEntity.setModel(Strings.nullToEmpty(storageBridgeInfo.getModel()));
                bridgeEntity.setName(Strings.nullToEmpty(bridgeName));
                bridgeEntity.setSerialNumber(storageBridgeInfo.getSerialNumber());
                bridgeEntity.setTotalTemperatureSensorCount(1);
                // Converts the vendor string to the enum through its own mapping.
                bridgeEntity.setVendor(StorageBridgeVendorEnum.fromOntapValue(storageBridgeInfo.getVendor()));
                bridgeEntity.setWwn(wwn);
                bridgeEntity.setCluster(bridgeInfoCluster);
                discoveryInfo.getWwnToBridgeMap().put(wwn, bridgeEntity);
            }
            // Every accepted info is recorded, including repeats for the same WWN from different
            // nodes, so each reporting node's connectivity and port view is kept.
            discoveryInfo.getWwnToBridgeInfoMap().put(wwn, storageBridgeInfo);
        }
    }

    /**
     * Populate node-bridge conenctions
     */
    private void populateConnections(MccDiscoveryInfo mccDiscoveryInfo) {
        // Processes every info for each bridge, so each reporting node contributes its own
        // connections.
        for (Map.Entry<String, Collection<StorageBridgeInfo>> entry : mccDiscoveryInfo.getWwnToBridgeInfoMap().asMap().entrySet()) {
            for (StorageBridgeInfo bridgeInfo : entry.getValue()) {
                // Always finds a Bridge, because populateBridgeEntities stores an info only after
                // making sure its WWN has an entity.
                Bridge bridge =  mccDiscoveryInfo.getWwnToBridgeMap().get(entry.getKey());
                populateNodeBridgeConnections(bridge, bridgeInfo, mccDiscoveryInfo);
            }
        }
    }

    private void populateNodeBridgeConnections(Bridge bridge, StorageBridgeInfo bridgeInfo, MccDiscoveryInfo mccDiscoveryInfo) {

        List<StorageBridgeConnectivityInfo> bridgeConnectivityList = bridgeInfo.getStorageBridgeConnectivityList();
        // Only a null list is logged and skipped. An empty list simply produces no connections.
        if (bridgeConnectivityList == null) {
            logger.debug("Connectivity info missing for bridge : %s ", bridge.getIpAddress());            
            return;
        }

        for (StorageBridgeConnectivityInfo bridgeConnectivityInfo : bridgeInfo.getStorageBridgeConnectivityList()) {
            // Entries naming a node outside both clusters are skipped.
            ClusterNode clusterNode = mccDiscoveryInfo.getUuidToNodeMap().get(bridgeConnectivityInfo.getNodeUuid());
            if (clusterNode == null) {
                logger.debug("Cluster Node not found corresponding to node-uuid : %s", bridgeConnectivityInfo.getNodeUuid());
                continue;
            }

            populateNodeBridgeConnection(bridge, clusterNode, bridgeConnectivityInfo, mccDiscoveryInfo);
        }
    }

    private void populateNodeBridgeConnection(Bridge bridge, ClusterNode clusterNode, StorageBridgeConnectivityInfo bridgeConnectivityInfo, MccDiscoveryInfo discoveryInfo) {
        // Build connection
        NodeBridgeConnection nodeBridgeConnection = bridge.getNodeBridgeConnection(clusterNode, bridge);
        if (nodeBridgeConnection == null) {
            nodeBridgeConnection = NodeBridgeConnection.create(clusterNode, bridge);
        }

        updateNodeBridgeLink(nodeBridgeConnection, bridgeConnectivityInfo, discoveryInfo);
    }

    private void updateNodeBridgeLink(NodeBridgeConnection nodeBridgeConnection, StorageBridgeConnectivityInfo bridgeConnectivityInfo, MccDiscoveryInfo discoveryInfo) {
        String bridgePortWWPN = bridgeConnectivityInfo.getTargetPortWwn();
        String initiatorPortName = bridgeConnectivityInfo.getInitiatorName();
        String nodeName = bridgeConnectivityInfo.getNodeName();

        // All three values are needed to name both ends of the link and to look up the initiator
        // WWPN.
        if (bridgePortWWPN == null || initiatorPortName == null || nodeName == null) {
            logger.debug("Port info missing to formulate node-bridge link (node-port:bridge-port:node-name) : (%s:%s:%s)", initiatorPortName, bridgePortWWPN, nodeName);
            return;
        }
        // Looks up the target port in the bridge info reported by this connection's node, so each
        // node sees its own port state.
        StorageBrigeFcPortInfo fcPortInfo = discoveryInfo.retrieveBridgeFcPortInfo(nodeBridgeConnection.getBridge().getWwn(), bridgeConnectivityInfo.getTargetPortWwn(), nodeBridgeConnection.getNode().getUuid());
        String bridgeTargetPortName = bridgeConnectivityInfo.getTargetPortWwn();
        // Without a matching FC port, the link keeps the target WWPN as its name and an UNKNOWN
        // status.
        LinkStatus linkStatus = LinkStatus.UNKNOWN;
        if (fcPortInfo != null) {
            // A found port is named by its index, so an index of 2 gives the name "2". The status
            // is mapped from the port's operational state.
            bridgeTargetPortName = String.valueOf(fcPortInfo.getIndex());
            linkStatus = LinkStatus.fromOntapValue(fcPortInfo.getOperationalState());
        }

        // Resolved within the connection's cluster. When no WWPN is found, the adapter name is
        // used as the initiator identity instead.
        String initiatorPortWWPN = storageAdapterZapiParser.fetchAdapterWWPN(initiatorPortName, nodeName, nodeBridgeConnection.getCluster());
        if (initiatorPortWWPN == null) {
            initiatorPortWWPN = initiatorPortName;
        }
        NodeBridgeLink nodeBridgeLink = NodeBridgeLink.create(
            nodeBridgeConnection,
            initiatorPortWWPN,
            bridgeConnectivityInfo.getTargetPortWwn(),
            initiatorPortName,
            bridgeTargetPortName
            );
        // Set after creation, so the status reflects the FC port lookup above or stays UNKNOWN.
        nodeBridgeLink.setLinkStatus(linkStatus);
    }
}
