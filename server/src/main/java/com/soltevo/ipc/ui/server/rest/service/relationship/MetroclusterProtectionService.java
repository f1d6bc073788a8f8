/*
 * Builds one page of cluster protection inventory rows for a REST report. REST filter and sort
 * parameters and a map of dynamic key/value pairs are turned into criteria, and the platform
 * service returns the matching page. Each row is wrapped as a MetroclusterProtectionInventory.
 * Rows of type "ip" first get an event summary. One DAO query fetches events of every tracked type
 * for the row's cluster and its partner, and the results are then split in memory into five
 * buckets: local, remote, inter-site, local aggregate and remote aggregate. The reported total
 * comes from the pagination metadata, not from the page size.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.ClusterProtectionGridData;
import com.soltevo.ipc.services.aggregation.domain.EventDetailsDto;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.MccEventSummaryDto;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionGridDao;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterProtectionGridPlatformService;
import com.soltevo.ipc.ui.server.rest.cluster.data.MetroclusterProtectionInventory;
import com.soltevo.ipc.ui.server.rest.resource.ClusterProtectionGridRestUnitConverter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MetroclusterProtectionService implements IReportInventoryService {

	@Inject
	private IClusterProtectionGridPlatformService clusterProtectionGridPlatformService;
	
	@Inject
	private IClusterProtectionGridDao clusterProtectionGridDao;
	
	/**
	 * Event types counted as intra-site problems; the same list fills both the local and the
	 * remote bucket, told apart only by cluster id.
	 */
	private static final List<String> INTRA_SITE_EVENT_TYPE_VALUES = Lists.newArrayList("mcc-ip-port-status-offline");
	private static final List<String> INTER_SITE_CONNECTIVITY_EVENT_TYPE_VALUES = Lists.newArrayList("mcc-ip-intersite-connectivity-status-down");
	/**
	 * Aggregate event types, split by cluster id into the local and remote aggregate buckets.
	 */
	private static final List<String> AGGR_DATA_REPLICATION_EVENT_TYPE_VALUES = Lists.newArrayList("aggregate-offline", "aggregate-failed", "aggregate-restricted",
			"aggregate-degraded", "metrocluster-aggregate-left-behind", "metrocluster-aggregate-mirroring-degraded");
	/**
	 * Concatenates the three lists in order (1 + 1 + 6 = 8 names) so a single DAO query covers
	 * every bucket. It must stay below the three lists because static fields initialise in textual
	 * order.
	 */
	private static final List<String> ALL_ETVS = Stream.of(INTRA_SITE_EVENT_TYPE_VALUES,INTER_SITE_CONNECTIVITY_EVENT_TYPE_VALUES,
			AGGR_DATA_REPLICATION_EVENT_TYPE_VALUES).flatMap(Collection::stream).collect(Collectors.toList());
	
	@Override
	public InventoryResources<? extends MetroclusterProtectionInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
			List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
		// Static criteria come from the filter parameters and dynamic criteria from the parameter
		// map; the platform service receives them as separate arguments.
		List <FilterCriterion> staticFilterCriterions = Lists.newArrayList();
		List <FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
		if (filter != null) {
			// A null filter leaves the static criteria empty rather than failing.
			staticFilterCriterions.addAll(FilterParameter.toFilterCriterion(filter, ClusterProtectionGridRestUnitConverter.INSTANCE));
		}

		List<GridColumnSort> gridColumnSorts = Lists.newArrayList();
		if (sort != null) {
			// The empty default is replaced by a one-element list holding the requested sort.
			gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
		}
		if (dynamicParamMap != null) {
			// Each map entry becomes an EQUAL criterion on the attribute looked up by its key, so
			// a map with two entries yields two equality criteria, added in the map's iteration
			// order.
			dynamicParamMap.forEach((k,v) -> dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
		}
		
		// The page size (limit) is passed before the offset here, the reverse of this method's own
		// parameter order.
		PaginatedGridData<ClusterProtectionGridData> clusterGridList = clusterProtectionGridPlatformService.fetchData(staticFilterCriterions, dynamicFilterCriterions, searchQuery, 
				gridColumnSorts, limit, offset);
		List<ClusterProtectionGridData> clusterProtectionGridDataList = clusterGridList.getPaginatedElementData();
		List<MetroclusterProtectionInventory> translatedClusterProtectionGridList = new ArrayList<>(clusterProtectionGridDataList.size());
		for (ClusterProtectionGridData clusterProtectionGridData : clusterProtectionGridDataList) {
			// IP configurations get an event summary split by local site, remote site and inter-site link
			if("ip".equals(clusterProtectionGridData.getType())) {
				// The partner id goes through Long.valueOf so that both ids are Long values, which
				// the list contains checks in getEventsForSpecificETVsAndCluster compare against.
				// A single query covers both clusters.
				List<EventDetailsDto> allEvents = getEventDTOs(ALL_ETVS, new ArrayList<>(Arrays.asList(clusterProtectionGridData.getClusterId(), Long.valueOf(clusterProtectionGridData.getPartnerClusterId()))));
				
				List<EventDetailsDto> localEventsDetails = getEventsForSpecificETVsAndCluster(allEvents, INTRA_SITE_EVENT_TYPE_VALUES, new ArrayList<>(Arrays.asList(clusterProtectionGridData.getClusterId())));
				List<EventDetailsDto> remoteEventsDetails = getEventsForSpecificETVsAndCluster(allEvents, INTRA_SITE_EVENT_TYPE_VALUES, new ArrayList<>(Arrays.asList(Long.valueOf(clusterProtectionGridData.getPartnerClusterId()))));
				// Inter-site events are kept whichever of the two clusters reports them. By
				// contrast, the local and remote buckets each take only one id. For example, with
				// cluster 10 and partner 20, an "aggregate-failed" event on 20 lands only in the
				// remote aggregate bucket.
				List<EventDetailsDto> interSiteEventsDetails = getEventsForSpecificETVsAndCluster(allEvents, INTER_SITE_CONNECTIVITY_EVENT_TYPE_VALUES, new ArrayList<>(Arrays.asList(clusterProtectionGridData.getClusterId(), Long.valueOf(clusterProtectionGridData.getPartnerClusterId()))));
				List<EventDetailsDto> localAggrEventsDetails = getEventsForSpecificETVsAndCluster(allEvents, AGGR_DATA_REPLICATION_EVENT_TYPE_VALUES, new ArrayList<>(Arrays.asList(clusterProtectionGridData.getClusterId())));
				List<EventDetailsDto> remoteAggrEventsDetails = getEventsForSpecificETVsAndCluster(allEvents, AGGR_DATA_REPLICATION_EVENT_TYPE_VALUES, new ArrayList<>(Arrays.asList(Long.valueOf(clusterProtectionGridData.getPartnerClusterId()))));

				MccEventSummaryDto mccEventSummaryDto = new MccEventSummaryDto(localEventsDetails, remoteEventsDetails, interSiteEventsDetails, localAggrEventsDetails, remoteAggrEventsDetails);
				clusterProtectionGridData.setMccEventSummaryDto(mccEventSummaryDto);
			}
			// Rows that are not "ip" are wrapped without an event summary.
			translatedClusterProtectionGridList.add(new MetroclusterProtectionInventory(clusterProtectionGridData));
		}
		return new InventoryResources<>(translatedClusterProtectionGridList, clusterGridList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages());
	}	
	
	/**
	 * Thin wrapper that passes the event type names and cluster ids straight to the DAO.
	 */
	private List<EventDetailsDto> getEventDTOs(List<String> eventTypeValueUniqueNames, List<Long> clusterIds) {
		return clusterProtectionGridDao.getEventDetailsByUniqueNamesAndState(eventTypeValueUniqueNames, clusterIds);
	}
	
	/**
	 * Keeps, in their original order, the events whose unique name is in the given type list and
	 * whose cluster id, boxed to a Long, is in clusterIds.
	 */
	private List<EventDetailsDto> getEventsForSpecificETVsAndCluster(List<EventDetailsDto> allEvents,
			List<String> eventTypeUniqueName, List<Long> clusterIds) {
		return allEvents.stream()
				.filter(event -> eventTypeUniqueName.contains(event.getUniqueName())
						&& (clusterIds.contains(event.getClusterId().longValue())))
				.collect(Collectors.toList());
	}
	
}
