/*
 * Returns one page of aggregate health rows from IAggregateHealthPlatformService. Client filters
 * become static criteria through AggregateHealthUnitConvertor. Every entry of dynamicParamMap
 * becomes an EQUAL criterion on the attribute type named by its key. The two lists go to fetchData
 * as separate arguments, and each returned row is wrapped in an AggregateHealthInventory with the
 * total count across all pages.
 */
package com.soltevo.ipc.ui.server.rest.service.aggregate;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.AggregateHealthData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateHealthPlatformService;
import com.soltevo.ipc.ui.server.rest.aggregate.data.AggregateHealthInventory;
import com.soltevo.ipc.ui.server.rest.resource.AggregateHealthUnitConvertor;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.interfaces.IReportInventoryService;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class AggregateHealthUiService implements IReportInventoryService{
    
    @Inject
    private IAggregateHealthPlatformService aggregateHealthPlaformService;
    

    @Override
    public InventoryResources<AggregateHealthInventory> getInventory( int offset, int limit, String searchQuery,
            SortParameter sort, List<FilterParameter> filter, Map <String, String> dynamicParamMap){
        
        // Static and dynamic criteria are kept apart because fetchData takes them as distinct
        // arguments.
        List<FilterCriterion> staticFilterCriterions = Lists.newArrayList();
        List<FilterCriterion> dynamicFilterCriterions = Lists.newArrayList();
        if ( filter != null ) {
            staticFilterCriterions.addAll( FilterParameter.toFilterCriterion( filter, AggregateHealthUnitConvertor.INSTANCE ) );
        }
        
        List<GridColumnSort> gridColumnSorts;
        if ( sort != null ) {
            gridColumnSorts = Lists.newArrayList( sort.toGridColumnSort() );
        } else {
            gridColumnSorts = Lists.newArrayList();
        }
        
        if (dynamicParamMap != null) {
            // No key is special-cased here; the entry "cluster_id" to "7" becomes a criterion on
            // AttributeType.getAttributeType("cluster_id") EQUAL "7".
            dynamicParamMap.forEach((k, v) -> dynamicFilterCriterions.add(new FilterCriterion(AttributeType.getAttributeType(k), SQLOperator.EQUAL, v)));
        }
        
        
        
        // The service takes limit before offset, the reverse of this method's parameter order.
        PaginatedGridData<AggregateHealthData> aggregateGridList = aggregateHealthPlaformService.fetchData( staticFilterCriterions, 
                                                                        dynamicFilterCriterions, searchQuery, gridColumnSorts, limit, offset );
        List <AggregateHealthData> aggregateDataList = aggregateGridList.getPaginatedElementData();
        List<AggregateHealthInventory> translatedAggregateHealthList = new ArrayList<>( aggregateDataList.size() );
        
        for ( AggregateHealthData aggregateData : aggregateDataList ) {
            translatedAggregateHealthList.add( new AggregateHealthInventory( aggregateData ) );
        }
        
        return new InventoryResources<>( translatedAggregateHealthList, aggregateGridList.getPaginationMetaData()
                .getTotalNumberOfRecordsAcrossAllPages() );
    }

}
