package com.soltevo.ipc.services.analysis.forecast.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.testing.EngineRootContext;
import com.soltevo.testing.RenamedSchemas;
import com.soltevo.testing.ServerInstall;

import java.nio.file.Path;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The daily forecast of the performance engine (the time series analysis the engine runs each night on the latency,
 * IOPS and write throughput of each volume's QoS workload): four days of five-minute samples of a volume that follow a
 * daily pattern, as the acquisition engine keeps them, give forecasts for the next day that follow the pattern, read
 * back from the engine's forecast table. Through the server's root context with the engine (EngineRootContext; the
 * engine's components made when asked for, so its boot does not run: the test runs the boot's steps it needs).
 */
class ForecastServiceTest {

    private static final long FIVE_MINUTES = TimeUnit.MINUTES.toMillis(5);
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final RenamedSchemas schemas = EngineRootContext.schemas("ocum_t11f", "netapp_performance");
    private GenericXmlApplicationContext context;

    @TempDir
    Path folder;

    @Test
    void theForecastOfAVolumeFollowsTheDailyPatternOfItsSamples() throws Exception {
        ServerInstall.migrateIfNeeded();
        long now = System.currentTimeMillis();
        long midnight = DateUtil.toMidnightInMilliSec(now);
        try (Statement statement = EngineRootContext.acquisitionSchemas(schemas).createStatement()) {
            statement.execute("INSERT INTO ocum_t11f_netapp_model_view.cluster (objid, name) VALUES (7, 'cluster1')");
            statement.execute("INSERT INTO ocum_t11f_netapp_model_view.volume (objid, clusterId, name, derivedStyle)"
                    + " VALUES (9, 7, 'vol1', 'FLEXVOL')");
            statement.execute("INSERT INTO ocum_t11f_netapp_model_view.qos_workload (objid, clusterId, name, holderId,"
                    + " holderType, workloadClass) VALUES (11, 7, 'vol1-wid1', 9, 'VOLUME', 'USER_DEFINED')");
            // the samples of the volume's workload, the four days up to last midnight
            statement.execute("CREATE DATABASE ocum_t11f_netapp_performance");
            statement.execute("CREATE TABLE ocum_t11f_netapp_performance.sample_qos_volume_workload_7 (objid BIGINT,"
                    + " time BIGINT, latency FLOAT, ops FLOAT, writeData FLOAT)");
            StringBuilder samples = new StringBuilder();
            for (long time = midnight - 4 * DAY; time < midnight; time += FIVE_MINUTES) {
                samples.append(samples.length() == 0 ? "" : ", ").append("(11, ").append(time).append(", ")
                        .append(daily(time)).append(", ").append(10 * daily(time)).append(", 1000)");
            }
            statement.execute("INSERT INTO ocum_t11f_netapp_performance.sample_qos_volume_workload_7 VALUES " + samples);
        }
        context = EngineRootContext.lazyEngine(EngineRootContext.load(schemas, folder));
        context.refresh();
        // the boot's steps the forecast needs: the performance schema and the polling interval of the samples
        context.getBean(UpgradeStartUpService.class).start();
        context.getBean(IPollingIntervalHistoryService.class).init();

        context.getBean(ForecastService.class).forecastTsa(new Date(now), 7L, false, false);

        List<Sample<ForecastStatisticType>> forecasts = context.getBean(IForecastQueryService.class)
                .getPerformanceSamples(Set.of(11L), new Date(midnight), new Date(midnight + 2 * DAY),
                        ForecastStatisticType.RT_PREDICTED).get(11L);
        // a day of forecasts, from the analysis' start in the night on, each near the pattern's value at its time
        assertTrue(forecasts.size() >= 280, "forecasts: " + forecasts.size());
        for (Sample<ForecastStatisticType> forecast : forecasts) {
            assertEquals(daily(forecast.getTime()), forecast.getStatistic(ForecastStatisticType.RT_PREDICTED), 2f,
                    "at " + new Date(forecast.getTime()));
        }
    }

    @AfterEach
    void stop() throws Exception {
        EngineRootContext.close(context);
        schemas.close();
    }

    /** the latency of the pattern at the time: 20 ms, 10 more or less in the course of the day */
    private static float daily(long time) {
        return 20f + 10f * (float) Math.sin(2 * Math.PI * (time % DAY) / DAY);
    }
}
