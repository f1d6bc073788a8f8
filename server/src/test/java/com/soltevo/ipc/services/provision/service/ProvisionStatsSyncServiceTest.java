/*
 * Replaces each of the service's collaborators with a proxy. The mapping service answers a mapping
 * budgeted at 100 with a max of 200, and the aggregate service answers aggregate 3. The SSL
 * service answers {100, 300}, and the resource analysis records the arguments of every call. After
 * updateWorkload, exactly one move is expected: aggregate 3, INCREASE_BY_SSL_CHANGE, true, 0 and
 * 100. That matches 100 − 100 = 0 for the budget and 300 − 200 = 100 for the max.
 */
package com.soltevo.ipc.services.provision.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.services.resource.service.IAggregateService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * A workload's resize moves its change of budgeted IOPS onto the budgets of its aggregate (the resource analysis, a
 * stand-in that records the moves).
 */
class ProvisionStatsSyncServiceTest {

    @Test
    void aResizeThatOnlyRaisesTheMaxBudgetRaisesTheAggregatesMaxBudget() {
        WorkloadProvisionMapping mapping = new WorkloadProvisionMapping().setWorkloadKey("cluster1:vol1")
                .setBudgetedIops(100f).setMaxBudgetedIops(200f);
        List<List<Object>> moves = new ArrayList<>();
        ProvisionStatsSyncService service = new ProvisionStatsSyncService();
        ReflectionTestUtils.setField(service, "workloadProvisionMappingService",
                stub(IWorkloadProvisionMappingService.class, mapping));
        ReflectionTestUtils.setField(service, "aggregateService",
                stub(IAggregateService.class, new Aggregate(3L, "aggr1", "cluster1:aggr1", 7L, 2L)));
        ReflectionTestUtils.setField(service, "brownfieldWorkloadSSLService",
                stub(IBrownfieldWorkloadSSLService.class, new float[] {100f, 300f}));
        ReflectionTestUtils.setField(service, "resourceCapabilityAnalysis", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IResourceCapabilityAnalysis.class},
                (proxy, method, args) -> moves.add(List.of(args))));

        service.updateWorkload("cluster1:aggr1", "cluster1:vol1", 3L << 40);

        assertEquals(List.of(List.of(3L, ResourceCapabilityAnalysis.IOPSBudgetOperation.INCREASE_BY_SSL_CHANGE, true,
                0f, 100f)), moves);
    }

    /** An instance of the interface whose every method answers the given value where its type allows. */
    private static <T> T stub(Class<T> type, Object answer) {
        // Returns answer where the declared return type accepts it, and null otherwise.
        // Primitive-returning methods therefore fail on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null));
    }
}
