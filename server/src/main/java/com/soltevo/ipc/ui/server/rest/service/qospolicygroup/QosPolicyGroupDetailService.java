/*
 * Serves QoS policy group data to the UI through three independent operations. The first is a
 * paginated inventory grid, built by converting request filters and sort into criteria and
 * querying the element aggregation service. The second is a summary that merges associated-object
 * statistics with an event count from the event service. The third picks an inventory view id by
 * choosing a view name from the group's management and adaptivity and resolving it through the
 * view DAO. The injected services are the only state, and no call order is required.
 */
package com.soltevo.ipc.ui.server.rest.service.qospolicygroup;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryService;
import com.soltevo.ipc.services.inventoryview.dao.InventoryViewDao;
import com.soltevo.ipc.ui.server.rest.qospolicygroup.data.QosPolicyGroupInventory;
import com.soltevo.ipc.ui.server.rest.qospolicygroup.data.QosPolicyGroupSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.ocum.event.service.IEventService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosPolicyGroupDetailService implements IReportInventoryService {

    @Autowired
    private IElementAggregationService elementAggregationService;

    @Inject
    private IQosPolicyGroupInventoryService qosPolicyGroupInventoryService;

    @Inject
    private IEventService eventService;
    
    @Inject
    private InventoryViewDao inventoryViewDao;

    @Override
    public InventoryResources<QosPolicyGroupInventory> getInventory(int fromIndex, int pageSize, String quickFilterValue, SortParameter sortParam, List<FilterParameter> inVentoryFilterParams,
                                                                    Map<String, String> commonFilters) {
        // The null branch still yields a mutable empty list, because the cluster and policy group
        // criteria below are appended to it.
        List<FilterCriterion> filterCriterions;
        if (inVentoryFilterParams != null) {
            filterCriterions = FilterParameter.toFilterCriterion(inVentoryFilterParams, RestUnitConverter.INSTANCE);
        } else {
            filterCriterions = Lists.newArrayList();
        }
        List<GridColumnSort> gridColumnSorts;
        // A present sort parameter contributes exactly one sort column.
        if (sortParam != null) {
            gridColumnSorts = Lists.newArrayList(sortParam.toGridColumnSort());
        } else {
            gridColumnSorts = Lists.newArrayList();
        }

        // Only cluster_id and qos_policy_group_id are read, and each becomes an EQUAL criterion; a
        // null value for either key is skipped, so {"cluster_id":"3"} narrows by cluster alone.
        if (commonFilters != null) {
            String clusterId = commonFilters.get("cluster_id");
            if (clusterId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId));
            }
            
            String qosPolicyGroupId = commonFilters.get("qos_policy_group_id");
            if (qosPolicyGroupId != null) {
                filterCriterions.add(new FilterCriterion(AttributeType.QOS_POLICY_GROUP_ID, SQLOperator.EQUAL, qosPolicyGroupId));
            }
        }
        // The arguments are passed as pageSize then fromIndex, mirroring the aggregation service's
        // signature rather than this method's.
        PaginatedGridData<QosPolicyGroupInventoryData> qosPolicyGroupGridData =
                elementAggregationService.getQosPolicyGroupInventoryData(filterCriterions, quickFilterValue, gridColumnSorts, pageSize, fromIndex);
        List<QosPolicyGroupInventoryData> qosPolicyGroupDataList = qosPolicyGroupGridData.getPaginatedElementData();
        List<QosPolicyGroupInventory> qosPolicyGroupInventoryList = new ArrayList<>(qosPolicyGroupDataList.size());

        for (QosPolicyGroupInventoryData qosPolicyGroupData : qosPolicyGroupDataList) {
            qosPolicyGroupInventoryList.add(new QosPolicyGroupInventory(qosPolicyGroupData));
        }

        // The total record count spans all pages, so the client can size its pager even though
        // only this page's rows are returned.
        return new InventoryResources<>(qosPolicyGroupInventoryList, qosPolicyGroupGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
    }
    
    public QosPolicyGroupSummary  getQosPolicyGrouAssociatedObjectStat(Long clusterId,Long qosPolicyGroupId) {
        // The statistics come from the policy group inventory service using both cluster and group
        // ids. The event count below uses only the group id.
        QosPolicyGroupAssociateObjectStat stat=	qosPolicyGroupInventoryService.getQosPolicyGrouAssociatedObjectStat(clusterId, qosPolicyGroupId);
        long eventCount = eventService.getEventCountByQosPolicyGroup(qosPolicyGroupId);
        // The event count is written onto the statistics object before it is wrapped, so the
        // summary built from it includes the count.
        stat.setEventCount(eventCount);
        return new QosPolicyGroupSummary(stat);
    }


    /**
     * Method to get View Id from InventoryView
     *
     * @param policyMap        - This should contain all the policy details and fill by caller
     * @return the inventory view id, or null if no view applies
     */
    public Long getViewId(final Long qosPolicyGroupId, final boolean isManagedByNslm, final Map<Long, QosPolicyGroup> policyMap) {
        // Decision order: a null group id returns null at once. Otherwise the NSLM flag wins
        // regardless of the map. Otherwise the group looked up in policyMap decides between the
        // adaptive and traditional views. For example, id 5, not NSLM-managed, mapping to an
        // adaptive group gives "ADAPTIVE_QOS_POLICY_GROUPS". A null or empty map, or an id missing
        // from it, leaves no view name.
        String viewName = null;
        Long viewId = null;
        if (qosPolicyGroupId == null) {
        	return viewId;
        }
        if (isManagedByNslm) {
            viewName = "NSLM_PERFORMANCE_SLO_POLICY_GROUPS";
        } else if (policyMap != null && !policyMap.isEmpty()) {
            QosPolicyGroup policyGroup = policyMap.get(qosPolicyGroupId);
            if (policyGroup != null) {
                if (policyGroup.isAdaptive()) {
                    viewName = "ADAPTIVE_QOS_POLICY_GROUPS";
                } else {
                    viewName = "TRADITIONAL_QOS_POLICY_GROUPS";
                }
            }
        }

        // The DAO is queried only when a view name was chosen; otherwise null is returned without
        // a lookup.
        if (viewName != null) {
        	viewId = inventoryViewDao.getInventoryViewIdForName(viewName);
        }

        return viewId;
    }
}
