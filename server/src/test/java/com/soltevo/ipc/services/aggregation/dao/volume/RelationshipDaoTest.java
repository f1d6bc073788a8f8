/*
 * Checks two query builders of RelationshipDao. buildDynamicQuery with only a mediators criterion
 * yields one mediators placeholder and one parameter. getColumnSortSql for a lag status sort and a
 * state sort opens and closes one CASE expression for each column.
 */
package com.soltevo.ipc.services.aggregation.dao.volume;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class RelationshipDaoTest {

    @Test
    void theRelationshipsFilteredByMediatorOnlyKeepThatFilter() {
        StringBuilder where = new StringBuilder();
        List<Object> params = new ArrayList<>();

        new RelationshipDao().buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.MEDIATORS, SQLOperator.EQUAL, "mediator1")), params);

        // The whole trimmed clause is compared, so any extra condition fails the test.
        assertEquals("mediators = ?", where.toString().trim());
        assertEquals(List.of("mediator1"), params);
    }

    @Test
    void sortingByLagStatusAndStateOpensACaseForEachColumn() {
        String orderBy = new RelationshipDao().getColumnSortSql(List.of(
                new GridColumnSort(AttributeType.LAG_STATUS, SortOrder.ASC),
                new GridColumnSort(AttributeType.STATE, SortOrder.DESC)));

        // CASE and END are counted separately with split limit -1; two of each shows both
        // expressions were opened and closed.
        assertEquals(2, orderBy.split("CASE", -1).length - 1, orderBy);
        assertEquals(2, orderBy.split("END", -1).length - 1, orderBy);
    }
}
