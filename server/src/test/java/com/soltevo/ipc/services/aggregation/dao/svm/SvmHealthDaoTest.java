/*
 * Checks that SvmHealthDao.buildDynamicQuery combines a cluster id criterion and a state
 * criterion, writing the state as an IN list against the lower-cased column.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SvmHealthDaoTest {

    @Test
    void theSvmsOfAClusterFilteredByStateBindTheStatesAsTheLowerCasedColumnHoldsThem() {
        StringBuilder where = new StringBuilder();
        List<Object> params = new ArrayList<>();

        new SvmHealthDao().buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, "7"),
                new FilterCriterion(AttributeType.STATE, SQLOperator.EQUAL, "stopped")), params);

        assertEquals("clusterId = ? and LOWER(state) IN (?,?,?)", where.toString());
        // The one state stopped widens to three bound values, stopped, starting and stopping,
        // after the cluster id, one for each of the three placeholders.
        assertEquals(List.of("7", "stopped", "starting", "stopping"), params);
    }
}
