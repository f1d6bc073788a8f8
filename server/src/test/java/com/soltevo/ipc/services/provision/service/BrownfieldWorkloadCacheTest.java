/*
 * Drives the cache through a proxy mapping service that records each call as its method name and
 * first argument. One test takes LUN 5 from LEARNING to IDLE, then gives it a sample with
 * operations, and expects its id in an SSL status update. The other overwrites the cluster with an
 * idle LUN that has a key but no id, and expects it to be inserted.
 */
package com.soltevo.ipc.services.provision.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The cache of the workloads of a cluster that have no service level yet, with the mapping table of the workloads
 * (a stand-in that records what it is asked to write).
 */
class BrownfieldWorkloadCacheTest {

    /**
     * Each entry is {method name, first argument}, the second null when the method takes no
     * arguments.
     */
    private final List<Object[]> writes = new ArrayList<>();

    private final BrownfieldWorkloadCache cache = new BrownfieldWorkloadCache();

    BrownfieldWorkloadCacheTest() {
        ReflectionTestUtils.setField(cache, "workloadProvisionMappingService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IWorkloadProvisionMappingService.class},
                (proxy, method, args) -> {
                    // Proxy passes a null args array for methods without parameters, hence the
                    // check.
                    writes.add(new Object[] {method.getName(), args == null ? null : args[0]});
                    // List-returning methods get an empty list so the cache can iterate the
                    // result. Every other method gets null, which breaks on any primitive return
                    // type.
                    return method.getReturnType() == List.class ? Collections.emptyList() : null;
                }));
    }

    @Test
    void aLearningLunSetBackToIdleLearnsAgainOnItsNextOps() {
        cache.overwriteWorkloadMappingsForCluster(7L, List.of(lun(5L, StorageServiceLevelStatus.LEARNING)));
        cache.updateWorkloadProvisionMappings(7L, List.of(lun(5L, StorageServiceLevelStatus.IDLE)));
        // written() returns the first matching record, so the set-up calls must be cleared or they
        // would be found instead.
        writes.clear();

        // The sample at time 2000 lies after the mapping's stat start of 1000 and carries 10 total
        // operations.
        cache.updateIdleWorkloadsToLearning(7L, 2000L, List.of(new Sample<>(LunStatisticType.class, 5L, 2000L,
                Map.of(LunStatisticType.TOTAL_OPS, 10f))));

        // The comparison uses Set equality, so the cache's argument must be a set that contains
        // only id 5.
        assertEquals(Set.of(5L), written("updateSslStatusByWorkloadIds"));
    }

    @Test
    void anOverwriteWithAnIdleLunKnownOnlyByItsKeyStoresIt() {
        // The workload id is null, so only the key "cluster1:lun1" identifies this LUN.
        WorkloadProvisionMapping byKey = lun(null, StorageServiceLevelStatus.IDLE).setWorkloadKey("cluster1:lun1");

        cache.overwriteWorkloadMappingsForCluster(7L, List.of(byKey));

        assertEquals(List.of(byKey), written("insertMappings"));
    }

    private Object written(String method) {
        // Returns null when the method was never called, which then fails the equality check.
        return writes.stream().filter(w -> w[0].equals(method)).map(w -> w[1]).findFirst().orElse(null);
    }

    private static WorkloadProvisionMapping lun(Long id, StorageServiceLevelStatus status) {
        return new WorkloadProvisionMapping().setClusterId(7L).setWorkloadId(id).setWorkloadType(ElementType.LUN)
                .setStorageServiceLevelStatus(status).setStatStartTime(1000L);
    }
}
