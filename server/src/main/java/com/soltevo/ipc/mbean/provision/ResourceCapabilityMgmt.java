/*
 * Exposes resource capability analysis as JMX operations, each returning a plain-text table or
 * message for an operator console. Mutating operations (adding a node, aggregate or cluster,
 * rerunning the periodic analysis, reacting to SSL removal or update) delegate the work to the
 * analysis service, then read the stored stats back and render them through the shared stats-table
 * routine. Read-only operations render the node seed IOPS reference table, or rebuild the seed
 * IOPS reasoning for one node or aggregate from its disks, device types and sizes. All operations
 * share one date formatter, both for parsing the analysis end time and for formatting stored
 * epoch-millisecond timestamps.
 */
package com.soltevo.ipc.mbean.provision;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.provision.IODeviceType;
import com.soltevo.ipc.domain.provision.NodeSeedIops;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.provision.service.IAggregateSeedValueAnalysis;
import com.soltevo.ipc.services.provision.service.INodeSeedIopsService;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityAnalysis;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.NodeSeedValueAnalysis;
import com.soltevo.ipc.services.provision.util.ResourceSeedUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IFlashDeviceService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.narwhal.util.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service and exported over JMX under the given object name, so each method
 * marked as a managed operation can be invoked from a JMX console; every operation returns a
 * String, and exceptions from the mutating calls are turned into message text instead of being
 * thrown back to the caller.
 */
@Service
@ManagedResource(
        objectName = "OPMMgmt:service=ResourceCapabilityMgmt",
        description = "Provides ability to run various resource capability analysis functions"
)
public class ResourceCapabilityMgmt implements IResourceCapabilityMgmt {
    private static final Logger LOG = Logger.getLogger(ResourceCapabilityMgmt.class);
    /**
     * Instance-level formatter shared by analyzeAllResources (parsing) and formatDateTime
     * (rendering), so typed end times and displayed timestamps use the same pattern and the JVM
     * default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Read side of the stored per-resource stats; every display after a mutation re-reads from
     * here rather than using values returned by the analysis service.
     */
    @Autowired
    private IResourceCapabilityStatsService rcsService;

    @Autowired
    private IElementService elementService;

    @Autowired
    private IStorageServiceLevelService sslService;

    @Autowired
    private INodeSeedIopsService nodeSeedIopsService;

    @Autowired
    private NodeSeedValueAnalysis nodeSeedValueAnalysis;

    @Autowired
    private IAggregateSeedValueAnalysis aggrSeedValueAnalysis;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IDiskService diskService;

    @Autowired
    private IFlashDeviceService flashDeviceService;

    @Autowired
    private INodeService nodeService;

    /**
     * Write side of the analysis: every add, remove, rerun and SSL reaction in this class goes
     * through this service, and its exceptions are what the try blocks below catch.
     */
    @Autowired
    private IResourceCapabilityAnalysis rcaSvc;

    @Override
    @ManagedOperation(
            description = "Adds a node into resource capability analysis and generates stats in resource table. "
                    + "Deletes old stats of node from table and regenerate them if node was already added before."
    )
    @ManagedOperationParameters({@ManagedOperationParameter(name = "nodeId", description = "node ID")})
    public String addNewNode(long nodeId) {
        // An unknown ID is rejected before anything is removed, so an invalid call leaves existing
        // stats untouched.
        Node node = nodeService.getNode(nodeId);
        if (node == null) {
            return "Invalid node ID. Pls verify in netapp_model.node";
        }

        StringBuilder sb = new StringBuilder();

        //Clean up old stats
        if (rcsService.getStatsByResourceId(nodeId) != null) {
            // Existing stats are removed first so that re-adding a node regenerates its rows
            // instead of adding a second set; if the add below then fails, the old stats stay
            // removed.
            rcaSvc.removeResource(nodeId);
        }

        //Regenerate stats
        try {
            // The owning cluster ID comes from the node record, so the caller supplies only the
            // node ID.
            rcaSvc.addNewResource(node.getClusterId(), ElementType.CLUSTER_NODE, nodeId);
            sb.append("Node with objid ").append(nodeId).append(" has been to resource analysis and new stats are generated.");
        } catch (Exception e) {
            LOG.error("Caught exception when adding node to resource analysis ", e);
            return sb.append("Caught exception while adding node ")
                    .append(nodeId)
                    .append(" to resource analysis. ")
                    .append(e.getMessage())
                    .toString();
        }

        //Display stats of the newly updated node on screen
        List<ResourceCapabilityStats> capStats = Lists
                .newArrayList(rcsService.getStatsByResourceId(nodeId));
        // The freshly stored single stats entry is wrapped in a one-element list so the generic
        // table renderer can be reused.
        return sb.append(displayResourceCapabilityStats(capStats)).toString();
    }

    @Override
    @ManagedOperation(
            description = "Adds an aggregate into resource capability analysis and generates stats in resource table. "
                    + "Deletes old stats of aggregate from table and regenerate them if aggregate was already added before."
    )
    @ManagedOperationParameters({@ManagedOperationParameter(name = "aggrId", description = "aggregate ID")})
    public String addNewAggregate(long aggrId) {
        Aggregate aggr = aggregateService.getAggregate(aggrId);
        if (aggr == null) {
            return "Invalid aggregate ID. Pls verify in netapp_model.aggregate";
        }

        StringBuilder sb = new StringBuilder();

        //Clean up old stats
        if (rcsService.getStatsByResourceId(aggrId) != null) {
            // Same remove-then-add sequence as addNewNode; a failed add below leaves the aggregate
            // with no stats.
            rcaSvc.removeResource(aggrId);
        }

        //Regenerate stats
        try {
            rcaSvc.addNewResource(aggr.getClusterId(), ElementType.AGGREGATE, aggrId);
            sb.append("Aggregate with objid ").append(aggrId).append(" has been to resource analysis and new stats are generated.");

        } catch (Exception e) {
            LOG.error("Caught exception when adding aggregate to resource analysis ", e);
            return sb.append("Caught exception while adding aggregate ")
                    .append(aggrId)
                    .append(" to resource analysis. ")
                    .append(e.getMessage())
                    .toString();
        }

        //Display stats of the newly updated aggregate on screen
        Map<Long, ResourceCapabilityStats> capStats = rcsService
                .getStatsByResourceIds(Sets.newHashSet(aggrId, aggr.getNodeId()));
        // The aggregate's ID and its node's ID are fetched in one lookup, so the displayed table
        // covers both the aggregate and the node it sits on.
        return sb.append(displayResourceCapabilityStats(Lists.newArrayList(capStats.values()))).toString();
    }

    @Override
    @ManagedOperation(
            description = "Adds cluster into resource capability analysis and generates stats in resource table. "
                    + "Deletes old stats from table and regenerate them if cluster was already added before."
    )
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "cluster ID")})
    public String addCluster(long clusterId) {
        Cluster cluster = clusterService.getCluster(clusterId);
        if (cluster == null) {
            return "Invalid cluster ID. Pls verify in netapp_model.cluster";
        }

        StringBuilder sb = new StringBuilder();

        // First clean up old stats
        List<ResourceCapabilityStats> stats = rcsService.getStatsByClusterId(clusterId);
        // The cluster-wide lookup must return a list, never null, since only emptiness is tested
        // to decide whether a removal is needed.
        if (!stats.isEmpty()) {
            rcaSvc.removeCluster(clusterId);
        }

        // Regenerate stats for the cluster
        try {
            rcaSvc.addNewCluster(clusterId);
            sb.append("Cluster with objid ")
                    .append(clusterId)
                    .append(" has been to resource analysis and new stats are generated.");
        } catch (Exception e) {
            LOG.error("Caught exception when adding cluster to resource analysis ", e);
            return sb.append("Caught exception while adding cluster ")
                    .append(clusterId)
                    .append(" to resource analysis. ")
                    .append(e.getMessage())
                    .toString();
        }

        // Unlike the node and aggregate variants, the whole stats table for every resource is
        // rendered, not just this cluster's rows.
        return sb.append(displayResourceCapabilityStats()).toString();
    }

    /*
     *    Display stats of all resources on screen.
     * */
    @Override
    @ManagedOperation(description = "Show all the resource capability stats")
    public String displayResourceCapabilityStats() {
        // Same renderer as the list variant, fed with every stored stats entry.
        List<ResourceCapabilityStats> resources = rcsService.getStatsForAllResources();
        return displayResourceCapabilityStats(resources);
    }

    @Override
    public String displayResourceCapabilityStats(List<ResourceCapabilityStats> resources) {
        // Header order must match the addRow argument order below one for one (23 columns); the
        // "75th ops" columns are filled from the custom-percentile getters, and "Peak latency"
        // shows the preferred SSL's expected latency.
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader(
                "Id",
                "Cluster",
                "Resource",
                "Preferred SSL",
                "Last SSL update",
                "Peak latency (ms)",
                "Seed Iops",
                "Avg ops",
                "75th ops",
                "Max ops",
                "Est avg ops",
                "Est 75th ops",
                "Est max ops",
                "Budgt SSL ops",
                "Budgt SSL nonoverprov ops",
                "Max Budgt SSL ops",
                "Max Budgt SSL nonoverprov ops",
                "Budgt ops without SSL",
                "Max Budgt ops without SSL",
                "Exp overprov factor",
                "Max overprov factor",
                "Start time",
                "End time"
        );
        resources.forEach(r -> {

            // Each row costs up to three lookups (cluster element, resource element, SSL), so
            // rendering grows with the number of stats rows; a missing resource element renders as
            // an empty cell.
            IElement cluster = elementService.getElement(ElementType.CLUSTER, r.getClusterId());
            IElement resource = elementService.getElement(r.getResourceType(), r.getResourceId());

            // The SSL is looked up only when a preferred SSL ID is set; otherwise both the SSL
            // name and the latency cells are left empty.
            StorageServiceLevel storageServiceLevel = (r.getPreferredStorageServiceLevelId() == null) ? null
                    : sslService.getStorageServiceLevelById(r.getPreferredStorageServiceLevelId());

            tableBuilder.addRow(
                    r.getId(),
                    cluster.getName() + " (" + cluster.getObjId() + ")",
                    (resource == null) ? "" : resource.getElementType() + " " + resource.getName() + " (" + resource.getObjId() + ")",
                    (storageServiceLevel == null) ? "" : storageServiceLevel.getName() + " (" + storageServiceLevel.getId() + ")",
                    formatDateTime(r.getLastSslUpdateTime()),
                    (storageServiceLevel == null) ? "" : storageServiceLevel.getExpectedLatency(),
                    r.getIopsSeed().toString(),
                    MbeanUtils.formatFloat(r.getIopsAvg()),
                    MbeanUtils.formatFloat(r.getIopsCustom()),
                    MbeanUtils.formatFloat(r.getIopsMax()),
                    MbeanUtils.formatFloat(r.getEstIopsAvg()),
                    MbeanUtils.formatFloat(r.getEstIopsCustom()),
                    MbeanUtils.formatFloat(r.getEstIopsMax()),
                    MbeanUtils.formatFloat(r.getBudgetedIops()),
                    MbeanUtils.formatFloat(r.getBudgetedNonOverprovIops()),
                    MbeanUtils.formatFloat(r.getMaxBudgetedIops()),
                    MbeanUtils.formatFloat(r.getMaxBudgetedNonOverprovIops()),
                    MbeanUtils.formatFloat(r.getBudgetedNoSslIops()),
                    MbeanUtils.formatFloat(r.getMaxBudgetedNoSslIops()),
                    MbeanUtils.formatFloat(r.getExpOverprovFactor()),
                    MbeanUtils.formatFloat(r.getMaxOverprovFactor()),
                    formatDateTime(r.getStatStartTime()),
                    formatDateTime(r.getStatEndTime())
            );
        });
        return tableBuilder.getTable();
    }

    /*
     * Return the seed IOPs for all node models by IO block size.
     */
    @Override
    @ManagedOperation(description = "Show the seed iops of all node models by IO block size.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "IO block size (optional)",
            description = "Size of the IO blocks. Possible input are BLK_32KB, BLK_16KB or BLK_4KB. By default uses BLK_32KB.")})
    public String displayNodeSeedIopsTable(String blockSizeName) {
        // An empty string selects BLK_32KB; any other value is resolved through
        // IoBlockSize.getByName, so names like BLK_16KB or BLK_4KB are expected.
        NodeSeedIops.IoBlockSize ioBlockSize;
        if (blockSizeName.equals("")) {
            ioBlockSize = NodeSeedIops.IoBlockSize.BLK_32KB;
        } else {
            ioBlockSize = NodeSeedIops.IoBlockSize.getByName(blockSizeName);
        }
        return getNodeSeedIopsTable(nodeSeedIopsService.getIopsByBlockSize(ioBlockSize));
    }

    /*
     * Return the seed IOPs for all node models sorted by cores and then sorted by memory.
     */
    @Override
    @ManagedOperation(
            description = "Show the seed iops of all node models sorted by cores and then sorted by memory."
    )
    @ManagedOperationParameters({@ManagedOperationParameter(name = "isAFF (required)",
            description = "true if want only AFF model nodes, false if want non-AFF model nodes.")})
    public String displayNodeSeedIopsTableSortedByCoresAndMem(boolean isAFF) {
        // The flag picks which model family is listed; ordering by cores and then memory is done
        // by the service.
        return getNodeSeedIopsTable(nodeSeedIopsService.getIopsSortedByCoresAndMem(isAFF));
    }

    /**
     * Shared renderer for both seed IOPS listings; the 15 header names and the 15 row values must
     * stay in the same order.
     */
    private String getNodeSeedIopsTable(List<NodeSeedIops> nodeIops) {
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader(
                "id",
                "model",
                "numOfCores",
                "memorySizeGB",
                "ioBlockSize",
                "flashCacheSizeGB",
                "readSataIops",
                "readFlashCacheIops",
                "writeSataSasIops",
                "readSasIops",
                "readHybridIops",
                "hybridSsdSizeGB",
                "overwriteHybridIops",
                "readSsdIops",
                "writeSsdIops"
        );
        nodeIops.forEach(n -> {
            tableBuilder.addRow(
                    n.getId(),
                    n.getModel(),
                    n.getNumOfCores(),
                    n.getMemorySizeGB(),
                    n.getIoBlockSizeKB().name(),
                    n.getFlashCacheSizeGB(),
                    n.getReadSataIops(),
                    n.getReadFlashCacheIops(),
                    n.getWriteSataSasIops(),
                    n.getReadSasIops(),
                    n.getReadHybridIops(),
                    n.getHybridSsdSizeGB(),
                    n.getOverwriteHybridIops(),
                    n.getReadSsdIops(),
                    n.getWriteSsdIops()
            );
        });
        return tableBuilder.getTable();
    }

    /*
	 *  Return the seed iops of a node.
	 */
    @Override
    @ManagedOperation(description = "Calculate the seed iops of a node.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "nodeId", description = "node ID"),
            @ManagedOperationParameter(name = "displayAggrStats", description = "whether to display the seed IOPS "
                    + "calculated at aggregate/disks level.")})
    public String getNodeSeedIops(long nodeId, boolean displayAggrStats) {
        // The node's seed IOPS is taken from the analysis service; the per-aggregate breakdown
        // built below is for display and does not feed into this value.
        int seedIops = nodeSeedValueAnalysis.getSeedIops(nodeId);
        // FlashCache presence is inferred from a nonzero flash device count on the node, and it
        // changes how each aggregate's node IOPS is computed.
        boolean hasFlashCache = flashDeviceService.getFlashDeviceCountForNode(nodeId) > 0;
        Node node = nodeService.getNode(nodeId);
        // Memory is stored in MB and shown in GB so it can be compared with the GB sizes in the
        // matched seed entry.
        Double memSizeGB = Unit.MEGABYTE.convertTo(node.getMemorySizeInMB(), Unit.GIGABYTE);
        // The seed table entry chosen for this node is both shown to the operator and passed into
        // every per-aggregate calculation below.
        NodeSeedIops nodeSeedIops = nodeSeedValueAnalysis.pickNodeIopsEntry(nodeId);
        Cluster cluster = clusterService.getCluster(node.getClusterId());

        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Property", "Value");
        tableBuilder.addRow("Cluster", cluster.getName() + " (" + cluster.getObjId() + ")");
        tableBuilder.addRow("Node", node.getName() + " (" + node.getObjId() + ")");
        tableBuilder.addRow("Node Model ", node.getModel() + " (cores: " + node.getNumberOfProcessors()
                + ", memSize: " + memSizeGB + "GB)");
        tableBuilder.addRow("Has FlashCache? ", hasFlashCache);
        tableBuilder.addRow("Is AFF? ", node.isAllFlashOptimized());
        tableBuilder.addRow("Matched Seed IOPS entry ", nodeSeedIops.getModel() + " (id:" + nodeSeedIops.getId()
                + ", cores: " + nodeSeedIops.getNumOfCores() + ", memSize: " + nodeSeedIops.getMemorySizeGB() + "GB)");

        Set<Aggregate> aggregates = aggregateService.getAggregatesByNode(nodeId);
        if (aggregates == null || aggregates.isEmpty()) {
            tableBuilder.addRow("No aggregates available on this node.");
        } else {
            // Both accumulators start at 0, so if every aggregate is skipped the table shows
            // Max(y) = 0 and Sum(z) = 0.
            float maxNodeSeedIopsPerAggr = 0;
            float nodeEstimateSum = 0;
            for (Aggregate aggr : aggregates) {
                int aggrSeedIops = aggrSeedValueAnalysis.getSeedIops(aggr.getObjId());
                IODeviceType aggrType = getAggregateIODeviceType(aggr);
                // Usable size is capacity total minus snapshot total, converted from bytes to
                // terabytes; it is computed before the type check, but it is only shown for
                // aggregates that are not skipped.
                float aggrUsableSizeTB = (float) Unit.BYTE.convertTo(
                        aggr.getCapacity().getTotal() - aggr.getSnapshot().getTotal(),
                        Unit.TERABYTE
                );
                float sizeTB = Unit.BYTE.convertTo(aggr.getCapacity().getTotal(), Unit.TERABYTE).floatValue();

                // Aggregates whose IO device type cannot be resolved from either the derived type
                // or the disks are left out of both the rows and the Max/Sum totals.
                if (aggrType == null) {
                    continue;
                }

                float[] nodeIopsArray = ResourceSeedUtils.calculateNodeSeedIopsForAggregate(
                        hasFlashCache,
                        aggrSeedIops,
                        aggrType,
                        nodeSeedIops
                );
                // The helper is expected to return exactly two values, [node seed IOPS by this
                // aggregate, node estimate]; any other result skips the aggregate.
                if (nodeIopsArray == null || nodeIopsArray.length != 2) {
                    continue;
                }
                // y keeps the largest per-aggregate node seed and z sums the estimates: for two
                // aggregates with (y, z) = (5000, 3000) and (8000, 4000), Max(y) is 8000 and
                // Sum(z) is 7000.
                maxNodeSeedIopsPerAggr = Math.max(maxNodeSeedIopsPerAggr, nodeIopsArray[0]);
                nodeEstimateSum += nodeIopsArray[1];
                tableBuilder.addRow(
                        "Aggr " + aggr.getName(),
                        new StringBuilder().append("objid: ")
                                .append(aggr.getObjId())
                                .append(", type: ")
                                .append(aggr.getDerivedType())
                                .append(", total: ")
                                .append(MbeanUtils.formatFloat(sizeTB))
                                .append("TB")
                                .append(", usable: ")
                                .append(MbeanUtils.formatFloat(aggrUsableSizeTB))
                                .append("TB")
                                .append(", ioDevType: ")
                                .append(aggrType)
                                .append(", [Aggr seedIops, x= ")
                                .append(aggrSeedIops)
                                .append("; Node seedIops by aggr, y= ")
                                .append(nodeIopsArray[0])
                                .append("; Node estimate, z= ")
                                .append(nodeIopsArray[1])
                                .append("]")
                                .toString()
                );
            }
            tableBuilder.addRow("Max(y) ", maxNodeSeedIopsPerAggr);
            tableBuilder.addRow("Sum(z) ", nodeEstimateSum);
        }

        tableBuilder.addRow("Node Seed IOPS ", seedIops);

        // With detail requested, each aggregate's own disk-level table is appended after the node
        // table, including aggregates that were skipped in the breakdown above.
        if (displayAggrStats) {
            StringBuilder table = new StringBuilder(tableBuilder.getTable());
            if (aggregates != null) {
                for (Aggregate aggr : aggregates) {
                    table.append(getAggregateSeedIops(aggr.getObjId()));
                }
            }
            return table.toString();
        } else {
            return tableBuilder.getTable();
        }
    }

    /**
     * Resolves an aggregate's IO device type, first from its derived type and, failing that, from
     * the interface types of its live disks.
     */
    private IODeviceType getAggregateIODeviceType(Aggregate aggr) {

        IODeviceType aggrType = ResourceSeedUtils.aggrTypeToIODeviceType(aggr.getDerivedType());
        if (aggrType != null) {
            return aggrType;
        }

        Set<Disk> disks = diskService.getLiveDisksByAggregate(aggr.getObjId());
        // Collectors.toSet gives no ordering, so when the disks map to several distinct device
        // types, which one is returned is not fixed.
        Set<IODeviceType> diskTypes = disks.stream()
                .map(d -> ResourceSeedUtils.aggrDiskTypeToIODeviceType(d.getInterfaceType()))
                .collect(Collectors.toSet());
        if (diskTypes.isEmpty()) {
            return null;
        } else {
            return diskTypes.iterator().next();
        }
    }

	/*
	 *  Return the seed IOPs of an aggregate. Returns the seed iops of each disk and its calculation.
	 */

    @Override
    @ManagedOperation(description = "Calculate the seed iops of an aggregate.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "aggrId", description = "aggregate ID")})
    public String getAggregateSeedIops(long aggrId) {
        // The stored aggregate seed value comes from the analysis service; the disk rows and
        // derived figures below are recomputed here to show how such a value is reached.
        int aggrSeedIops = aggrSeedValueAnalysis.getSeedIops(aggrId);
        Aggregate aggr = aggregateService.getAggregate(aggrId);
        Cluster cluster = clusterService.getCluster(aggr.getClusterId());
        Set<Disk> disks = diskService.getLiveDisksByAggregate(aggrId);

        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Property", "Value");
        tableBuilder.addRow("Cluster", cluster.getName() + " (" + cluster.getObjId() + ")");
        tableBuilder.addRow("Aggregate", aggr.getName() + " (" + aggr.getObjId() + ")");
        tableBuilder.addRow("Type", aggr.getDerivedType());
        float aggrUsableSizeTB = (float) Unit.BYTE.convertTo(
                aggr.getCapacity().getTotal() - aggr.getSnapshot().getTotal(),
                Unit.TERABYTE
        );
        tableBuilder.addRow("Usable Size (TB)", MbeanUtils.formatFloat(aggrUsableSizeTB));
        tableBuilder.addRow("#Disks", disks.size());
        // Parity disks are recognised by their RAID position.
        long numOfNonParityDisks = disks.stream().filter(d -> !ResourceSeedUtils.isParityDisk(d.getRaidPosition()))
                .count();
        // When no disk is marked as parity (which also holds when the aggregate has no live disks,
        // 0 == 0), the non-parity count is estimated from the RAID type and the disk count
        // instead.
        if (numOfNonParityDisks == disks.size()) {
            // no parity disks identified, so estimate based on the typical configurations
            numOfNonParityDisks = ResourceSeedUtils.getStandardNumOfNonParityDisks(aggr.getRaidType(), disks.size());
        }
        tableBuilder.addRow("#Non-parity Disks", numOfNonParityDisks);

        Integer smallestDiskSeedIops = null;
        float diskUsableSizeTB = 0;
        // Only non-parity disks are listed and considered for the smallest seed; the strict
        // less-than keeps the first disk on ties, and the recorded usable size always belongs to
        // that same smallest-seed disk.
        for (Disk disk : disks) {
            if (!ResourceSeedUtils.isParityDisk(disk.getRaidPosition())) {
                float sizeTB = Unit.BYTE.convertTo(disk.getTotalBytes(), Unit.TERABYTE).floatValue();
                IODeviceType ioDevType = ResourceSeedUtils.aggrDiskTypeToIODeviceType(disk.getInterfaceType());

                // Per-disk seed IOPS and usable size both depend on the device type and the raw
                // size, so two disks of the same type but different capacities can get different
                // seeds.
                int diskSeedIops = IODeviceType.getIops(ioDevType, sizeTB);
                float usableSizeTB = ioDevType.getUsableSizeTB(sizeTB);

                if (smallestDiskSeedIops == null || diskSeedIops < smallestDiskSeedIops) {
                    smallestDiskSeedIops = diskSeedIops;
                    diskUsableSizeTB = usableSizeTB;
                }

                tableBuilder.addRow(
                        "Disk " + disk.getName(),
                        new StringBuilder()
                                .append("interfaceType: ")
                                .append(disk.getInterfaceType())
                                .append(", raid: ")
                                .append(disk.getRaidPosition())
                                .append(", total: ")
                                .append(MbeanUtils.formatFloat(sizeTB))
                                .append("TB")
                                .append(", ioDevType: ")
                                .append(ioDevType)
                                .append(", seedIops: ")
                                .append(diskSeedIops)
                                .append(", usable: ")
                                .append(MbeanUtils.formatFloat(usableSizeTB))
                                .append("TB")
                                .toString()
                );
            }
        }

        // Derived figures are shown only when at least one non-parity disk was listed; otherwise
        // only the stored seed value follows.
        if (smallestDiskSeedIops != null) {
            tableBuilder.addRow("Smallest disk seed IOPS", smallestDiskSeedIops);
            tableBuilder.addRow("Disk usable size (TB)", MbeanUtils.formatFloat(diskUsableSizeTB));

            // All disks (parity included) times the smallest seed, divided by non-parity disks
            // times that disk's usable size times 0.68: with 12 disks, seed 200, 10 non-parity and
            // 1.0 TB usable, 2400 / 6.8 ≈ 352.94 IOPS/TB.
            float iopsPerTbPerDrive = (float) ((disks.size() * smallestDiskSeedIops)
                    / (numOfNonParityDisks * diskUsableSizeTB * 0.68));
            tableBuilder.addRow("IOPS/TB per drive", MbeanUtils.formatFloat(iopsPerTbPerDrive));
            // Scales the per-TB rate by the aggregate's usable size; continuing the example,
            // 352.94 × 8 TB ≈ 2823.5.
            tableBuilder.addRow("Aggregate 4K IOPS", MbeanUtils.formatFloat(iopsPerTbPerDrive * aggrUsableSizeTB));
        }
        // The stored seed is placed last so it can be compared with the figures derived above.
        tableBuilder.addRow("Aggregate Seed IOPS", aggrSeedIops);

        return tableBuilder.getTable();
    }

    @Override
    @ManagedOperation(description = "Triggers the periodic resource capability analysis to analyze all resources "
            + "from the configured minimum number of days ago to the specified end time")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)")})
    public String analyzeAllResources(String endTime) {
        try {
            // The text must match yyyy-MM-dd HH:mm:ss; a parse failure lands in the catch and is
            // returned as a message, and the analysis gets the end time as epoch milliseconds.
            Date endDate = dateFormat.parse(endTime);
            rcaSvc.analyzeAllResources(endDate.getTime());
            return displayResourceCapabilityStats();
        } catch (Exception e) {
            LOG.error("Caught exception when running the resource capability analysis", e);
            return new StringBuilder().append("Caught exception when running the resource capability analysis "
                    + "on all resources for end time ").append(endTime).append(". Exception: ").append(e).toString();
        }
    }

    /**
     * A null timestamp renders as an empty cell rather than failing the whole table.
     */
    private String formatDateTime(Long time) {
        if (time == null) {
            return "";
        } else {
            return dateFormat.format(new Date(time));
        }
    }

    @Override
    @ManagedOperation(description = "Update resource preferred SSLs for an SSL to be removed")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "sslId", description = "SSL ID")})
    public String removeSSL(long sslId) {
        try {
            // The before snapshot must be taken ahead of removeSsl, since afterwards these rows no
            // longer reflect the pre-removal state; both aggregate and node resources that prefer
            // this SSL are gathered into one list, so the returned list must accept addAll.
            List<ResourceCapabilityStats> beforeStats = rcsService.getStatsByPrefSslIdAndType(
                    sslId,
                    ElementType.AGGREGATE
            );
            beforeStats.addAll(rcsService.getStatsByPrefSslIdAndType(sslId, ElementType.CLUSTER_NODE));

            rcaSvc.removeSsl(sslId);

            // Resource IDs are collected into a set, so a resource listed twice is fetched only
            // once for the after table.
            Set<Long> affectedResourceIds = beforeStats.stream().map(r -> r.getResourceId()).collect(Collectors.toSet());

            Map<Long, ResourceCapabilityStats> afterStats = rcsService.getStatsByResourceIds(affectedResourceIds);
            return "Before updating:\n"
                    + displayResourceCapabilityStats(beforeStats)
                    + "\nAfter updating:\n"
                    + displayResourceCapabilityStats(Lists.newArrayList(afterStats.values()));

        } catch (Exception e) {
            // Failures here are not logged; the exception's string form, class name included, is
            // the only report.
            return new StringBuilder().append("Caught exception when updating resource preferred SSLs for ")
                    .append("SSL ").append(sslId).append(" removal: ").append(e).toString();
        }
    }

    @Override
    @ManagedOperation(description = "Update resource preferred SSLs for an updated SSL")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "sslId", description = "SSL ID"),
            @ManagedOperationParameter(name = "oldExpectedLatency",
                    description = "Expected latency of the SSL before update")})
    public String updateSSL(long sslId, float oldExpectedLatency) {
        try {
            List<ResourceCapabilityStats> beforeStats = rcsService.getStatsByPrefSslIdAndType(
                    sslId,
                    ElementType.AGGREGATE
            );
            beforeStats.addAll(rcsService.getStatsByPrefSslIdAndType(sslId, ElementType.CLUSTER_NODE));

            // The old SSL is rebuilt carrying only its previous expected latency, while the new
            // one is read from storage, so this is meant to run after the SSL itself has been
            // changed.
            StorageServiceLevel oldSsl = new StorageServiceLevel().setExpectedLatency(oldExpectedLatency);
            StorageServiceLevel newSsl = sslService.getStorageServiceLevelById(sslId);

            // The same before/after capture as removeSSL surrounds this call, so the two tables
            // show how preferred SSL mappings moved for the affected resources.
            rcaSvc.postSslUpdateRunAnalysis(oldSsl, newSsl);

            Set<Long> affectedResourceIds = beforeStats.stream().map(r -> r.getResourceId()).collect(Collectors.toSet());

            Map<Long, ResourceCapabilityStats> afterStats = rcsService.getStatsByResourceIds(affectedResourceIds);
            return "Before updating:\n"
                    + displayResourceCapabilityStats(beforeStats)
                    + "\nAfter updating:\n"
                    + displayResourceCapabilityStats(Lists.newArrayList(afterStats.values()));

        } catch (Exception e) {
            // Only the exception message is reported here, which may be empty for exceptions
            // created without one.
            return new StringBuilder().append("Caught exception when updating resource preferred SSLs for ")
                    .append("SSL ").append(sslId).append(" update: ").append(e.getMessage()).toString();
        }
    }

    /*
     *  Update SSL mappings for all resources in the system.
     */
    @Override
    @ManagedOperation(description = "Update preferred SSL mappings for all resources in the system.")
    public String updateAllResourceSSLMappings() {
        try {
            // Remaps every resource, then shows the full stats table rather than a before/after
            // comparison.
            rcaSvc.updateAllResourceSSLMappings();
            return displayResourceCapabilityStats();
        } catch (Exception e) {
            LOG.error("Caught exception updating resource-SSL mappings for cluster ", e);
            return new StringBuilder().append("Caught exception updating resource-SSL mappings.")
                    .append(". Exception: ").append(e).toString();
        }
    }
}
