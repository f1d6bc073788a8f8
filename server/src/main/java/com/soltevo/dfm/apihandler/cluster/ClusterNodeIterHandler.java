/*
 * Lists cluster nodes for an inventory iteration API by converting each ClusterNode entity into a
 * ClusterNodeInfo with aggregate and raw byte counts, environment status, storage failover (SFO)
 * details, flash cards and interconnect data. The class gives InventoryIterAPIHandler its
 * conversion function, a resource type set naming both clusters and cluster nodes, and a criteria
 * change that fetch-joins each node's cluster. The conversion reads node.getCluster() for every
 * node, which is why the cluster is joined into the same query. Flash cards go through a second
 * shared function.
 */
package com.soltevo.dfm.apihandler.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.cluster.ClusterNodeAggrSize;
import com.soltevo.dfm.api.cluster.ClusterNodeDiskInfo;
import com.soltevo.dfm.api.cluster.ClusterNodeInfo;
import com.soltevo.dfm.api.cluster.ClusterNodeInterconnectInfo;
import com.soltevo.dfm.api.cluster.ClusterNodeIterRequest;
import com.soltevo.dfm.api.cluster.ClusterNodeIterResponse;
import com.soltevo.dfm.api.cluster.FlashCardInfo;
import com.soltevo.dfm.api.cluster.SfoInfo;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCard;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

class ClusterNodeIterHandler extends
        InventoryIterAPIHandler<ClusterNodeIterRequest, ClusterNodeIterResponse, ClusterNodeInfo, ClusterNode> {

    /**
     * Values reported as the node state, chosen from the unboxed up flag.
     */
    private static final String ONLINE = "online";
    private static final String OFFLINE = "offline";
    /**
     * SFO status strings: enabled and disabled follow the failover flag, and not_configured is
     * used when that flag is unset.
     */
    @VisibleForTesting
    static final String ENABLED = "enabled";
    @VisibleForTesting
    static final String DISABLED = "disabled";
    @VisibleForTesting
    static final String SFO_NOT_CONFIGURED = "not_configured";

    /**
     * Shared and stateless; a null failover flag is what separates an unconfigured pair from a
     * disabled one, so it is tested before the boolean is used in the else branch.
     */
    static final Function<ClusterNode, ClusterNodeInfo> CLUSTER_NODE_TO_CLUSTER_NODE_INFO = new Function<ClusterNode, ClusterNodeInfo>() {
        @Override
        public ClusterNodeInfo apply(ClusterNode node) {
            ClusterNodeAggrSize clusterNodeAggrSize = new ClusterNodeAggrSize();
            clusterNodeAggrSize.setAggrBytesTotal(node.getAggrBytesTotal());
            clusterNodeAggrSize.setAggrBytesUsed(node.getAggrBytesUsed());

            // Attached to the result as created, with no fields set in this function.
            ClusterNodeDiskInfo diskInfo = new ClusterNodeDiskInfo();

            ClusterNodeInfo nodeInfo = new ClusterNodeInfo();

            SfoInfo sfoInfo = new SfoInfo().withGivebackState(node.getGiveBackState())
                    .withCurrentMode(node.getCurrentMode())
                    .withTakeoverByPartnerNotPossibleReason(node.getTakeoverByPartnerNotPossibleReason())
                    .withTakeoverOfPartnerNotPossibleReason(node.getTakeoverOfPartnerNotPossibleReason())
                    .withTakeoverFailureReason(node.getTakeoverFailureReason());
            // Example: a null failover flag gives status not_configured and leaves partner and
            // state empty; false with a partner node gives disabled plus the partner key, name and
            // status; true without a partner gives enabled with only the state.
            if (node.isFailoverEnabled() == null) {
                sfoInfo.withSfoStatus(SFO_NOT_CONFIGURED);
            } else {
                if (node.getPartnerNode() != null) {
                    sfoInfo.withPartnerResourceKey(node.getPartnerNode().getResourceKey())
                            .withPartnerName(node.getPartnerNode().getName())
                            .withPartnerNodeStatus(node.getPartnerNodeStatus());
                }
                // Reached only with a non-null flag, so the auto-unboxing in this ternary cannot
                // meet null.
                sfoInfo.withSfoStatus(node.isFailoverEnabled() ? ENABLED : DISABLED).withSfoState(
                        node.getFailoverState());
            }

            // Nullable environment readings stay null rather than taking a default: a missing fan
            // or power supply status gives null, and the over-temperature flag maps true to hot,
            // false to normal and null to null. The port count adds ports and FCP targets, so 4
            // ports and 2 targets report 6. An empty flash card set yields null instead of an
            // empty list.
            return nodeInfo
                    .withClusterNodeAggrSizeInfo(clusterNodeAggrSize)
                    .withBytesTotal(node.getRawBytesTotal())
                    .withBytesUsed(node.getRawBytesUsed())
                    .withBytesSpare(node.getRawBytesSpare())
                    .withClusterResourceKey(node.getCluster().getResourceKey())
                    .withClusterName(node.getCluster().getFullName())
                    .withEnvFailedFanStatus(
                            node.getFanStatus() == null ? null : node.getFanStatus().getStatus())
                    .withEnvFailedPowerSupplyStatus(
                            node.getPowerSupplyStatus() == null ? null : node.getPowerSupplyStatus()
                                    .getStatus())
                    .withEnvOverTemperatureStatus(
                            (node.isOverTemperature() == null ? null : (node.isOverTemperature() ? "hot"
                                    : "normal")))
                    .withFirmwareVersion(node.getFirmwareVersion())
                    .withModel(node.getModel())
                    .withClusterNodeResourceKey(node.getResourceKey())
                    .withClusterNodeName(node.getFullName())
                    .withClusterNodeUuid(node.getUuid())
                    .withNvramBatteryStatus(node.getNvramBatteryStatus())
                    .withNvramId(node.getNvramId())
                    .withClusterNodeStatus(node.getHealthStatus().toString())
                    .withClusterNodeDownTimestamp(node.getDownTimestamp())
                    .withClusterNodePortCount(node.getPorts().size() + node.getFcpTargets().size())
                    .withContact(node.getContact())
                    .withLocation(node.getLocation())
                    .withClusterNodeState(Unboxer.unbox(node.isUp()) ? ONLINE : OFFLINE)
                    .withClusterNodeUptime(node.getUpTime())
                    .withOsVersion(node.getOntapVersion().getOSVersion())
                    .withSerialNumber(node.getSerialNumber())
                    .withClusterNodeDiskInfo(diskInfo)
                    .withFlashCards(
                            node.getFlashCards().isEmpty() ? null : CollectionUtils
                                    .transformIntoList(node.getFlashCards(), FLASH_CARD_TO_FLASH_CARD_INFO))
                    .withClusterNodeInterconnectInfo(
                            new ClusterNodeInterconnectInfo()
                                    .withInterconnectLinks(node.getInterconnectLinks())
                                    .withInterconnectType(node.getInterconnectType())
                                    .withInterconnectUp(
                                            Unboxer.unbox(node.isInterconnectUp(), false))).withSfoInfo(
                            sfoInfo);
        }
    };
    /**
     * Declared after the node function that uses it, which is legal because the field is read only
     * when apply runs, after class initialization has set both fields. Capacity is converted to
     * int with intValue().
     */
    private static final Function<FlashCard, FlashCardInfo> FLASH_CARD_TO_FLASH_CARD_INFO = new Function<FlashCard, FlashCardInfo>() {
        @Override
        public FlashCardInfo apply(FlashCard flashCard) {
            return new FlashCardInfo()
                    .withCapacity(flashCard.getCapacityInGB().intValue())
                    .withFirmwareRevision(flashCard.getFirmwareRevision())
                    .withModelName(flashCard.getModelName())
                    .withPercentOnline(flashCard.getPercentOnline())
                    .withSerialNumber(flashCard.getSerialNumber())
                    .withSlotNumber(flashCard.getSlotNumber())
                    .withStatus(flashCard.getStatus());
        }
    };

    /**
     * Both the cluster and the cluster-node types are returned, in an immutable set.
     */
    @Override
    protected Collection<ResourceType> getFilterTypes() {
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.CLUSTER_NODE);
    }

    @Override
    protected Function<ClusterNode, ClusterNodeInfo> getTransformFunction(
            ClusterNodeIterRequest request) {
        return CLUSTER_NODE_TO_CLUSTER_NODE_INFO;
    }

    @Override
    protected void customizeCriteria(final CriteriaBuilder cb, Root<?> root,
            List<Predicate> predicates) {
        // A LEFT fetch join loads each node's cluster with the node, since the conversion reads it
        // for the cluster key and name; no predicates are added.
        root.fetch("cluster", JoinType.LEFT);
    }

}
