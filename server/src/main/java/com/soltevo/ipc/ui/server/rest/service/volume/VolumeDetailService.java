/*
 * Builds one page of the general volume inventory grid. getInventory collects filter criteria from
 * UI filters and named parameters, resolving node and aggregate ids into explicit volume id lists
 * through VolumeService, then queries the element aggregation service. translateVolumeDataList
 * then enriches each row. It loads the QoS policy groups referenced by the page in one batch. For
 * each volume it looks up the cluster, the capacity-tier recommendation text and time, an SM link
 * when a recommendation applies, a QoS view id and headroom support, then builds a
 * VolumeInventory.
 */
package com.soltevo.ipc.ui.server.rest.service.volume;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.analysis.capacitytier.CloudRecommendationType;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.service.ElementAggregationService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.QosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.VolumeService;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.qospolicygroup.QosPolicyGroupDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceSMMapperService;
import com.soltevo.ipc.ui.server.rest.volume.data.VolumeInventory;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeDetailService implements IReportInventoryService {

    @Autowired
    private ElementAggregationService elementAggregationService;

    @Autowired
    private ResourceDetailService resourceDetailService;

    @Autowired
    private VolumeService volumeService;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;

    @Autowired
    private ResourceSMMapperService resourceSMMapperService;

    @Inject
    private QosPolicyGroupService qosPolicyGroupService;

    @Inject
    private QosPolicyGroupDetailService qosPolicyGroupDetailService;

	/**
	 * UI filters use the generic RestUnitConverter, and the parameter-derived criteria are
	 * appended to the list it returns.
	 */
	@Override
    public InventoryResources<VolumeInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
            List<FilterParameter> filter, Map<String, String> paramMap) {

        List<FilterCriterion> filterCriterions;
        if(filter!=null) {
        	filterCriterions = FilterParameter.toFilterCriterion(filter, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        // Without a sort parameter an empty sort list is sent, leaving row order to the
        // aggregation query.
        if(sort!=null) {
        	gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        // Parameters are checked in a fixed order, and each one present adds a criterion. Cluster,
        // svm, QoS policy group and disk type map directly to EQUAL criteria.
        if(paramMap!=null) {
            String clusterId = paramMap.get("cluster_id");
            if(clusterId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }

            String nodeId = paramMap.get("node_id");
            if(nodeId!=null) {
                // The node id is parsed with Long.parseLong, so a non-numeric value throws
                // NumberFormatException. Only FlexGroup and FlexVol style volumes on the node are
                // fetched and turned into a VOLUME_ID list.
                Set<Volume> volumes = volumeService.getVolumesByNode(Long.parseLong(nodeId),Volume.DerivedVolumeStyle.FLEXGROUP,Volume.DerivedVolumeStyle.FLEXVOL);
                addVolInfilterCriterions(filterCriterions, volumes);
            }

            String aggregateId = paramMap.get("aggregate_id");
            if(aggregateId!=null) {
                // Aggregate ids are handled like node ids. If both node and aggregate ids are
                // given, two separate VOLUME_ID criteria are added.
                Set<Volume> volumes = volumeService.getVolumesByAggregate(Long.parseLong(aggregateId),Volume.DerivedVolumeStyle.FLEXGROUP,Volume.DerivedVolumeStyle.FLEXVOL);
                addVolInfilterCriterions(filterCriterions, volumes);
            }

            String svmId = paramMap.get("svm_id");
            if(svmId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.SVM_ID, SQLOperator.EQUAL, svmId));
            }

            String policyId = paramMap.get("policy_id");
            if(policyId!=null) {
                // Policy and event membership is not resolved here. The id is passed with a
                // containment operator for the aggregation query to expand.
                filterCriterions.add(new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId));
            }

            String eventId = paramMap.get("event_id");
            if(eventId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.OBJECT_CONTAINED_IN_EVENT, String.valueOf(eventId)));
            }

            String qosPolicyGroupId = paramMap.get("qos_policy_group_id");
            if(qosPolicyGroupId!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.QOS_POLICY_GROUP_ID, SQLOperator.EQUAL, qosPolicyGroupId));
            }

            String diskType = paramMap.get("disk_type");
            if(diskType!=null) {
                filterCriterions.add(new FilterCriterion(AttributeType.DISK_TYPE, SQLOperator.EQUAL, diskType));
            }
        }

        PaginatedGridData<VolumeInventoryData> volumeDataList = elementAggregationService.getVolumeData(filterCriterions, searchQuery, gridColumnSorts, limit, offset);

        return translateVolumeDataList(volumeDataList);
    }

    /**
     * Converts each volume's object id to text and joins the ids with commas for an OBJECT_IN
     * criterion, e.g. ids 12 and 15 yield "12, 15". The set's iteration order decides the order in
     * the string.
     */
    private void addVolInfilterCriterions(List<FilterCriterion> filterCriterions, Set<Volume> volumes) {
        List<String> volIds = new ArrayList<>(volumes.size());
        for(Volume vol : volumes) {
            volIds.add(Long.toString(vol.getObjId()));
        }
        String idStr = volIds.toString().replace("[", "").replace("]", "");
        filterCriterions.add(new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.OBJECT_IN, idStr));
    }

    private InventoryResources<VolumeInventory> translateVolumeDataList(PaginatedGridData<VolumeInventoryData> gridData) {
        List<VolumeInventoryData> volumeDataList = gridData.getPaginatedElementData();
        List<VolumeInventory> translatedVolumeInventoryList = new ArrayList<VolumeInventory>(volumeDataList.size());
        // Load the QoS policy groups referenced by the volumes, used to resolve view ids.
        Map<Long, QosPolicyGroup> policyMap = null;
        // Policy groups are fetched once for the whole page rather than once per row. policyMap
        // stays null when the page is empty or no row has a QoS policy group id, and that null is
        // then passed to getViewId.
        if (!volumeDataList.isEmpty()) {
            Set<Long> policyIds = volumeDataList.stream()
                    .filter(volume -> volume.getQosPolicyGroupId() != null)
                    .map(volume -> volume.getQosPolicyGroupId())
                    .collect(Collectors.toSet());
            if (policyIds != null && !policyIds.isEmpty()) {
                policyMap = qosPolicyGroupService.getPolicyGroups(policyIds);
            }
        }
        for (VolumeInventoryData volumeData : volumeDataList) {
            // Cluster lookup happens once per row, so a page of 20 volumes makes 20 lookups. The
            // cluster is used only to build the SM URL.
            Cluster cluster = clusterService.getCluster(volumeData.getClusterId());
            String recommendation = capacityTierAnalysis.getCapacityTierAnalysisRecommendation(
                    volumeData.getCloudRecommendation(), volumeData.getRecommendationData());
            // Recommendation text and generation time are both derived from the row's stored
            // recommendation data, with the text also taking the recommendation type.
            String recommendationGenerationTime = capacityTierAnalysis.getAnalysisGenerationTime(volumeData.getRecommendationData());

            String smUrl = "";
            // The SM link is built only when the recommendation is neither LEARNING nor NO_ACTION.
            // Otherwise the row keeps an empty URL.
            if (!volumeData.getCloudRecommendation().equals(CloudRecommendationType.LEARNING)
                    && !volumeData.getCloudRecommendation().equals(CloudRecommendationType.NO_ACTION)) {
                String volKey = volumeData.getElementResourceKey();
                smUrl = resourceSMMapperService.createSMUrlForVolume(volKey, cluster);
            }

            // The view id is derived from the row's policy group id, its managed-by flag and the
            // batch-loaded policyMap.
            Long viewId = qosPolicyGroupDetailService.getViewId(volumeData.getQosPolicyGroupId(), volumeData.getManagedByNslm(), policyMap);
            // Headroom support is checked per row by cluster id. It is handed to the inventory
            // constructor together with the link, recommendation and view id.
            VolumeInventory vi = new VolumeInventory(volumeData, resourceDetailService.isUsedHeadroomSupported(volumeData.getClusterId()),
                    smUrl, recommendation, recommendationGenerationTime, viewId);
            translatedVolumeInventoryList.add(vi);
        }
        // The count comes from the pagination metadata, not from the size of this page's list.
        return new InventoryResources<VolumeInventory>(translatedVolumeInventoryList, gridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
}
