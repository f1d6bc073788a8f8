/*
 * Runs DataExportService.transmitData against a loopback ServerSocket that acts as the Graphite
 * listener, with the server config and the stat provider injected by reflection.
 * LoopbackServerConfig points the service at the socket's port and turns transmission on or off.
 * ONE_VOLUME_SAMPLE formats one volume workload sample through PerformanceStatUtils. With
 * transmission enabled the listener reads until the connection closes and expects two plaintext
 * lines; with it disabled the accept has to time out.
 */
package com.soltevo.ipc.services.dataexport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;
import com.soltevo.ipc.domain.resource.Element.ObjState;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.util.ReflectionUtils;

class DataExportServiceTest {

    /**
     * The sample time is in milliseconds; the Graphite lines carry it in seconds, here
     * 1_700_000_000.
     */
    private static final long SAMPLE_TIME = 1_700_000_000_000L;

    /** The configuration of one external server on loopback, as the config service gives it. */
    private static final class LoopbackServerConfig implements IExtServerConfigService {
        private final int port;
        private final ExtDataConfig.DataTransmission transmission;

        LoopbackServerConfig(int port, ExtDataConfig.DataTransmission transmission) {
            this.port = port;
            this.transmission = transmission;
        }

        @Override
        public ExtServerConfig getExtServerConfig() {
            return new ExtServerConfig(1, "127.0.0.1", port);
        }

        @Override
        public ExtDataConfig getExtDataConfig(long serverId) {
            // The prefix um becomes the first segment of every metric path in the expected lines.
            return new ExtDataConfig(7, serverId, ExtDataConfig.StatGroup.PERFORMANCE_INDICATOR, 5, "um",
                    transmission, ExtDataConfig.DataFormat.GRAPHITE);
        }

        @Override
        public boolean isOpmConnectedToGraphite() {
            return true;
        }
    }

    /** One volume workload sample, formatted the way the stat provider formats volume stats. */
    private static final IPerformanceStatProviderService ONE_VOLUME_SAMPLE = (format, group, vendorTag, from, to) -> {
        // Four stats are set, yet the expected output holds two lines: the cache hit rate, and
        // OTHER_DATA at 25.0, which is 175 total minus 100 read minus 50 write.
        Map<QosVolumeWorkloadStatisticType, Float> stats = new EnumMap<>(QosVolumeWorkloadStatisticType.class);
        stats.put(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE, 87.5f);
        stats.put(QosVolumeWorkloadStatisticType.READ_DATA, 100f);
        stats.put(QosVolumeWorkloadStatisticType.WRITE_DATA, 50f);
        stats.put(QosVolumeWorkloadStatisticType.TOTAL_DATA, 175f);
        Sample<QosVolumeWorkloadStatisticType> sample =
                new Sample<>(QosVolumeWorkloadStatisticType.class, 11, SAMPLE_TIME, stats);
        // The volume name vol 1 and the cluster name cluster.a appear in the metric path as vol_1
        // and cluster_a.
        Volume volume = new Volume(11, "vol 1", "key", 3, ObjState.LIVE, SAMPLE_TIME);
        return PerformanceStatUtils.formatVolumeWorkloadStatList(volume, sample, "cluster.a", "svm1",
                DataFormatterFactory.getFormatter(format), vendorTag);
    };

    /**
     * Builds a service whose config and stat provider fields both hold test values.
     */
    private static DataExportService service(IExtServerConfigService config) {
        DataExportService service = new DataExportService();
        inject(service, "extServerConfigService", config);
        inject(service, "perfStatService", ONE_VOLUME_SAMPLE);
        return service;
    }

    /**
     * Spring's ReflectionUtils.findField also searches superclasses; makeAccessible comes before
     * setField so a non-public field can be written.
     */
    private static void inject(Object target, String name, Object value) {
        var field = ReflectionUtils.findField(target.getClass(), name);
        ReflectionUtils.makeAccessible(field);
        ReflectionUtils.setField(field, target, value);
    }

    @Test
    void volumeSamplesReachTheGraphiteListenerInPlaintextFormat() throws Exception {
        // Port 0 picks a free port, and a backlog of 1 covers the one connection the test expects.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Accepting on a pool thread lets the read run while transmitData writes, and the
            // bounded get fails the test instead of waiting forever.
            CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> readAll(listener));

            service(new LoopbackServerConfig(listener.getLocalPort(), ExtDataConfig.DataTransmission.ENABLE))
                    .transmitData();

            long seconds = SAMPLE_TIME / 1000;
            assertEquals("um.Clusters.cluster_a.SVMs.svm1.Volumes.vol_1.CALCULATED_CACHE_HIT_RATE 87.5 " + seconds + "\n"
                    + "um.Clusters.cluster_a.SVMs.svm1.Volumes.vol_1.OTHER_DATA 25.0 " + seconds + "\n",
                    received.get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void nothingIsSentWhenTransmissionIsDisabled() throws Exception {
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A 300 ms accept timeout makes readAll return the marker string timeout when no
            // connection arrives.
            listener.setSoTimeout(300);
            service(new LoopbackServerConfig(listener.getLocalPort(), ExtDataConfig.DataTransmission.DISABLE))
                    .transmitData();
            assertEquals("timeout", readAll(listener));
        }
    }

    /**
     * Reads one connection to end of stream, so the text is complete only after the service closes
     * its socket. An accept timeout becomes the marker string timeout, and any other I/O error is
     * rethrown unchecked so that the future or the caller fails.
     */
    private static String readAll(ServerSocket listener) {
        try (Socket socket = listener.accept(); InputStream in = socket.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (java.net.SocketTimeoutException e) {
            return "timeout";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
