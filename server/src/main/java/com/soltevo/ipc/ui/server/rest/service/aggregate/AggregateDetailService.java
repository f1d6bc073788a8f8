/*
 * Returns one page of aggregate inventory rows. Client filters are converted with
 * AggregateUnitConverter, then optional parameters narrow the query. Cluster and node match by
 * equality, policy and event by containment operators on the aggregate id, and volume by looking
 * up that volume's aggregates and restricting to their ids. Each row from
 * IElementAggregationService is wrapped in an AggregateInventory with a flag saying whether used
 * headroom is supported for its cluster.
 */
package com.soltevo.ipc.ui.server.rest.service.aggregate;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.ui.server.rest.aggregate.AggregateUnitConverter;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ipc.ui.server.rest.service.resource.ResourceDetailService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateDetailService implements IReportInventoryService {

	@Autowired
	IElementAggregationService elementAggregationService;

	@Autowired
	private ResourceDetailService resourceDetailService;

	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private IAggregateService aggregateService;

    @Override
    public InventoryResources<AggregateInventory> getInventory( int offset, int limit, String searchQuery,
        SortParameter sort, List<FilterParameter> filter, Map<String, String> paramMap)
    {
        List<FilterCriterion> filterCriterions;
           if ( filter != null ) {
                filterCriterions = FilterParameter.toFilterCriterion( filter, AggregateUnitConverter.INSTANCE );
           }
           else {
                filterCriterions = Lists.newArrayList();
           }

           List<GridColumnSort> gridColumnSorts;
             if ( sort != null ) {
                 gridColumnSorts = Lists.newArrayList( sort.toGridColumnSort() );
             } else {
                 gridColumnSorts = Lists.newArrayList();
             }
             
           // Each key is optional, and every key present adds one more criterion to the same list
           // as the client filters.
           if ( paramMap != null ) {
               String cluster_Id = paramMap.get("cluster_id");
               if ( cluster_Id != null ) {
                   filterCriterions.add( new FilterCriterion( AttributeType.CLUSTER_ID, SQLOperator.EQUAL, cluster_Id ) );
               }
               String nodeId = paramMap.get("node_id");
               if ( nodeId != null ) {
                   filterCriterions.add( new FilterCriterion( AttributeType.NODE_ID, SQLOperator.EQUAL, nodeId ) );
               }
               String policyId = paramMap.get("policy_id");
               if ( policyId != null ) {
                   // The policy id is passed as the criterion value against AGGREGATE_ID, and the
                   // OBJECT_CONTAINED_IN_POLICY operator tells the aggregation service how to
                   // resolve it; event_id below works the same way.
                   filterCriterions.add( new FilterCriterion( AttributeType.AGGREGATE_ID, SQLOperator.OBJECT_CONTAINED_IN_POLICY, policyId) );
               }
               String eventId = paramMap.get("event_id");
               if ( eventId != null ) {
                  
                   filterCriterions.add( new FilterCriterion( AttributeType.AGGREGATE_ID,  SQLOperator.OBJECT_CONTAINED_IN_EVENT, eventId) );
                  
               }
               String volumeId = paramMap.get("volume_id");
               if ( volumeId != null ) {
                   // Long.parseLong throws NumberFormatException if volume_id is not a decimal
                   // number.
                   Volume vol = volumeService.getVolume( Long.parseLong(volumeId));
                   Set<Aggregate> aggregates= aggregateService.getAggregatesByVolume(vol);
                   List<String> aggrIds= new ArrayList<String>( aggregates.size());
                   for (Aggregate aggr : aggregates ) {
                       aggrIds.add(Long.toString(aggr.getObjId()));
                   }
                   // List.toString gives "[12, 34]", and stripping the brackets leaves "12, 34"
                   // for OBJECT_IN; a volume with no aggregates yields an empty string.
                   String ids = aggrIds.toString().replace( "[", "" ).replace( "]", "" );
                   filterCriterions.add( new FilterCriterion( AttributeType.AGGREGATE_ID, SQLOperator.OBJECT_IN, ids ) );
               }
           }
           
          // The service takes limit before offset, the reverse of this method's parameter order.
          PaginatedGridData<AggregateInventoryData> aggregateGridData = elementAggregationService.getAggregateInventoryData( filterCriterions,
                                                                        searchQuery, gridColumnSorts, limit, offset );

           List<AggregateInventoryData> aggregateDataList = aggregateGridData.getPaginatedElementData();
           List<AggregateInventory> aggregateInventoryList = new ArrayList<>( aggregateDataList.size() );

           // The headroom check runs once per row, even when several rows share a cluster.
           for ( AggregateInventoryData aggregateData : aggregateDataList ) {
                  aggregateInventoryList.add( new AggregateInventory( aggregateData,
                        resourceDetailService.isUsedHeadroomSupported( aggregateData.getClusterId() ) ) );
           }
           return new InventoryResources<>( aggregateInventoryList, aggregateGridData.getPaginationMetaData()
                                           .getTotalNumberOfRecordsAcrossAllPages() );
    }

}
