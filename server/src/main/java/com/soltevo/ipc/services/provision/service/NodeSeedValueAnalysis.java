package com.soltevo.ipc.services.provision.service;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.ipc.domain.provision.IODeviceType;
import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.provision.util.ResourceSeedUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IFlashDeviceService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.narwhal.util.Unit;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class calculates seed IOPS for nodes.
 * 1. The node seed IOPS is the max of the node seed IOPS calculated for each underlying aggregate, taking into
 *     account whether the node has flash cache.
 * 2. If no valid aggregate exists, node seed IOPS is the default.
 */
@Service
public class NodeSeedValueAnalysis implements INodeSeedValueAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(NodeSeedValueAnalysis.class);

    @Autowired
    private INodeSeedIopsService nodeSeedIopsService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IFlashDeviceService flashDeviceService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IDiskService diskService;

    @Autowired
    private IAggregateSeedValueAnalysis aggrSeedValueAnalysis;

    @Autowired
    private IConfigService configService;

    @Override
    public int getSeedIops(long nodeId) {
        // A null entry means the node or its model/cores/memory could not be resolved; fall back
        // to cores times the configured default.
        NodeSeedIops seedIops = pickNodeIopsEntry(nodeId);
        if (seedIops == null) {
            LOG.error("Cannot find seed IOPS entry for node ID {}, cannot calculate node seed IOPS, return the default value.", nodeId);
            Node node = nodeService.getNode(nodeId);
            if (node != null && node.getNumberOfProcessors() != null) {
                return getDefaultSeedIops(node.getNumberOfProcessors().intValue());
            } else {
                // Zero is returned rather than throwing, so callers must tolerate a node with no
                // seed IOPS.
                LOG.warn("Cannot find node for ID {}, or the number of processors on the node is null. Return 0 as the node's seed IOPS.", nodeId);
                return 0;
            }
        }

        return calculateNodeSeedIops(nodeId,  seedIops);
    }

    @VisibleForTesting
    public NodeSeedIops pickNodeIopsEntry(long nodeId) {
        Node node = nodeService.getNode(nodeId);

        if (node == null) {
            LOG.error("Couldn't find node for id {}", nodeId);
            return null;
        }

        NodeSeedIops seedIops = nodeSeedIopsService.getIopsByModel(node.getModel());
        if (seedIops != null) {
            // we found an exact match so return it.
            return seedIops;
        }

        if (node.getNumberOfProcessors() == null || node.getMemorySizeInMB() == null) {
            LOG.error("Couldn't find #cores or memory size for node {}, id {}", node.getName(), node.getObjId());
            return null;
        }

        List<NodeSeedIops> seedIopsList = nodeSeedIopsService.getIopsSortedByCoresAndMem(node.isAllFlashOptimized());
        // Memory is converted from MB to whole GB before matching, so the table is compared on GB
        // and any fraction is truncated by intValue.
        return findNodeEntryByCpuAndMem(seedIopsList, node.getNumberOfProcessors().intValue(), Unit.MEGABYTE.convertTo(node.getMemorySizeInMB(), Unit.GIGABYTE).intValue());
    }

    /**
     * Finds a node entry from a given list based on the number of cores and memory size (GB).
     * @param sortedSeedIopsList A sorted list of NodeSeedIops with ascending order of #cores and memory for binary search to be used.
     * @param numOfCores number of core on CPU.
     * @param memSizeGB memory size in GB.
     * @return NodeSeedIops represents the node type with given #cores and memory size.
     */
    @VisibleForTesting
    static NodeSeedIops findNodeEntryByCpuAndMem(List<NodeSeedIops> sortedSeedIopsList, int numOfCores, int memSizeGB) {

        // first try to see if we find an exact match in list.
        List<NodeSeedIops> matchingSeedIopsList = sortedSeedIopsList.stream()
                .filter(s -> s.getNumOfCores() == numOfCores && s.getMemorySizeGB() == memSizeGB)
                .collect(Collectors.toList());

        if (!matchingSeedIopsList.isEmpty()) {
            if (matchingSeedIopsList.size() > 1) {
                LOG.error("Found more than 1 matching entry for node with {} cores and {} mem, should be only 1.", numOfCores, memSizeGB);
            }

            return matchingSeedIopsList.get(0);
        }

        // no matching entry, let's try to find the closest one by cores/mem in the list.
        // create a dummy node entry then run binary search.
        NodeSeedIops nodeEntry = new NodeSeedIops().setNumOfCores(numOfCores).setMemorySizeGB(memSizeGB);
        // The comparator orders by cores, then memory; the list must be sorted the same way or the
        // binary search result is undefined.
        int result = Collections.binarySearch(sortedSeedIopsList, nodeEntry, new Comparator<NodeSeedIops>() {
            @Override
            public int compare(NodeSeedIops o1, NodeSeedIops o2) {
                int result = Integer.compare(o1.getNumOfCores(), o2.getNumOfCores());
                if (result == 0) {
                    return Integer.compare(o1.getMemorySizeGB(), o2.getMemorySizeGB());
                }
                return result;
            }
        });

        // Reaching here means the linear scan missed an entry the search found, which points to
        // inconsistent equality; the found entry is still used.
        if (result >= 0) {
            // should still have no match as an exact match should have been found earlier
            LOG.error("Should not find any match for node with {} cores and {} mem as it should have been found earlier.", numOfCores, memSizeGB);
            return sortedSeedIopsList.get(result);
        }

        // the input node has cores/mem in between somewhere so -result - 1 contains the insertion point;
        // the entry at that index is the first one with greater cores/mem.
        int insertionPoint = -result - 1;
        // An insertion point at or past the last index returns the last entry, the largest by
        // cores and memory. Example: five entries and insertion point 4 or 5 both yield index 4.
        if (insertionPoint >= sortedSeedIopsList.size() - 1) {
            // here we return a node with max cores and hopefully similar memory.
            return sortedSeedIopsList.get(sortedSeedIopsList.size() - 1);
        }

        // the node at the insertion point is the one with greater cores/mem than the input.
        return sortedSeedIopsList.get(insertionPoint);
    }

    /**
     * Calculates the node seed IOPS as the max of the node seed IOPS calculated for each underlying aggregate,
     * taking into account whether the node has flash cache.
     * If no valid aggregate exists, node seed IOPS is the default.
     * @param nodeIops seed IOPS for a node type, it's obtained from the table.
     * @return node's seed IOPS.
     */
    @VisibleForTesting
    int calculateNodeSeedIops(long nodeId, NodeSeedIops nodeIops) {
        // Flash cache presence is decided once per node and applied to every aggregate's
        // calculation.
        boolean hasFlashCache = flashDeviceService.getFlashDeviceCountForNode(nodeId) > 0;

        Set<Aggregate> aggregates = aggregateService.getAggregatesByNode(nodeId);
        if (aggregates == null || aggregates.isEmpty()) {
            return getDefaultSeedIops(nodeIops.getNumOfCores());
        }

        // the number of valid aggregates may be less than the total entries in 'aggregates'; we only need the total number of valid aggregates
        int numOfValidAggr = 0;
        float maxNodeSeedIopsPerAggr = 0.0f;
        for (Aggregate aggr : aggregates) {
            // Aggregate seed IOPS is fetched before the type check, so it is computed even for
            // aggregates later skipped.
            int aggrSeedIops = aggrSeedValueAnalysis.getSeedIops(aggr.getObjId());

            IODeviceType aggrType = getAggregateIODeviceType(aggr);
            if (aggrType == null) {
                // we couldn't find an aggregate type; it's already logged in getAggregateIODeviceType
                continue;
            }

            // get an array with the item at index 0 representing node seed IOPS associated with this aggregate.
            float[] nodeIopsArray = ResourceSeedUtils.calculateNodeSeedIopsForAggregate(hasFlashCache, aggrSeedIops, aggrType, nodeIops);
            // Only a two-element result counts as valid; element 0 is the node seed IOPS for this
            // aggregate.
            if (nodeIopsArray != null && nodeIopsArray.length == 2) {
                maxNodeSeedIopsPerAggr = Math.max(maxNodeSeedIopsPerAggr, nodeIopsArray[0]);
                ++numOfValidAggr;
            }
        }

        // If every aggregate was skipped, the result matches a node with no aggregates.
        if (numOfValidAggr == 0) {
            // no valid aggregate is found on this node, just treat it as a new node without any aggregate.
            return getDefaultSeedIops(nodeIops.getNumOfCores());
        }

        // The maximum across aggregates is rounded to the nearest int. Example: 1234.5 becomes
        // 1235.
        return Math.round(maxNodeSeedIopsPerAggr);
    }

    /**
     * Get aggregate's IO device type.
     * @param aggr Aggregate
     * @return IODeviceType such as HDD, HYBRID or SSD.
     */
    private IODeviceType getAggregateIODeviceType(Aggregate aggr) {
        // The derived aggregate type is tried first; disk interfaces are only consulted when it
        // maps to null.
        IODeviceType aggrType = ResourceSeedUtils.aggrTypeToIODeviceType(aggr.getDerivedType());
        if(aggrType != null) {
            return aggrType;
        } else {
            // otherwise obtain aggregate type/interface from disk info.
            Set<Disk> disks = diskService.getLiveDisksByAggregate(aggr.getObjId());
            // we get aggregate's IODeviceType by inspecting all disks and adding unique interface types to a set,but
            // ignore any failed disks; we assume the filer doesn't have any aggregate with mixed disk types.
            Set<IODeviceType> diskTypes = disks.stream().filter(d -> !d.getIsFailed()).
                    map(d -> ResourceSeedUtils.aggrDiskTypeToIODeviceType(d.getInterfaceType())).
                    collect(Collectors.toSet());

            if (diskTypes.isEmpty()) {
                LOG.error("Couldn't find disk types for aggregate {}, id {}", aggr.getName(), aggr.getObjId());
                return null;
            }

            // Mixed disk types are only logged; an arbitrary one from the set is used, since set
            // order is unspecified.
            if (diskTypes.size() > 1) {
                LOG.error("Aggregate {}, id {} has more than 1 disk IO device types: {}", aggr.getName(), aggr.getObjId(), diskTypes);
            }

            // diskTypes is not empty; use its first element.
            return diskTypes.iterator().next();
        }
    }

    @Override
    public int getDefaultSeedIops(int numOfCores) {
        // Default seed IOPS scales linearly with cores. Example: 8 cores and a configured 500
        // gives 4000.
        return numOfCores * configService.getDefaultSeedIops();
    }
}
