package com.soltevo.ipc.analyses.dynamicanalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkload.WorkloadClass;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.tsaServices.AbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.TsaStrategyDefault;
import com.soltevo.testing.EngineRootContext;
import com.soltevo.testing.RenamedSchemas;
import com.soltevo.testing.ServerInstall;

import java.nio.file.Path;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The dynamic threshold of the performance analyses (the trend and seasonality forecast of a statistic's series, as
 * the contention analyses run it): three days of five-minute samples that follow a daily pattern are forecast for
 * the latest sample's time; a latest sample far above the forecast's band is abnormally high, one on the pattern is
 * normal. The contention result of such a volume raises the dynamic analysis's event: an event of the server on the
 * volume, and the engine's participants of it: the volume as its trigger, with the forecast among its statistics.
 */
class DynamicThresholdAnalysisTest {

    /** ids of the volume and its cluster apart from other tests' rows in the server's tables */
    private static final long CLUSTER = 1_107_000L;
    private static final long SVM = CLUSTER + 8;
    private static final long VOLUME = CLUSTER + 9;
    private static final String VOLUME_KEY = "c1107:type=volume,uuid=" + VOLUME;

    private final RenamedSchemas schemas = EngineRootContext.schemas("ocum_t11d");
    private GenericXmlApplicationContext context;
    private JdbcTemplate server;

    @TempDir
    Path folder;

    private static final long FIVE_MINUTES = TimeUnit.MINUTES.toMillis(5);
    private static final int SAMPLES_A_DAY = 288;
    /** 06:00 UTC, so that the latest sample is not at midnight (a forecast for midnight has no actual point) */
    private static final long START = 1_700_006_400_000L + TimeUnit.HOURS.toMillis(6);

    @Test
    void aLatestSampleFarAboveTheForecastIsAbnormallyHighAndOneOnTheDailyPatternIsNormal() {
        AbnormalityAnalysis spike = analysis();
        assertTrue(spike.isAbnormal(series(80f), false, false));
        assertTrue(spike.isTsaPerformed());
        assertEquals(ContentionAnalysisThresholdState.ABNORMAL_HIGH, spike.getDynState());
        float expected = daily(3 * SAMPLES_A_DAY);
        assertEquals(expected, spike.getForecastValue(), 2f, "the forecast follows the daily pattern");
        assertTrue(spike.getUpperThreshold() < 80f && spike.getUpperThreshold() > expected);
        // in percent of the band's width above the forecast; negative: higher is worse for a statistic that is not a
        // throughput (e.g. latency)
        assertTrue(spike.getDynamicChange() < -100f, "beyond the band: " + spike.getDynamicChange());

        AbnormalityAnalysis usual = analysis();
        assertFalse(usual.isAbnormal(series(expected), false, false));
        assertEquals(ContentionAnalysisThresholdState.NORMAL, usual.getDynState());
    }

    @Test
    void theContentionResultOfAnAbnormalVolumeRaisesTheDynamicEventOnTheVolume() throws Exception {
        ServerInstall.migrateIfNeeded();
        try (Statement statement = EngineRootContext.acquisitionSchemas(schemas).createStatement()) {
            statement.execute("INSERT INTO ocum_t11d_netapp_model_view.cluster (objid, name, resourceKey) VALUES ("
                    + CLUSTER + ", 'c1107', 'c1107:type=cluster,uuid=" + CLUSTER + "')");
            statement.execute("INSERT INTO ocum_t11d_netapp_model_view.vserver (objid, clusterId, name, resourceKey)"
                    + " VALUES (" + SVM + ", " + CLUSTER + ", 'svm1', 'c1107:type=vserver,uuid=" + SVM + "')");
            statement.execute("INSERT INTO ocum_t11d_netapp_model_view.volume (objid, clusterId, vserverId, name,"
                    + " derivedStyle, resourceKey) VALUES (" + VOLUME + ", " + CLUSTER + ", " + SVM + ", 'vol1', 'FLEXVOL', '"
                    + VOLUME_KEY + "')");
            statement.execute("INSERT INTO ocum_t11d_netapp_model_view.qos_service_center (objid, clusterId, nodeId, name,"
                    + " resourceKey, type) VALUES (21, " + CLUSTER + ", 3, 'CPU_dblade', 'c1107:type=qos_service_center,uuid=21',"
                    + " 'RESOURCE')");
        }
        context = EngineRootContext.lazyEngine(EngineRootContext.load(schemas, folder));
        context.refresh();
        // the server's rows of the cluster, the SVM and the volume
        server = new JdbcTemplate(context.getBean("dataSource", DataSource.class));
        server.update("INSERT INTO Cluster (id) VALUES (?)", CLUSTER);
        server.update("INSERT INTO Vserver (id) VALUES (?)", SVM);
        server.update("INSERT INTO Volume (id) VALUES (?)", VOLUME);
        context.getBean(UpgradeStartUpService.class).start();

        // the volume's latency far above its forecast (the series of the first test), its workload the victim that
        // triggered the analysis, on the CPU of the node
        AbnormalityAnalysis spike = analysis();
        spike.isAbnormal(series(80f), false, false);
        long time = START + 3 * SAMPLES_A_DAY * FIVE_MINUTES;
        QosServiceCenter cpu = new QosServiceCenter(21, "CPU_dblade", "c1107:type=qos_service_center,uuid=21", CLUSTER,
                3, null, null, QosServiceCenter.Type.RESOURCE, time);
        IpcCoreContentionResults core = new IpcCoreContentionResults(
                new IpcContentionAnalysisResource(new IpcTopologyNode(cpu)), new Date(time), new Date(time), null);
        core.setContendingInfo(new IpcContendingInfo());
        IpcCoreContentionResults workload = new IpcCoreContentionResults(new IpcContentionAnalysisResource(
                new IpcTopologyNode(new QosVolumeWorkload(11, "vol1-wid11", "c1107:type=qos_volume_workload,uuid=11",
                        CLUSTER, null, VOLUME, WorkloadClass.USER_DEFINED, time))), new Date(time), new Date(time), null);
        IpcWorkloadInfo info = new IpcWorkloadInfo();
        info.setContType(ContentionAnalysisWLContenderType.VICTIM);
        info.setTriggerState(IpcWorkloadInfo.TriggerState.TRIGGER);
        IpcStatResults latency = new IpcStatResults(StatType.AVG_LATENCY_MICROSEC_PER_OP);
        latency.setCurrentStatisticValue(80f);
        latency.setForecastStatisticValue(spike.getForecastValue());
        latency.setUpperThreshold(spike.getUpperThreshold());
        latency.setDynamicRangeChange(spike.getDynamicChange());
        latency.setDynState(spike.getDynState());
        info.addStatResults(latency);
        workload.setWorkLoadInfo(info);
        core.getContendingInfo().addWorkLoadObject(workload);
        ContentionAnalysisResult result = new ContentionAnalysisResult();
        result.setCoreResult(core);
        result.setResultCode(IpcContentionAnalysisResultCode.SUCCESS);

        List<Event> raised = context.getBean(DynamicAnalysis.class).invokeResultActions(CLUSTER, List.of(result));
        assertEquals(1, raised.size());
        long id = raised.get(0).getOccurrence().getId();
        // the server's event: the dynamic analysis's warning, on the volume
        assertEquals(Map.of("uniqueName", "dynamic-event-warning", "source_resourceKey", VOLUME_KEY),
                server.queryForMap("SELECT v.uniqueName, e.source_resourceKey FROM Event e"
                        + " JOIN EventTypeValue v ON v.id = e.value_id WHERE e.id = ?", id));
        // the engine's event, read back: the volume that triggered it, with the forecast
        Event read = context.getBean(IEventService.class).getEvent(id, true);
        EventParticipant trigger = read.getParticipants().keySet().stream().filter(participant ->
                participant.getThresholdAnalysisRole() == EventParticipant.ThresholdAnalysisRole.TRIGGER).findFirst().get();
        assertEquals(VOLUME, trigger.getParticipantId());
        EventParticipantStats stats = read.getParticipantStatsByParticipant().get(trigger.getId()).get(0);
        assertEquals(spike.getForecastValue(), stats.getForecastStatisticValue(), 0.01f);
        assertEquals(ContentionAnalysisThresholdState.ABNORMAL_HIGH, stats.getDynState());
    }

    @AfterEach
    void stop() throws Exception {
        if (server != null) {
            server.update("DELETE FROM Event WHERE source_resourceKey = ?", VOLUME_KEY);
            server.update("DELETE FROM Volume WHERE id = ?", VOLUME);
            server.update("DELETE FROM Vserver WHERE id = ?", SVM);
            server.update("DELETE FROM Cluster WHERE id = ?", CLUSTER);
        }
        EngineRootContext.close(context);
        schemas.close();
    }

    private static AbnormalityAnalysis analysis() {
        AbnormalityAnalysis analysis = new AbnormalityAnalysis(100f, FIVE_MINUTES, SAMPLES_A_DAY, 2, SAMPLES_A_DAY);
        analysis.setTsaStrategy(new TsaStrategyDefault<>());
        return analysis;
    }

    /** three days of the daily pattern, then the latest sample */
    private static List<TimeSeriesDataPoint> series(float latest) {
        List<TimeSeriesDataPoint> points = new ArrayList<>();
        int count = 3 * SAMPLES_A_DAY;
        for (int i = 0; i < count; i++) {
            points.add(new TimeSeriesDataPoint(new Date(START + i * FIVE_MINUTES), daily(i) + ((i * 7919) % 11 - 5) * 0.1f));
        }
        points.add(new TimeSeriesDataPoint(new Date(START + count * FIVE_MINUTES), latest));
        return points;
    }

    private static float daily(int sample) {
        return 20f + 10f * (float) Math.sin(2 * Math.PI * sample / SAMPLES_A_DAY);
    }
}
