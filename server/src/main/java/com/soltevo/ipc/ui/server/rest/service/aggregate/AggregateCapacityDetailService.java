/*
 * Builds one page of aggregate capacity rows. It turns request filters, optional cluster, node and
 * aggregate-type parameters and the sort into criteria and a sort list. It then asks
 * IElementAggregationService for the page and wraps each AggregateCapacityData in an
 * AggregateCapacity along with the total record count.
 */
package com.soltevo.ipc.ui.server.rest.service.aggregate;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateCapacity;
import com.soltevo.ipc.ui.server.rest.resource.AggregateCapacityUnitConvertor;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateCapacityDetailService implements IReportInventoryService{
    
    @Autowired
    private IElementAggregationService elementAggregationService;
    

    @Override
    public InventoryResources<AggregateCapacity> getInventory( int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map <String, String> paramMap){
        
        // filterCriterions holds ready criteria, while allfilters collects FilterParameter items
        // that still need conversion through AggregateCapacityUnitConvertor.
        List<FilterCriterion> filterCriterions = Lists.newArrayList();
        List<FilterParameter> allfilters = Lists.newArrayList();
        if ( filter != null ) {
            allfilters.addAll(filter);
        }
        // Added on every call, before any request filter, with a null value.
        filterCriterions.add( new FilterCriterion(AttributeType.IS_THRESHOLD_REQUIRED, SQLOperator.EQUAL, null) );
        if (paramMap != null) {
        String clusterId = paramMap.get("cluster_id");
        if (clusterId != null) {
            filterCriterions.add( new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, clusterId) );
        }
        String nodeId = paramMap.get("node_id");
        if (nodeId != null) {
            filterCriterions.add( new FilterCriterion(AttributeType.NODE_ID, SQLOperator.EQUAL, nodeId) );
        }
        String aggregateType = paramMap.get("aggregate_type");
        if(aggregateType!=null) {
            // Unlike cluster and node, aggregate_type is built as an "id,eq,value" filter string
            // so that it is converted together with the client filters by the unit convertor.
            FilterParameter fp  = FilterParameter.parseFilterParameter (AttributeType.AGGREGATE_TYPE.getId()+","+"eq"+","+aggregateType);
            allfilters.add(fp);
        }
        }
        // Conversion is skipped when there is neither a client filter nor an aggregate_type.
        if ( ! allfilters.isEmpty() ) {
            filterCriterions.addAll( FilterParameter.toFilterCriterion( allfilters, AggregateCapacityUnitConvertor.INSTANCE ) );
        }
        List<GridColumnSort> gridColumnSorts;
        if ( sort != null ) {
            // A single sort becomes a one-element list; with no sort, an empty list is passed.
            gridColumnSorts = Lists.newArrayList( sort.toGridColumnSort() );
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        
        // The service takes limit before offset, the reverse of this method's parameter order.
        PaginatedGridData<AggregateCapacityData> aggregateGridList = elementAggregationService.getAggregateCapacityData( filterCriterions, searchQuery, gridColumnSorts, limit, offset );
        List <AggregateCapacityData> aggregateDataList = aggregateGridList.getPaginatedElementData();
        List<AggregateCapacity> translatedAggregateCapacityList = new ArrayList<>( aggregateDataList.size() );
        for ( AggregateCapacityData volumeData : aggregateDataList ) {
            translatedAggregateCapacityList.add(new AggregateCapacity(volumeData));
        }
        // The total across all pages, not the page size, lets the client compute how many pages
        // exist.
        return new InventoryResources<>( translatedAggregateCapacityList, aggregateGridList.getPaginationMetaData()
                .getTotalNumberOfRecordsAcrossAllPages() );
    }
}
