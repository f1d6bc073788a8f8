/*
 * Answers GET requests for single storage objects, addressed by a type segment and an id under
 * /ontap. It returns domain info, QoS policy info, related-object performance data, event details,
 * workload analysis, thresholds, event summaries, configuration and statistic summaries. Most
 * handlers share one path, and Spring picks among them by matching the produces media type against
 * the request's Accept header. Each handler first resolves the id to an element through
 * ElementUtil with the injected element service, hands the real work to an injected service and
 * wraps the result in a ResponseEntity. The static relatedObjects table is the shared state:
 * several handlers use it as an allow-list of primary types, and it also maps a primary and
 * related type to an aggregation relationship.
 */
package com.soltevo.ipc.ui.server.rest;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.trend.ITrendDbService;
import com.soltevo.ipc.ui.server.rest.common.data.PerformanceInventory;
import com.soltevo.ipc.ui.server.rest.events.data.EventTimelineDetail;
import com.soltevo.ipc.ui.server.rest.events.data.WorkloadAnalysisSummaryResult;
import com.soltevo.ipc.ui.server.rest.policy.data.ResourcePolicy;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObjectConfig;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.DomainResource;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.LunDomainResource;
import com.soltevo.ipc.ui.server.rest.resource.data.NodeDomainResource;
import com.soltevo.ipc.ui.server.rest.resource.data.QosPolicyGroupDomainResource;
import com.soltevo.ipc.ui.server.rest.resource.data.QosPolicyInfo;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceEventSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.VolumeDomainResource;
import com.soltevo.ipc.ui.server.rest.resource.service.IObjectConfigDetailService;
import com.soltevo.ipc.ui.server.rest.service.events.IEventDetailsSummaryService;
import com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceEventSummaryService;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceSMMapperService;
import com.soltevo.ipc.ui.server.utils.ElementUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Keeps no per-request state in fields; the only instance fields are injected services, and the
 * static table is written only during class initialization.
 */
@Controller
public class ResourceController {

    private static final Logger LOG = LoggerFactory.getLogger(ResourceController.class);
    /**
     * Bundle base name for localized error text; getDomainObject reads its RESOURCE_NOT_FOUND
     * entry and fills in the object type and id with MessageFormat.
     */
    private static final String COMMON_BUNDLE = "i18n/common/error";
    // Absolute max number of records to return
    private static final Integer MAX_LIMIT = 100;

    /**
     * Every handler resolves ids to elements by passing this service to ElementUtil, so element
     * lookups for all endpoints go through it.
     */
    @Autowired
    private IElementService elementService;

    /**
     * Supplies the feature-support checks (flash devices, minimum throughput, used headroom), QoS
     * policy info and the paged performance inventory.
     */
    @Autowired
    private ResourceDetailService resourceDetailService;

    /**
     * Used only by getObjectThresholds to build threshold details for an element and time window.
     */
    @Autowired
    private IPolicyDetailService policyDetailService;

    /**
     * Used only by getResourceEventSummary, which picks its cluster method or its general method
     * by element type.
     */
    @Autowired
    private IResourceEventSummaryService resourceEventSummaryService;

    /**
     * Shared by getEventDetails and getWorkloadAnalysisResult; both pass the element id and its
     * element type name as a string.
     */
    @Autowired
    private IEventDetailsSummaryService eventDetailsSummaryService;

    /**
     * Used only by getObjectConfig to fetch the configuration map for an element type and id.
     */
    @Autowired
    private IObjectConfigDetailService objConfigDetailService;

    /**
     * Used only by getResourceStatisticSummaries, which hands it a whole set of elements at once.
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Supplies the owning cluster, whose version fields and identity feed the version string and
     * the extra link.
     */
    @Autowired
    private IClusterService clusterService;

    /**
     * Builds an additional link for an element and its cluster; callers add it only when the
     * result is non-null.
     */
    @Autowired
    private ResourceSMMapperService resourceSMMapperService;

    /**
     * Used only in getDomainObject to list the nodes behind a volume, or behind a LUN's volume.
     */
    @Autowired
    private INodeService nodeService;

    /**
     * Used in getDomainObject both to tell a numeric workload id apart as volume or LUN and to
     * fetch a LUN's containing volume.
     */
    @Autowired
    private IVolumeService volumeService;

    /**
     * Used only in getDomainObject to list the aggregates behind a volume or a LUN's volume and to
     * derive the cloud tier flag.
     */
    @Autowired
    private IAggregateService aggregateService;

    /**
     * Used only in getDomainObject to read a capacity-used trend for days-to-full.
     */
    @Autowired
    private ITrendDbService trendDbService;

    // Map of valid Related Objects for a given Primary Object type
    // Structure:
    // Map< PrimaryObject,
    // Map< RelatedObject, RelatedObject-relationship >>
    private static Map<String, Map<String, AggregationElementRelationship>> relatedObjects = new HashMap<String, Map<String, AggregationElementRelationship>>();
    static {
        // Inner map keys are the related-object path segments accepted for that primary type. The
        // same segment can mean different relationships under different primaries: "volumes" under
        // "volumes" means volumes on the same aggregate, while under "svms" it means volumes of
        // that SVM.
        Map<String, AggregationElementRelationship> volumeRelated = new HashMap<String, AggregationElementRelationship>(
                4);
        volumeRelated.put("volumes",
                AggregationElementRelationship.VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG);
        volumeRelated.put("luns",
                AggregationElementRelationship.VOLUME__LUNS_IN_THIS_VOLUME_AVG);
        volumeRelated.put("aggregate",
                AggregationElementRelationship.VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG);
        volumeRelated.put("svm",
                AggregationElementRelationship.VOLUME__SVM_WITH_THIS_VOLUME_AVG);
        // The "constituents" and "flexgroup" entries form an inverse pair: from a group volume to
        // its members, and from a member volume to its group.
        volumeRelated.put("constituents",
                AggregationElementRelationship.VOLUME__CONSTITUENTS_OF_THIS_FLEXGROUP);
        volumeRelated.put("flexgroup",
                AggregationElementRelationship.VOLUME__FLEXGROUP_OF_THIS_CONSTITUENT);
        volumeRelated.put("qospolicygroup-volumes",
                AggregationElementRelationship.VOLUME__VOLUMES_IN_SAME_QOS_POLICY_GROUP);
        relatedObjects.put("volumes", volumeRelated);

        // Node primaries can reach sibling nodes on the cluster, their own aggregates and their
        // ports.
        Map<String, AggregationElementRelationship> nodeRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        nodeRelated.put("nodes",
                AggregationElementRelationship.NODE__NODES_ON_SAME_CLUSTER);
        nodeRelated.put("aggregates",
                AggregationElementRelationship.NODE__AGGREGATES_OF_THE_NODE);
        nodeRelated.put("ports",
                AggregationElementRelationship.NODE__PORTS_OF_THE_NODE);
        relatedObjects.put("nodes", nodeRelated);

        // LUN primaries use the singular "volume" for the container and "luns" for siblings in the
        // same volume.
        Map<String, AggregationElementRelationship> lunRelated = new HashMap<String, AggregationElementRelationship>(
                2);
        lunRelated.put("volume",
                AggregationElementRelationship.LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG);
        lunRelated.put("luns",
                AggregationElementRelationship.LUN__LUNS_IN_SAME_VOLUME_AVG);
        lunRelated.put("qospolicygroup-luns",
                AggregationElementRelationship.LUN__LUNS_IN_SAME_QOS_POLICY_GROUP);
        relatedObjects.put("luns", lunRelated);

        // Registering "namespaces" here also admits it wherever a handler only checks containsKey,
        // even though no other table refers to it.
        Map<String, AggregationElementRelationship> nameSpaceRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        nameSpaceRelated.put("volume",
                AggregationElementRelationship.NAMESPACE__VOLUME_THAT_CONTAINS_THIS_NAMESPACE_AVG);
        nameSpaceRelated.put("volumenamespaces",
                AggregationElementRelationship.NAMESPACE__NAMESPACES_IN_SAME_VOLUME_AVG);
        nameSpaceRelated.put("svmnamespaces",
                AggregationElementRelationship.NAMESPACE__NAMESPACES_IN_SAME_SVM_AVG);
        relatedObjects.put("namespaces", nameSpaceRelated);

        Map<String, AggregationElementRelationship> svmRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        svmRelated.put("svms",
                AggregationElementRelationship.SVM__SVMS_IN_SAME_CLUSTER_AVG);
        svmRelated.put("volumes",
                AggregationElementRelationship.SVM__VOLUMES_OF_SVM_AVG);
        svmRelated.put("interfaces",
                AggregationElementRelationship.SVM__LIFS_OF_SVM_AVG);
        relatedObjects.put("svms", svmRelated);

        // "cluster-aggregates" widens the scope to the whole cluster, while "aggregates" stays on
        // the same node; "node" and "nodes" likewise differ between the owning node and all nodes
        // on the cluster.
        Map<String, AggregationElementRelationship> aggregateRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        aggregateRelated.put("cluster-aggregates",
                AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_CLUSTER);
        aggregateRelated.put("node",
                AggregationElementRelationship.AGGREGATE__NODE_OF_THIS_AGGREGATE);
        aggregateRelated.put("aggregates",
                AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_NODE);
        aggregateRelated.put("volumes",
                AggregationElementRelationship.AGGREGATE__VOLUMES_ON_SAME_AGGREGATE);
        aggregateRelated.put("nodes",
                AggregationElementRelationship.AGGREGATE__NODES_ON_SAME_CLUSTER);
        relatedObjects.put("aggregates", aggregateRelated);

        // Interface primaries use "interfacesport" and "interfacessvm" to choose whether siblings
        // share the port or the SVM.
        Map<String, AggregationElementRelationship> lifRelated = new HashMap<String, AggregationElementRelationship>(
                4);
        lifRelated.put("port",
                AggregationElementRelationship.LIF__PORT_THIS_LIF_IS_ON);
        lifRelated.put("svm",
                AggregationElementRelationship.LIF__SVM_WITH_THIS_LIF);
        lifRelated.put("interfacesport",
                AggregationElementRelationship.LIF__LIFS_ON_SAME_PORT);
        lifRelated.put("interfacessvm",
                AggregationElementRelationship.LIF__LIFS_ON_SAME_SVM);
        relatedObjects.put("interfaces", lifRelated);

        // Cluster primaries only reach nodes, aggregates and SVMs on the cluster.
        Map<String, AggregationElementRelationship> clusterRelated = new HashMap<String, AggregationElementRelationship>(
                2);
        clusterRelated.put("nodes",
                AggregationElementRelationship.CLUSTER__NODES_ON_CLUSTER);
        clusterRelated.put("cluster-aggregates",
                AggregationElementRelationship.CLUSTER__AGGREGATES_ON_CLUSTER);
        clusterRelated.put("svms",
                AggregationElementRelationship.CLUSTER__SVMS_ON_CLUSTER);
        relatedObjects.put("clusters", clusterRelated);

        // 'ports' is accepted as a primary type and resolved per element
        // to 'network_ports' or 'fcp_ports'
        relatedObjects.put("ports", null);
        // Used after resolvePort turns a "ports" request on a network port into "network_ports";
        // the key is also accepted directly as a primary type.
        Map<String, AggregationElementRelationship> ntPortRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        ntPortRelated.put("node",
                AggregationElementRelationship.NETWORKPORT__NODE_THAT_PORT_IS_ON);
        ntPortRelated.put("ports",
                AggregationElementRelationship.NETWORKPORT__PORTS_ON_THE_SAME_NODE);
        ntPortRelated.put("interfaces",
                AggregationElementRelationship.NETWORKPORT__LIFS_ON_THE_SAME_PORT);
        relatedObjects.put("network_ports", ntPortRelated);

        // Same related segments as the network port table, but mapped to the FCP port
        // relationships; reached when resolvePort sees an FCP port.
        Map<String, AggregationElementRelationship> fcpPortRelated = new HashMap<String, AggregationElementRelationship>(
                3);
        fcpPortRelated.put("node",
                AggregationElementRelationship.FCPPORT__NODE_THAT_PORT_IS_ON);
        fcpPortRelated.put("ports",
                AggregationElementRelationship.FCPPORT__PORTS_ON_THE_SAME_NODE);
        fcpPortRelated.put("interfaces",
                AggregationElementRelationship.FCPPORT__LIFS_ON_THE_SAME_PORT);
        relatedObjects.put("fcp_ports", fcpPortRelated);
    }

    /**
     * Builds the domain description of one element, picking a resource subclass by element type
     * and enriching it with type-specific data. It then adds cluster version, links and
     * unsupported statistic categories. An unknown element raises ResourceUnavailableException
     * rather than returning a status.
     */
    @RequestMapping(value = "/ontap/{objects}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.domain.info.hal+json; charset=UTF-8")
    @SuppressWarnings("deprecation")
    public ResponseEntity<DomainResource> getDomainObject(
            HttpServletRequest request,
            @PathVariable("objects") String objects,
            @PathVariable("id") String id) throws ResourceUnavailableException {
        // objectType only steers the lookup; the error message still reports the path segment
        // exactly as the caller sent it.
        String objectType = objects;
        // "workload" and "workloads" are aliases that must be turned into a concrete lookup type
        // before ElementUtil can resolve them.
        if (objects.equals("workload") || objects.equals("workloads")) {
            if (id.contains("type")) {
                // An id string containing "type" is classified by text alone: it becomes "volumes"
                // if it also contains "volume", otherwise "luns".
                objectType = id.contains("volume") ? "volumes" : "luns";
            } else {
                // A plain id must parse as a long, or Long.valueOf throws NumberFormatException. A
                // volume found under that id means "volumes"; anything else falls back to "luns"
                // without checking that a LUN exists.
                Volume v = volumeService.getVolume(Long.valueOf(id));
                objectType = (v != null) ? "volumes" : "luns";
            }
        }
        IElement element = ElementUtil.getElementByIdStr(id,
                objectType, elementService);
        // A null element means the id did not resolve for that type, which is reported as
        // unavailable with the localized message.
        if (element == null) {
            String errorMsg = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE, "RESOURCE_NOT_FOUND"),
                    objects, id);
            throw new ResourceUnavailableException(errorMsg, objects);
        }
        // Fetched once here so that the volume branch, the version string and the link builder all
        // use the same cluster.
        Cluster cluster = clusterService.getCluster(element.getClusterId());
        DomainResource domain;
        // Each branch builds its own resource subclass; later steps only use the common
        // DomainResource methods, so new types need only a new branch here.
        if (element.getElementType().equals(ElementType.CLUSTER_NODE)) {
            domain = new NodeDomainResource(element);
            // The cast to Node relies on the element type having just been checked as
            // CLUSTER_NODE.
            boolean isFlashDeviceAvailable = resourceDetailService
                    .isFlashDeviceAvailableOnNode((Node) element);
            // Without a flash device the node's flash cache read statistics are flagged as
            // unsupported so clients can hide them.
            if (!isFlashDeviceAvailable) {
                domain.addUnsupportedStatisticType(StatCategory.FLASHCACHE_READS);
            }
        } else if (element.getElementType().equals(ElementType.VOLUME)) {
            VolumeDomainResource vDomain = new VolumeDomainResource(element,cluster);
            // Minimum throughput support is decided per cluster, so two volumes on different
            // clusters can differ here.
            if (!resourceDetailService
                    .isMinThroughputSupported(element.getClusterId())) {
                vDomain.addUnsupportedStatisticType(StatCategory.MIN_THROUGHPUT);
            }
            Volume vol = (Volume) element;
            // Ids and names of the hosting nodes are collected in two separate passes over the
            // same set.
            Set<Node> nodes = nodeService.getNodesByVolume(vol);
            List<Long> nodeIds = new ArrayList<>();
            nodes.forEach(n -> nodeIds.add(Long.valueOf(n.getObjId())));
            vDomain.setNodeIds(nodeIds);
            List<String> nodeNames = new ArrayList<>();
            nodes.forEach(n -> nodeNames.add(n.getName()));
            vDomain.setNodeNames(nodeNames);
            // Aggregate ids and names are collected the same way, from the aggregates that back
            // this volume.
            Set<Aggregate> aggregates = aggregateService.getAggregatesByVolume(vol);
            List<Long> aggrIds = new ArrayList<>();
            aggregates.forEach(a -> aggrIds.add(Long.valueOf(a.getObjId())));
            vDomain.setAggregateIds(aggrIds);
            List<String> aggrNames = new ArrayList<>();
            aggregates.forEach(a -> aggrNames.add(a.getName()));
            vDomain.setAggregateNames(aggrNames);
            // With no aggregates, the cloud tier flag is never set and keeps whatever default the
            // resource has.
            if(!aggregates.isEmpty()) {
                Iterator<Aggregate> iter = aggregates.iterator();
                Aggregate aggr = iter.next();
                // Only the first aggregate from the set's iterator is checked. Any of the three
                // FabricPool derived types marks the volume as on a cloud tier; every other
                // derived type clears the flag.
                if(aggr.getDerivedType() == Aggregate.AggregateDerivedType.SSD_FABRICPOOL ||
                        aggr.getDerivedType() == Aggregate.AggregateDerivedType.VMDISK_FABRICPOOL ||
                                aggr.getDerivedType() == Aggregate.AggregateDerivedType.HDD_FABRICPOOL ) {
                    vDomain.setIsOnCloudTier(true);
                } else {
                    vDomain.setIsOnCloudTier(false);
                }
            }
            // Asks for one stat type only, so the map holds at most the capacity-used trend.
            Map<StatType,Trend> trendMap = trendDbService.getTrend(vol.getObjId(),
                    new StatType[]{StatType.CAPACITY_USED});
            Trend trend = trendMap.get(StatType.CAPACITY_USED);
            // Days-to-full is set only when a trend exists; otherwise the field keeps its default.
            if(trend != null ) {
                vDomain.setDaysToFull(trend.getDaysToFull());
            }
            domain = vDomain;
        } else if (element.getElementType().equals(ElementType.LUN)) {
            // LUN resources get node and aggregate ids from the containing volume, but no names
            // and no cloud tier flag.
            LunDomainResource lDomain = new LunDomainResource(element);
            Lun lun = (Lun) element;
            // The LUN's volume id drives the node and aggregate lookups, so those lists describe
            // where the volume lives.
            Volume lVol = volumeService.getVolume(lun.getVolumeId());
            Set<Node> nodes = nodeService.getNodesByVolume(lVol);
            List<Long> nodeIds = new ArrayList<>();
            nodes.forEach(n -> nodeIds.add(Long.valueOf(n.getObjId())));
            lDomain.setNodeIds(nodeIds);
            Set<Aggregate> aggregates = aggregateService.getAggregatesByVolume(lVol);
            List<Long> aggrIds = new ArrayList<>();
            aggregates.forEach(a -> aggrIds.add(Long.valueOf(a.getObjId())));
            lDomain.setAggregateIds(aggrIds);
            // The trend is keyed by the LUN's own id, not its volume's.
            Map<StatType,Trend> trendMap = trendDbService.getTrend(lun.getObjId(),
                    new StatType[]{StatType.CAPACITY_USED});
            Trend trend = trendMap.get(StatType.CAPACITY_USED);
            if(trend != null ) {
                lDomain.setDaysToFull(trend.getDaysToFull());
            }
            domain = lDomain;
        } else if (element.getElementType().equals(ElementType.QOS_POLICY_GROUP)) {
            // QoS policy groups only need their own subclass, with no extra lookups.
            QosPolicyGroupDomainResource qDomain = new QosPolicyGroupDomainResource(element);
            domain = qDomain;
        } else {
            // Every other element type uses the base resource with no type-specific data.
            domain = new DomainResource(element);
        }
        // Joins generation and major with a dot; generation 9 and major 8 give "9.8".
        domain.setClusterVersion(cluster.getVersionGeneration() + "." +cluster.getVersionMajor());
        // Self link reproduces the request URL including its query parameters.
        domain.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        // The extra link is optional; a null result simply leaves it out of the response.
        Link smLink = resourceSMMapperService.createSMLinkIfAvailable(element, cluster);
        if (smLink != null) {
            domain.add(smLink);
        }

        // Applies to every element type, after the type-specific flags, so all branches can end up
        // with this flag as well.
        if (!resourceDetailService.isUsedHeadroomSupported(element.getClusterId())) {
            domain.addUnsupportedStatisticType(StatCategory.USED_HEADROOM);
        }
        return new ResponseEntity<>(domain, HttpStatus.OK);
    }

    /**
     * Only volume and LUN paths are accepted, which is checked by the mapped element type. Any
     * other type throws IllegalArgumentException before a lookup happens. An unknown id is
     * answered with 404 NOT_FOUND.
     */
    @RequestMapping(value = "/ontap/{objects}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.qos.policy.info.hal+json")
    public ResponseEntity<QosPolicyInfo> getQosPolicyInfo(
            @PathVariable("objects") String objects,
            @PathVariable("id") String id) {

        // The path segment is mapped to an element type first, so the type is checked before any
        // id lookup happens.
        ElementType objType = ResourceUtils.getElementType(objects);
        if (objType != ElementType.VOLUME && objType != ElementType.LUN) {
            throw new IllegalArgumentException("Unsupported object type: " + objects
                    + ", QoS policy group info is only supported for volume and lun");
        }
        IElement workload = ElementUtil.getElementByIdStr(id, objects, elementService);
        if (workload == null) {
            LOG.error("Failed to find resource for id: {} ", id);
            return new ResponseEntity<>(HttpStatus.NOT_FOUND);
        }
        // The detail service builds the whole policy view; this handler only checks the type and
        // that the element exists.
        QosPolicyInfo qosPolicyInfo = resourceDetailService.getQosPolicyInfo(workload);
        return new ResponseEntity<>(qosPolicyInfo, HttpStatus.OK);
    }

    /**
     * Fetch the performance data of objects related to a primary object.
     *
     * @param primaryobject
     *            primary object type
     * @param id
     *            primary object id
     * @param secondaryobject
     *            related object type
     * @return Response with the performance inventory of the related objects.
     */
    @RequestMapping(value = "/ontap/{primaryobject}/{id}/relatedobjects/{secondaryobject}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.perf.data.hal+json")
    public ResponseEntity<InventoryResources<PerformanceInventory>> getRelatedObjectsPerformanceData(
            @PathVariable("primaryobject") String primaryobject,
            @PathVariable("id") String id,
            @PathVariable("secondaryobject") String secondaryobject,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
            throws ParseException {

        // Assigned from the service call below on every path that returns normally.
        InventoryResources<PerformanceInventory> inventory = null;
        String primaryobjectVal = primaryobject;
        int limitVal = limit;
        // Only primary types registered in relatedObjects are accepted; the key check is
        // case-sensitive.
        if (!relatedObjects.containsKey(primaryobjectVal)) {
            throw new IllegalArgumentException("Unsupported object type: "
                    + primaryobjectVal
                    + "\n Choices: \n    1.) volumes\n 2.) nodes\n 3.) clusters\n4.) svms\n 5.) ports\n 6.) interfaces\n 7.) aggregates\n 8.) luns\n 9.) namespaces\n");
        }

        // Only the upper bound is enforced: max_records=500 becomes 100, while 20 stays 20; offset
        // passes through unchanged.
        if (limitVal > MAX_LIMIT) {
            limitVal = MAX_LIMIT;
        }
        // The element is looked up with the original "ports" segment before that segment is
        // specialised.
        IElement element = ElementUtil.getElementByIdStr(id,
                primaryobjectVal, elementService);
        if (element == null) {
            throw new IllegalArgumentException(
                    "Failed to find object matching resource ID: " + id);
        }
        // Because the key check is exact, only the literal "ports" reaches this branch; its entry
        // in the table is null and must be replaced before the table lookup below.
        if (primaryobjectVal.equalsIgnoreCase("ports")) {
            primaryobjectVal = resolvePort(element);
        }
        // Two-level lookup: for primary "nodes" and related "ports" this yields
        // NODE__PORTS_OF_THE_NODE. An unlisted related segment gives null and is rejected next.
        AggregationElementRelationship relationship = relatedObjects.get(primaryobjectVal).get(secondaryobject);
        if (relationship == null) {
            throw new IllegalArgumentException("Invalid Related Object: "
                    + secondaryobject + " for object type: " + primaryobjectVal);
        }
        // The related segment is also mapped to an element type on its own; a segment valid in the
        // table but unknown to ResourceUtils is still rejected.
        ElementType relatedElementsType = ResourceUtils.getElementType(secondaryobject);
        if (relatedElementsType.equals(ElementType.UNKNOWN)) {
            throw new IllegalArgumentException("Unknown Related Object: "
                    + secondaryobject + " for object type: " + primaryobjectVal);
        }
        // The service gets the primary object id, the related element type, the time window
        // bounds, paging, search, sort, filters and the chosen relationship.
        inventory = resourceDetailService.getPerformanceInventory(
                element.getObjId(), relatedElementsType, timeParam.getStartTime(),
                timeParam.getEndTime(), offset, limitVal, search, sort, filters, relationship);


        return new ResponseEntity<InventoryResources<PerformanceInventory>>(
                inventory, HttpStatus.OK);
    }

    /**
     * Gets the Event Details for a given Element
     *
     * @param rootobject
     *            object type
     * @param id
     *            object id
     * @return Response with Event Details.
     */
    @RequestMapping(value = "/ontap/{rootobject}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.event.details.hal+json")
    public ResponseEntity<List<EventTimelineDetail>> getEventDetails(
            @PathVariable("rootobject") String rootobject,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam)
            throws ParseException {

        // Uses the relatedObjects keys purely as an allow-list; the inner maps are not read here.
        if (!relatedObjects.containsKey(rootobject)) {
            throw new IllegalArgumentException("Unsupported object type: "
                    + rootobject
                    + "\n Choices: \n    1.) volumes\n 2.) nodes\n 3.) clusters\n4.) svms\n 5.) ports\n 6.) interfaces\n 7.) aggregates\n 8.) luns\n");
        }

        IElement element = ElementUtil.getElementByIdStr(id,
                rootobject, elementService);
        // A missing element is answered with 204 NO_CONTENT and an empty body, not an error.
        if (element == null) {
            LOG.error("Failed to find Node for id: {} ", id);
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        // The element type travels as its enum name, so the service receives a string rather than
        // the enum.
        List<EventTimelineDetail> events = eventDetailsSummaryService
                .getEventsForResource(element.getObjId(), element.getElementType().name(), timeParam);
        return new ResponseEntity<>(events, HttpStatus.OK);
    }

    /**
     * Gets the Workload Analysis details for a given Workload
     *
     * @param rootobject
     *            Workload Object
     * @param id
     *            to Workload
     * @return Response with Workload Analysis details
     */
    @RequestMapping(value = "/ontap/{rootobject}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.troubleshoot.analysis.hal+json")
    public ResponseEntity<WorkloadAnalysisSummaryResult> getWorkloadAnalysisResult(
            @PathVariable("rootobject") String rootobject,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_2h", value = "dateTimeRange") TimeRangeParameter timeParam)
            throws ParseException {
        // Same allow-list check as the event details handler; its default window is LAST_2h
        // instead of LAST_72h.
        if (!relatedObjects.containsKey(rootobject)) {
            throw new IllegalArgumentException("Unsupported object type: "
                    + rootobject
                    + "\n Choices: \n    1.) volumes\n 2.) nodes\n 3.) clusters\n4.) svms\n 5.) ports\n 6.) interfaces\n 7.) aggregates\n 8.) luns\n");
        }

        IElement element = ElementUtil.getElementByIdStr(id,
                rootobject, elementService);

        // A missing workload also yields 204 NO_CONTENT.
        if (element == null) {
            LOG.error("Failed to find Workload for id: {} ", id);
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        // The analysis is built from the element id, its type name and the time window.
        WorkloadAnalysisSummaryResult result = eventDetailsSummaryService
                .getWorkloadAnalysisSummary(element.getObjId(), element.getElementType().name(), timeParam);
        return new ResponseEntity<>(result, HttpStatus.OK);
    }

    /**
     * Fetches the threshold details of given object type.
     *
     * @param objects
     *            object type.
     * @param id
     *            object id.
     * @param timeParam
     *            time range.
     * @param statType
     *            requested stat types for the object, comma separated.
     * @return Threshold Details.
     * @throws ParseException
     */

    @RequestMapping(value = "/ontap/{objects}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.thresholds.hal+json")
    public ResponseEntity<List<ResourcePolicy>> getObjectThresholds(
            @PathVariable("objects") String objects,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_30d", value = "dateTimeRange") TimeRangeParameter timeParam,
            @RequestParam(required = true) String statType)
            throws ParseException {
        // Allow-list check against relatedObjects keys; a rejected type never reaches the lookup.
        if (!relatedObjects.containsKey(objects)) {
            throw new IllegalArgumentException("Unsupported object type: "
                    + objects
                    + "\n Choices: \n    1.) volumes\n"
                    + "    2.) luns"
                    + "    3.) aggregates"
                    + "    4.) svms"
                    + "    5.) ports"
                    + "    6.) nodes"
                    + "    7.) clusters"
                    + "    8.) interfaces"
                    + "    9.) namespaces");
        }

        IElement element = ElementUtil.getElementByIdStr(id,
                objects, elementService);
        // Unlike the event handlers, a missing element here becomes IllegalArgumentException
        // rather than a status code.
        if (element == null) {
            throw new IllegalArgumentException(
                    "No resource found for  resource ID: " + id);
        }

        // statType is split on commas into a set, so "A,B" yields two members and repeated names
        // collapse into one.
        Set<AttributeType> attributeSet = AttributeType.parseStringSet(statType, ",");
        List<ResourcePolicy> rp = policyDetailService.getThresholdDetails(element.getObjId(), element.getElementType(),
                timeParam.getStartTime(),
                timeParam.getEndTime(), attributeSet);
        HttpStatus status = HttpStatus.OK;
        // An empty policy list changes the status to 204 NO_CONTENT; the empty list is still
        // passed as the body.
        if (rp.isEmpty()) {
            status = HttpStatus.NO_CONTENT;
        }
        return new ResponseEntity<>(rp, status);

    }

    /**
     * Summarises events for any resolvable element over the time window, wrapped with a self link.
     */
    @RequestMapping(value = "/ontap/{objects}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.event.summary.hal+json")
    public ResponseEntity<ContentEntityModel<ResourceEventSummary>> getResourceEventSummary(
            HttpServletRequest request,
            @PathVariable("objects") String object,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeRange) {

        // This handler does no type check. An unknown id is answered with 404 NOT_FOUND.
        IElement element = ElementUtil.getElementByIdStr(id, object,
                elementService);
        // A missing element yields 404 NOT_FOUND.
        if (element == null) {
            LOG.error("Failed to find resource for id: {} ", id);
            return new ResponseEntity<>(HttpStatus.NOT_FOUND);
        }
        ResourceEventSummary resourceEventSummary = null;
        // Clusters use a dedicated summary method; every other element type goes through the
        // general one.
        if (element.getElementType().equals(ElementType.CLUSTER)) {
            resourceEventSummary = resourceEventSummaryService
                    .getClusterEventSummary(element, timeRange.getStartTime(), timeRange.getEndTime());
        } else {
            resourceEventSummary = resourceEventSummaryService
                    .getEventSummary(element, timeRange.getStartTime(), timeRange.getEndTime());
        }
        // Wrapping in ContentEntityModel lets the response carry links alongside the summary.
        ContentEntityModel<ResourceEventSummary> resource = ContentEntityModel.of(resourceEventSummary);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Returns an element's configuration as a map, plus a self link and the optional extra link.
     */
    @RequestMapping(value = "/ontap/{objects}/{id}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.config.hal+json")
    public ResponseEntity<ResourceObjectConfig> getObjectConfig(
            HttpServletRequest request,
            @PathVariable("objects") String object,
            @PathVariable("id") String id) throws ParseException {
        IElement element = ElementUtil.getElementByIdStr(id,
                object, elementService);

        // A missing element becomes IllegalArgumentException.
        if (element == null) {
            throw new IllegalArgumentException(
                    "No resource found for resource ID: " + id);
        }

        // The config map comes straight from the service and is placed in the response as is.
        Map<String, Object> configDetails = objConfigDetailService
                .getObjectConfig(element.getElementType(), element.getObjId());
        ResourceObjectConfig roc = new ResourceObjectConfig();
        roc.setObjectConfigData(configDetails);
        roc.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // The cluster is fetched only after the config, and only to build the optional link.
        Cluster cluster = clusterService.getCluster(element.getClusterId());
        Link smLink = resourceSMMapperService.createSMLinkIfAvailable(element, cluster);
        if (smLink != null) {
            roc.add(smLink);
        }

        return new ResponseEntity<>(roc, HttpStatus.OK);
    }

    /**
     * Turns a generic port element into the table key that matches its concrete port type. Network
     * ports map to "network_ports" and FCP ports to "fcp_ports"; any other type is logged and
     * falls back to "network_ports", so the caller always gets a key present in relatedObjects.
     */
    private String resolvePort(IElement element) {
        switch (element.getElementType()) {
            case NETWORK_PORT:
                return "network_ports";
            case FCP_PORT:
                return "fcp_ports";
            default:
                LOG.error(String.valueOf(element.getElementType())
                        + " couldn't be resolved to any port"
                        + ", default to network_port!");
                return "network_ports";
        }
    }

    /**
     * Gets statistic summaries for one or more objects of the given type.
     *
     * @param objects
     *            The objects path variable
     * @param id
     *            Comma separated list of object ids
     * @param timeParam
     *            time range parameter
     * @param statTypes
     *            Comma separated list of StatTypes parameter
     * @param summaryTypes
     *            Comma separated list of SummaryTypes. Not required parameter
     * @return a map of object id to ResourceStatisticSummary
     */
    @RequestMapping(value = "/ontap/{objects}", method = RequestMethod.GET, produces = "application/vnd.netapp.object.statistic.hal+json")
    public ResponseEntity<Map<Long, ResourceStatisticSummary>> getResourceStatisticSummaries(
            @PathVariable("objects") String objects,
            @RequestParam String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
            @RequestParam String statTypes,
            @RequestParam(required = false) String summaryTypes) {
        // Unlike the other handlers, every validation and lookup runs inside this try so that its
        // exceptions are turned into HTTP status codes.
        try {
            // An unknown type throws here and is caught by the same try, becoming 400 BAD_REQUEST.
            if (!relatedObjects.containsKey(objects)) {
                throw new UnsupportedOperationException("Unsupported object type: " + objects
                        + ". Valid choices are: 1.) volumes 2.) nodes 3.) clusters 4.) svms 5.) ports "
                        + "6.) interfaces 7.) aggregates 8.) luns");
            }
            // The id request parameter may list several comma-separated ids, and a set removes
            // duplicates, so "5,7,5" resolves two elements.
            Set<Long> idSet = ElementUtil.parseIdStringSet(id, ",");
            Set<IElement> elementSet = ElementUtil.getElementsById(idSet, objects, elementService);
            Set<AttributeType> statTypeSet = AttributeType.parseStringSet(statTypes, ",");
            // summaryTypes is optional, so this parse may receive null when the parameter is
            // absent.
            Set<AttributeType> summaryTypeSet = AttributeType.parseStringSet(summaryTypes, ",");
            // The result is keyed by object id, one summary per element.
            Map<Long, ResourceStatisticSummary> statSummaryMap = resourceStatisticSummaryService.getResourceStatisticSummary(elementSet,
                    timeParam.getStartTime(), timeParam.getEndTime(), statTypeSet, summaryTypeSet);
            HttpStatus status = HttpStatus.OK;
            // An empty result map changes the status to 204 NO_CONTENT.
            if (statSummaryMap.isEmpty()) {
                status = HttpStatus.NO_CONTENT;
            }
            return new ResponseEntity<>(statSummaryMap, status);
        } catch (ParseException| IllegalArgumentException| UnsupportedOperationException ex) {
            // Parse errors, bad arguments and unsupported types are all reported as 400 with the
            // exception's localized message.
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        } catch (ResourceNotFoundException ex) {
            // A ResourceNotFoundException raised anywhere in the block becomes 404 NOT_FOUND.
            throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
        }
    }
}
