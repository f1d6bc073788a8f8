/*
 * Extends the in-memory grid handler with custom sorting for the source volumes grid. The
 * constructor passes the list service to MemoryGridHandler and installs a comparator provider on
 * the same service. The provider returns a StringComparator only for a SortCriteria whose property
 * id equals the source name, destination name or type column id of SourceVolumesGrid. For any
 * other criteria it returns null.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.dfm.webui.client.relationship.setup.model.SourceVolumeGridItem;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;

import java.util.Comparator;

/**
 * Handler for source volume grid.
 */
public class SourceVolumesGridHandler extends MemoryGridHandler<SourceVolumeGridItem> {

    /**
     * @param memoryLiveListService memory list service
     */
    @Inject
    public SourceVolumesGridHandler(MemoryLiveListServiceAsync<SourceVolumeGridItem> memoryLiveListService) {
        super(memoryLiveListService);
        // The provider is set on the same service instance that was passed to super, so the base
        // handler's list uses these comparators.
        memoryLiveListService.setComparatorProvider(createComparatorProvider());
    }

    /**
     * Creates comparator provider for customized sorting.
     * 
     * @return comparator provider
     */
    private Function<Criteria, Comparator<SourceVolumeGridItem>> createComparatorProvider() {
        return new Function<Criteria, Comparator<SourceVolumeGridItem>>() {
            @Override
            public Comparator<SourceVolumeGridItem> apply(Criteria criteria) {
                // Criteria that is not a SortCriteria skips every case and falls through to null.
                if (criteria instanceof SortCriteria) {
                    SortCriteria sortCriteria = (SortCriteria) criteria;
                    // Each case builds a StringComparator from the criteria and a function that
                    // pulls the sort string out of an item.
                    if (sortCriteria.getPropertyId().equals(SourceVolumesGrid.VOLUME_NAME_COLUMN_ID)) {
                        return new StringComparator(sortCriteria, new Function<SourceVolumeGridItem, String>() {
                            public String apply(SourceVolumeGridItem input) {
                                return input.getVolumeInput().getSourceVolume().getName();
                            }
                        });
                    } else if (sortCriteria.getPropertyId().equals(SourceVolumesGrid.VOLUME_DESTINATION_NAME_COLUMN_ID)) {
                        return new StringComparator(sortCriteria, new Function<SourceVolumeGridItem, String>() {
                            public String apply(SourceVolumeGridItem input) {
                                // The destination volume and its name are read with no null check,
                                // although the grid renders a null destination name as an empty
                                // cell.
                                return input.getVolumeInput().getDestinationVolume().getName();
                            }
                        });
                    } else if (sortCriteria.getPropertyId().equals(SourceVolumesGrid.VOLUME_TYPE_COLUMN_ID)) {
                        return new StringComparator(sortCriteria, new Function<SourceVolumeGridItem, String>() {
                            public String apply(SourceVolumeGridItem input) {
                                // Types are ordered by their toZapiValue string rather than by the
                                // label VolumeUtils shows in the column, so the two orders can
                                // differ.
                                return input.getVolumeInput().getVolumeType().toZapiValue();
                            }
                        });
                    }
                }
                // Reached for the snapshot column id, for any unknown id, and for non-sort
                // criteria.
                return null;
            }
        };
    }
}
