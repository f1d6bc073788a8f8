/*
 * Checks that CIFSSharesDAO.buildDynamicQuery writes volume and SVM id equality criteria joined by
 * AND, binding both ids as the strings passed, in criterion order.
 */
package com.soltevo.ipc.services.aggregation.dao.cifs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CIFSSharesDAOTest {

    @Test
    void theSharesFilteredByVolumeAndSvmJoinBothIdsWithAnd() {
        StringBuilder where = new StringBuilder();
        List<Object> params = new ArrayList<>();

        new CIFSSharesDAO().buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.VOLUME_ID, SQLOperator.EQUAL, "11"),
                new FilterCriterion(AttributeType.SVM_ID, SQLOperator.EQUAL, "22")), params);

        // The expected text keeps the DAO's exact spacing, with no space before each equals sign,
        // so any spacing change in the DAO fails here.
        assertEquals("volumeId= ? AND svmId= ?", where.toString().trim());
        assertEquals(List.of("11", "22"), params);
    }
}
