/*
 * Covers two StatisticUtils routines: forecastListByTime, which merges per-day forecast lists into
 * one series, and getNullAndZeroFilledSamplesBasedOnAcqInfo, which fills a sample series against a
 * list of acquisitions. Small helpers build forecasts and samples for one QoS volume workload, id
 * 7. Only the times vary between them, and for samples the OPS value as well.
 */
package com.soltevo.ipc.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StatisticUtilsTest {

    private static final long FIVE_MINUTES = 300_000L;

    /**
     * Every measure of each forecast is null and only its time differs, so the merge can depend on
     * times alone.
     */
    private static List<Forecast> forecasts(long... times) {
        return Arrays.stream(times)
                .mapToObj(time -> new Forecast(1L, 7L, ElementType.QOS_VOLUME_WORKLOAD, time, ForecastType.TSA,
                        null, null, null, null, null, null, null, null, null))
                .collect(Collectors.toList());
    }

    private static Sample<QosVolumeWorkloadStatisticType> opsSample(long time, float ops) {
        return new Sample<>(QosVolumeWorkloadStatisticType.class, 7L, time,
                Collections.singletonMap(QosVolumeWorkloadStatisticType.OPS, ops));
    }

    @Test
    void overlappingDailyForecastsWithoutPollingHistoryAreMergedAtTheDefaultInterval() {
        long midnight = 86_400_000L;
        // The two days overlap at midnight plus ten minutes, which appears once in each list.
        List<List<Forecast>> days = List.of(forecasts(midnight, midnight + FIVE_MINUTES, midnight + 2 * FIVE_MINUTES),
                forecasts(midnight + 2 * FIVE_MINUTES, midnight + 3 * FIVE_MINUTES));

        // An empty last argument gives no polling history. The expected output steps by five
        // minutes from midnight to midnight plus fifteen minutes, and the shared point appears
        // only once.
        List<Forecast> merged = StatisticUtils.forecastListByTime(days, midnight, midnight + 3 * FIVE_MINUTES,
                List.of());

        assertEquals(List.of(midnight, midnight + FIVE_MINUTES, midnight + 2 * FIVE_MINUTES,
                midnight + 3 * FIVE_MINUTES), merged.stream().map(Forecast::getTime).collect(Collectors.toList()));
    }

    @Test
    void theFirstSampleAtAnAcquisitionAfterAnEarlierStraySampleIsKept() {
        long firstAcquisition = 1_000_000L;
        long secondAcquisition = firstAcquisition + FIVE_MINUTES;
        List<AcquisitionInfo> acquisitions = List.of(new AcquisitionInfo(firstAcquisition, true, 1L, null),
                new AcquisitionInfo(secondAcquisition, true, 1L, null));
        // The first sample lies 200 s before the first acquisition, so it sits on no acquisition;
        // the second lies exactly on the second acquisition and carries OPS 42.
        List<Sample<QosVolumeWorkloadStatisticType>> samples = List.of(opsSample(firstAcquisition - 200_000L, 5f),
                opsSample(secondAcquisition, 42f));

        // The range runs from the first acquisition to five minutes past the second, with a
        // five-minute step.
        List<Sample<QosVolumeWorkloadStatisticType>> filled = StatisticUtils.getNullAndZeroFilledSamplesBasedOnAcqInfo(
                firstAcquisition, secondAcquisition + FIVE_MINUTES, samples, acquisitions, FIVE_MINUTES,
                QosVolumeWorkloadStatisticType.class, false);

        // Index 1 is the second acquisition's slot. The stray earlier sample must not push the
        // real one out of it, so that slot's time and its OPS of 42 are expected there.
        assertEquals(secondAcquisition, filled.get(1).getTime());
        assertEquals(42f, filled.get(1).getStatistic(QosVolumeWorkloadStatisticType.OPS));
    }
}
