/*
 * Checks that ClusterProtectionGridDao.buildDynamicQuery, given a cluster id criterion followed by
 * a name criterion, writes the partnerClusterId = 5 clause exactly once.
 */
package com.soltevo.ipc.services.aggregation.dao.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.inventory.services.util.InventoryDaoUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class ClusterProtectionGridDaoTest {

    @Test
    void aClusterFilterFollowedByAnotherCriterionAddsItsClauseOnce() {
        ClusterProtectionGridDao dao = new ClusterProtectionGridDao();
        // The DAO is built without a container, so its inventoryDaoUtils field is set by name
        // through reflection with a plain InventoryDaoUtils.
        ReflectionTestUtils.setField(dao, "inventoryDaoUtils", new InventoryDaoUtils());
        StringBuilder where = new StringBuilder();

        dao.buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.CLUSTER_ID, SQLOperator.EQUAL, "5"),
                new FilterCriterion(AttributeType.NAME, SQLOperator.EQUAL, "mcc1")), new ArrayList<>());

        // Split with limit -1 keeps trailing empty parts, so the part count minus one equals the
        // number of occurrences: one match gives two parts.
        assertEquals(1, where.toString().split("partnerClusterId = 5", -1).length - 1, where.toString());
    }
}
