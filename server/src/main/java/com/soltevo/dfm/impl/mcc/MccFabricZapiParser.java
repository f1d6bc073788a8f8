/*
 * Turns a MetroCluster fabric ZAPI response into switch and bridge entities for one cluster, and
 * links them to that cluster's nodes. processZapiOutput indexes the cluster's nodes by UUID and
 * keeps only switches with an F-port link to one of those nodes. It then gathers the bridge WWNs
 * seen on those switches, builds bridge entities for them, and creates switch-bridge and
 * switch-node links, taking link states from each switch's port list.
 * processInterSwitchConnectionsForExistingSwitches works apart from that flow: it copies switches
 * already stored for the cluster and pairs them with stored switches of the DR partner cluster to
 * build inter-switch links. Both entry points wrap any exception in OcumMonitoringFailedException,
 * tagged with the cluster.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccPeerTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageBridgeVendorEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageDeviceStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageSwitchRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageSwitchVendor;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.MccZapiResponse;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;
import com.soltevo.ontap.api.storagebridge.StorageBridgeInfo;
import com.soltevo.ontap.api.storageswitch.StorageSwitchConnectivityInfo;
import com.soltevo.ontap.api.storageswitch.StorageSwitchInfo;
import com.soltevo.ontap.api.storageswitch.StorageSwitchPortInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request scoped, and the two injected entity managers are its only fields, so every call works on
 * maps it builds for itself and nothing carries over between calls.
 */
@Named
@RequestScoped
public class MccFabricZapiParser implements MccZapiParser {

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;
    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    /**
     * The order of steps matters. The node map must exist before switches are filtered, because a
     * switch counts as local only if it reaches one of these node UUIDs. populateSwitchEntities
     * also fills localSwitchInfos and localBridgeWwns as side effects, and the later steps read
     * them. The refresh info gets switch and bridge maps only when at least one local switch was
     * found.
     */
    public MetroClusterRefreshInfo processZapiOutput(final MccZapiResponse response,
                                                     final Cluster cluster) {
        final MetroClusterRefreshInfo metroClusterRefreshInfo = new MetroClusterRefreshInfo();

        try {
            // Both collections start empty and are filled by populateSwitchEntities: reported
            // switch info keyed by raw switch WWN, and the peer ids of bridges seen on local
            // switches.
            final Map<String, StorageSwitchInfo> localSwitchInfos = Maps.newHashMap();
            final Set<String> localBridgeWwns = Sets.newHashSet();

            // Process Node list
            final Map<String, ClusterNode> uuidToNodeMap =
                    constructLocalNodesMap(clusterNodeEntityManager.findClusterNodesByCluster(cluster));

            // process Switch List.
            final Map<String, Switch> wwnToSwitchMap =
                    populateSwitchEntities(response, localSwitchInfos, uuidToNodeMap, cluster,
                            localBridgeWwns);

            // No switch reaches a node of this cluster, so the result carries no maps at all.
            // Bridges are not examined either, since bridge WWNs are only gathered from local
            // switches.
            if (localSwitchInfos.isEmpty()) {
                return metroClusterRefreshInfo;
            }

            final Map<String, Bridge> wwnToBridgeMap =
                    populateBridgeEntities(response, localBridgeWwns, cluster);

            populateConnections(localSwitchInfos, uuidToNodeMap, wwnToSwitchMap, wwnToBridgeMap);

            metroClusterRefreshInfo.withWwnToSwitchMap(wwnToSwitchMap)
                    .withWwnToBridgeMap(wwnToBridgeMap);
            return metroClusterRefreshInfo;
        } catch (Exception exception) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode
                    .MCC_COMPONENT_PROCESSING, MsgKey.MCC_MONITOR_FAILED
                    .localize(exception.getLocalizedMessage()), exception, cluster);
        }
    }

    /**
     * Copies each stored switch of this cluster that appears in the report. For each SWITCH-type
     * peer found among the DR partner cluster's stored switches, it records one
     * InterSwitchConnectionInfo, and it builds links only after all switches are read. The
     * returned map holds the copies keyed by WWN, including copies that got no inter-switch link.
     */
    public Map<String, Switch> processInterSwitchConnectionsForExistingSwitches(
            final List<StorageSwitchInfo> storageSwitchInfoList, final Cluster cluster) {
        final Map<String, Switch> resultWwnToSwitchMap = Maps.newHashMap();
        try {
            final Map<String, Switch> wwnToSwitchMap =
                    CollectionUtils.index(metroClusterEntityManager.findSwitchesByCluster(cluster),
                            "wwn");

            // Peers are looked up only in the DR partner cluster, so with no partner, or no stored
            // local switches, there is nothing to pair and an empty map is returned.
            if (wwnToSwitchMap.isEmpty() || cluster.getMccDrPartnerCluster() == null) {
                return resultWwnToSwitchMap;
            }

            final List<InterSwitchConnectionInfo> interSwitchConnectionInfoList =
                    Lists.newArrayList();

            for (final StorageSwitchInfo storageSwitchInfo : storageSwitchInfoList) {
                if (!wwnToSwitchMap.containsKey(storageSwitchInfo.getWwn())) {
                    continue;
                }

                // One copy per reported switch, shared by all of its connection infos. The link
                // builder tracks local switches by list membership, so every link from this report
                // has to point at the same object.
                final Switch localSwitch =
                        Switch.deepCopyExceptConnectionInfo(
                                wwnToSwitchMap.get(storageSwitchInfo.getWwn()));

                for (final StorageSwitchConnectivityInfo switchConnectivityInfo :
                        storageSwitchInfo.getStorageSwitchConnectivityList()) {
                    if (MccPeerTypeEnum.fromOntapValue(switchConnectivityInfo.getPeerType()) !=
                            MccPeerTypeEnum.SWITCH) {
                        continue;
                    }

                    // A fresh peer copy is made for each connectivity entry, so two entries to the
                    // same partner switch carry two distinct peer objects.
                    final Switch peerSwitch = Switch.deepCopyExceptConnectionInfo(
                            metroClusterEntityManager
                                    .findSwitchByWWNAndCluster(
                                            switchConnectivityInfo.getPeerUniqueId(),
                                            cluster.getMccDrPartnerCluster()));

                    // A peer that is not stored for the partner cluster produces no connection
                    // info. The local copy is still returned.
                    if (peerSwitch == null) {
                        continue;
                    }

                    interSwitchConnectionInfoList.add(
                            new InterSwitchConnectionInfo(
                                    switchConnectivityInfo.getPortName(),
                                    switchConnectivityInfo.getPortWwn(), localSwitch,
                                    switchConnectivityInfo.getPeerInfo(),
                                    switchConnectivityInfo.getPeerPortWwn(),
                                    peerSwitch, storageSwitchInfo.getStorageSwitchPortList()));
                }
                resultWwnToSwitchMap.put(localSwitch.getWwn(), localSwitch);
            }

            // Runs once, over the full list, so the shared list of already seen switches inside
            // covers every reported switch.
            populateISLConnections(interSwitchConnectionInfoList);

            return resultWwnToSwitchMap;
        } catch (Exception exception) {
            throw new OcumMonitoringFailedException(OcumMonitoringFailedException.ErrorCode
                    .MCC_COMPONENT_PROCESSING, MsgKey.MCC_MONITOR_FAILED
                    .localize(exception.getLocalizedMessage()), exception, cluster);
        }
    }

    /**
     * For each local switch, walks its connectivity entries. BRIDGE peers are resolved through the
     * bridge map by peer unique id, and FCP or FCVI adapter peers through the node map. Peers not
     * found in those maps, and other peer types, are skipped. The switch entity is looked up by
     * the same WWN key that populateSwitchEntities used for both maps.
     */
    @VisibleForTesting
    void populateConnections(
            final Map<String, StorageSwitchInfo> localSwitchInfos,
            final Map<String, ClusterNode> uuidToNodeMap,
            final Map<String, Switch> wwnToSwitchMap,
            final Map<String, Bridge> wwnToBridgeMap) {
        for (final Map.Entry<String, StorageSwitchInfo> localSwitchInfo : localSwitchInfos
                .entrySet()) {
            final Switch switchentity = wwnToSwitchMap.get(localSwitchInfo.getKey());
            // Both lists are rebuilt for each switch, so the "already connected" test only applies
            // within one switch. A node cabled to two switches gets one connection per switch, and
            // several links inside each one.
            final List<ClusterNode> nodeListWithSwitchNodeConnection = Lists.newArrayList();
            final List<Bridge> bridgeListWithSwitchBridgeConnection = Lists.newArrayList();
            final List<StorageSwitchConnectivityInfo> storageSwitchConnectivityList =
                    localSwitchInfo.getValue().getStorageSwitchConnectivityList();
            for (final StorageSwitchConnectivityInfo switchConnectivityInfo :
                    storageSwitchConnectivityList) {
                final MccPeerTypeEnum mccPeerTypeEnum =
                        MccPeerTypeEnum.fromOntapValue(switchConnectivityInfo.getPeerType());

                switch (mccPeerTypeEnum) {
                    case BRIDGE:
                        final Bridge bridge =
                                wwnToBridgeMap.get(switchConnectivityInfo.getPeerUniqueId());
                        if (bridge != null) {
                            createOrUpdateSwitchBridgeConnection(switchentity,
                                    bridgeListWithSwitchBridgeConnection,
                                    switchConnectivityInfo,
                                    localSwitchInfo.getValue().getStorageSwitchPortList(), bridge);
                        }
                        break;
                    case FCP_ADAPTER:
                    case FCVI_ADAPTER:
                        // Both adapter kinds resolve to a node by UUID. The enum is passed on so
                        // each link records whether it is an FCP or an FCVI path.
                        final ClusterNode node =
                                uuidToNodeMap.get(switchConnectivityInfo.getPeerUniqueId());
                        if (node != null) {
                            createOrUpdateSwitchNodeConnection(switchentity,
                                    nodeListWithSwitchNodeConnection,
                                    switchConnectivityInfo,
                                    localSwitchInfo.getValue().getStorageSwitchPortList(), node,
                                    mccPeerTypeEnum);
                        }
                        break;
                    default:
                }
            }
        }
    }

    /**
     * One switch list is shared by all entries. The first entry for a given local switch creates
     * the connection, and later entries for that switch search its existing connections instead.
     */
    @VisibleForTesting
    void populateISLConnections(
            final List<InterSwitchConnectionInfo> interSwitchConnectionInfoList) {

        if (CollectionUtils.isEmpty(interSwitchConnectionInfoList)) {
            return;
        }

        final List<Switch> switchListWithIslConnection = Lists.newArrayList();
        for (final InterSwitchConnectionInfo interSwitchConnectionInfo :
                interSwitchConnectionInfoList) {
            createOrUpdateInterSwitchConnection(interSwitchConnectionInfo,
                    switchListWithIslConnection);
        }
    }

    /**
     * Builds a Bridge only for WWNs collected from local switches, so bridges seen only behind
     * remote switches are dropped. The map key is the raw WWN, which is the value
     * populateConnections looks up as the peer unique id. The entity's own WWN has null turned
     * into an empty string.
     */
    @VisibleForTesting
    Map<String, Bridge> populateBridgeEntities(
            final MccZapiResponse response,
            final Set<String> localBridgeWwns,
            final Cluster cluster) {

        final Map<String, Bridge> wwnToBridgeMap = Maps.newHashMap();

        for (StorageBridgeInfo storageBridgeInfo : response.getBridgeInfoList()) {
            if (localBridgeWwns.contains(storageBridgeInfo.getWwn())) {
                final Bridge bridgeEntity = new Bridge();
                // A missing monitored flag counts as false.
                bridgeEntity.setBeingMonitored(
                        Unboxer.unbox(
                                storageBridgeInfo.isBeingMonitored(), false));
                bridgeEntity.setCluster(cluster);
                bridgeEntity.setFirmware(Strings.nullToEmpty(storageBridgeInfo
                        .getFirmwareVersion()));
                bridgeEntity.setIpAddress(Strings.nullToEmpty(storageBridgeInfo.getAddress()));
                bridgeEntity.setModel(Strings.nullToEmpty(storageBridgeInfo.getModel()));
                bridgeEntity.setName(Strings.nullToEmpty(storageBridgeInfo.getName()));
                bridgeEntity.setSerialNumber(storageBridgeInfo.getSerialNumber());
                // Default value set as 1 for temperature sensor.
                bridgeEntity.setTotalTemperatureSensorCount(1);
                // Vendor and the nullToEmpty fields are normalized, but the serial number is
                // stored exactly as reported.
                bridgeEntity.setVendor(StorageBridgeVendorEnum.fromOntapValue(
                        storageBridgeInfo.getVendor()));
                bridgeEntity.setWwn(Strings.nullToEmpty(storageBridgeInfo.getWwn()));
                // If the response lists the same WWN twice, the later entry replaces the earlier
                // one.
                wwnToBridgeMap.put(storageBridgeInfo.getWwn(), bridgeEntity);
            }
        }
        return wwnToBridgeMap;
    }

    /**
     * Builds a Switch only for each reported switch that isLocalSwitchInfo accepts. It also
     * records that switch's raw info in localSwitches and adds the peer ids of its BRIDGE-type
     * connections to localBridgeWwns. Remote switches appear in none of the three collections.
     */
    @VisibleForTesting
    Map<String, Switch> populateSwitchEntities(final MccZapiResponse response,
                                               final Map<String, StorageSwitchInfo> localSwitches,
                                               final Map<String, ClusterNode> uuidToNodeMap,
                                               final Cluster cluster, final Set<String>
                                                       localBridgeWwns) {
        final Map<String, Switch> wwnToSwitchMap = Maps.newHashMap();

        for (final StorageSwitchInfo storageSwitchInfo : response.getSwitchInfoList()) {
            //Collect local switches to find local bridges later
            if (isLocalSwitchInfo(storageSwitchInfo, uuidToNodeMap)) {
                final Switch switchEntity = new Switch();
                switchEntity.setCluster(cluster);
                final String switchName = storageSwitchInfo.getName();
                // A missing domain id falls back to the helper's default long.
                switchEntity.setDomainId(Unboxer.unbox(
                        storageSwitchInfo.getDomainId(),
                        MccZapiParserHelper.DEFAULT_LONG.longValue()));
                switchEntity.setFabricName(Strings
                        .nullToEmpty(storageSwitchInfo.getFabricName()));
                switchEntity.setFirmwareVersion(Strings.nullToEmpty(storageSwitchInfo
                        .getFirmwareVersion()));
                switchEntity.setIpAddress(Strings.nullToEmpty(storageSwitchInfo.getIpAddress()));
                switchEntity.setModel(Strings.nullToEmpty(storageSwitchInfo.getModel()));
                switchEntity.setName(Strings.nullToEmpty(switchName));
                switchEntity.setRole(StorageSwitchRole.fromOntapValue(storageSwitchInfo.getRole()));
                switchEntity.setStatus(StorageDeviceStatus.fromOntapValue(storageSwitchInfo
                        .getStatus()));
                // The fan, power supply and sensor counts are list sizes. A fan list of four
                // entries gives 4, and a null list gives 0.
                switchEntity.setTotalFanCount(unboxWithLogging(
                        storageSwitchInfo.getStorageSwitchFanList(), 0));
                switchEntity.setTotalpowerSupplyCount(unboxWithLogging(
                        storageSwitchInfo.getStorageSwitchPowerSupplyUnitList(), 0));
                switchEntity.setTotalTemperatureSensorCount(unboxWithLogging(
                        storageSwitchInfo.getStorageSwitchTemperatureSensorList(), 0));
                switchEntity.setVendor(StorageSwitchVendor.fromOntapValue(
                        storageSwitchInfo.getVendor()));
                switchEntity.setWwn(Strings.nullToEmpty(storageSwitchInfo.getWwn()));
                // Both maps use the raw WWN as key so populateConnections can pair each info with
                // its entity. The entity stores the nullToEmpty form instead.
                localSwitches.put(storageSwitchInfo.getWwn(), storageSwitchInfo);
                wwnToSwitchMap.put(storageSwitchInfo.getWwn(), switchEntity);

                // Find local Bridges
                List<StorageSwitchConnectivityInfo> localBridgeConnection = Lists.newArrayList();
                // The predicate keeps only BRIDGE-type connectivity entries, so node, adapter and
                // switch peers never enter the bridge WWN set.
                CollectionUtils.filter(storageSwitchInfo.getStorageSwitchConnectivityList(),
                        localBridgeConnection,
                        new Predicate<StorageSwitchConnectivityInfo>() {
                            @Override
                            public boolean apply(
                                    StorageSwitchConnectivityInfo switchConnectivityInfo) {
                                return MccPeerTypeEnum.fromOntapValue(switchConnectivityInfo
                                        .getPeerType()) == MccPeerTypeEnum.BRIDGE;
                            }
                        });
                for (StorageSwitchConnectivityInfo storageSwitchConnectivityInfo :
                        localBridgeConnection) {
                    // The set removes duplicates, so a bridge reached from several local switches
                    // is built once.
                    localBridgeWwns.add(storageSwitchConnectivityInfo.getPeerUniqueId());
                }
            }
        }
        return wwnToSwitchMap;
    }

    /**
     * If this bridge was already handled for this switch, finds the switch's existing connection
     * whose bridge WWN equals the peer id (case ignored) and adds another link to it. Otherwise it
     * creates the connection and its first link, and records the bridge. Link names join the
     * switch name and port name with a colon, so switch "fabA" port "p3" gives "fabA:p3".
     */
    private void createOrUpdateSwitchBridgeConnection(
            final Switch switchEntity,
            final List<Bridge> switchBridgeConnectionsList,
            final StorageSwitchConnectivityInfo switchConnectivityInfo,
            final List<StorageSwitchPortInfo> switchPortListInfo,
            final Bridge bridge) {
        SwitchBridgeLink switchBridgeLink = null;
        // Whether a connection exists is decided by this per-switch list, not by the switch
        // entity. The list holds only bridges handled earlier for the same switch in the current
        // pass.
        if (switchBridgeConnectionsList.contains(bridge)) {
            for (final SwitchBridgeConnection switchBridgeConnection :
                    switchEntity.getSwitchBridgeConnections()) {
                if (switchBridgeConnection.getBridge().getWwn()
                        .equalsIgnoreCase(switchConnectivityInfo.getPeerUniqueId())) {
                    switchBridgeLink = SwitchBridgeLink.create(switchBridgeConnection,
                            switchConnectivityInfo.getPortWwn(),
                            switchConnectivityInfo.getPeerPortWwn(),
                            switchEntity.getName() + ":" + switchConnectivityInfo.getPortName(),
                            switchConnectivityInfo.getPeerInfo());
                    break;
                }
            }
        } else {
            final SwitchBridgeConnection switchBridgeConnection =
                    SwitchBridgeConnection.create(switchEntity, bridge);
            switchBridgeLink = SwitchBridgeLink.create(switchBridgeConnection,
                    switchConnectivityInfo.getPortWwn(),
                    switchConnectivityInfo.getPeerPortWwn(),
                    switchEntity.getName() + ":" + switchConnectivityInfo.getPortName(),
                    switchConnectivityInfo.getPeerInfo());
            switchBridgeConnectionsList.add(bridge);
        }

        // Set the Link State of the Bridge:
        updateSwitchBridgeLink(switchBridgeLink, switchPortListInfo);
    }

    /**
     * Overwrites the link status only when a port list exists and one of its ports matches either
     * end of the link. Otherwise the link keeps whatever status it was created with.
     */
    private void updateSwitchBridgeLink(SwitchBridgeLink switchBridgeLink,
                                        List<StorageSwitchPortInfo> switchPortListInfo) {
        if (switchPortListInfo != null) {
            final LinkStatus linkStatus = getLinkStatus(switchPortListInfo,
                    switchBridgeLink.getSwitchPortWWPN(),
                    switchBridgeLink.getBridgePortWWPN());
            if (linkStatus != null) {
                switchBridgeLink.setLinkStatus(linkStatus);
            }
        }
    }

    /**
     * Mirrors the bridge case, with nodes matched by UUID (case ignored). Links start as UP, and
     * the port list may then replace that status. The peer port WWN is passed before the switch
     * port WWN, which is the reverse of the order in the bridge link call.
     */
    private void createOrUpdateSwitchNodeConnection(
            final Switch switchEntity,
            final List<ClusterNode> switchNodeConnectionsList,
            final StorageSwitchConnectivityInfo switchConnectivityInfo,
            final List<StorageSwitchPortInfo> switchPortListInfo,
            final ClusterNode node,
            final MccPeerTypeEnum mccPeerTypeEnum) {

        NodeSwitchLink nodeSwitchLink = null;

        if (switchNodeConnectionsList.contains(node)) {
            for (final NodeSwitchConnection nodeSwitchConnection :
                    switchEntity.getNodeSwitchConnections()) {
                if (nodeSwitchConnection.getNode().getUuid()
                        .equalsIgnoreCase(switchConnectivityInfo.getPeerUniqueId())) {
                    nodeSwitchLink = NodeSwitchLink.create(nodeSwitchConnection,
                            switchConnectivityInfo.getPeerPortWwn(),
                            switchConnectivityInfo.getPortWwn(), mccPeerTypeEnum, LinkStatus.UP,
                            switchEntity.getName() + ":" + switchConnectivityInfo.getPortName(),
                            switchConnectivityInfo.getPeerInfo());
                    break;
                }
            }
        } else {
            final NodeSwitchConnection nodeSwitchConnection =
                    NodeSwitchConnection.create(node, switchEntity);
            nodeSwitchLink = NodeSwitchLink.create(nodeSwitchConnection,
                    switchConnectivityInfo.getPeerPortWwn(),
                    switchConnectivityInfo.getPortWwn(), mccPeerTypeEnum, LinkStatus.UP,
                    switchEntity.getName() + ":" + switchConnectivityInfo.getPortName(),
                    switchConnectivityInfo.getPeerInfo());
            switchNodeConnectionsList.add(node);
        }

        // Set the Link State of the Node:
        updateNodeSwitchLink(nodeSwitchLink, switchPortListInfo);
    }

    /**
     * Holds one inter-switch link's two ends until all links are built. The local port name is
     * prefixed with the switch name, while the remote name is the reported peer info as given. The
     * port list belongs to the local switch and is the only source of link status.
     */
    private static class InterSwitchConnectionInfo {
        String localSwitchPortWWN;
        Switch localSwitch;
        String localSwitchPortName;
        String remoteSwitchPortWWN;
        Switch remoteSwitch;
        String remoteSwitchPortName;
        List<StorageSwitchPortInfo> portList;

        /**
         * Parameters come in the order name, WWPN, switch for each side. Local switch "swA" with
         * port "port0" stores "swA:port0" as its name, and the remote name is kept unchanged.
         */
        InterSwitchConnectionInfo(final String localSwitchPortName, final String
                localSwitchPortWWPN, final Switch localSwitch, final String remoteSwitchPortName,
                                  final String remoteSwitchPortWWPN, final Switch remoteSwitch,
                                  List<StorageSwitchPortInfo> portList) {
            this.localSwitchPortName = localSwitch.getName() + ":" + localSwitchPortName;
            this.localSwitchPortWWN = localSwitchPortWWPN;
            this.localSwitch = localSwitch;
            this.remoteSwitchPortName = remoteSwitchPortName;
            this.remoteSwitchPortWWN = remoteSwitchPortWWPN;
            this.remoteSwitch = remoteSwitch;
            this.portList = portList;
        }

        public String getLocalSwitchPortWWN() {
            return this.localSwitchPortWWN;
        }

        public String getRemoteSwitchPortWWN() {
            return this.remoteSwitchPortWWN;
        }

        public Switch getLocalSwitch() {
            return this.localSwitch;
        }

        public Switch getRemoteSwitch() {
            return this.remoteSwitch;
        }

        public String getLocalSwitchPortName() {
            return this.localSwitchPortName;
        }

        public String getRemoteSwitchPortName() {
            return this.remoteSwitchPortName;
        }

        public List<StorageSwitchPortInfo> getPortList() {
            return this.portList;
        }
    }

    /**
     * The first time a local switch is seen, creates a connection whose first switch is the one
     * with the lower object id, so the pair's order does not depend on which side reported it.
     * Later links from that switch search its existing connections for one joining the two
     * switches in either order. The new link's ports are oriented to match the connection's first
     * and second switch.
     */
    private void createOrUpdateInterSwitchConnection(
            final InterSwitchConnectionInfo interSwitchConnectionInfo,
            final List<Switch> addedSwitchesList) {

        final Switch localSwitch = interSwitchConnectionInfo.getLocalSwitch();
        final Switch peerSwitch = interSwitchConnectionInfo.getRemoteSwitch();

        InterSwitchLink isl = null;

        // A local switch seen before always takes this branch, whichever peer the current entry
        // names.
        if (addedSwitchesList.contains(localSwitch)) {
            for (final InterSwitchConnection interSwitchConnection : localSwitch
                    .getInterSwitchConnections()) {
                // Either order is accepted, because the connection may hold the peer as its first
                // switch when the peer has the lower object id.
                if ((interSwitchConnection.getFirstSwitch().getObjectId()
                        .equals(localSwitch.getObjectId())
                        && interSwitchConnection.getSecondSwitch().getObjectId()
                        .equals(peerSwitch.getObjectId())) || (interSwitchConnection
                        .getFirstSwitch().getObjectId()
                        .equals(peerSwitch.getObjectId()) && interSwitchConnection
                        .getSecondSwitch().getObjectId()
                        .equals(localSwitch.getObjectId()))) {
                    String firstSwitchPort = "";
                    String firstSwitchPortWwn = "";
                    String secondSwitchPort = "";
                    String secondSwitchPortWwn = "";
                    // When the local switch is second in the connection, local and remote port
                    // data swap places, so the first port always belongs to the first switch.
                    if (interSwitchConnection.getFirstSwitch().getObjectId()
                            .equals(localSwitch.getObjectId())) {
                        firstSwitchPortWwn = interSwitchConnectionInfo.getLocalSwitchPortWWN();
                        firstSwitchPort = interSwitchConnectionInfo.getLocalSwitchPortName();
                        secondSwitchPortWwn = interSwitchConnectionInfo.getRemoteSwitchPortWWN();
                        secondSwitchPort = interSwitchConnectionInfo.getRemoteSwitchPortName();
                    } else {
                        secondSwitchPortWwn = interSwitchConnectionInfo.getLocalSwitchPortWWN();
                        secondSwitchPort = interSwitchConnectionInfo.getLocalSwitchPortName();
                        firstSwitchPortWwn = interSwitchConnectionInfo.getRemoteSwitchPortWWN();
                        firstSwitchPort = interSwitchConnectionInfo.getRemoteSwitchPortName();
                    }
                    isl = InterSwitchLink.create(interSwitchConnection,
                            firstSwitchPort,
                            firstSwitchPortWwn,
                            secondSwitchPort, secondSwitchPortWwn);
                }
            }
        } else {
            // With local object id 12 and peer 7, the else branch runs. The connection becomes
            // (peer, local), and the remote port name and WWN fill the first slot.
            if (localSwitch.getObjectId() < peerSwitch.getObjectId()) {
                isl = InterSwitchLink.create(
                        InterSwitchConnection.create(
                                localSwitch, peerSwitch),
                        interSwitchConnectionInfo.getLocalSwitchPortName(),
                        interSwitchConnectionInfo.getLocalSwitchPortWWN(),
                        interSwitchConnectionInfo.getRemoteSwitchPortName(),
                        interSwitchConnectionInfo.getRemoteSwitchPortWWN());
            } else {
                isl = InterSwitchLink.create(
                        InterSwitchConnection.create(
                                peerSwitch, localSwitch),
                        interSwitchConnectionInfo.getRemoteSwitchPortName(),
                        interSwitchConnectionInfo.getRemoteSwitchPortWWN(),
                        interSwitchConnectionInfo.getLocalSwitchPortName(),
                        interSwitchConnectionInfo.getLocalSwitchPortWWN());
            }
            // Recording the local switch here routes its later entries into the search branch
            // above.
            addedSwitchesList.add(localSwitch);
        }

        // Status comes from the local switch's port list and matches either end of the link.
        updateSwitchLinkState(
                isl,
                interSwitchConnectionInfo.getPortList());
    }

    /**
     * Same rule as for bridge links: the status changes only when a port list is given and a port
     * matches the switch port or the node port.
     */
    private void updateNodeSwitchLink(
            final NodeSwitchLink nodeSwitchLink,
            final List<StorageSwitchPortInfo> switchPortListInfo) {
        if (switchPortListInfo != null) {
            final LinkStatus linkStatus = getLinkStatus(switchPortListInfo,
                    nodeSwitchLink.getSwitchPortWWPN(),
                    nodeSwitchLink.getNodePortWWPN());
            if (linkStatus != null) {
                nodeSwitchLink.setLinkStatus(linkStatus);
            }
        }
    }

    /**
     * Checks the link's first and second port WWPNs against the one port list. Which of the two
     * matches depends on which switch took the first slot.
     */
    private void updateSwitchLinkState(final InterSwitchLink isl,
                                       final List<StorageSwitchPortInfo> switchPortListInfo) {
        if (switchPortListInfo != null) {
            final LinkStatus linkStatus = getLinkStatus(switchPortListInfo,
                    isl.getFirstSwitchPortWWPN(),
                    isl.getSecondSwitchPortWWPN());
            if (linkStatus != null) {
                isl.setLinkStatus(linkStatus);
            }
        }
    }

    /**
     * Returns the status of the first port, in list order, whose WWN equals either given WWN with
     * case ignored. It returns null when no port matches, and each caller treats null as "keep the
     * current status".
     */
    private LinkStatus getLinkStatus(final List<StorageSwitchPortInfo> switchPortListInfo,
                                     String wwn, String peerWwn) {
        for (StorageSwitchPortInfo portInfo : switchPortListInfo) {
            if (portInfo.getWwn().equalsIgnoreCase(wwn) || portInfo.getWwn()
                    .equalsIgnoreCase(peerWwn)) {
                return LinkStatus.fromOntapValue(portInfo.getOperationalStatus());
            }
        }
        return null;
    }

    /**
     * True as soon as any F-port entry on the switch names an FCP or FCVI adapter whose peer id
     * equals the UUID of a node of this cluster, case ignored. It returns false for a null
     * connectivity list or an empty node map. With no nodes, no switch is local and
     * processZapiOutput returns an empty result.
     */
    private boolean isLocalSwitchInfo(final StorageSwitchInfo storageSwitchInfo,
                                      final Map<String, ClusterNode> uuidToNodeMap) {
        for (final Map.Entry<String, ClusterNode> nodeEntry : uuidToNodeMap.entrySet()) {
            if (storageSwitchInfo.getStorageSwitchConnectivityList() != null) {
                for (final StorageSwitchConnectivityInfo connectivityInfo :
                        storageSwitchInfo.getStorageSwitchConnectivityList()) {
                    // Only entries whose port mode is "f_port" (case ignored) count, so links of
                    // any other port mode cannot make a switch local.
                    if (!connectivityInfo.getPortMode().equalsIgnoreCase("f_port")) {
                        continue;
                    }

                    if ((connectivityInfo.getPeerType().equalsIgnoreCase
                            (MccPeerTypeEnum.FCP_ADAPTER.toZapiValue())
                            || connectivityInfo.getPeerType()
                            .equalsIgnoreCase(MccPeerTypeEnum.FCVI_ADAPTER.toZapiValue()))
                            && nodeEntry.getValue().getUuid()
                            .equalsIgnoreCase(connectivityInfo.getPeerUniqueId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Keys are UUIDs exactly as stored, and a later node with the same UUID replaces the earlier
     * one. populateConnections looks nodes up with an exact-case get, while isLocalSwitchInfo
     * compares UUIDs with case ignored.
     */
    private Map<String, ClusterNode> constructLocalNodesMap(final List<ClusterNode> localSiteNodes) {
        final Map<String, ClusterNode> uuidToNodeMap = Maps.newHashMap();
        for (final ClusterNode clusterNode : localSiteNodes) {
            uuidToNodeMap.put(clusterNode.getUuid(), clusterNode);
        }
        return uuidToNodeMap;
    }

    /**
     * Returns the list's size, or defaultValue when the list is null. A list of three sensors
     * gives 3.
     */
    private int unboxWithLogging(List value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        return value.size();
    }
}
