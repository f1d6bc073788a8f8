package com.soltevo.narwhal.contention.util;

import com.soltevo.narwhal.analysisConstants.AnalysisConstants;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.tsa.domain.TsaCoreAnalysisInput;
import com.soltevo.narwhal.thresholdforecast.DynamicThresholdForecastAnalysisResult;
import com.soltevo.narwhal.tsa.tsaServices.TsaAbnormalityAnalysis;
import com.soltevo.narwhal.tsa.tsaServices.TsaServices;
import com.soltevo.narwhal.util.PrimitiveFloatList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.collections.impl.list.mutable.primitive.FloatArrayList;

/**
 * Prepares statistics for the time series analysis: the analysis window, the series of a
 * statistic, and the analysis input made from it.
 *
 * The analysis window ends at the analysed time and starts at the midnight at or before the
 * point that lies the desired number of intervals back, so that every series starts at the same
 * phase of the daily period; the points after the last whole day are the "actual" points the
 * forecast is compared with.
 */
public class TsaUtils {

    private static final Log LOG = LogFactory.getLog(TsaUtils.class);

    /** The analysis services these settings and inputs are for. */
    public final TsaServices tsaServices = new TsaServices();

    /**
     * The start of the analysis window that ends at the given time; also records in the services
     * how many days the window spans.
     */
    public Date determineTsaStartTime(Date end, int desiredPoints, long statTimePeriodMS) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(end.getTime() - desiredPoints * statTimePeriodMS);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long spanMS = end.getTime() - start.getTimeInMillis();
        tsaServices.setTsaDays((int) ((spanMS + AnalysisConstants.ONE_DAY_MS - 1) / AnalysisConstants.ONE_DAY_MS));
        return start.getTime();
    }

    /**
     * The number of statistic intervals in the analysis window that ends at the given time: at
     * least the desired number; the ones beyond it are the actual points.
     */
    public Long determineTsaPointCount(Date end, int desiredPoints, long statTimePeriodMS) {
        Date start = determineTsaStartTime(end, desiredPoints, statTimePeriodMS);
        return Long.valueOf((end.getTime() - start.getTime()) / statTimePeriodMS);
    }

    /**
     * Cuts the desired number of points of the services down to whole periods, e.g. 1000 points
     * with a period of 24 points give 984; fewer points than one period are left as they are.
     */
    public void adjustTsaDesiredNumOfPoints(long statTimePeriodMS, long lpPeriodMS) {
        if (statTimePeriodMS <= 0 || lpPeriodMS <= 0) {
            return;
        }
        int pointsPerPeriod = (int) (lpPeriodMS / statTimePeriodMS);
        int desired = tsaServices.getDesiredPoints();
        if (pointsPerPeriod > 0 && desired >= pointsPerPeriod) {
            tsaServices.setDesiredPoints(desired - desired % pointsPerPeriod);
        }
    }

    /**
     * The period, in samples, to analyse a series of the given length with: a day of samples,
     * when the series holds at least two days; null when it is too short for that.
     */
    public static Integer bestLPPeriod(int numSamples, long statTimePeriodMS) {
        if (statTimePeriodMS <= 0) {
            return null;
        }
        int dayPoints = (int) (AnalysisConstants.ONE_DAY_MS / statTimePeriodMS);
        if (dayPoints < 1 || numSamples < 2 * dayPoints) {
            return null;
        }
        return Integer.valueOf(dayPoints);
    }

    /**
     * The series of the named statistic (a property of the statistics, e.g.
     * "avgLatencyMicrosecPerOp"), one point per window of the given minutes holding the highest
     * value in it, in time order; a window whose statistics have no value gives a missing point.
     * With no window each statistic gives its own point.
     *
     * @throws IllegalArgumentException when the statistics have no such property
     */
    public static List<TimeSeriesDataPoint> max(List<? extends IContentionAnalysisStatistic<?>> statistics,
                                                String statName, int windowMinutes) {
        List<IContentionAnalysisStatistic<?>> sorted = new ArrayList<IContentionAnalysisStatistic<?>>(statistics);
        Collections.sort(sorted, new Comparator<IContentionAnalysisStatistic<?>>() {
            @Override
            public int compare(IContentionAnalysisStatistic<?> a, IContentionAnalysisStatistic<?> b) {
                return a.getTimestamp().compareTo(b.getTimestamp());
            }
        });
        long windowMS = windowMinutes * 60000L;
        List<TimeSeriesDataPoint> series = new ArrayList<TimeSeriesDataPoint>();
        Long windowStart = null;
        Float windowMax = null;
        for (IContentionAnalysisStatistic<?> statistic : sorted) {
            long time = statistic.getTimestamp().getTime();
            long start = windowMS > 0 ? time - Math.floorMod(time, windowMS) : time;
            if (windowStart != null && start != windowStart) {
                series.add(new TimeSeriesDataPoint(new Date(windowStart), windowMax));
                windowMax = null;
            }
            windowStart = start;
            Float value = statisticValue(statistic, statName);
            if (value != null && (windowMax == null || value > windowMax)) {
                windowMax = value;
            }
        }
        if (windowStart != null) {
            series.add(new TimeSeriesDataPoint(new Date(windowStart), windowMax));
        }
        return series;
    }

    private static Float statisticValue(IContentionAnalysisStatistic<?> statistic, String statName) {
        String getter = "get" + Character.toUpperCase(statName.charAt(0)) + statName.substring(1);
        try {
            Method method = statistic.getClass().getMethod(getter);
            Object value = method.invoke(statistic);
            return value == null ? null : ((Number) value).floatValue();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No statistic " + statName + " in " + statistic.getClass().getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot read the statistic " + statName, e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot read the statistic " + statName, e.getCause());
        }
    }

    /**
     * The values of the points that have one, in order.
     */
    public static List<Float> getFloatsFromTimeSeriesDataPoints(List<TimeSeriesDataPoint> series) {
        List<Float> values = new ArrayList<Float>(series.size());
        for (TimeSeriesDataPoint point : series) {
            if (point.getValue() != PrimitiveFloatList.NULL_FLOAT) {
                values.add(point.getValue());
            }
        }
        return values;
    }

    /**
     * The point of an averaging window that ends at windowEnd, stamped with the window's start: the
     * mean of its values (weighted: the weighted sum over the sum of weights), a missing value when
     * its samples had none, or null when the window held no sample.
     */
    public static TimeSeriesDataPoint currentAverage(float statTotal, float weightTotal, int nonNullCount, int count,
            Calendar windowEnd, int windowMinutes, boolean isWeighted) {
        if (count == 0) {
            return null;
        }
        Calendar windowStart = (Calendar) windowEnd.clone();
        windowStart.add(Calendar.MINUTE, -windowMinutes);
        float value = PrimitiveFloatList.NULL_FLOAT;
        if (nonNullCount > 0 && (!isWeighted || weightTotal > 0f)) {
            value = isWeighted ? statTotal / weightTotal : statTotal / nonNullCount;
        }
        return new TimeSeriesDataPoint(windowStart.getTime(), value);
    }

    /**
     * The forecast with pointsBetween points put on the straight line between each two neighbouring
     * points of its bounds and values (a forecast of averaged samples back at one point per sample).
     */
    public static DynamicThresholdForecastAnalysisResult linearInterpolation(DynamicThresholdForecastAnalysisResult result,
            int pointsBetween) {
        return new DynamicThresholdForecastAnalysisResult(interpolate(result.getUpperBounds(), pointsBetween),
                interpolate(result.getForecastValues(), pointsBetween), interpolate(result.getLowerBounds(), pointsBetween),
                result.getForecastType(), result.getError());
    }

    private static FloatArrayList interpolate(FloatArrayList values, int pointsBetween) {
        if (values == null) {
            return null;
        }
        FloatArrayList interpolated = new FloatArrayList();
        for (int i = 0; i < values.size(); i++) {
            interpolated.add(values.get(i));
            if (i + 1 < values.size()) {
                float step = (values.get(i + 1) - values.get(i)) / (pointsBetween + 1);
                for (int k = 1; k <= pointsBetween; k++) {
                    interpolated.add(values.get(i) + step * k);
                }
            }
        }
        return interpolated;
    }

    /**
     * Drops the missing points at the end of the series, in place.
     */
    public void removeTrailingNulls(List<TimeSeriesDataPoint> series) {
        while (!series.isEmpty() && series.get(series.size() - 1).getValue() == PrimitiveFloatList.NULL_FLOAT) {
            series.remove(series.size() - 1);
        }
    }

    /**
     * Fills the analysis input from the series: its values (a missing point, or an interval with
     * no point, as a null value) and times, the period in points, the number of trailing actual
     * points (also the number of points to forecast), and the bounds of the values.
     *
     * @return a warning about the data (too many missing values, no value at the end), or null
     */
    public TsaServices.TSAInputError setupAkTsaCoreAnalysisInput(List<TimeSeriesDataPoint> series,
            TsaCoreAnalysisInput input, Integer actualCount, Float absLowerBound, Float absUpperBound, int period,
            long statTimePeriodMS) {
        PrimitiveFloatList points = new PrimitiveFloatList();
        List<Date> labels = new ArrayList<Date>();
        int nulls = 0;
        Date previous = null;
        for (TimeSeriesDataPoint point : series) {
            Date time = point.getTime();
            if (previous != null && statTimePeriodMS > 0) {
                // intervals with no statistic at all become null values
                for (long t = previous.getTime() + statTimePeriodMS; time.getTime() - t >= statTimePeriodMS / 2;
                        t += statTimePeriodMS) {
                    points.add(PrimitiveFloatList.NULL_FLOAT);
                    labels.add(new Date(t));
                    nulls++;
                }
            }
            points.add(point.getValue());
            labels.add(time);
            if (point.getValue() == PrimitiveFloatList.NULL_FLOAT) {
                nulls++;
            }
            previous = time;
        }
        int actual = actualCount == null ? 0 : actualCount.intValue();
        input.setPoints(points);
        input.setPointLabels(labels);
        input.setPointsPerSet(period);
        input.setOffset(actual);
        input.setDesiredForecastedPoints(Math.max(actual, 1));
        input.setAbsLowerBound(absLowerBound);
        input.setAbsUpperBound(absUpperBound);

        if (points.isEmpty() || 2 * nulls > points.size()) {
            return TsaServices.TSAInputError.TOO_MANY_NULLS;
        }
        if (points.get(points.size() - 1) == PrimitiveFloatList.NULL_FLOAT) {
            return TsaServices.TSAInputError.NO_STAT_AT_END;
        }
        return null;
    }

    /**
     * The deviation of the current value from the forecast, in percent of the distance from the forecast to the
     * bound of the prediction interval on the current value's side (the upper threshold at or above the
     * forecast, else the lower), signed by impact: for a positive impact values above the forecast count
     * positive, otherwise negative.
     */
    public static Float determineDynamicRangeChange(Float currentValue, Float forecastValue, Float upperThreshold,
            Float lowerThreshold, boolean isPositiveImpact) {
        return new TsaAbnormalityAnalysis(0, 0, 0, 0, 0).determineDynamicRangeChange(currentValue, forecastValue,
                upperThreshold, lowerThreshold, isPositiveImpact);
    }
}
