/*
 * Sets up the in-memory list behind SnapshotLabelRuleGrid: the grid starts with no row selected, a
 * provider reports which actions are disabled, and a comparator provider serves sorting. The
 * provider turns a Criteria into a comparator, but only a SortCriteria on the grid's label column
 * id yields one, comparing rules by getLabel; any other criteria gets null.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridHandler;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryListService;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;

import java.util.Comparator;

public class SnapshotLabelRuleGridHandler extends MemoryGridHandler<SnapshotLabelRule> {

    @Inject
    public SnapshotLabelRuleGridHandler(MemoryListService<SnapshotLabelRule> memoryLiveListService, 
            SnapshotLabelRuleDisabledActionIdsProvider disabledActionIdsProvider) {
        
        super(memoryLiveListService);
        
        // Turned off so the grid opens with nothing selected instead of selecting the first row by
        // itself.
        setAutoSelectFirstRow(false);
        
        setDisabledActionIdsProvider(disabledActionIdsProvider);
        
        // Installed on the list service that was passed to the superclass, so sort requests for
        // this grid go through createComparatorProvider.
        memoryLiveListService.setComparatorProvider(createComparatorProvider());
    }

    private Function<Criteria, Comparator<SnapshotLabelRule>> createComparatorProvider() {
        return new Function<Criteria, Comparator<SnapshotLabelRule>>() {

            @Override
            public Comparator<SnapshotLabelRule> apply(Criteria criteria) {
                // Criteria that are not SortCriteria skip the id check and reach the final null
                // return.
                if (criteria instanceof SortCriteria) {
                    final SortCriteria sortCriteria = (SortCriteria) criteria;
                    if (sortCriteria.getPropertyId().equals(SnapshotLabelRuleGrid.LABEL_COLUMN_ID)) {
                        return new StringComparator(sortCriteria, new Function<SnapshotLabelRule, String>() {
                            @Override
                            public String apply(SnapshotLabelRule input) {
                                return input.getLabel();
                            }
                        });
                    }
                }
                
                // Null for any column but label, in line with the grid marking the schedule and
                // count columns as not sortable.
                return null;
            }
        };
    }
}
