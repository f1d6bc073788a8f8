package com.soltevo.ocum.event.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The filter part of the event queries, as the event list and the scheduled reports build it.
 */
class EventInventoryDaoTest {

    @Test
    void assignedToFilterOfAScheduledRunMatchesEachUserOfTheList() {
        EventInventoryDao dao = new EventInventoryDao();
        // a scheduled run has no request, so the request-scoped context cannot be made
        ReflectionTestUtils.setField(dao, "authContext", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AuthorizationContext.class}, (proxy, method, args) -> {
                    throw new BeanCreationException("authorizationContext");
                }));
        List<Object> params = new ArrayList<>();

        String sql = dao.getFilterCriteriaSql(
                List.of(new FilterCriterion(AttributeType.ASSIGNED_TO, SQLOperator.EQUAL, "alice|bob")), params);

        assertEquals(List.of("alice", "bob"), params);
        assertEquals(2, sql.split("e.assignedTo = \\?", -1).length - 1);
    }
}
