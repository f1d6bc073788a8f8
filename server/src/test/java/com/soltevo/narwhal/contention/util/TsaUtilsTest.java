/*
 * Makes latency statistics as dynamic proxies that answer only a timestamp and an average latency.
 * One test runs three TsaUtils steps in order: max puts the samples into windows,
 * removeTrailingNulls trims a gapped series, and setupAkTsaCoreAnalysisInput fills the analysis
 * input from it. The test then checks the window values, the gap markers and the offset.
 */
package com.soltevo.narwhal.contention.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.tsa.tsaServices.TsaServices;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class TsaUtilsTest {

    /**
     * 60000 ms.
     */
    private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);

    enum Source { DISK }

    @SuppressWarnings("unchecked")
    private static IContentionAnalysisStatistic<Source> latency(long time, Float value) {
        return (IContentionAnalysisStatistic<Source>) Proxy.newProxyInstance(TsaUtilsTest.class.getClassLoader(),
                new Class<?>[] { IContentionAnalysisStatistic.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp":
                            return new Date(time);
                        case "getAvgLatencyMicrosecPerOp":
                            return value;
                        default:
                            return null;
                    }
                });
    }

    @Test
    void seriesHoldsTheHighestValueOfEachWindowAndTheInputMarksGaps() {
        // A whole number of days is a multiple of 10 minutes, so the 10-minute windows begin at
        // t0.
        long t0 = TimeUnit.DAYS.toMillis(20000);
        // The samples are out of order, and two of them are null.
        List<IContentionAnalysisStatistic<Source>> stats = Arrays.asList(
                latency(t0 + 10 * MINUTE, 7f), latency(t0, 3f), latency(t0 + 5 * MINUTE, null),
                latency(t0 + 15 * MINUTE, 1f), latency(t0 + 20 * MINUTE, 2f), latency(t0 + 25 * MINUTE, null));

        // Windows: [t0, t0+10) holds 3 and a null, giving 3; [t0+10, t0+20) holds 7 and 1, giving
        // 7; [t0+20, t0+30) holds 2 and a null, giving 2 at t0+20.
        List<TimeSeriesDataPoint> series = TsaUtils.max(stats, "avgLatencyMicrosecPerOp", 10);
        assertEquals(3, series.size());
        assertEquals(3f, series.get(0).getValue());
        assertEquals(7f, series.get(1).getValue());
        assertEquals(new Date(t0 + 20 * MINUTE), series.get(2).getTime());
        assertEquals(2f, series.get(2).getValue());

        // Samples at t0, t0+30 and t0+40 minutes; the last one is null.
        List<TimeSeriesDataPoint> withGap = new ArrayList<TimeSeriesDataPoint>(Arrays.asList(
                new TimeSeriesDataPoint(new Date(t0), 1f), new TimeSeriesDataPoint(new Date(t0 + 30 * MINUTE), 4f),
                new TimeSeriesDataPoint(new Date(t0 + 40 * MINUTE), (Float) null)));
        // Drops the null point at t0+40, leaving 2.
        new TsaUtils().removeTrailingNulls(withGap);
        assertEquals(2, withGap.size());

        TsaCoreAnalysisInput input = new TsaCoreAnalysisInput();
        // With a 10-minute step, t0 to t0+30 spans 4 slots: t0, t0+10, t0+20, t0+30; the two
        // middle ones have no sample.
        TsaServices.TSAInputError warning = new TsaUtils().setupAkTsaCoreAnalysisInput(withGap, input, 1, 0f, 100f, 3,
                10 * MINUTE);
        assertNull(warning);
        assertEquals(4, input.getPoints().size()); // the two missing intervals in between are null values
        // A gap slot is held as Float.NEGATIVE_INFINITY.
        assertEquals(Float.NEGATIVE_INFINITY, input.getPoints().get(1));
        assertEquals(Integer.valueOf(1), input.getOffset());
    }
}
