/*
 * Exposes provisioning diagnostics and adjustments as JMX operations, and returns every outcome as
 * readable text instead of throwing for the expected failures. Each operation checks or parses its
 * arguments, calls the provisioning, stats-sync, SSL or resource services, and renders the result
 * with TableBuilder or a StringBuilder. The port-finding operations share one pipeline: gather
 * candidate ports for a cluster or node, narrow them to those with the fewest LIFs, narrow again
 * to those with the lowest utilization at a given time, then report the first remaining id as the
 * best port. The only state shared between calls is the date format field; operations need no
 * particular call order.
 */
package com.soltevo.ipc.mbean.provision;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.provision.IProvisioningService;
import com.soltevo.ipc.analyses.provision.SelectedResources;
import com.soltevo.ipc.analyses.provision.WorkloadPlacementInfo;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.provision.service.ProvisionStatsSyncService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Registered under a fixed JMX object name, so each public operation can be called from a JMX
 * console with plain string and numeric arguments; every operation returns a String that is shown
 * to the operator.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ProvisioningMgmt", description = "Provides ability to run various provisioning functions")
public class ProvisioningMgmt implements IProvisioningMgmt {
    private static final Logger LOG = LoggerFactory.getLogger(ProvisioningMgmt.class);

    /**
     * Parses the operators' timeStr arguments in the pattern shown in the parameter descriptions,
     * for example "2020-01-31 13:45:00"; the one instance is held as a field and shared by every
     * operation that parses a time.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Autowired
    private IProvisioningService provisioningService;
    @Autowired
    private IAggregateService aggregateService;
    @Autowired
    private IVserverService vserverService;
    @Autowired
    private IPortService portService;
    @Autowired
    private ICoherenceService coherenceService;
    @Autowired
    private ProvisionStatsSyncService provisionStatsSyncService;
    @Autowired
    private IBrownfieldMgmt brownfieldMgmt;
    @Autowired
    private IResourceCapabilityMgmt resourceCapabilityMgmt;
    @Autowired
    private IWorkloadProvisionMappingService workloadProvisionMappingService;
    @Autowired
    private IResourceCapabilityStatsService rcsService;
    @Autowired
    private IVolumeService volumeService;
    @Autowired
    private ILunService lunService;
    @Autowired
    private IStorageServiceLevelService sslService;
    @Autowired
    private INodeService nodeService;
    /**
     * aggrService and aggregateService are both aggregate services; aggregateService resolves
     * aggregates by resource key in the port-finding operations, and aggrService resolves them by
     * id in the placement table.
     */
    @Autowired
    private IAggregateService aggrService;

    /**
     * Recomputes a workload's IOPS budget on an aggregate for a new allocated capacity, then shows
     * the workload's mapping and its aggregate's capability stats so the operator can see the
     * effect.
     */
    @Override
    @ManagedOperation(description = "Update IOPS budgeted for a workload.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "aggregateKey", description = "Aggregate key"),
            @ManagedOperationParameter(name = "workloadKey", description = "Workload key"),
            @ManagedOperationParameter(name = "newCapacityAllocatedInBytes", description = "new capacity allocated in bytes")
    })
    public String updateWorkloadBudgetedIOPS(String aggregateKey, String workloadKey, long newCapacityAllocatedInBytes) {
        // The workload key is checked before the aggregate key, so when both are missing only the
        // workload message is returned.
        if (workloadKey == null || workloadKey.isEmpty()) {
            return "Workload key is null or empty.";
        }

        if (aggregateKey == null || aggregateKey.isEmpty()) {
            return "Aggregate key is null or empty.";
        }

        // Any exception from the update is logged and returned as text with the exception
        // appended, so the JMX caller receives a message rather than a remote exception.
        try {
            provisionStatsSyncService.updateWorkload(aggregateKey, workloadKey, newCapacityAllocatedInBytes);
        } catch (Exception e) {
            LOG.error("Exception occurred while updating budgeted IOPS for workload {}.", workloadKey, e);
            return "Exception occurred while updating budgeted IOPS for workload " + workloadKey + "\n" + e;
        }
        // The display step runs outside the try, so an exception raised while building the summary
        // reaches the JMX caller unchanged.
        return displayWorkloadAndResourceBudgets(workloadKey);
    }

    /**
     * Removes a workload's IOPS budget from an aggregate and then shows the same mapping and stats
     * summary; the argument checks and error handling match the update operation.
     */
    @Override
    @ManagedOperation(description = "Remove IOPS budgeted for a workload")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "aggregateKey", description = "Aggregate key"),
            @ManagedOperationParameter(name = "workloadKey", description = "Workload key"),
    })
    public String removeWorkloadBudgetedIOPS(String aggregateKey, String workloadKey) {
        if (workloadKey == null || workloadKey.isEmpty()) {
            return "Workload key is null or empty.";
        }

        if (aggregateKey == null || aggregateKey.isEmpty()) {
            return "Aggregate key is null or empty.";
        }

        try {
            provisionStatsSyncService.removeWorkload(aggregateKey, workloadKey);
        } catch (Exception e) {
            LOG.error("Exception occurred while removing budgeted IOPS for workload {}.", workloadKey, e);
            return "Exception occurred while removing budgeted IOPS for workload " + workloadKey + "\n" + e;
        }
        return displayWorkloadAndResourceBudgets(workloadKey);
    }

    /**
     * Builds the after-change report for a workload: it reads the workload's provision mapping and
     * uses the mapping's workload type to find the aggregate holding the workload. It then reads
     * that aggregate's capability stats and hands each single record, wrapped in a one-element
     * list, to the list-based display helpers.
     */
    private String displayWorkloadAndResourceBudgets(String workloadKey) {
        StringBuilder results = new StringBuilder();
        WorkloadProvisionMapping mapping = workloadProvisionMappingService.getMappingByWorkloadKey(workloadKey);
        // The aggregate id comes from the workload's volume, or from the LUN's containing volume,
        // and is used as the resource id for the stats lookup.
        ResourceCapabilityStats capStats = rcsService.getStatsByResourceId(findAggregateOfWorkload(workloadKey, mapping.getWorkloadType()));
        results.append("\nWorkload mapping:\n");
        results.append(brownfieldMgmt.displayWorkloadSslMappings(Lists.newArrayList(mapping)));
        results.append("\nResource cap stats:\n");
        results.append(resourceCapabilityMgmt.displayResourceCapabilityStats(Lists.newArrayList(capStats)));
        return results.toString();
    }

    /**
     * Resolves the aggregate id that holds a workload. A VOLUME workload is looked up directly by
     * its resource key. A LUN workload is looked up first, and its volume id is then used to load
     * the containing volume. Any other type, or a null key, is logged and yields null.
     */
    private Long findAggregateOfWorkload(String workloadKey, ElementType type) {
        if (workloadKey == null) {
            LOG.error("Workload key is null");
            return null;
        }

        Volume volume;

        if (type == ElementType.VOLUME) {
            volume = volumeService.getVolumeByResourceKey(workloadKey);
        } else if (type == ElementType.LUN) {
            Lun lun = lunService.getLunByResourceKey(workloadKey);
            Long volId = lun.getVolumeId();
            volume = volumeService.getVolume(volId);
        } else {
            LOG.error("Unsupported workload type {} for workload key {}", type, workloadKey);
            return null;
        }
        // Both supported branches end here, so the aggregate always comes from a volume record.
        return volume.getAggregateId();
    }

    /**
     * Reports the port the provisioning service picks for a cluster; a null id from the service is
     * reported as "no port found" instead of an error.
     */
    @Override
    @ManagedOperation(description = "Find the best available port on the given cluster")
    @ManagedOperationParameters(
            @ManagedOperationParameter(name = "clusterId", description = "cluster ID")
    )
    public String findBestAvailablePort(long clusterId) {
        Long portId = provisioningService.findBestAvailablePort(clusterId);
        final StringBuilder sb = new StringBuilder();

        if (portId == null) {
            sb.append("No port found on cluster ").append(clusterId);
        } else {
            sb.append("Found port ").append(portId).append(" on cluster ").append(clusterId);
        }
        return sb.toString();
    }

    /**
     * Asks the provisioning service for cluster, node and aggregate choices that satisfy an SSL
     * and a capacity within a given aggregate. A CannotProvisionException is turned into a message
     * that names the SSL key, the capacity and the service's reason.
     */
    @Override
    @ManagedOperation(description = "Find the best available resources that satisfy sslkey, the requested capacity and aggregateKey")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "sslKey", description = "SSL key"),
            @ManagedOperationParameter(name = "requestedCapacity", description = "capacity needed in bytes"),
            @ManagedOperationParameter(name = "aggregateKey", description = "Aggregate resource key")
    })
    public String findBestAvailableResourcesForAggr(String sslKey, long requestedCapacity, String aggregateKey) {
        try {
            SelectedResources resources = provisioningService.findBestAvailableResourcesForAggr(sslKey, requestedCapacity, aggregateKey);
            return buildSelectedResourceString(resources, requestedCapacity);
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot provision for SSL key ").append(sslKey)
                    .append(" and capacity ").append(requestedCapacity).append(" bytes: ").append(e.getMessage()).toString();
        }
    }

    /**
     * Reports whether an existing workload placed on the given aggregate could take the given SSL.
     * The check succeeds when the service returns normally and fails when it throws
     * CannotProvisionException, whose message is included as the reason.
     */
    @Override
    @ManagedOperation(description = "Finds out if the given workload on the aggregate can support the given SSL.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "workloadKey", description = "Workload resource key"),
            @ManagedOperationParameter(name = "sslKey", description = "SSL key"),
            @ManagedOperationParameter(name = "aggregateKey", description = "Aggregate resource key")
    })
    public String checkPlacementSupportsWorkloadSsl(String workloadKey, String sslKey, String aggregateKey) {
        try {
            provisioningService.checkPlacementSupportsSsl(workloadKey, sslKey, aggregateKey);
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot assign SSL ").append(sslKey).append(" to workload ").append(workloadKey)
                    .append(" Reason: ").append(e.getMessage()).toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Yes, the SSL ").append(sslKey).append(" CAN be assigned to workload ").append(workloadKey);
        return sb.toString();
    }

    /**
     * Checks a batch of workload-to-SSL recommendations given by numeric ids and prints one table
     * row per placement result, mixing the service's fit verdict with current node, aggregate and
     * workload IOPS figures. Any unexpected exception, such as a non-numeric id, a null input
     * string or a missing node, is logged and returned as text.
     */
    @Override
    @ManagedOperation(description = "Finds out if the SSLs recommended for given workoads can be supported.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "workloadIdAndSslIdCSV", description = "CSV of workload Id & recommended SSL Id pairs."
                    + " for e.g. 123&100,428&100,342&200 where 123,428 and 342 are workload Ids and 100, 100, 200 being corresponding SSL Ids."),
    })
    public String checkPlacementSupportsSsls(String workloadIdAndSslIdCSV) {
        String errInputString = "Pls check the input/format. It should be CSV "
                + "of workload Id & recommended SSL Id pairs."
                + " for e.g. 123&100,428&100,342&200 "
                + "where 123,428 and 342 are workload Ids and 100, 100, 200 being corresponding recommended-SSL Ids.";
        try {
            // Parse input string into maps for further processing
            Map<Long, Long> workloadIdToSslIdMap = Maps.newHashMap();
            // A string made only of commas, such as ",", splits to an empty array and is rejected;
            // an empty string splits to one empty element and is rejected by the pair check below.
            String[] csv = workloadIdAndSslIdCSV.split(",");
            if (csv.length == 0) {
                return errInputString;
            }
            // Each element must hold at least two "&"-separated parts; "123&100" gives workload
            // 123 and SSL 100, while "123" alone returns the format message, and parts after the
            // second, as in "123&100&7", are ignored.
            for (String v : csv) {
                String[] pair = v.split("&");
                if (pair.length < 2) {
                    return errInputString;
                }
                // A non-numeric id makes Long.valueOf throw NumberFormatException, which reaches
                // the outer catch; a repeated workload id keeps only its last SSL id because later
                // puts overwrite earlier ones.
                workloadIdToSslIdMap.put(Long.valueOf(pair[0]), Long.valueOf(pair[1]));
            }

            Map<String, String> workloadKeyToSslKeyMap = Maps.newHashMap();
            // one-to-one mapping between (workload id, workload key/mapping)
            Map<Long, WorkloadProvisionMapping> mappings = Maps.newHashMap();
            // Each workload id is turned into its mapping and each SSL id into its level, and the
            // first missing one stops the whole check with a message naming that id; no partial
            // result is produced.
            for (Map.Entry<Long, Long> entry : workloadIdToSslIdMap.entrySet()) {
                WorkloadProvisionMapping mapping = workloadProvisionMappingService.getMappingByWorkloadId(entry.getKey().longValue());
                if (mapping == null) {
                    return "Mapping for workload Id "
                            + String.valueOf(entry.getKey())
                            + " do not exist in workload mapping provision table";
                }
                StorageServiceLevel ssl = sslService.getStorageServiceLevelById(entry.getValue());
                if (ssl == null) {
                    return "SSL with Id " + String.valueOf(entry.getValue())
                            + " do not exist in storage service level table";
                }
                // The service works with workload keys and SSL UUIDs, so the numeric ids from the
                // input are converted here.
                workloadKeyToSslKeyMap.put(mapping.getWorkloadKey(), ssl.getUuid());
                // Mappings are kept by workload id so each placement result can be joined back to
                // its workload's custom and max IOPS when the rows are built.
                mappings.put(mapping.getWorkloadId(), mapping);
            }

            // The service returns one placement result per checked workload, including the chosen
            // node and aggregate, the fit flag, the reason when the workload does not fit, and the
            // expected and max budgeted-ops deltas.
            List<WorkloadPlacementInfo> wkldPlcmtInfoList = provisioningService
                    .checkPlacementSupportsSsls(workloadKeyToSslKeyMap);

            TableBuilder tableBuilder = TableBuilder.getInstance().addHeader(
                    "Workload Id",
                    "SSL Id",
                    "Does fit?",
                    "Cannot fit reason",
                    "Exp Budg Ops Delta",
                    "Max Bud Ops Delta",
                    "Node",
                    "Node Exp Avail Ops",
                    "Node Max Avail Ops",
                    "Node Exp Budg Ops",
                    "Node Max Budg Ops",
                    "Node Exp Budg No Ssl Ops",
                    "Node Max Budg No Ssl Ops",
                    "Aggregate",
                    "Aggr Exp Avail Ops",
                    "Aggr Max Avail Ops",
                    "Aggr Exp Budg Ops",
                    "Aggr Max Budg Ops",
                    "Aggr Exp Budg No Ssl Ops",
                    "Aggr Max Budg No Ssl Ops",
                    "Wkld Ops Custom",
                    "Wkld Ops Max"
                    );
            // Row order follows the list returned by the service. Node and aggregate names and
            // stats are fetched per row, so a workload placed on the same node as another triggers
            // the same lookups again.
            for (WorkloadPlacementInfo plcmtInfo : wkldPlcmtInfoList) {
                Node node = nodeService.getNode(plcmtInfo.getNodeId());
                ResourceCapabilityStats nodeStat = rcsService.getStatsByResourceId(node.getObjId());
                Aggregate aggr = aggrService.getAggregate(plcmtInfo.getAggrId());
                ResourceCapabilityStats aggrStat = rcsService.getStatsByResourceId(aggr.getObjId());
                // The lookup uses the workload id from the placement result, which relies on the
                // service returning the ids that were stored from the mappings above.
                WorkloadProvisionMapping mapping = mappings.get(plcmtInfo.getWorkloadId());
                // Columns must stay in the same order as the header above; a reason of null is
                // shown as an empty cell, and resources are printed as name(id), for example
                // node1(42).
                tableBuilder.addRow(plcmtInfo.getWorkloadId(),
                        plcmtInfo.getSslId(),
                        plcmtInfo.doesFit() ? "Y" : "N",
                        plcmtInfo.getCannotProvisionReason() != null ? plcmtInfo.getCannotProvisionReason() : "",
                        MbeanUtils.formatFloat(plcmtInfo.getExpBudgetedOpsDelta()),
                        MbeanUtils.formatFloat(plcmtInfo.getMaxBudgetedOpsDelta()),
                        node.getName() + "(" + plcmtInfo.getNodeId() + ")",
                        MbeanUtils.formatFloat(plcmtInfo.getNodeExpAvailOps()),
                        MbeanUtils.formatFloat(plcmtInfo.getNodeMaxAvailOps()),
                        MbeanUtils.formatFloat(nodeStat.getBudgetedIops()),
                        MbeanUtils.formatFloat(nodeStat.getMaxBudgetedIops()),
                        MbeanUtils.formatFloat(nodeStat.getBudgetedNoSslIops()),
                        MbeanUtils.formatFloat(nodeStat.getMaxBudgetedNoSslIops()),
                        aggr.getName() + "(" + plcmtInfo.getAggrId() + ")",
                        MbeanUtils.formatFloat(plcmtInfo.getAggrExpAvailOps()),
                        MbeanUtils.formatFloat(plcmtInfo.getAggrMaxAvailOps()),
                        MbeanUtils.formatFloat(aggrStat.getBudgetedIops()),
                        MbeanUtils.formatFloat(aggrStat.getMaxBudgetedIops()),
                        MbeanUtils.formatFloat(aggrStat.getBudgetedNoSslIops()),
                        MbeanUtils.formatFloat(aggrStat.getMaxBudgetedNoSslIops()),
                        MbeanUtils.formatFloat(mapping.getIopsCustom()),
                        MbeanUtils.formatFloat(mapping.getIopsMax())
                        );
            }
            return tableBuilder.getTable();
        } catch (Exception e) {
            LOG.error("Caught exception while checking recommended SSLs for given workloads are supported", e);
            return "Caught exception while checking recommended SSLs for given workloads are supported: " + e;
        }
    }

    /**
     * Same as the aggregate-scoped search but lets the service choose among all resources for the
     * SSL and capacity; null resources are reported as none available.
     */
    @Override
    @ManagedOperation(description = "Find the best available resources that satisfy the ssl and requested capacity")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "sslKey", description = "SSL key"),
            @ManagedOperationParameter(name = "requestedCapacity", description = "capacity needed in bytes")
    })
    public String findBestAvailableResourcesForSsl(String sslKey, long requestedCapacity) {
        try {
            SelectedResources resources = provisioningService.findBestAvailableResourcesForSsl(sslKey, requestedCapacity);
            return buildSelectedResourceString(resources, requestedCapacity);
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot provision for SSL key ").append(sslKey)
                    .append(" and capacity ").append(requestedCapacity).append(" bytes: ").append(e.getMessage()).toString();
        }
    }

    /**
     * Search scoped to both an SVM and an aggregate; deltaCapacity is optional for the operator,
     * who passes 0 when it does not apply.
     */
    @Override
    @ManagedOperation(description = "Find the best available resources that satisfy the ssl, requested capacity, SVM and aggregate")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "sslKey", description = "SSL key"),
            @ManagedOperationParameter(name = "requestedCapacity", description = "capacity needed in bytes"),
            @ManagedOperationParameter(name = "deltaCapacity", description = "capacity delta in bytes, use 0 if N/A"),
            @ManagedOperationParameter(name = "svmKey", description = "SVM key"),
            @ManagedOperationParameter(name = "aggrKey", description = "Aggregate key")
    })
    public String findBestAvailableResourcesForSvmAndAggr(String sslKey, long requestedCapacity, long deltaCapacity,
            String svmKey, String aggrKey) {
        try {
            // A delta of 0 is sent to the service as null, so 0 means "not given" rather than a
            // zero-byte delta; a delta of 1048576 is passed through as that Long.
            SelectedResources resources = provisioningService.findBestAvailableResourcesForSvmAndAggr(sslKey, requestedCapacity,
                    deltaCapacity == 0 ? (Long) null : Long.valueOf(deltaCapacity), svmKey, aggrKey);
            return buildSelectedResourceString(resources, requestedCapacity);
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot provision for SSL key ").append(sslKey)
                    .append(" and capacity ").append(requestedCapacity).append(" bytes: ").append(e.getMessage()).toString();
        }
    }

    /**
     * Search scoped to an SVM only, with the same not-found and cannot-provision messages as the
     * other resource searches.
     */
    @Override
    @ManagedOperation(description = "Find the best available resources that satisfy the ssl, requested capacity and SVM")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "sslKey", description = "SSL key"),
            @ManagedOperationParameter(name = "requestedCapacity", description = "capacity needed in bytes"),
            @ManagedOperationParameter(name = "svmKey", description = "SVM key")
    })
    public String findBestAvailableResourcesForSvm(String sslKey, long requestedCapacity, String svmKey) {
        try {
            SelectedResources resources = provisioningService.findBestAvailableResourcesForSvm(sslKey, requestedCapacity, svmKey);
            return buildSelectedResourceString(resources, requestedCapacity);
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot provision for SSL key ").append(sslKey)
                    .append(" and capacity ").append(requestedCapacity).append(" bytes: ").append(e.getMessage()).toString();
        }
    }

    /**
     * Shared formatter for every resource search: a null selection becomes a "no resources" line,
     * otherwise the selected cluster, node and aggregate ids are listed one per line under the
     * requested capacity.
     */
    private String buildSelectedResourceString(SelectedResources resources, long requestedCapacity) {
        final StringBuilder sb = new StringBuilder();
        if (resources == null) {
            sb.append("No resources available for capacity ").append(requestedCapacity);
        } else {
            sb.append("Available resources for capacity ").append(requestedCapacity).append(":\n cluster id ").append(resources.getClusterId())
                    .append(",\n node id ").append(resources.getNodeId())
                    .append(",\n aggregate id ").append(resources.getAggregateId());
        }
        return sb.toString();
    }

    /**
     * Runs the FCP port selection pipeline for an SVM at a given time and prints each stage, so
     * the operator can see which ports were dropped by the LIF count and which by utilization.
     */
    @Override
    @ManagedOperation(description = "Find the best available FCP Port for an SVM")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "svmKeyStr", description = "SVM Resource Key"),
            @ManagedOperationParameter(name = "timeStr", description = "timeStr (YYYY-MM-DD HH:MM:SS)")
    })
    public String findBestFCPPortForSvm(String svmKeyStr, String timeStr) {
        final StringBuilder sb = new StringBuilder();

        Date time;
        // The time is parsed before the SVM key is examined, so a bad time string is reported even
        // when the key is null.
        try {
            time = dateFormat.parse(timeStr);
        } catch (ParseException e) {
            sb.append("Invalid Time format: ").append(timeStr);
            return sb.toString();
        }

        if (svmKeyStr != null) {
            // Get SVM
            Vserver vs = vserverService.getVserverByResourceKey(svmKeyStr);
            if (vs == null) {
                sb.append("Could not find SVM based on SVM Resource Key ").append(svmKeyStr);
                return sb.toString();
            }
            // FCP candidates are taken from the whole cluster the SVM belongs to, not from a
            // single node.
            Long clusterId = vs.getClusterId();
            // Find Ports
            List<FcpPort> ports = portService.getFcpPortsByCluster(clusterId);
            if (ports == null || ports.isEmpty()) {
                sb.append("Couldn't find any physical data port for Cluster ").append(clusterId);
                return sb.toString();
            }

            // The cluster id table is printed before the stage tables so the output reads top to
            // bottom as the pipeline runs.
            TableBuilder tb = TableBuilder.getInstance();
            tb.addRow("ClusterID", clusterId);
            sb.append(tb.getTable());

            tb = TableBuilder.getInstance().addHeader("Starting Ports");
            for (FcpPort port : ports) {
                tb.addRow(port.getObjId());
            }
            sb.append(tb.getTable());

            // Best Port
            ports = provisioningService.determinePortsWithLeastNumberOfLIFs(ports, ElementType.FCP_PORT);
            // The LIF stage keeps the service's returned list, and its ids are printed before the
            // utilization stage narrows them further.
            tb = TableBuilder.getInstance().addHeader("Ports with Least LIFs");
            for (FcpPort port : ports) {
                tb.addRow(port.getObjId());
            }
            sb.append(tb.getTable());

            // Ids are collected into a set because the utilization step takes and returns a set of
            // port ids, so any duplicate ids from the LIF stage collapse to one.
            Set<Long> portIdList = ports.stream().map(Element::getObjId).collect(Collectors.toSet());
            // Utilization is judged at the parsed time, so the same ports can yield a different
            // best port for a different timeStr.
            portIdList = provisioningService.determineFCPPortsWithLowestUtilization(portIdList, time);
            tb = TableBuilder.getInstance().addHeader("Ports with lowest Utilization from Least LIFs");
            for (Long id : portIdList) {
                tb.addRow(id);
            }
            sb.append(tb.getTable());

            tb = TableBuilder.getInstance();
            // An empty set after the utilization step prints an empty final table with no best
            // port; otherwise the best port is whichever id the returned set yields first, which
            // decides between ties.
            if (!portIdList.isEmpty()) {
                tb.addRow("Best Port", portIdList.iterator().next());
            }
            sb.append(tb.getTable());

            return sb.toString();
        }

        // Reached only when the SVM key is null.
        sb.append("SVM of NULL is not supported");
        return sb.toString();
    }

    /**
     * Runs the same FCP pipeline, but the candidates come from the node that owns the LUN's
     * aggregate rather than from a whole cluster.
     */
    @Override
    @ManagedOperation(description = "Find the best available FCP Port via a LUN")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "lunKeyStr", description = "LUN Resource key"),
            @ManagedOperationParameter(name = "timeStr", description = "timeStr (YYYY-MM-DD HH:MM:SS)")
    })
    public String findBestFCPPortViaLunResourceKey(String lunKeyStr, String timeStr) {
        final StringBuilder sb = new StringBuilder();

        Date time;
        try {
            time = dateFormat.parse(timeStr);
        } catch (ParseException e) {
            sb.append("Invalid Time format: ").append(timeStr);
            return sb.toString();
        }

        // Unlike the SVM variant, the null key is rejected up front, but still after the time has
        // been parsed.
        if (lunKeyStr == null) {
            sb.append("LUN of NULL is not supported");
            return sb.toString();
        }
        // Get Aggregate
        String aggregateKey = coherenceService.getMappedObjectKey(lunKeyStr, ElementType.AGGREGATE);
        // The LUN key is translated to its aggregate key through the coherence service's object
        // mapping, and the aggregate record is then loaded from the database; either lookup coming
        // back null ends the operation with a message naming the missing key.
        if (aggregateKey == null) {
            sb.append("Could not find Aggregate Key in Coherence service based on LUN ID ").append(lunKeyStr);
            return sb.toString();
        }

        Aggregate aggr = aggregateService.getAggregateByResourceKey(aggregateKey);
        if (aggr == null) {
            sb.append("Could not find Aggregate in DB based on Aggregate key ").append(aggregateKey);
            return sb.toString();
        }

        // Find Ports
        List<FcpPort> ports = portService.getFcpPortsByNode(aggr.getNodeId()).stream().collect(Collectors.toList());
        // Candidates are the FCP ports of the aggregate's owning node, copied into a new list
        // before the emptiness check.
        if (ports == null || ports.isEmpty()) {
            sb.append("Couldn't find any physical data port for Aggregate ").append(aggr.getObjId());
            return sb.toString();
        }

        // From here the stages, output tables and best-port rule are the same as in the SVM
        // variant, with the aggregate id printed as the context row.
        TableBuilder tb = TableBuilder.getInstance();
        tb.addRow("Aggregate ID", aggr.getObjId());
        sb.append(tb.getTable());

        tb = TableBuilder.getInstance().addHeader("Starting Ports");
        for (FcpPort port : ports) {
            tb.addRow(port.getObjId());
        }
        sb.append(tb.getTable());

        // Best Port
        ports = provisioningService.determinePortsWithLeastNumberOfLIFs(ports, ElementType.FCP_PORT);
        tb = TableBuilder.getInstance().addHeader("Ports with Least LIFs");
        for (FcpPort port : ports) {
            tb.addRow(port.getObjId());
        }
        sb.append(tb.getTable());

        // As in the SVM variant, the set built here and the set returned by the utilization step
        // decide which id is printed as the best port.
        Set<Long> portIdList = ports.stream().map(Element::getObjId).collect(Collectors.toSet());
        portIdList = provisioningService.determineFCPPortsWithLowestUtilization(portIdList, time);
        tb = TableBuilder.getInstance().addHeader("Ports with lowest Utilization from Least LIFs");
        for (Long id : portIdList) {
            tb.addRow(id);
        }
        sb.append(tb.getTable());

        tb = TableBuilder.getInstance();
        if (!portIdList.isEmpty()) {
            tb.addRow("Best Port", portIdList.iterator().next());
        }
        sb.append(tb.getTable());

        return sb.toString();
    }

    /**
     * Reports whether a workload on an aggregate can grow to a new size; as with the
     * SVM-and-aggregate search, a size delta of 0 is passed on as null so it counts as not given.
     */
    @Override
    @ManagedOperation(description = "Find if size change is supported for volume/lun")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "aggregateKey", description = "Aggregate key"),
            @ManagedOperationParameter(name = "workloadKey", description = "Workload key"),
            @ManagedOperationParameter(name = "newWorkloadSizeInBytes", description = "new workload size in bytes"),
            @ManagedOperationParameter(name = "sizeDeltaInBytes", description = "size delta in bytes, use 0 if N/A"),
    })
    public String checkResourceSupportsSizeChange(String aggregateKey, String workloadKey, long newWorkloadSizeInBytes,
            long sizeDeltaInBytes) {
        try {
            // A successful return means the resize is supported; a CannotProvisionException
            // becomes a message naming the workload, the target size and the reason.
            provisioningService.checkResourceSupportsSizeChange(aggregateKey, workloadKey, newWorkloadSizeInBytes,
                    sizeDeltaInBytes == 0 ? (Long) null : Long.valueOf(sizeDeltaInBytes));
        } catch (CannotProvisionException e) {
            return new StringBuilder("Cannot resize workload ").append(workloadKey).append(" to new size ").append(newWorkloadSizeInBytes)
                    .append(" Reason: ").append(e.getMessage()).toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Yes, the workload ").append(workloadKey).append(" size CAN be increased to new size ").append(newWorkloadSizeInBytes);
        return sb.toString();
    }

    /**
     * Generalizes the port pipeline to LUN or VSERVER resources and FCP or network ports. It first
     * asks the provisioning service for its own answer, then rebuilds the candidate, least-LIF and
     * lowest-utilization stages for comparison. The time is optional here: a null or empty timeStr
     * passes a null time to the utilization step.
     */
    @Override
    @ManagedOperation(description = "Find the best available Port by Resource and Port Type.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "rType", description = "Resource Type ('VSERVER' or 'LUN'"),
            @ManagedOperationParameter(name = "rsrcKeyStr", description = "Resource Key"),
            @ManagedOperationParameter(name = "pType", description = "Port Type ('FCP_PORT' or 'NETWORK_PORT'"),
            @ManagedOperationParameter(name = "timeStr", description = "timeStr (YYYY-MM-DD HH:MM:SS)")
    })
    public String findBestPortByResourceAndPortType(String rType, String rsrcKeyStr, String pType, String timeStr) {
        final StringBuilder sb = new StringBuilder();

        // Both type strings are turned into ElementType values by name, for example "FCP_PORT" and
        // "LUN".
        ElementType portType = ElementType.getByName(pType);
        ElementType resType = ElementType.getByName(rType);

        try {
            // The service's own pick is made before the time and port type are checked, so even an
            // unsupported port type first triggers this call; a CannotProvisionException here ends
            // the operation with the exception text.
            double actualPortFoundNOW = provisioningService.findBestAvailablePortByResourceAndPortType(resType, rsrcKeyStr, portType)
                    .longValue();
            TableBuilder tb = TableBuilder.getInstance();
            tb.addRow("Actual Port Found NOW : ", actualPortFoundNOW); // This is the only "real" answer that is provided. The rest is helpful
                                                                       // for figuring this out.
            sb.append(tb.getTable());
        } catch (CannotProvisionException e1) {
            sb.append("Failed to call real Provisioning with exception: ").append(e1.toString());
            return sb.toString();
        }

        Date time;
        // Only a non-empty timeStr is parsed; an empty one falls through to a null time instead of
        // an error.
        if (timeStr != null && timeStr.length() > 0) {
            try {
                time = dateFormat.parse(timeStr);
            } catch (ParseException e) {
                sb.append("Invalid Time format: ").append(timeStr);
                return sb.toString();
            }
        } else {
            time = null;
        }

        // Only the two port types are supported, and every later branch assumes the type is one of
        // them.
        if (!portType.equals(ElementType.FCP_PORT) && !portType.equals(ElementType.NETWORK_PORT)) {
            sb.append("Either FCP PORT or NETWORK_PORT are the only types supported");
            return sb.toString();
        }

        if (rsrcKeyStr != null) {
            List<? extends Element> ports;

            TableBuilder tb;
            // For a LUN the candidates are the FCP or network ports of the node that owns its
            // aggregate, found through the same coherence key mapping and database lookup as the
            // LUN-only operation.
            if (resType.equals(ElementType.LUN)) {
                // Get Aggregate for a LUN
                String aggregateKey = coherenceService.getMappedObjectKey(rsrcKeyStr, ElementType.AGGREGATE);
                if (aggregateKey == null) {
                    sb.append("Could not find Aggregate Key in Coherence service based on LUN ID ").append(rsrcKeyStr);
                    return sb.toString();
                }

                Aggregate aggr = aggregateService.getAggregateByResourceKey(aggregateKey);
                if (aggr == null) {
                    sb.append("Could not find Aggregate in DB based on Aggregate key ").append(aggregateKey);
                    return sb.toString();
                }

                // Find Ports
                if (portType.equals(ElementType.FCP_PORT)) {
                    ports = portService.getFcpPortsByNode(aggr.getNodeId()).stream().collect(Collectors.toList());
                } else {
                    // For network ports on a LUN's node, every port that node's lookup returns is
                    // a candidate, with no role filter.
                    ports = portService.getNetworkPortsByNode(aggr.getNodeId()).stream().collect(Collectors.toList());
                }

                tb = TableBuilder.getInstance();
                tb.addRow("Aggregate ID", aggr.getObjId());
                sb.append(tb.getTable());
            } else if (resType.equals(ElementType.VSERVER)) {
                // Get SVM
                Vserver vs = vserverService.getVserverByResourceKey(rsrcKeyStr);
                // For a VSERVER the candidates come from the SVM's whole cluster; network
                // candidates are limited to live ports with the DATA role.
                if (vs == null) {
                    sb.append("Could not find SVM based on SVM Resource Key ").append(rsrcKeyStr);
                    return sb.toString();
                }
                Long clusterId = vs.getClusterId();

                // Find Ports
                if (portType.equals(ElementType.FCP_PORT)) {
                    ports = portService.getFcpPortsByCluster(clusterId).stream().collect(Collectors.toList());
                } else {
                    ports = portService.getLiveNetworkPortsByClusterAndRole(clusterId, NetworkPort.Role.DATA, true).stream().collect(Collectors.toList());
                }

                tb = TableBuilder.getInstance();
                tb.addRow("Cluster ID", clusterId);
                sb.append(tb.getTable());
            } else {
                sb.append("Resource Type is not supported: ").append(rType);
                return sb.toString();
            }
            // Reached for both resource types, so the message names the resource and port type
            // strings as the operator typed them.
            if (ports == null || ports.isEmpty()) {
                sb.append("Couldn't find any physical data port for Resource ").append(rType).append(" and Port Type ").append(pType);
                return sb.toString();
            }

            tb = TableBuilder.getInstance().addHeader("Starting Ports");
            for (Element port : ports) {
                tb.addRow(port.getObjId());
            }
            sb.append(tb.getTable());

            // Best Port
            ports = provisioningService.determinePortsWithLeastNumberOfLIFs(ports, portType);
            // The LIF stage is given the port type so it counts LIFs for the right kind of port.
            tb = TableBuilder.getInstance().addHeader("Ports with Least LIFs");
            for (Element port : ports) {
                tb.addRow(port.getObjId());
            }
            sb.append(tb.getTable());

            Set<Long> portIdList = ports.stream().map(Element::getObjId).collect(Collectors.toSet());
            // Utilization is measured differently for FCP and network ports, so the service method
            // is chosen by port type; both take the possibly null time.
            if (portType.equals(ElementType.FCP_PORT)) {
                portIdList = provisioningService.determineFCPPortsWithLowestUtilization(portIdList, time);
            } else {
                portIdList = provisioningService.determineNetworkPortsWithLowestUtilization(portIdList, time);
            }
            tb = TableBuilder.getInstance().addHeader("Ports with lowest Utilization from Least LIFs");
            for (Long id : portIdList) {
                tb.addRow(id);
            }
            sb.append(tb.getTable());

            tb = TableBuilder.getInstance();
            // As in the other port operations, the first id from the returned set is printed as
            // the best port, and nothing is printed when the set is empty.
            if (!portIdList.isEmpty()) {
                tb.addRow("Best Port", portIdList.iterator().next());
            }
            sb.append(tb.getTable());

            return sb.toString();
        } else {
            sb.append("Resource Key of NULL is not supported");
            return sb.toString();
        }
    }

    /**
     * Changes only the expected latency of one storage service level, runs the validation and
     * analysis around the save, and shows the old and new latency read back from the database.
     */
    @Override
    @ManagedOperation(description = "Updates the SSL with given latency and runs analysis on associated workloads and resources.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "sslId", description = "ID of SSL to be updated"),
            @ManagedOperationParameter(name = "newLatency", description = "Resource Key"),
    })
    public String updateSslWithNewLatency(long sslId, float newLatency) {

        StringBuilder sb = new StringBuilder();
        // An unknown id returns a message at once, before any copy or update is attempted.
        StorageServiceLevel currSsl = sslService.getStorageServiceLevelById(sslId);
        if (currSsl == null) {
            return "Invalid SSL Id " + sslId;
        }
        // The old latency is read before the update so the report can show it even though the
        // stored level is replaced.
        float oldLatency = currSsl.getExpectedLatency();
        // The modified level is a new object with every copied attribute taken from the current
        // level and only the latency changed, so currSsl keeps the old values for the validation
        // and analysis calls.
        StorageServiceLevel modifiedSsl = new StorageServiceLevel().setId(currSsl.getId()).setUuid(currSsl.getUuid())
                .setName(currSsl.getName()).setDescription(currSsl.getDescription())
                .setPeakIopsPerTB(currSsl.getPeakIopsPerTb())
                .setAbsoluteMinIops(currSsl.getAbsoluteMinIops())
                .setExpectedIopsPerTb(currSsl.getExpectedIopsPerTb())
                .setPeakIopsAllocationPolicy(currSsl.getPeakIopsAllocationPolicy());
        modifiedSsl.setExpectedLatency(newLatency);
        try {
            // Validation runs before the save, so a rejected change leaves the stored level
            // untouched; the analysis runs after the save and receives both the old and new
            // levels.
            provisionStatsSyncService.preSslUpdateValidate(currSsl, modifiedSsl);
            sslService.modifyStorageServiceLevel(modifiedSsl);
            provisionStatsSyncService.postSslUpdateRunAnalysis(currSsl, modifiedSsl);
        } catch (CannotProvisionException e) {
            // A rejection reports the exception's reason value, while any other failure reports
            // its message; an exception from the analysis step is also reported as an error even
            // though the modified level has already been saved by then.
            return "This SSL update is not allowed : " + String.valueOf(e.getReason());
        } catch (Exception e) {
            return "Error running SSL update : " + e.getMessage();
        }
        // The level is read back from the database instead of using modifiedSsl, so the table
        // shows what was actually stored.
        StorageServiceLevel modifiedSslFromDb = sslService.getStorageServiceLevelById(sslId);
        TableBuilder tb = TableBuilder.getInstance();
        tb.addHeader("Attribute", "Value");
        tb.addRow("SSL Id", modifiedSslFromDb.getId());
        tb.addRow("Name", modifiedSslFromDb.getName());
        tb.addRow("Previous Exp Latency(ms)", oldLatency);
        tb.addRow("New Exp Latency(ms)", modifiedSslFromDb.getExpectedLatency());
        sb.append(tb.getTable());
        return sb.toString();

    }

}
