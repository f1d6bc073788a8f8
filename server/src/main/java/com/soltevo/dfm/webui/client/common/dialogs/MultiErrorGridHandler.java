/*
 * Feeds the error grid from an in-memory list. setItems stores the records in a
 * MemoryLiveListServiceAsync and refreshes when the view is rendered. The service asks the two
 * providers built here for a filter or comparator for each criteria. Each provider maps a column's
 * property id to a string extractor: failureReasonId selects the reason, and failureSourceId-n
 * selects the source id at index n. Those ids are produced by MultiErrorGridPanel.createColumns,
 * so both classes must keep the same id format.
 */
package com.soltevo.dfm.webui.client.common.dialogs;

import com.google.common.base.Function;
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
 * Handler class for MultiError grid view.
 *
 */
public class MultiErrorGridHandler
    extends ServiceLiveListHandler<FailureSourceAndReasonRecord, MultiErrorGridView, MemoryLiveListServiceAsync<FailureSourceAndReasonRecord>>
{
    /**
     * Provides live list data on the client.
     */
    private MemoryLiveListServiceAsync<FailureSourceAndReasonRecord> listService;
    
    /**
     * The reason column's extractor, shared by sorting and filtering.
     */
    private Function<FailureSourceAndReasonRecord, String> reasonExtractor = 
            new Function<FailureSourceAndReasonRecord, String>()
            {
                @Override
                public String apply(FailureSourceAndReasonRecord error)
                {
                    return error.getFailureReason();
                }
            };

    public MultiErrorGridHandler()
    {
        super();
        // The providers are installed before setService, so they are in place before any criteria
        // reach the service.
        listService = new MemoryLiveListServiceAsync<FailureSourceAndReasonRecord>();
        listService.setFilterProvider(createFilterProvider());
        listService.setComparatorProvider(createComparatorProvider());
        setService(listService);
    }

    /**
     * Sets the items of the grid and refreshes it if the view is rendered.
     *
     * @param items
     *            list of error records
     */
    public void setItems(List<FailureSourceAndReasonRecord> items)
    {
        listService.setItems(items);
        // view stays null until MultiErrorGridPanel calls setView. Before rendering, the items
        // wait in the service until the next refresh.
        if (view != null && view.isRendered())
        {
            refresh();
        }
    }
    
    /**
     * Builds an extractor for source id number columnIndex.
     */
    private Function<FailureSourceAndReasonRecord, String> createColumnExtractor(final int columnIndex)
    {
        return new Function<FailureSourceAndReasonRecord, String>()
                {
                    @Override
                    public String apply(FailureSourceAndReasonRecord error)
                    {
                        // A null or too-short source-id list gives null instead of throwing; for
                        // example, index 2 on a two-element list returns null.
                        return error.getFailureSourceIds() != null && columnIndex < error.getFailureSourceIds().size() ?
                                    error.getFailureSourceIds().get(columnIndex) : null;
                    }
                };
    }
    
    private Function<Criteria, Comparator<FailureSourceAndReasonRecord>> createComparatorProvider()
    {
        return new Function<Criteria, Comparator<FailureSourceAndReasonRecord>>()
        {
            @Override
            public Comparator<FailureSourceAndReasonRecord> apply(Criteria criteria)
            {
                // Only SortCriteria are handled; any other criteria, or an unrecognised property
                // id, yields null and so no comparator.
                if (criteria instanceof SortCriteria)
                {
                    SortCriteria sortCriteria = (SortCriteria) criteria;
                    if (sortCriteria.getPropertyId().equals(MultiErrorGridPanel.FAILURE_REASON_COLUMN_ID))
                    {
                        return new StringComparator(sortCriteria, reasonExtractor);
                    }
                    
                    // For failureSourceId-1, getIndex returns 1, so sorting compares each record's
                    // second source id.
                    if(getIndex(sortCriteria.getPropertyId()) != -1)
                    {
                        return new StringComparator(sortCriteria, 
                                createColumnExtractor(getIndex(sortCriteria.getPropertyId())));
                    }
                }
                
                return null;
            }
        };
    }
    
    private Function<Criteria, Filter<FailureSourceAndReasonRecord>> createFilterProvider()
    {
        return new Function<Criteria, Filter<FailureSourceAndReasonRecord>>()
        {
            @Override
            public Filter<FailureSourceAndReasonRecord> apply(Criteria criteria)
            {
                // Uses the same id mapping as the comparator provider. The cast to
                // StringFilterCriteria relies on the panel giving every column a
                // StringFilterCriteria.
                if (criteria instanceof FilterCriteria)
                {
                    FilterCriteria filterCriteria = (FilterCriteria) criteria;
                    if (filterCriteria.getPropertyId().equals(MultiErrorGridPanel.FAILURE_REASON_COLUMN_ID))
                    {
                        return new StringFilter((StringFilterCriteria) filterCriteria, reasonExtractor);
                    }
                    
                    if(getIndex(filterCriteria.getPropertyId()) != -1)
                    {
                        return new StringFilter((StringFilterCriteria) filterCriteria, 
                                createColumnExtractor(getIndex(filterCriteria.getPropertyId())));
                    }
                }
                
                return null;
            }
        };
    }
    
    /**
     * Returns the column index of the property in the format "failureSourceId-index".
     * 
     * @param propertyId Expects the property Id in the format "failureSourceId-index".
     * @return columnIndex if the propertyId is in the specified format else returns "-1".
     */
    private int getIndex(String propertyId)
    {
        // Starts at -1, so null, wrongly shaped or non-numeric ids all come back as not a source
        // column.
        int columnIndex = -1;
        if(propertyId != null)
        {
            // split takes a regular expression, in which "-" is literal. failureSourceId-3 gives
            // two parts and index 3, while failureReasonId gives one part and -1.
            String[] parts = propertyId.split(MultiErrorGridPanel.COLUMN_ID_DELIMITER);
            if(parts.length == 2 && parts[0].equals(MultiErrorGridPanel.FAILURE_SOURCE_COLUMN_ID))
            {
                try
                {
                    // A non-numeric suffix such as failureSourceId-a throws here and leaves -1.
                    columnIndex = Integer.parseInt(parts[1]);
                }
                catch (NumberFormatException e)
                {
                    // Invalid column Id
                }
            }
        }
        return columnIndex;
    }
}
