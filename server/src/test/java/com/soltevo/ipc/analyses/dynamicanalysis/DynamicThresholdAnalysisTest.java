package com.soltevo.ipc.analyses.dynamicanalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.tsaServices.AbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.TsaStrategyDefault;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The dynamic threshold of the performance analyses (the trend and seasonality forecast of a statistic's series, as
 * the contention analyses run it): three days of five-minute samples that follow a daily pattern are forecast for
 * the latest sample's time; a latest sample far above the forecast's band is abnormally high, one on the pattern is
 * normal.
 */
class DynamicThresholdAnalysisTest {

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
