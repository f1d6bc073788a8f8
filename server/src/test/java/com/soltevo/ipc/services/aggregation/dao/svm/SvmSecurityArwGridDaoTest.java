/*
 * Checks that SvmSecurityArwGridDao.buildDynamicQuery turns a cluster UUID criterion into a
 * ClusterId placeholder, bound to the numeric id that VolumeHealthDaoUtils resolves for that UUID.
 */
package com.soltevo.ipc.services.aggregation.dao.svm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.volume.VolumeHealthDaoUtils;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SvmSecurityArwGridDaoTest {

    @Test
    void theGridFilteredByClusterOnlySelectsThatClustersSvms() throws Exception {
        SvmSecurityArwGridDao dao = new SvmSecurityArwGridDao();
        Field utils = SvmSecurityArwGridDao.class.getDeclaredField("volumeHealthDaoUtils");
        utils.setAccessible(true);
        // The anonymous subclass answers 7 for any UUID, so no lookup reaches a database; it goes
        // into the declared field through reflection after setAccessible.
        utils.set(dao, new VolumeHealthDaoUtils() {
            @Override
            public long getClusterIdByUuid(String clusterUuid) {
                return 7L;
            }
        });
        StringBuilder where = new StringBuilder();
        List<Object> params = new ArrayList<>();

        dao.buildDynamicQuery(where, List.of(
                new FilterCriterion(AttributeType.CLUSTER_UUID, SQLOperator.EQUAL, "uuid-1")), params);

        assertEquals("ClusterId = ?", where.toString().trim());
        // The parameter is the resolved Long 7, not the UUID string, so the query filters on the
        // numeric id.
        assertEquals(List.of(7L), params);
    }
}
