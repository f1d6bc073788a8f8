/*
 * Checks that refreshing only "qosVolumeWorkloads" replaces the cluster's cached
 * workload-to-volume map. All nine services are proxies from service(), which answers the workload
 * lookup from qosVols and returns empty collections elsewhere. A full refresh of cluster 1 first
 * caches 10 → 100. The map is then changed to 10 → 200 and only that object is refreshed.
 * getVolByQosVol(1, 10) must then give 200.
 */
package com.soltevo.ipc.services.threshold.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IResourceAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongLongMaps;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.junit.jupiter.api.Test;

class ObjTopologyServiceTest {

    /** A service that has nothing, except the QoS volume workloads, which are read from qosVols. */
    private static <T> T service(Class<T> type, HashLongLongMap qosVols) {
        // Each call builds a new proxy; the workload lookup copies qosVols, so the topology never
        // shares the test's map.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            if (method.getName().equals("getQosVolumeWorkloadAndVolumeIds")) {
                return HashLongLongMaps.newMutableMap(qosVols);
            } else if (HashLongLongMap.class.isAssignableFrom(returned)) {
                return HashLongLongMaps.newMutableMap();
            } else if (HashLongObjMap.class.isAssignableFrom(returned)) {
                return HashLongObjMaps.newMutableMap();
            } else if (Set.class.isAssignableFrom(returned)) {
                return new HashSet<>();
            } else if (Map.class.isAssignableFrom(returned)) {
                return new HashMap<>();
            }
            // Primitive-returning methods also get null here and would fail on unboxing.
            return null;
        }));
    }

    @Test
    void aVolumeWorkloadRefreshReplacesTheCachedWorkloadToVolumeMap() {
        HashLongLongMap qosVols = HashLongLongMaps.newMutableMap();
        qosVols.put(10L, 100L);
        ObjTopologyService topology = new ObjTopologyService();
        topology.setQosVolWkldSvc(service(IQosVolumeWorkloadService.class, qosVols));
        topology.setQosLunWkldSvc(service(IQosLunWorkloadService.class, qosVols));
        topology.setVolSvc(service(IVolumeService.class, qosVols));
        topology.setLunSvc(service(ILunService.class, qosVols));
        topology.setClusterService(service(IClusterService.class, qosVols));
        topology.setAggregateService(service(IAggregateService.class, qosVols));
        topology.setNodeService(service(INodeService.class, qosVols));
        topology.setResourceAggrService(service(IResourceAggregateService.class, qosVols));
        topology.setQosPolicyGroupService(service(IQosPolicyGroupService.class, qosVols));
        // The cluster's first constructor argument, 1L, is the id used by the object refresh and
        // the lookup below.
        topology.refreshTopology(new Cluster(1L, "cluster", "key", "10.0.0.1", "9.8", 9, 8, 0, 2L));

        // Only the test's map changes; the topology sees 200 only through the copy made on the
        // next service call.
        qosVols.put(10L, 200L);
        topology.refreshTopologyByObject(1L, "qosVolumeWorkloads");

        // 200 proves the object refresh replaced the map; 100 would mean the full refresh's copy
        // was kept.
        assertEquals(200L, topology.getVolByQosVol(1L, 10L));
    }
}
