/*
 * Builds the REST summary view of storage clusters: it turns Cluster domain objects into HATEOAS
 * resources that carry identity, overall severity, status messages and nested performance metrics.
 * toModel and toCollectionModel first fetch the current ClusterSummary data from
 * ClusterSummaryService in one call, as a map keyed by cluster object id. Each Cluster is then
 * passed with its summary to createSummaryResource, which adds a self link and builds the latency,
 * IOPS, MBps, utilization and used-headroom blocks with labels from the common i18n bundle.
 * Collection results are reordered by ClusterSummaryHelper before they are returned.
 */
package com.soltevo.ipc.ui.server.rest.resource.assembler;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.ui.server.rest.cluster.ClusterController;
import com.soltevo.ipc.ui.server.rest.cluster.ClusterSummaryHelper;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSummary;
import com.soltevo.ipc.ui.server.rest.resource.ResourceSummaryStatus;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterSummaryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ocf.rest.common.templates.TextTemplate;
import com.soltevo.ocf.rest.resource.ResourceMessageStatus;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport;
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service so the two services below are injected; an instance created with
 * new would leave both fields null, and any conversion would then fail.
 */
@Service
public class ClusterSummaryResourceAssembler extends RepresentationModelAssemblerSupport<Cluster, ClusterSummaryResourceAssembler.ClusterSummaryResource> {
    private static final Logger LOG = LoggerFactory.getLogger(ClusterSummaryResourceAssembler.class);

    /**
     * Base name of the resource bundle passed to LoadBundle.getBundleValue for every label built
     * in createSummaryResource.
     */
    private static final String I18N_BASENAME = "i18n/common/common";

    @Autowired
    private ClusterSummaryService clusterSummaryService;

    @Autowired
    private ResourceDetailService resourceDetailService;

    /**
     * Used for the IOPS and MBps blocks: the inherited value holds the cluster-wide figure, while
     * nodes and svms carry only a severity, a label and units, with a null value.
     */
    public static class NodesSvmsSummary extends ResourceSummaryStatus {
        private ResourceSummaryStatus nodes;
        private ResourceSummaryStatus svms;

        public NodesSvmsSummary(ResourceSeverityState severityState, Float value, String label, String units,
                ResourceSummaryStatus nodes, ResourceSummaryStatus svms) {
            super(severityState, value, label, units);
            this.nodes = nodes;
            this.svms = svms;
        }

        public ResourceSummaryStatus getNodes() {
            return nodes;
        }

        public void setNodes(ResourceSummaryStatus nodes) {
            this.nodes = nodes;
        }

        public ResourceSummaryStatus getSvms() {
            return svms;
        }

        public void setSvms(ResourceSummaryStatus svms) {
            this.svms = svms;
        }
    }

    /**
     * Used for the utilization block, where the parent value is null and the figures sit in the
     * children: CPU utilization under nodes and disk utilization under aggregates.
     */
    public static class UtilizationSummary extends ResourceSummaryStatus {
        private ResourceSummaryStatus nodes;
        private ResourceSummaryStatus aggregates;

        public UtilizationSummary(ResourceSeverityState severityState, Float value, String label, String units,
                ResourceSummaryStatus nodes, ResourceSummaryStatus aggregates) {
            super(severityState, value, label, units);
            this.nodes = nodes;
            this.aggregates = aggregates;
        }

        public ResourceSummaryStatus getNodes() {
            return nodes;
        }

        public void setNodes(ResourceSummaryStatus nodes) {
            this.nodes = nodes;
        }

        public ResourceSummaryStatus getAggregates() {
            return aggregates;
        }

        public void setAggregates(ResourceSummaryStatus aggregates) {
            this.aggregates = aggregates;
        }
    }

    /**
     * Same shape as UtilizationSummary, plus a flag stored in the inherited supported field that
     * records whether used headroom applies to the cluster.
     */
    public static class UsedHeadroomSummary extends ResourceSummaryStatus {
        private ResourceSummaryStatus nodes;
        private ResourceSummaryStatus aggregates;

        public UsedHeadroomSummary(ResourceSeverityState severityState, Float value, String label, String units,
                ResourceSummaryStatus nodes, ResourceSummaryStatus aggregates, boolean isUsedHeadroomSupported) {
            super(severityState, value, label, units);
            this.nodes = nodes;
            this.aggregates = aggregates;
            this.supported = isUsedHeadroomSupported;
        }

        public ResourceSummaryStatus getNodes() {
            return nodes;
        }

        public void setNodes(ResourceSummaryStatus nodes) {
            this.nodes = nodes;
        }

        public ResourceSummaryStatus getAggregates() {
            return aggregates;
        }

        public void setAggregates(ResourceSummaryStatus aggregates) {
            this.aggregates = aggregates;
        }

    }

    /**
     * Latency block whose children hold per-object-type latency severities for SVMs, volumes and
     * LUNs; the parent value is the latency event count.
     */
    public static class LatencySummary extends ResourceSummaryStatus {
        private ResourceSummaryStatus svms;
        private ResourceSummaryStatus volumes;
        private ResourceSummaryStatus luns;

        public LatencySummary(ResourceSeverityState severityState, Float value, String label, String units,
                ResourceSummaryStatus svms, ResourceSummaryStatus volumes, ResourceSummaryStatus luns) {
            super(severityState, value, label, units);
            this.svms = svms;
            this.volumes = volumes;
            this.luns = luns;
        }

        public ResourceSummaryStatus getSvms() {
            return svms;
        }

        public void setSvms(ResourceSummaryStatus svms) {
            this.svms = svms;
        }

        public ResourceSummaryStatus getVolumes() {
            return volumes;
        }

        public void setVolumes(ResourceSummaryStatus volumes) {
            this.volumes = volumes;
        }

        public ResourceSummaryStatus getLuns() {
            return luns;
        }

        public void setLuns(ResourceSummaryStatus luns) {
            this.luns = luns;
        }
    }

    /**
     * JSON shape of one cluster summary; the five metric blocks are excluded from serialization
     * one by one and sent together through getPerfmetrics instead.
     */
    public static class ClusterSummaryResource extends RepresentationModel<ClusterSummaryResource> {
        private long objId;
        private String name;
        private String resourceKey;
        protected ResourceSeverityState severityState;
        private List<ResourceMessageStatus> status;
        private LatencySummary latency;
        private NodesSvmsSummary iops;
        private NodesSvmsSummary mbps;
        private UtilizationSummary utilization;
        private UsedHeadroomSummary usedHeadroom;

        /**
         * Event counts copied from ClusterSummary; their getters carry JsonIgnore, so these counts
         * are kept on the object but left out of the JSON.
         */
        private int numOfBannerStatus;
        private int numOfCriticalStatus;
        private int numOfWarningStatus;

        public ResourceSeverityState getSeverityState() {
            return severityState;
        }

        public void setSeverityState(ResourceSeverityState severityState) {
            this.severityState = severityState;
        }

        public long getObjId() {
            return objId;
        }

        public void setObjId(long objId) {
            this.objId = objId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getResourceKey() {
            return resourceKey;
        }

        public void setResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
        }

        public List<ResourceMessageStatus> getStatus() {
            return status;
        }

        public void setStatus(List<ResourceMessageStatus> status) {
            this.status = status;
        }

        /**
         * Hidden here so latency is serialized only once, as a key inside perfmetrics.
         */
        @JsonIgnore
        public LatencySummary getLatency() {
            return latency;
        }

        public void setLatency(LatencySummary latency) {
            this.latency = latency;
        }

        @JsonIgnore
        public NodesSvmsSummary getIops() {
            return iops;
        }

        public void setIops(NodesSvmsSummary iops) {
            this.iops = iops;
        }

        @JsonIgnore
        public NodesSvmsSummary getMbps() {
            return mbps;
        }

        public void setMbps(NodesSvmsSummary mbps) {
            this.mbps = mbps;
        }

        @JsonIgnore
        public UtilizationSummary getUtilization() {
            return utilization;
        }

        public void setUtilization(UtilizationSummary utilization) {
            this.utilization = utilization;
        }

        /**
         * Groups all performance metrics, which share the ResourceSummaryStatus structure, under a single
         * "perfmetrics" property.
         */
        @JsonProperty("perfmetrics")
        public Map<String, Object> getPerfmetrics() {
            // A new map is built on each call, sized for its five entries; a metric that was never
            // set appears as a null entry, and key order in the JSON is not fixed because HashMap
            // has no order.
            Map<String, Object> perfMetrics = new HashMap<>(5);
            perfMetrics.put("latency", latency);
            perfMetrics.put("iops", iops);
            perfMetrics.put("mbps", mbps);
            perfMetrics.put("utilization", utilization);
            perfMetrics.put("usedHeadroom", usedHeadroom);
            return perfMetrics;
        }

        @JsonIgnore
        public int getNumOfBannerStatus() {
            return numOfBannerStatus;
        }

        public void setNumOfBannerStatus(int numOfBannerStatus) {
            this.numOfBannerStatus = numOfBannerStatus;
        }

        @JsonIgnore
        public int getNumOfCriticalStatus() {
            return numOfCriticalStatus;
        }

        public void setNumOfCriticalStatus(int numOfCriticalStatus) {
            this.numOfCriticalStatus = numOfCriticalStatus;
        }

        @JsonIgnore
        public int getNumOfWarningStatus() {
            return numOfWarningStatus;
        }

        public void setNumOfWarningStatus(int numOfWarningStatus) {
            this.numOfWarningStatus = numOfWarningStatus;
        }

        @JsonIgnore
        public UsedHeadroomSummary getUsedHeadroom() {
            return usedHeadroom;
        }

        public void setUsedHeadroom(UsedHeadroomSummary usedHeadroom) {
            this.usedHeadroom = usedHeadroom;
        }

        /**
         * Delegates to RepresentationModel, so equality and hashing take in only what that base
         * class compares; none of the fields declared in this class take part.
         */
        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Tells the assembler support which controller anchors the links and which resource type to
     * create; instantiateModel builds ClusterSummaryResource reflectively through its implicit
     * no-argument constructor.
     */
    public ClusterSummaryResourceAssembler() {
        super(ClusterController.class, ClusterSummaryResource.class);
    }

    @Override
    public CollectionModel<ClusterSummaryResource> toCollectionModel(Iterable<? extends Cluster> entities) {
        // A null input gives an empty collection and a warning; an empty iterable does not stop
        // here and goes on to query the service with an empty set.
        if (entities == null) {
            LOG.warn("No cluster available in the system");
            return CollectionModel.empty();
        }
        List<ClusterSummaryResource> allClusterSummary = new ArrayList<>();
        // One batched lookup for all clusters; the input is iterated twice, once here and once in
        // the loop, so it must be an Iterable that can be walked more than once.
        Map<Long, ClusterSummary> clusterSummary = clusterSummaryService.
                getClusterCurrentSummary(Sets.newHashSet(entities));
        for (Cluster cluster : entities) {
            // createSummaryResource dereferences the summary, so each cluster passed in needs an
            // entry under its object id in the returned map.
            allClusterSummary.add(createSummaryResource(cluster, clusterSummary.get(cluster.getObjId())));
        }
        // The final order comes from the helper, not from the order of the input clusters.
        List<ClusterSummaryResource> allSortedSummaryResource = ClusterSummaryHelper.sortClusterSummaryResources(allClusterSummary);
        return CollectionModel.of(allSortedSummaryResource);
    }

    protected ClusterSummaryResource createSummaryResource(Cluster cluster, ClusterSummary summary) {
        // Creates an empty resource of the type given to the constructor; all data is filled in by
        // the setters below.
        ClusterSummaryResource clusterSummaryResource = instantiateModel(cluster);

        // methodOn records the getClustersSummaries call only to derive its URL, so the null
        // argument is never used; the object id is appended as a path segment, e.g. objId 42 gives
        // that mapping's path followed by /42.
        clusterSummaryResource.add(WebMvcLinkBuilder.linkTo(WebMvcLinkBuilder.methodOn(ClusterController.class).getClustersSummaries(null)).slash(cluster.getObjId()).withSelfRel());
        clusterSummaryResource.setObjId(cluster.getObjId());
        clusterSummaryResource.setName(cluster.getName());
        clusterSummaryResource.setResourceKey(cluster.getResourceKey());
        clusterSummaryResource.setSeverityState(summary.getClusterSeverityState());
        List<TextTemplate> messages = summary.getClusterStatusMessages();
        List<ResourceMessageStatus> resourceMessageStatusList = new ArrayList<>();
        // A null or empty message list produces an empty status list, so status is never null in
        // the response.
        if (messages != null && !messages.isEmpty()) {
            for (TextTemplate message : messages) {
                // Each entry takes its severity from its own message rather than from the cluster
                // severity.
                resourceMessageStatusList.add(new ResourceMessageStatus(message.getMsgSeverity(), message));
            }
        }
        clusterSummaryResource.setStatus(resourceMessageStatusList);

        // All labels are looked up again for each cluster converted, so a collection of n clusters
        // performs n rounds of these bundle lookups.
        String eventsLabel = LoadBundle.getBundleValue(I18N_BASENAME, "EVENTS_LABEL");
        String latencyLabel = LoadBundle.getBundleValue(I18N_BASENAME, "LATENCY_LABEL");
        String iopsLabel = LoadBundle.getBundleValue(I18N_BASENAME, "IOPS_LABEL");
        String mbpsLabel = LoadBundle.getBundleValue(I18N_BASENAME, "MBPS_LABEL");
        String usedHeadroomLabel = LoadBundle.getBundleValue(I18N_BASENAME, "USED_HEADROOM");
        String utilizationLabel = LoadBundle.getBundleValue(I18N_BASENAME, "UTILIZATION");
        String svmsLabel = LoadBundle.getBundleValue(I18N_BASENAME, "SVM_LABEL");
        String lunsLabel = LoadBundle.getBundleValue(I18N_BASENAME, "LUN_LABEL");
        String volumesLabel = LoadBundle.getBundleValue(I18N_BASENAME, "VOLUME_LABEL");
        String aggregatesLabel = LoadBundle.getBundleValue(I18N_BASENAME, "AGGREGATE_LABEL");
        String nodesLabel = LoadBundle.getBundleValue(I18N_BASENAME, "NODE_LABEL");

        // Latency children carry only a severity, with a null value and the events label as units.
        ResourceSummaryStatus svms = new ResourceSummaryStatus(summary.getSvmLatencySeverityState(), null, svmsLabel,
                eventsLabel);
        ResourceSummaryStatus volume = new ResourceSummaryStatus(summary.getVolumeLatencySeverityState(), null,
                volumesLabel, eventsLabel);
        ResourceSummaryStatus luns = new ResourceSummaryStatus(summary.getLunLatencySeverityState(), null, lunsLabel,
                eventsLabel);
        // The parent severity is fixed at OK; only the children reflect the actual latency state.
        LatencySummary latencySummary = new LatencySummary(ResourceSeverityState.OK,
                summary.getLatencyEventsCount(), latencyLabel, eventsLabel, svms, volume, luns);
        clusterSummaryResource.setLatency(latencySummary);

        ResourceSummaryStatus iopsNodes = new ResourceSummaryStatus(summary.getNodeOpsSeverityState(), null, nodesLabel,
                eventsLabel);
        ResourceSummaryStatus iopsSvms = new ResourceSummaryStatus(summary.getSvmOpsSeverityState(), null, svmsLabel,
                eventsLabel);
        // The IOPS label is passed both as label and as units; the node and SVM children carry
        // severities only.
        NodesSvmsSummary iopsSummary = new NodesSvmsSummary(ResourceSeverityState.OK, summary.getIops(), iopsLabel,
            iopsLabel, iopsNodes, iopsSvms);
        clusterSummaryResource.setIops(iopsSummary);

        ResourceSummaryStatus mbpsNodes = new ResourceSummaryStatus(summary.getNodeMbpsSeverityState(), null, nodesLabel,
                eventsLabel);
        ResourceSummaryStatus mbpsSvms = new ResourceSummaryStatus(summary.getSvmMbpsSeverityState(), null, svmsLabel,
                eventsLabel);
        // Same pattern as IOPS, with the MBps figure as the parent value and the MBps label as
        // units.
        NodesSvmsSummary mbpsSummary = new NodesSvmsSummary(ResourceSeverityState.OK, summary.getMbps(), mbpsLabel,
            mbpsLabel, mbpsNodes, mbpsSvms);
        clusterSummaryResource.setMbps(mbpsSummary);

        // Unlike the latency and throughput children, utilization children carry values:
        // aggregates get disk utilization and nodes get CPU utilization.
        ResourceSummaryStatus utilizationAggregates = new ResourceSummaryStatus(summary.getAggregateUtilSeverityState(),
                summary.getDiskUtilization(), aggregatesLabel, eventsLabel);
        ResourceSummaryStatus utilizationNodes = new ResourceSummaryStatus(summary.getCpuUtilSeverityState(),
                summary.getCpuUtilization(), nodesLabel, eventsLabel);
        // The parent block has a null value and "%" as units; its severity is fixed at OK.
        UtilizationSummary utilizationSummary = new UtilizationSummary(ResourceSeverityState.OK, null, utilizationLabel,
            "%", utilizationNodes, utilizationAggregates);
        clusterSummaryResource.setUtilization(utilizationSummary);

        // Node and aggregate used-headroom children carry both a severity and a value from the
        // summary.
        ResourceSummaryStatus usedHeadroomNodes = new ResourceSummaryStatus(
                summary.getNodeUsedHeadroomSeverityState(), summary.getNodeUsedHeadroom(), nodesLabel, eventsLabel);

        ResourceSummaryStatus usedHeadroomAggregates = new ResourceSummaryStatus(
                summary.getAggregateUsedHeadroomSeverityState(), summary.getAggregateUsedHeadroom(), aggregatesLabel,
                eventsLabel);
        // The support flag is queried per cluster through ResourceDetailService using the
        // summary's cluster id, so converting a collection makes one such call per cluster.
        UsedHeadroomSummary usedHeadroomSummary = new UsedHeadroomSummary(ResourceSeverityState.OK, null,
                usedHeadroomLabel, "%", usedHeadroomNodes, usedHeadroomAggregates,
                resourceDetailService.isUsedHeadroomSupported(summary.getClusterId()));
        clusterSummaryResource.setUsedHeadroom(usedHeadroomSummary);

        // Copied last; these counts are hidden from the JSON.
        clusterSummaryResource.setNumOfBannerStatus(summary.getNumOfBannerStatus());
        clusterSummaryResource.setNumOfCriticalStatus(summary.getNumOfCriticalStatus());
        clusterSummaryResource.setNumOfWarningStatus(summary.getNumOfWarningStatus());
        return clusterSummaryResource;
    }

    @Override
    public ClusterSummaryResource toModel(Cluster entity) {
        Map<Long, ClusterSummary> clusterSummaryMap = clusterSummaryService.getClusterCurrentSummary(Sets.newHashSet(entity));
        return createSummaryResource(entity, clusterSummaryMap.get(entity.getObjId()));
    }
}
