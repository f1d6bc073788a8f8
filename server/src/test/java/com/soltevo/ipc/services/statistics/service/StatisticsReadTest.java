package com.soltevo.ipc.services.statistics.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.testing.EngineRootContext;
import com.soltevo.testing.RenamedSchemas;
import com.soltevo.testing.ServerInstall;

import java.nio.file.Path;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The performance samples of an aggregate, a node and a volume, as the acquisition engine writes them to its
 * performance schema, read back as the engine's statistics through the server's root context with the engine
 * (EngineRootContext; the engine's components made when asked for, so its boot does not run): for the aggregate a
 * statistic the engine derives from several counters of a sample, for the volume those of its QoS workload.
 */
class StatisticsReadTest {

    private final RenamedSchemas schemas = EngineRootContext.schemas("ocum_t11s", "netapp_performance");
    private GenericXmlApplicationContext context;

    @TempDir
    Path folder;

    @Test
    void aggregateNodeAndVolumeSamplesAreReadBackAsStatistics() throws Exception {
        ServerInstall.migrateIfNeeded();
        long now = System.currentTimeMillis() / 300000 * 300000;
        // the acquisition engine's schemas, with a cluster's aggregate and node in the inventory
        try (Statement statement = EngineRootContext.acquisitionSchemas(schemas).createStatement()) {
            statement.execute("INSERT INTO ocum_t11s_netapp_model_view.cluster (objid, name) VALUES (7, 'cluster1')");
            statement.execute("INSERT INTO ocum_t11s_netapp_model_view.aggregate (objid, clusterId, name) VALUES (5, 7, 'aggr1')");
            // the samples of the cluster's aggregates
            statement.execute("CREATE DATABASE ocum_t11s_netapp_performance");
            statement.execute("CREATE TABLE ocum_t11s_netapp_performance.sample_aggregate_7 (objid BIGINT, time BIGINT,"
                    + " cpReads FLOAT, userReads FLOAT, userWrites FLOAT)");
            statement.execute("INSERT INTO ocum_t11s_netapp_performance.sample_aggregate_7 VALUES (5, " + (now - 600000)
                    + ", 1, 10, 4), (5, " + (now - 300000) + ", 2, 12, 6)");
            // a node of the cluster, with its samples
            statement.execute("INSERT INTO ocum_t11s_netapp_model_view.node (objid, clusterId, name) VALUES (3, 7, 'node1')");
            statement.execute("CREATE TABLE ocum_t11s_netapp_performance.sample_node (objid BIGINT, time BIGINT, totalOps FLOAT)");
            statement.execute("INSERT INTO ocum_t11s_netapp_performance.sample_node VALUES (3, " + (now - 300000) + ", 250)");
            // a volume of the cluster, with its QoS workload, whose samples the acquisition engine keeps by workload
            statement.execute("INSERT INTO ocum_t11s_netapp_model_view.volume (objid, clusterId, name, derivedStyle,"
                    + " stateRaw, volTypeRaw) VALUES (9, 7, 'vol1', 'FLEXVOL', 'online', 'rw')");
            statement.execute("INSERT INTO ocum_t11s_netapp_model_view.qos_workload (objid, clusterId, name, holderId,"
                    + " holderType, workloadClass) VALUES (11, 7, 'vol1-wid1', 9, 'VOLUME', 'USER_DEFINED')");
            statement.execute("CREATE TABLE ocum_t11s_netapp_performance.sample_qos_volume_workload_7 (objid BIGINT,"
                    + " time BIGINT, ops FLOAT)");
            statement.execute("INSERT INTO ocum_t11s_netapp_performance.sample_qos_volume_workload_7 VALUES (11, "
                    + (now - 300000) + ", 80)");
        }
        context = EngineRootContext.lazyEngine(EngineRootContext.load(schemas, folder));
        context.refresh();
        // the performance schema, as the boot's first step makes it
        context.getBean(UpgradeStartUpService.class).start();

        Map<Long, List<Sample<AggregateStatisticType>>> read = context.getBean(IAggregateStatService.class)
                .getPerformanceSamples(Set.of(5L), new Date(now - 900000), new Date(now),
                        AggregateStatisticType.TOTAL_TRANSFERS);
        // the two samples of the window, each with its CP reads, user reads and user writes summed, between the gaps
        // the engine puts where the window has no sample
        List<Float> transfers = read.get(5L).stream().filter(sample -> !sample.isGap())
                .map(sample -> sample.getStatistic(AggregateStatisticType.TOTAL_TRANSFERS)).collect(Collectors.toList());
        assertEquals(List.of(15f, 20f), transfers);

        Map<Long, List<Sample<NodeStatisticType>>> node = context.getBean(INodeStatService.class)
                .getPerformanceSamples(Set.of(3L), new Date(now - 900000), new Date(now), NodeStatisticType.TOTAL_OPS);
        assertEquals(List.of(250f), node.get(3L).stream().filter(sample -> !sample.isGap())
                .map(sample -> sample.getStatistic(NodeStatisticType.TOTAL_OPS)).collect(Collectors.toList()));

        // the volume's samples, under the volume's id
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volume = context.getBean(IQosVolumeWorkloadStatService.class)
                .getPerformanceSamplesByVolumeIds(7L, Set.of(9L), new Date(now - 900000), new Date(now),
                        QosVolumeWorkloadStatisticType.OPS);
        assertEquals(List.of(80f), volume.get(9L).stream().filter(sample -> !sample.isGap())
                .map(sample -> sample.getStatistic(QosVolumeWorkloadStatisticType.OPS)).collect(Collectors.toList()));
        // and the volume, its state and type (the cluster's values) under the names of the engine's enums
        Volume vol1 = context.getBean(IVolumeService.class).getVolume(9L);
        assertEquals(List.of(Volume.VolumeState.ONLINE, Volume.VolumeType.RW), List.of(vol1.getVolumeState(), vol1.getVolumeType()));
    }

    @AfterEach
    void stop() throws Exception {
        EngineRootContext.close(context);
        schemas.close();
    }
}
