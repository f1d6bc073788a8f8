/*
 * Acts as the in-memory list model behind the snapshot grid. The constructor installs two
 * providers on the MemoryListService. One turns sort criteria on the "name" or "accessTime"
 * property into comparators, and the other turns filter criteria on those properties into string
 * or date-time filters. Both read values through the two extractor functions. Each selection
 * change is then forwarded to an optional callback with the first selected item.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source.snapshot;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridHandler;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryListService;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilter;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.ComparableComparator;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;

import java.util.Comparator;
import java.util.Date;

/**
 * Live List grid model for the snapshot selection grid. Provides sorting and filtering of the
 * snapshot data.
 */
class SnapshotSelectionGridHandler extends MemoryGridHandler<SnapshotInfoDto> {
    /**
     * Set by the grid panel on the dialog's behalf; while it is null, selection changes are not
     * reported.
     */
    private ChangedCallback<SnapshotInfoDto> selectionChangedCallback;

    /**
     * Constructor for the Memory Grid Handler for snapshot selection grid. Initializes the memory
     * list service with a filter provider and a comparator provider.
     * 
     * @param snapshotListService
     *            for snapshot data
     */
    @Inject
    SnapshotSelectionGridHandler(MemoryListService<SnapshotInfoDto> snapshotListService) {
        super(snapshotListService);
        // The providers read nameExtractor and snapshotTimeExtractor only when applied. Instance
        // field initializers run right after super(...), so both fields are already set at this
        // point anyway.
        snapshotListService.setFilterProvider(createFilterProvider());
        snapshotListService.setComparatorProvider(createComparatorProvider());

    }

    /**
     * Function that provides basic comparator for the snapshot list.
     */
    private Function<Criteria, Comparator<SnapshotInfoDto>> createComparatorProvider() {
        return new Function<Criteria, Comparator<SnapshotInfoDto>>() {

            @Override
            public Comparator<SnapshotInfoDto> apply(Criteria criteria) {
                // Only SortCriteria whose property id is "name" or "accessTime" yields a
                // comparator. Any other criteria type or property id gets null.
                if (criteria instanceof SortCriteria) {
                    SortCriteria sortCriteria = (SortCriteria) criteria;
                    // These ids must match the ids used by the grid panel's columns, or that
                    // column's sort gets no comparator.
                    if (sortCriteria.getPropertyId().equals("name")) {
                        return new StringComparator(sortCriteria, nameExtractor);
                    } else if (sortCriteria.getPropertyId().equals("accessTime")) {
                        return new ComparableComparator(sortCriteria, snapshotTimeExtractor);
                    }
                }
                return null;
            }
        };
    }

    /**
     * Function that provides basic filter for SnapshotInfoDto DTO.
     */
    private Function<Criteria, Filter<SnapshotInfoDto>> createFilterProvider() {
        return new Function<Criteria, Filter<SnapshotInfoDto>>() {

            @Override
            public Filter<SnapshotInfoDto> apply(Criteria criteria) {
                if (criteria instanceof FilterCriteria) {
                    FilterCriteria filterCriteria = (FilterCriteria) criteria;
                    if (filterCriteria.getPropertyId().equals("name")) {
                        // The casts require a "name" criteria to be a StringFilterCriteria and an
                        // "accessTime" criteria to be a DateTimeFilterCriteria. A different
                        // subclass would throw ClassCastException. The grid panel builds exactly
                        // these two types.
                        return new StringFilter((StringFilterCriteria) filterCriteria, nameExtractor);
                    } else if (filterCriteria.getPropertyId().equals("accessTime")) {
                        return new DateTimeFilter((DateTimeFilterCriteria) filterCriteria, snapshotTimeExtractor);
                    }
                }
                return null;
            }

        };
    }

    /**
     * Shared by the name comparator and the name filter, so sorting and filtering use the same
     * value.
     */
    Function<SnapshotInfoDto, String> nameExtractor = new Function<SnapshotInfoDto, String>() {
        @Override
        public String apply(SnapshotInfoDto input) {
            return input.getName();
        }
    };

    /**
     * The access time serves both as the sort key for the time column and as the value checked by
     * the date-time filter.
     */
    Function<SnapshotInfoDto, Date> snapshotTimeExtractor = new Function<SnapshotInfoDto, Date>() {
        @Override
        public Date apply(SnapshotInfoDto input) {
            return input.getAccessTime();
        }
    };

    /**
     * Sets the selection changed callback.
     * 
     * @param selectionChangedCallback
     */
    public void setSelectionChangedCallback(ChangedCallback<SnapshotInfoDto> selectionChangedCallback) {
        this.selectionChangedCallback = selectionChangedCallback;
    }

    /**
     * If selection changed notifies the callbackHandler.
     */
    @Override
    public void onSelectionChanged() {
        // The base handling runs first, then the callback gets the first selected item. The dialog
        // treats a null item as no selected row and may then disable its action button.
        super.onSelectionChanged();
        if (selectionChangedCallback != null) {
            selectionChangedCallback.onChanged(getFirstSelectedItem());
        }
    }
}
