/*
 * Checks which snapshots of a source volume are kept on resync: the one shared with the
 * destination, and those created after it. The ids 1 and 2 resolve to the source and destination
 * volumes through a stubbed entity manager. A dynamic proxy stands in for the snapshot service and
 * answers with the named volume's snapshots. The shared snapshot has the same version UUID v-1 on
 * both volumes but a different instance UUID on each, so it must be matched by version UUID.
 */
package com.soltevo.dfm.webui.server.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapOutboundClientService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The snapshots of a source volume that a resync of its relationship keeps: the one it shares with the destination
 * (the same version UUID, each copy with an instance UUID of its own volume) and those newer than it.
 */
class VolumeProtectionDataAccessServiceImplTest {

    @Test
    void theSnapshotsNewerThanTheCommonOneAreFoundByTheirVersionUuid() throws Exception {
        Map<Long, FlexVol> volumes = Map.of(1L, volume("source"), 2L, volume("destination"));
        Map<String, List<SnapshotModel>> snapshots = Map.of(
                "source", List.of(snapshot("hourly.1", "src-1", "v-1", "2024-05-01T10:00:00Z"),
                        snapshot("hourly.2", "src-2", "v-2", "2024-05-01T11:00:00Z")),
                "destination", List.of(snapshot("hourly.1", "dst-1", "v-1", "2024-05-01T10:00:00Z")));
        // The proxy answers every method the same way, taking a FlexVol from the first argument
        // and returning its name's snapshots. The copy into an ArrayList gives the service a
        // mutable list, which the List.of values are not.
        IOntapSnapshotService snapshotService = (IOntapSnapshotService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IOntapSnapshotService.class},
                (proxy, method, arguments) -> new ArrayList<>(snapshots.get(((FlexVol) arguments[0]).getName())));
        VolumeProtectionDataAccessServiceImpl service = new VolumeProtectionDataAccessServiceImpl();
        ReflectionTestUtils.setField(service, "domainObjectEntityManager", new DomainObjectEntityManager() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends DomainObject> T findObjectById(Class<T> ofClass, Long id) {
                // The class argument is ignored; any id other than 1 or 2 returns null from the
                // map.
                return (T) volumes.get(id);
            }
        });
        ReflectionTestUtils.setField(service, "ontapOutboundServiceFactory", new OntapOutboundServiceFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends IOntapOutboundClientService> T getServiceByType(ServiceType serviceType, ClusterInfo clusterInfo) {
                // Every service type and cluster get the same proxy, so the test does not depend
                // on which service type the implementation asks for.
                return (T) snapshotService;
            }
        });

        List<SnapshotInfoDto> kept = service.loadNewerThanCommonSnapshotInfos(1L, 2L);

        // The expected order is hourly.2 (created 11:00) before hourly.1 (created 10:00), the
        // common snapshot.
        assertEquals(List.of("hourly.2", "hourly.1"), kept.stream().map(SnapshotInfoDto::getName).toList());
    }

    /**
     * Builds a FlexVol through its no-argument constructor and sets its fields by reflection. The
     * name is the key the snapshot proxy looks up, and the cluster is a blank Cluster rather than
     * null.
     */
    private static FlexVol volume(String name) {
        FlexVol volume = BeanUtils.instantiateClass(FlexVol.class);
        ReflectionTestUtils.setField(volume, "name", name);
        ReflectionTestUtils.setField(volume, "derivedStyle", "FLEXVOL");
        ReflectionTestUtils.setField(volume, "dfBytesActualSize", 1000L);
        ReflectionTestUtils.setField(volume, "cluster", BeanUtils.instantiateClass(Cluster.class));
        return volume;
    }

    /**
     * Every snapshot gets the same size of 10, and its creation time as an ISO-8601 UTC string.
     */
    private static SnapshotModel snapshot(String name, String instanceUuid, String versionUuid, String created) {
        SnapshotModel snapshot = new SnapshotModel().withSnapshotVersionUuid(versionUuid);
        snapshot.withName(name).withUuid(instanceUuid).withCreateTime(created).withSize(10L);
        return snapshot;
    }
}
