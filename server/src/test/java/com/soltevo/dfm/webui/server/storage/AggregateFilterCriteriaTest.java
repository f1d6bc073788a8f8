/*
 * Checks that sorting the aggregate list by two efficiency-ratio columns writes both sort terms
 * into one shared SQL fragment, in the order of the calls. Each term takes the text before ' to '
 * with SUBSTRING_INDEX and multiplies it by 1 to turn it into a number. The first criterion keeps
 * its default direction and comes out ASC; the second is set to descend.
 */
package com.soltevo.dfm.webui.server.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto_.AggregateLiveListDtoField;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

/**
 * The aggregate list sorts its efficiency ratios ("3.2 to 1") by the number before " to ", which
 * the ORDER BY names as a quoted SQL string.
 */
class AggregateFilterCriteriaTest {

    @Test
    void efficiencyRatiosSortByTheNumberBeforeTo() {
        MappedValueSqlFragment sql = new MappedValueSqlFragment("*", "AggregateLiveListDtoView");
        SortCriteria descending = new SortCriteria(AggregateLiveListDtoField.totalDataReductionEfficiencyRatio.name());
        // Without this call the second term would also read ASC, as the first criterion shows.
        descending.setSortAscending(false);

        AggregateFilterCriteria criteria = new AggregateFilterCriteria();
        // Both calls append to the same fragment, so the call order decides sort priority: the
        // second term follows the first after a comma.
        criteria.sortCriteriaForTotalStorageEfficiencyRatio(sql, AggregateLiveListDtoField.totalStorageEfficiencyRatio,
                new SortCriteria(AggregateLiveListDtoField.totalStorageEfficiencyRatio.name()));
        criteria.sortCriteriaForTotalDataReductionEfficiencyRatio(sql,
                AggregateLiveListDtoField.totalDataReductionEfficiencyRatio, descending);

        // Multiplying by 1 turns '10' from '10 to 1' into the number 10, so it sorts above '9 to
        // 1' instead of below it as text would.
        assertEquals("SELECT * FROM AggregateLiveListDtoView ORDER BY "
                + "SUBSTRING_INDEX(totalStorageEfficiencyRatio,' to ',1)*1 ASC, "
                + "SUBSTRING_INDEX(totalDataReductionEfficiencyRatio,' to ',1)*1 DESC", sql.getSqlString());
    }
}
