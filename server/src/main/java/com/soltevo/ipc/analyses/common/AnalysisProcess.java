/*
 * Takes batches of performance samples, one callback per sample type, and sends each batch through
 * a single generic method that finds the cluster id and hands the samples to phase 1 analysis.
 * startUp runs init, which registers this object for every sample type with the inherited registry
 * and then sets up the analyses. Each callback pairs its measurement type with a statistic-type
 * enum class and an element type. The element type decides whether the sample map's keys are
 * vserver ids, which are looked up through the vserver service, or are already cluster ids. Both
 * services arrive through setters and are used directly, so they must be set before startUp or any
 * callback runs.
 */
package com.soltevo.ipc.analyses.common;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.statistics.service.listener.PerformanceStatListener;
import com.soltevo.ipc.services.statistics.service.listener.PerformanceStatRegistry;
import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
import com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.lun.interfaces.data.LunMeasurements;
import com.soltevo.oci.netapp.performance.namespace.interfaces.data.NamespaceMeasurements;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.shared.interfaces.local.SampleType;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.onaro.commons.exception.NetappInterfaceException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Listens for performance samples of many element types and hands each cluster's batch to phase 1
 * analysis.
 */
@Service("AnalysisProcess")
public class AnalysisProcess extends PerformanceStatListener implements PerformanceStatRegistry {

    private static final Logger LOG = LoggerFactory.getLogger(AnalysisProcess.class);

    /**
     * Serves both as the name this listener registers under for every sample type and as the
     * prefix of each log message below.
     */
    public static final String STAT_LISTENER_NAME = "AnalysisProcess";

    /**
     * Injected by its setter and used by init to set up the analyses and by processStat for every
     * non-empty batch.
     */
    private AnalysisService analysisService;
    /**
     * Only consulted for element types in VSERVER_KEYED_ELEMENT, to turn a vserver id into its
     * cluster id.
     */
    private IVserverService vserverService;

    /**
     * For these types the sample map is keyed by vserver id rather than cluster id, so processStat
     * looks up the owning cluster first.
     */
    private static final Set<ElementType> VSERVER_KEYED_ELEMENT = Sets.newHashSet(
            ElementType.LIF,
            ElementType.NETWORK_LIF,
            ElementType.FCP_LIF,
            ElementType.ISCSI_LIF,
            ElementType.NVMF_FC_LIF);

    /**
     * Registers for stats before the analyses are set up, so a sample arriving at once may find
     * them not yet ready.
     */
    private void init() {
        register();
        // This runs only if register returned normally, because a failed registration exits the
        // process inside register.
        analysisService.initAnalyses();
    }

    @Override
    public void startUp() {
        // All startup work goes through init, so registration and analysis setup always happen
        // together and in that order.
        init();
    }

    /**
     * Registers for every sample type this class handles; a type left out here never reaches its
     * process method.
     */
    @Override
    @SuppressFBWarnings(value = "DM_EXIT", justification = "Need to exit the web app when stats registration fails")
    public void register() {

        // All fifteen registrations share one try block, so a failure partway through leaves the
        // earlier types registered and skips the rest before the process exits.
        try {
            LOG.debug("{} registering to receive QOS_VOLUME_WORKLOAD stats.", STAT_LISTENER_NAME);
            // Every call passes this same object under the same listener name; only the sample
            // type changes.
            registry.register(SampleType.QOS_VOLUME_WORKLOAD, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive QOS_LUN_WORKLOAD stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.QOS_LUN_WORKLOAD, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive AGGREGATE stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.AGGREGATE, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive NODE stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.NODE, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive LUN stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.LUN, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive NAMESPACE stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.NAMESPACE, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive CLUSTER stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.CLUSTER, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive VSERVER stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.VSERVER, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive NETWORK_LIF stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.NETWORK_LIF, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive FCP_LIF stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.FCP_LIF, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive ISCSI_LIF stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.ISCSI_LIF, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive ISCSI_LIF_VSERVER stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.ISCSI_LIF_VSERVER, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive NVMF_FC_LIF stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.NVMF_FC_LIF, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive FCP_PORT stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.FCP_PORT, STAT_LISTENER_NAME, this);

            LOG.debug("{} registering to receive NIC stats.", STAT_LISTENER_NAME);
            registry.register(SampleType.NIC, STAT_LISTENER_NAME, this);

        } catch (NetappInterfaceException e) {
            // The exception is the argument after the one placeholder, so SLF4J logs it with its
            // stack trace rather than filling a placeholder with it.
            LOG.error("FATAL ERROR: Unable to register {} for stats, terminating OPM", STAT_LISTENER_NAME, e);
            // Any single failed registration stops the whole process, as later types would
            // otherwise receive no stats.
            System.exit(-1);
        }
    }

    @Override
    public void processQosVolumeWorkload(Map<Long, Collection<Sample<QosVolumeWorkloadMeasurements>>> samples,
            boolean isHistorical) {

        LOG.debug("{} received notification for QOS_VOLUME_WORKLOAD stats.", STAT_LISTENER_NAME);
        // The statistic-type class tells phase 1 analysis which enum of statistics describes these
        // samples; the element type only steers the key handling in processStat.
        processStat(samples, QosVolumeWorkloadStatisticType.class, ElementType.QOS_VOLUME_WORKLOAD, isHistorical);
    }

    @Override
    public void processQosLunWorkload(Map<Long, Collection<Sample<QosLunWorkloadMeasurements>>> samples,
            boolean isHistorical) {

        LOG.debug("{} received notification for QOS_LUN_WORKLOAD stats.", STAT_LISTENER_NAME);
        processStat(samples, QosLunWorkloadStatisticType.class, ElementType.QOS_LUN_WORKLOAD, isHistorical);
    }

    @Override
    public void processAggr(Map<Long, Collection<Sample<AggregateMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for AGGR stats.", STAT_LISTENER_NAME);
        // AGGREGATE is not vserver-keyed, so each map key is passed on as the cluster id.
        processStat(samples, AggregateStatisticType.class, ElementType.AGGREGATE, isHistorical);
    }

    @Override
    public void processNode(Map<Long, Collection<Sample<NodeMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for NODE stats.", STAT_LISTENER_NAME);
        // Node samples are tagged with the CLUSTER_NODE element type, which is not vserver-keyed.
        processStat(samples, NodeStatisticType.class, ElementType.CLUSTER_NODE, isHistorical);
    }

    @Override
    public void processLun(Map<Long, Collection<Sample<LunMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for LUN stats.", STAT_LISTENER_NAME);
        // LUN is not in VSERVER_KEYED_ELEMENT, so the map key is taken as the cluster id.
        processStat(samples, LunStatisticType.class, ElementType.LUN, isHistorical);
    }

    @Override
    public void processNamespace(Map<Long, Collection<Sample<NamespaceMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for NAMESPACE stats.", STAT_LISTENER_NAME);
        processStat(samples, NamespaceStatisticType.class, ElementType.NAMESPACE, isHistorical);
    }

    @Override
    public void processCluster(Map<Long, Collection<Sample<ClusterMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for CLUSTER stats.", STAT_LISTENER_NAME);
        processStat(samples, ClusterStatisticType.class, ElementType.CLUSTER, isHistorical);
    }

    @Override
    public void processIscsiLifVserver(Map<Long, Collection<Sample<IscsiLifVserverMeasurements>>> samples,
            boolean isHistorical) {

        // Vserver-level iSCSI LIF samples are tagged as VSERVER, the same as plain vserver
        // samples.
        LOG.debug("{} received notification for VSERVER stats.", STAT_LISTENER_NAME);
        processStat(samples, IscsiLifVserverStatisticType.class, ElementType.VSERVER, isHistorical);
    }

    @Override
    public void processNetworkLif(Map<Long, Collection<Sample<NetworkLifMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for NETWORK_LIF stats.", STAT_LISTENER_NAME);
        // NETWORK_LIF is vserver-keyed, so each key goes through the vserver service before
        // analysis.
        processStat(samples, NetworkLifStatisticType.class, ElementType.NETWORK_LIF, isHistorical);
    }

    @Override
    public void processFcpLif(Map<Long, Collection<Sample<FcpLifMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for FCP_LIF stats.", STAT_LISTENER_NAME);
        // FCP_LIF is vserver-keyed, so the map keys are vserver ids that processStat converts.
        processStat(samples, FcpLifStatisticType.class, ElementType.FCP_LIF, isHistorical);
    }

    @Override
    public void processNvmfFcLif(Map<Long, Collection<Sample<NvmfFcLifMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for NVMF_FC_LIF stats.", STAT_LISTENER_NAME);
        // NVMF_FC_LIF is in VSERVER_KEYED_ELEMENT, so these keys are also turned into cluster ids.
        processStat(samples, NvmfFcLifStatisticType.class, ElementType.NVMF_FC_LIF, isHistorical);
    }

    @Override
    public void processIscsiLif(Map<Long, Collection<Sample<IscsiLifMeasurements>>> samples, boolean isHistorical) {

        // iSCSI LIF samples are tagged as NETWORK_LIF, which is also vserver-keyed, so their keys
        // are turned into cluster ids.
        LOG.debug("{} received notification for NETWORK_LIF stats.", STAT_LISTENER_NAME);
        processStat(samples, IscsiLifStatisticType.class, ElementType.NETWORK_LIF, isHistorical);
    }

    @Override
    public void processFcpPort(Map<Long, Collection<Sample<FcpPortMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for FCP_PORT stats.", STAT_LISTENER_NAME);
        // FCP_PORT is not vserver-keyed, so the map key is used as the cluster id as is.
        processStat(samples, FcpPortStatisticType.class, ElementType.FCP_PORT, isHistorical);
    }

    @Override
    public void processNic(Map<Long, Collection<Sample<NicMeasurements>>> samples, boolean isHistorical) {

        // NIC samples are tagged as NETWORK_PORT, which is not vserver-keyed, so their map key is
        // used as the cluster id.
        LOG.debug("{} received notification for NETWORK_PORT stats.", STAT_LISTENER_NAME);
        processStat(samples, NicStatisticType.class, ElementType.NETWORK_PORT, isHistorical);
    }

    @Override
    public void processVserver(Map<Long, Collection<Sample<VserverMeasurements>>> samples, boolean isHistorical) {

        LOG.debug("{} received notification for VSERVER stats.", STAT_LISTENER_NAME);
        // VSERVER is not in VSERVER_KEYED_ELEMENT, so the map key of these samples is passed on as
        // the cluster id without a lookup.
        processStat(samples, VserverStatisticType.class, ElementType.VSERVER, isHistorical);
    }

    /**
     * Calls phase 1 analysis once per map entry; an empty collection for a key is skipped without
     * a call.
     */
    private <M, E extends Enum<E> & IStatisticType<E>> void processStat(Map<Long, Collection<Sample<M>>> samples,
            Class<E> statTypeClass, ElementType objectType, boolean isHistorical) {
        // Entries are handled one after another in the map's iteration order, with at most one
        // phase 1 call per entry; nothing is batched across entries.
        for (Map.Entry<Long, Collection<Sample<M>>> entry : samples.entrySet()) {
            Collection<Sample<M>> sampleCollection = entry.getValue();
            if (!sampleCollection.isEmpty()) {

                Long clusterId = null;
                // The first sample's time stands for the whole collection; other samples in it are
                // assumed to share that time.
                long sampleTime = sampleCollection.iterator().next().getTime();
                // The branch follows the element type passed in, not the callback. For example,
                // processIscsiLif passes NETWORK_LIF and so takes the lookup branch, while
                // processNic passes NETWORK_PORT and uses its key directly.
                if (VSERVER_KEYED_ELEMENT.contains(objectType)) {
                    // For vserver-keyed elements the samples map key is the vserver id,
                    // so it has to be converted to the cluster id.
                    clusterId = vserverService.getClusterIdFromVserver(entry.getKey().longValue());

                    // Reads the key again only for the trace message.
                    long vserverId = entry.getKey();
                    // The guard keeps the Date and the boxed arguments from being built when trace
                    // logging is off, which matters because this runs once per batch.
                    if (LOG.isTraceEnabled()) {
                        LOG.trace(
                                "{} received {} {} isHistorical={} samples collected from cluster {} and vserver {} at {}",
                                STAT_LISTENER_NAME, sampleCollection.size(), objectType, isHistorical, clusterId,
                                vserverId, new Date(sampleTime));
                    }
                } else {
                    // For all other types the map key is already the cluster id.
                    clusterId = entry.getKey();
                    if (LOG.isTraceEnabled()) {
                        // Same guard as in the vserver branch; this message leaves out the vserver
                        // id because the key here is the cluster id itself.
                        LOG.trace("{} received {} {} isHistorical={} samples collected from cluster {} at {}",
                                STAT_LISTENER_NAME, sampleCollection.size(), objectType, isHistorical, clusterId,
                                new Date(sampleTime));
                    }
                }

                // Samples from the same cluster and time arriving in several calls are all passed
                // on under the same key.
                analysisService.phase1Analyses(sampleTime, clusterId, sampleCollection, statTypeClass, isHistorical);
                // This message only appears once phase 1 returns. If phase1Analyses throws, the
                // exception leaves the loop, so neither this message nor the remaining map entries
                // are processed.
                if (LOG.isTraceEnabled()) {
                    LOG.trace("{} finished {} {} samples collected from cluster {} at {}",
                            STAT_LISTENER_NAME, sampleCollection.size(), objectType, clusterId,
                            new Date(sampleTime));
                }
            }
        }
    }

    /**
     * Spring calls this setter when it creates the bean; it has to be done before startUp, because
     * init uses the service at once.
     */
    @Autowired
    public void setAnalysisService(AnalysisService analysisService) {
        this.analysisService = analysisService;
    }

    /**
     * Setter injection by Spring; processStat needs this service for any vserver-keyed batch.
     */
    @Autowired
    public void setVserverService(IVserverService vserverService) {
        this.vserverService = vserverService;
    }
}
