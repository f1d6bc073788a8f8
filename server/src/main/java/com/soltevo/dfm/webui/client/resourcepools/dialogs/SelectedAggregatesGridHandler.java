/*
 * Feeds the selected-aggregates grid from an in-memory list service, so its rows are whatever list
 * the caller hands in rather than the result of a remote query. The constructor gives the service
 * two providers that turn the grid's filter and sort criteria into filters and comparators, keyed
 * by the property ids "name" and "clusterNode" used by the grid panel's columns. Both providers
 * share two extractor functions that read either the aggregate name or its cluster node's name
 * from a row. setItems swaps in a new row list and then refreshes the grid.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;

import java.util.Comparator;
import java.util.List;

/**
 * List handler for {@link AggregateLiveListDto} in AddResourcePoolMember Dialog.
 * 
 */
public class SelectedAggregatesGridHandler extends ServiceLiveListHandler<AggregateLiveListDto, SelectedAggregatesGridView, MemoryLiveListServiceAsync<AggregateLiveListDto>> {

    /** service. */
    private MemoryLiveListServiceAsync<AggregateLiveListDto> listService;
    
    /**
     * Creates a new {@link SelectedAggregatesGridHandler} instance.
     * 
     * @param provider the disabled ids provider
     */
    @Inject
    public SelectedAggregatesGridHandler(final SelectedAggregatesDisabledActionIdsProvider provider) {

        // The providers read the extractor fields only when applied, and those fields come from
        // instance initializers, which Java runs before this constructor body, so they are already
        // set by the time any criteria arrive.
        listService = new MemoryLiveListServiceAsync<AggregateLiveListDto>();
        listService.setFilterProvider(createFilterProvider());
        listService.setComparatorProvider(createComparatorProvider());
        setService(listService);
        // The provider receives the current selection and disables the remove action when it is
        // empty.
        setDisabledActionIdsProvider(provider);
    }
    
    /**
     * Set items.
     * 
     * @param items items to set
     */
    public void setItems(final List<AggregateLiveListDto> items) {
        // The service keeps the list passed in; refresh then asks the grid to query the service
        // again so added or removed aggregates are shown.
        listService.setItems(items);
        refresh();
    }

    /** aggregate extractor */
    private Function<AggregateLiveListDto, String> aggregateExtractor = new Function<AggregateLiveListDto, String>() {
        @Override
        public String apply(AggregateLiveListDto aggregateLiveListDto) {
            return aggregateLiveListDto.getName();
        }
    };
    
    /** node extractor */
    private Function<AggregateLiveListDto, String> nodeExtractor = new Function<AggregateLiveListDto, String>() {
        @Override
        public String apply(AggregateLiveListDto aggregateLiveListDto) {
            // Requires every row to have a cluster node; a null node throws here while filtering
            // or sorting on the node column.
            return aggregateLiveListDto.getClusterNode().getName();
        }
    };

    /**
     * Creates the filter provider.
     * 
     * @return the function
     */
    private Function<Criteria, Filter<AggregateLiveListDto>> createFilterProvider() {
        return new Function<Criteria, Filter<AggregateLiveListDto>>() {
            @Override
            public Filter<AggregateLiveListDto> apply(Criteria from) {
                // Only filter criteria are handled, and the cast to StringFilterCriteria relies on
                // the panel's columns using string filter presenters.
                if (from instanceof FilterCriteria) {
                    FilterCriteria filterCriteria = (FilterCriteria) from;
                    // Example: text typed into the node column's filter arrives with property id
                    // "clusterNode" and is matched against each row's node name.
                    if (filterCriteria.getPropertyId().equals("clusterNode")) {                        
                        return new StringFilter((StringFilterCriteria) filterCriteria,
                                nodeExtractor);
                    } else if (filterCriteria.getPropertyId().equals("name")) {                        
                        return new StringFilter((StringFilterCriteria) filterCriteria,
                                aggregateExtractor);
                    }
                }
                // Any other criteria type or property id yields null, so no filter is supplied for
                // it.
                return null;
            }
        };
    }

    /**
     * Creates the comparator provider.
     * 
     * @return the function
     */
    private Function<Criteria, Comparator<AggregateLiveListDto>> createComparatorProvider() {
        return new Function<Criteria, Comparator<AggregateLiveListDto>>() {
            @Override
            public Comparator<AggregateLiveListDto> apply(Criteria from) {
                // Mirrors the filter provider: a sort on "name" compares aggregate names, one on
                // "clusterNode" compares node names.
                if (from instanceof SortCriteria) {
                    SortCriteria criteria = (SortCriteria) from;
                    if (criteria.getPropertyId().equals("clusterNode")) {
                        return new StringComparator(criteria, nodeExtractor);
                    } else if (criteria.getPropertyId().equals("name")) {
                        return new StringComparator(criteria, aggregateExtractor);
                    }                    
                }
                // Unknown sort properties get null and therefore no comparator.
                return null;
            }
        };
    }

}
