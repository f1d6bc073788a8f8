package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.samples.bean.DailyHistogram;
import com.soltevo.ipc.services.samples.bean.SampleHistogram;
import com.soltevo.ipc.services.samples.dao.ISampleHistogramDao;
import com.soltevo.ipc.services.util.TimeValue;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.HdrHistogram.Histogram;
import org.HdrHistogram.HistogramLogReader;
import org.HdrHistogram.HistogramLogWriter;
import org.apache.commons.collections4.queue.CircularFifoQueue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Class to encompass methods to build, serialize and parse daily histograms
 */
@Named
@RequestScoped
public class BrownFieldHistograms {
    private static final Logger LOG = LoggerFactory.getLogger(BrownFieldHistograms.class);

    private IConfigService configService;

    @Autowired
    private ISampleHistogramDao sampleHistogramDao;

    /**
     * Number of daily histograms kept per key. The value is read from the config service.
     */
    public static int queueSize;
    /**
     * token to concat objectId, element type and counter type
     */
    private static final String TOKEN = "-";

    public static final int HISTOGRAM_PRECISION = 1;

    private static long epochInOneDay;

    private static final float IOPS_LATENCY_PRECISION = 1000;


    static {
        LocalDateTime now = LocalDateTime.now();
        // Add an amount of time to the LocalDateTime using ChronoUnit
        LocalDateTime oneDayLater = now.plusDays(1);
        epochInOneDay = ChronoUnit.MILLIS.between(now, oneDayLater);

    }

    /**
     * Iops, latency, Cap . Max is always per histogram max.
     */
    public enum CounterType {
        IOPS, LATENCY, CAP
    }

    public enum ObjectType {
        OLD, NEW
    }

    public static long getEpochInOneDay() {
        return epochInOneDay;
    }

    @Autowired
    public void setConfigService(final IConfigService iConfigService) {
        this.configService = iConfigService;
    }

    @PostConstruct
    public void init() {
        // queueSize is static, so each request-scoped instance rewrites the shared value on
        // creation, and all callers see the latest config value.
        queueSize = configService.getMaxNumOfDaysOfStatsForLongTermEstimate();
    }

    /**
     * Will return max, p95, avg, median, p75, p25 of the provided object and counter type
     * i.e. iops, cap, latency from the histograms. The stored values are divided back by the counter's multiplier.
     *
     * @param objectId
     * @param elementType
     * @param counterType
     * @param histogramIndex number of oldest histograms in the queue to skip
     * @return max, p95, avg, median, p75, p25 in double[6], or null when no data exists
     */
    public double[] getStats(long objectId, ElementType elementType, CounterType counterType, int
            histogramIndex, Map<String, CircularFifoQueue<DailyHistogram>> hisMap) {
        double[] stats = null;
        // Construct key for objId .. Concat
        String key = concatenate(String.valueOf(objectId), elementType.name(), counterType.name());

        // A missing map or key returns null, unlike the zero-filled result that an existing but
        // empty queue gives.
        if (hisMap != null && hisMap.get(key) != null) {
            stats = checkStatsFromHistoGram(hisMap, counterType, key, histogramIndex);
        } else {
            LOG.info("Missing data for {} {} {}", objectId, elementType, counterType);
        }
        return stats;
    }

    /**
     * Records the given iops, latency or capacity values into a new daily histogram and adds it to the queue.
     *
     * @param clusterId
     * @param objectId
     * @param elementType
     * @param counterType
     * @param startTime
     * @param endTime
     * @param statsCount
     */
    public void modifyHistogram(long clusterId, long objectId, ElementType elementType, CounterType counterType, long startTime, long endTime, long
            statsCount, Map<String, CircularFifoQueue<DailyHistogram>> hisMap, List<TimeValue> timeValues) {
        Histogram histogram = new Histogram(HISTOGRAM_PRECISION);
        long[] currentMax = {0};
        if (!CollectionUtils.isEmpty(timeValues)) {
            timeValues.forEach(v -> {
                        // Values are scaled before the cast to long because a histogram stores
                        // only integers. A latency of 0.0123 becomes 12, while a capacity of
                        // 3145728 bytes becomes 3 MB. Fractions below one unit are truncated, so
                        // small capacities become 0.
                        long value = (long) (v.getValue() * returnMultipler(counterType));
                        currentMax[0] = Math.max(currentMax[0], value);
                        // Zero and negative values are left out of the histogram but still count
                        // toward currentMax, which starts at 0, so a day with no positive values
                        // has a max of 0.
                        if (value > 0) {
                            histogram.recordValue(value);
                        }
                    }
            );
        }

        String key = concatenate(String.valueOf(objectId), elementType.name(), counterType.name());
        // A new queue uses the static queueSize, which is set only in init(). Entries already in
        // hisMap keep the capacity they were built with.
        CircularFifoQueue<DailyHistogram> circularFifoQueue = hisMap.computeIfAbsent(key, k -> new CircularFifoQueue(queueSize));
        // add the histogram into the queue. Oldest is dropped when the queue is full
        circularFifoQueue.add(new DailyHistogram(startTime, endTime, statsCount, currentMax[0], histogram));
    }

    private static String concatenate(String key1, String key2, String key3) {
        StringBuilder sb = new StringBuilder();
        sb.append(key1).append(TOKEN).append(key2).append(TOKEN).append(key3);
        return sb.toString();
    }

    /**
     * Histogram only stores integer. So converting IOPS and latency to integer by a factor of 1000
     * Also converting capacity from Bytes to MB
     *
     * @param counterType
     * @return
     */
    private static float returnMultipler(CounterType counterType) {
        if (CounterType.CAP == counterType) {
            return 1f / 1024 / 1024;
        }
        return IOPS_LATENCY_PRECISION;
    }

    /**
     * Returns the number of whole days between start and end, with one millisecond added to the end.
     */
    public static long daysBetweenEpoch(long start, long end) {
        java.time.Instant instant1 = Instant.ofEpochMilli(start);
        java.time.Instant instant2 = Instant.ofEpochMilli(end + 1);
        return Math.abs(ChronoUnit.DAYS.between(instant1, instant2));
    }

    private static double[] checkStatsFromHistoGram(Map<String, CircularFifoQueue<DailyHistogram>> hisMap, CounterType
            counterType, String key, int histogramIndex) {
        CircularFifoQueue<DailyHistogram> circularFifoQueue = hisMap.get(key);
        Histogram histogram = new Histogram(HISTOGRAM_PRECISION);
        long[] maxLong = {0};
        // The max comes from each DailyHistogram's stored max rather than the merged histogram,
        // because values of zero or less were never recorded and the stored max is the raw,
        // unscaled peak of each day.
        circularFifoQueue.stream().skip(histogramIndex).filter(h -> h != null).forEach(h -> {
            maxLong[0] = Math.max(maxLong[0], h.getMax());
            histogram.add(h.getHistogram());
        });

        float multiplier = returnMultipler(counterType);
        // Dividing by the multiplier undoes the scaling done when recording. For CAP the
        // multiplier is 1/1048576, so dividing turns the stored MB back into bytes, e.g. 5 MB
        // becomes 5242880.
        double max = maxLong[0] / multiplier;
        double percent95 = histogram.getValueAtPercentile(95) / multiplier;
        double avg = histogram.getMean() / multiplier;
        double median = histogram.getValueAtPercentile(50) / multiplier;
        double percent75 = histogram.getValueAtPercentile(75) / multiplier;
        double percent25 = histogram.getValueAtPercentile(25) / multiplier;

        return new double[]{max, percent95, avg, median, percent75, percent25};
    }

    /**
     * Returns the total number of stats recorded in the histograms starting at histogramIndex.
     *
     * @param objectId
     * @param elementType
     * @param counterType
     * @param histogramIndex
     * @return
     */
    public static long totalSizeSinceHistogramIndex(long objectId, ElementType elementType, CounterType counterType, int histogramIndex, Map<String,
            CircularFifoQueue<DailyHistogram>> hisMap) {
        String key = concatenate(String.valueOf(objectId), elementType.name(), counterType.name());
        CircularFifoQueue<DailyHistogram> circularFifoQueue = hisMap.get(key);
        if (circularFifoQueue != null) {
            // Skipping histogramIndex entries here matches the skip in checkStatsFromHistoGram, so
            // the count refers to the same histograms as the stats.
            return circularFifoQueue.stream().skip(histogramIndex).filter(h -> h != null).mapToLong(h -> h.getStatsCount()).sum();
        }
        return 0;
    }

    /**
     * The requested range might not be whole: i.e. we might only have data for fewer days. We return this as we might want to deviate from the input param of days
     * to the actual number of days we have.
     *
     * @param objectId
     * @param elementType
     * @param counterType
     * @return epoch of first start of histogram values
     */
    public static long actualStatStartTime(long objectId, ElementType elementType, CounterType counterType, int histogramIndex, Map<String,
            CircularFifoQueue<DailyHistogram>> hisMap) {

        String key = concatenate(String.valueOf(objectId), elementType.name(), counterType.name());
        CircularFifoQueue<DailyHistogram> circularFifoQueue = hisMap.get(key);
        if (circularFifoQueue != null) {
            Optional<DailyHistogram> histOptional = circularFifoQueue.stream().skip(histogramIndex).filter(h -> h != null).findFirst();
            // 0 means no histogram remains after skipping, just as it does when the key is
            // missing.
            return histOptional.map(DailyHistogram::getStartTime).orElse(0L);
        }
        return 0;
    }

    /**
     * Counts the histograms that start before the given time.
     *
     * @param objectId
     * @param elementType
     * @param counterType
     * @return number of histograms starting before time, or 0 if none
     */
    public static int getClosestHistogramIndexStartTime(long objectId, ElementType
            elementType, CounterType counterType, Long time, Map<String, CircularFifoQueue<DailyHistogram>> hisMap) {
        // A null time means no offset, so the caller uses all histograms.
        if (time == null) {
            return 0;
        }
        // here we store the number of histograms we are off
        AtomicInteger matchCount = new AtomicInteger(0);

        String key = concatenate(String.valueOf(objectId), elementType.name(), counterType.name());
        CircularFifoQueue<DailyHistogram> circularFifoQueue = hisMap.get(key);
        // This counts every queue entry whose start time is before time, not only a leading run,
        // so it assumes entries are in start-time order. The result can be passed as
        // histogramIndex to skip the older days.
        if (circularFifoQueue != null) {
            // CircularFifoQueue.get(i) indexes from the oldest element, so index 0 is the oldest
            // histogram.
            IntStream.range(0, circularFifoQueue.size())
                    .filter(i -> time > circularFifoQueue.get(i).getStartTime())
                    .forEach(x -> matchCount.incrementAndGet());
            int index = matchCount.get();
            if (index > 0 && index <= circularFifoQueue.size()) {
                return index;
            }
        }
        return 0;
    }

    public static String serializeHistogram(CircularFifoQueue<DailyHistogram> dailyHistograms) {
        String output = null;
        if (dailyHistograms != null) {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                HistogramLogWriter writer = new HistogramLogWriter(baos);
                Iterator<DailyHistogram> iter = dailyHistograms.iterator();
                while (iter.hasNext()) {
                    // iteration order is insert order
                    DailyHistogram dailyHistogram = iter.next();
                    // Only the histogram is written. Start time, end time, stats count and max of
                    // each DailyHistogram are not part of the output, and the written histograms
                    // come back from deSerializeHistogram as plain histograms.
                    writer.outputIntervalHistogram(dailyHistogram.getHistogram());
                }
                writer.close();
                // The bytes are turned into a String with the platform default charset, and
                // deSerializeHistogram reads them back with getBytes() using the same default.
                output = new String(baos.toByteArray());
            } catch (IOException e) {
                LOG.error("Error while writing histogram {}", e);
            }
        }
        return output;
    }

    public static CircularFifoQueue<Histogram> deSerializeHistogram(String input) {
        // The no-argument CircularFifoQueue has the commons-collections default capacity of 32, so
        // reading more intervals than that silently drops the oldest ones.
        CircularFifoQueue<Histogram> his = new CircularFifoQueue<>();
        if (input != null) {
            try (InputStream targetStream = new ByteArrayInputStream(input.getBytes());
                 HistogramLogReader histogramLogReader = new HistogramLogReader(targetStream);) {
                // The loop stops at the first null, which HistogramLogReader returns at the end of
                // the input.
                while (true) {
                    Histogram histogram = (Histogram) histogramLogReader.nextIntervalHistogram();
                    if (histogram != null) {
                        his.add(histogram);
                    } else {
                        break;
                    }
                }
            } catch (IOException e) {
                LOG.error("Error while reading histogram {}", e);
            }
        } else {
            LOG.warn("histogram input value is null");
        }
        return his;
    }

    /**
     * Builds the in-memory histogram map from the stored sample histograms.
     *
     * @param sampleHistograms stored sample histograms
     * @return put in map by key and histogram representing iops, latency, capacity
     */

    public static Map<String, CircularFifoQueue<DailyHistogram>> convertToDailyHistoGram(List<SampleHistogram> sampleHistograms) {
        Map<String, CircularFifoQueue<DailyHistogram>> map = new HashMap<>();
        if (CollectionUtils.isEmpty(sampleHistograms)) {
            return map;
        }

        // Now iterate over fetched samplehistogram objects and generate histogram map that exists in memory.
        sampleHistograms.stream().forEach(v -> {
            String keyIops = concatenate(String.valueOf(v.getObjId()), v.getObjType(), CounterType.IOPS.name());
            // computeIfAbsent keeps the first queue seen for a key, so a later SampleHistogram for
            // the same object and type does not replace it. A null queue leaves no entry for that
            // key.
            map.computeIfAbsent(keyIops, (k) -> v.getIopsHistogram());
            String keyLatency = concatenate(String.valueOf(v.getObjId()), v.getObjType(), CounterType.LATENCY.name());
            map.computeIfAbsent(keyLatency, (k) -> v.getLatencyHistogram());
            String keyCap = concatenate(String.valueOf(v.getObjId()), v.getObjType(), CounterType.CAP.name());
            map.computeIfAbsent(keyCap, (k) -> v.getCapHistogram());
        });

        return map;
    }

    /**
     * Groups the histogram map by object and builds one sample histogram per object.
     */
    public static List<SampleHistogram> convertToSampleHistoGram(long clusterId, Map<String, CircularFifoQueue<DailyHistogram>> dailyMap) {
        List<SampleHistogram> sampleHistograms = new ArrayList<>();
        if (CollectionUtils.isEmpty(dailyMap)) {
            return sampleHistograms;
        }
        // collect the distinct objectId-elementType prefixes of the keys
        List<String> keys = dailyMap.entrySet().stream().map(e -> e.getKey()).map(k -> getFirstStringByLastTokenizer(k)).distinct().collect(Collectors.toList());
        keys.stream().forEach(k -> {
            // Splitting on "-" assumes neither the object id nor the element type contains "-". A
            // negative object id would shift the parts and break Long.parseLong.
            String[] key = k.split(TOKEN);

            CircularFifoQueue<DailyHistogram> iopsCircularFifoQueue = dailyMap.get(concatenate(key[0], key[1], CounterType.IOPS.name()));
            CircularFifoQueue<DailyHistogram> latencyCircularFifoQueue = dailyMap.get(concatenate(key[0], key[1], CounterType.LATENCY.name()));
            CircularFifoQueue<DailyHistogram> capCircularFifoQueue = dailyMap.get(concatenate(key[0], key[1], CounterType.CAP.name()));
            // A counter with no queue in the map is passed through as null.
            SampleHistogram sampleHistogram = new SampleHistogram(clusterId, Long.parseLong(key[0]), key[1], iopsCircularFifoQueue, latencyCircularFifoQueue,
                    capCircularFifoQueue);
            sampleHistograms.add(sampleHistogram);
        });
        return sampleHistograms;
    }

    private static String getFirstStringByLastTokenizer(String input) {
        int i = input.lastIndexOf(TOKEN);
        return input.substring(0, i);
    }

    /**
     * Removes the stored histograms and the cached brownfield state of the cluster.
     *
     * @param clusterId
     */
    public void cleanupBrownfieldHistogram(Long clusterId) {
        sampleHistogramDao.deleteSampleHistogramByCluster(clusterId);
        // The cluster's cached brownfield state is cleared together with the stored histograms, so
        // the next run starts from nothing for this cluster.
        BrownfieldWorkloadSSLService.getLastSuccessBrownfieldDays().remove(clusterId);
        BrownfieldWorkloadSSLService.getLastBrownfieldLuns().remove(clusterId);
        BrownfieldWorkloadSSLService.getLastBrownfieldVolumes().remove(clusterId);
    }
}
