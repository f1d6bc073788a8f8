package com.soltevo.ipc.ui.server.rest.service.resource;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.service.ElementAggregationService;
import com.soltevo.ipc.services.config.service.VolumePolicyGroupConfigService;
import com.soltevo.ipc.services.resource.service.ClusterService;
import com.soltevo.ipc.services.resource.service.IFlashDeviceService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.ui.server.rest.common.data.PerformanceInventory;
import com.soltevo.ipc.ui.server.rest.lun.LunUnitConverter;
import com.soltevo.ipc.ui.server.rest.node.NodeUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.resource.data.QosPolicyInfo;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds inventory and QoS detail views for resources, and answers cluster feature checks from the
 * cluster version.
 */
@Service
public class ResourceDetailService {

    private static final Logger LOG = LoggerFactory.getLogger(ResourceDetailService.class);

    @Autowired
    private ElementAggregationService elementAggregationService;

    @Autowired
    private ClusterService clusterService;

    @Autowired
    private IFlashDeviceService flashDeviceService;

    @Autowired
    private IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Get all aggregated performance data based on a start date, end date, and Element Relationship
     *
     * @param elementId The root element ID of the subtree to use for a rollup of data
     * @param startTime Start of the aggregation time-range
     * @param endTime   End of the aggregation time-range
     * @param sort      sorting for the inventory request
     * @param filters   filtering for the inventory request
     * @return returns the list of {@link com.soltevo.ipc.ui.server.rest.common.data.PerformanceInventory} pojos
     */
    public InventoryResources<PerformanceInventory> getPerformanceInventory(final long elementId,
            final ElementType elementType,
            final Date startTime,
            final Date endTime,
            final int offset,
            final int limit,
            final String search,
            final SortParameter sort,
            final List<FilterParameter> filters,
            final AggregationElementRelationship elementAggregationRelationship) {

        // Dereferenced at once, so both dates must be non-null.
        long actualStartTime = startTime.getTime();
        long actualEndTime = endTime.getTime();
        List<GridColumnSort> gridColumnSorts;
        // A null sort or null filter list becomes an empty list, so the aggregation service never
        // receives null for either.
        if (sort != null) {
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        List<FilterCriterion> filterCriterions;
        if (filters != null) {
            // Node and LUN filters get their own unit converters so their filter values are read
            // in those types' units; every other type uses the shared REST converter.
            if (elementType.equals(ElementType.CLUSTER_NODE)) {
                filterCriterions = FilterParameter.toFilterCriterion(filters, new NodeUnitConverter());
            } else if (elementType.equals(ElementType.LUN)) {
                filterCriterions = FilterParameter.toFilterCriterion(filters, new LunUnitConverter());
            } else {
                filterCriterions = FilterParameter.toFilterCriterion(filters, RestUnitConverter.INSTANCE);
            }
        } else {
            filterCriterions = Lists.newArrayList();
        }

        // Trim the start and end time to the hour
        long trimmedStartTime = DateUtil.trimToHour(actualStartTime);
        long trimmedEndTime = DateUtil.trimToHour(actualEndTime);

        LOG.debug("timeParam.getStartTime() ==>  Actual StartTime = {} -> Trimmed StartTime = {} ", startTime.toString(), new Date(trimmedStartTime).toString());
        LOG.debug("timeParam.getEndTime() ==> Actual EndTime = {} -> Trimmed EndTime = {} ", endTime.toString(), new Date(trimmedEndTime).toString());

        // The hour-trimmed bounds select the aggregation window, while the untrimmed end time is
        // passed separately as the last argument, so both forms are required here.
        PaginatedGridData<AggregatedElementData> dataList = elementAggregationService.getAggregatedElementDataForRelationship(
                elementId,
                elementAggregationRelationship,
                trimmedStartTime,
                trimmedEndTime,
                filterCriterions,
                search,
                gridColumnSorts,
                limit,
                offset,
                actualEndTime);

        List<AggregatedElementData> aggregateDataList  = dataList.getPaginatedElementData();
        // Sized to the page, not to the total record count, since only the current page is
        // converted.
        List<PerformanceInventory> inventoryList = new ArrayList<>(aggregateDataList.size());
        for (AggregatedElementData aggregateData : aggregateDataList) {
            inventoryList.add(new PerformanceInventory(aggregateData, elementType));
        }

        // The total comes from the pagination metadata across all pages, so it can exceed the
        // number of items returned for this offset and limit.
        return new InventoryResources<>(inventoryList, dataList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }

    /**
     * Check whether Used Headroom is supported based on Element ID
     *
     * @param clusterId The associated cluster ID
     * @return true if used headroom supported for given element
     *         false if not supported
     */
    public boolean isUsedHeadroomSupported(long clusterId) {

        final Cluster cluster = clusterService.getCluster(clusterId);
        if (cluster != null) {
            return cluster.isLBorGreater();
        } else {

            LOG.error("Cluster ID " + clusterId + " is currently not available.  This is a fatal error.");

            // An unknown cluster is logged as an error but still reports support, the opposite
            // default to isMinThroughputSupported below.
            return true;
        }
    }

    /**
     * Check whether min throughput is supported based on Element ID
     *
     * @return true if min throughput is supported for given element
     *         false if not supported
     */
    public boolean isMinThroughputSupported(long clusterId) {

        final Cluster cluster = clusterService.getCluster(clusterId);
        if (cluster != null) {
            return cluster.isHN0orGreater();
        } else {
            LOG.error("Couldn't find the cluster object for ID {}", clusterId);
            // Unlike isUsedHeadroomSupported, an unknown cluster here reports no support.
            return false;
        }
    }

    /**
     * This method checks whether the hosting node has a Flash Device attached to it.  This check is used for certain functionalities related to
     * workloads and child workloads.
     *
     * @param node hosting node
     * @return true if the node has an associated Flash Device
     */
    public boolean isFlashDeviceAvailableOnNode(Node node) {

        // A null node is logged and treated as having no flash device instead of throwing.
        if (node == null) {
            LOG.error("Checking whether flash device is installed requires the hosting node");
            return false;
        }

        final long nodeId = node.getObjId();

        return this.flashDeviceService.isFlashDeviceAvailableForNode(nodeId);
    }

    /**
     *
     * @param element this is the element for which the QoS policy information is collected
     * @return QoS policy information for the element and its type
     */
    public QosPolicyInfo getQosPolicyInfo(IElement element) {

        ElementType elementType = element.getElementType();
        // Only volumes and LUNs carry a QoS policy group id; any other element gets a result
        // holding just its id.
        if (elementType != ElementType.VOLUME && elementType != ElementType.LUN) {
            return new QosPolicyInfo(element.getObjId());
        }

        Long qosPolicyGroupId;
        // The type check above makes these casts match the element's declared type.
        if (elementType == ElementType.VOLUME) {
            qosPolicyGroupId = ((Volume) element).getQosPolicyGroupId();
        } else {
            qosPolicyGroupId = ((Lun) element).getQosPolicyGroupId();
        }

        if (qosPolicyGroupId == null) {
            return new QosPolicyInfo(element.getObjId());
        }

        // check if the policy group is user defined
        QosPolicyGroup policyGroup = qosPolicyGroupService.getPolicyGroup(qosPolicyGroupId);
        if (policyGroup == null) {
            return new QosPolicyInfo(element.getObjId());
        } else if (VolumePolicyGroupConfigService.DEFAULT_PG_NAMES.contains(policyGroup.getName())) {
            return new QosPolicyInfo(element.getObjId());
        }

        // now we get the number of volume workloads attached to the policy group
        int numOfWorkloads = qosPolicyGroupService.getNumOfWorkloadsAssociatedWithPolicyGroup(qosPolicyGroupId, false);
        return new QosPolicyInfo(element.getObjId(), policyGroup, numOfWorkloads);
    }
}
