/*
 * Checks that LunRelationshipDao.buildDynamicQuery turns two equality criteria, on name and on
 * cluster name, into placeholders joined by AND, and appends their values to the parameter list in
 * criterion order.
 */
package com.soltevo.ipc.services.aggregation.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LunRelationshipDaoTest {

    @Test
    void theLunsFilteredByNameAndClusterJoinBothWithAnd() {
        StringBuilder where = new StringBuilder();
        List<Object> params = new ArrayList<>();

        new LunRelationshipDao().buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.NAME, SQLOperator.EQUAL, "/vol/v1/lun1"),
                new FilterCriterion(AttributeType.CLUSTER_NAME, SQLOperator.EQUAL, "cluster1")), params);

        // trim drops any leading or trailing spaces the builder adds around the clauses.
        assertEquals("name = ? AND clusterName = ?", where.toString().trim());
        assertEquals(List.of("/vol/v1/lun1", "cluster1"), params);
    }
}
