package com.soltevo.ipc.services.util;

import com.google.common.collect.Lists;
import com.google.common.math.Quantiles;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.math3.stat.descriptive.moment.Mean;
import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Limitations and Assumptions:
 * <ul>
 * <li>The time distance between time series is not counted in operations (only order of entries is preserved).
 * <li>All lists of TimeValue are considered ordered by time (increasing order).
 * </ul>
 * 
 * Usage samples:
 * 
 * <li> To raw sample stats to List(TimeValue)
 * List<TimeValue> tvList = LongTermStatsUtil.samplesToTimeValues(samples, stype);
 * 
 * <li> To estimate max of max
 * Double estimator(List<Sample> samples, final ResourceType resourceType, final T stype) {
 *  List<TimeValue> tvList = LongTermStatsUtil.samplesToTimeValues(samples, stype);
 *  TimeValue est = LongTermStatsUtil.max(tvList);
 * }
 * 
 * <li> To estimate max of percentile
 * Double estimator(List<Sample> samples, final ResourceType resourceType, final T stype) {
 *  List<TimeValue> tvList = LongTermStatsUtil.samplesToTimeValues(samples, stype);
 *  pct95TvList = LongTermStatsUtil.percentile(tvList, 60, 95);
 *  TimeValue est = LongTermStatsUtil.max(pct95TvList);
 * }
 * 
 * OBS:
 * All functions discard any TimeValue with value = -Infinity, except if ALL TimeValues from the time series is -Infinity.
 * In this case -Infinity is returned.
 */

public final class LongTermStatsUtil {
    
    private static final Logger LOG = LoggerFactory.getLogger(LongTermStatsUtil.class);

    /**
     * Exposes average as a Function so it can be passed as the estimatorFn of estimateLongterm.
     */
    public static final Function<List<TimeValue>, TimeValue> AVERAGE = LongTermStatsUtil::average;

    private LongTermStatsUtil() {
        
    }
    
    public static TimeValue min(List<TimeValue> dataList) {
        
        if ((dataList == null) || (dataList.isEmpty())) {
            return null;
        }
        
        // The result starts as a copy of the first element, so the input is not mutated. If that
        // first value is -Inf, the first finite value replaces it through the left side of the
        // condition. Strict comparison keeps the earliest of equal minima.
        TimeValue min = new TimeValue(dataList.get(0).getTime(), dataList.get(0).getValue());
        for (TimeValue data : dataList) {
            if (data.getValue() == Double.NEGATIVE_INFINITY) {
                continue; // Ignore entries with -Inf values
            } else if ((min.getValue() == Double.NEGATIVE_INFINITY) || (data.getValue() < min.getValue())) {
                min.setTime(data.getTime());
                min.setValue(data.getValue());
            }
        }
        
        return min;
    }
    
    public static List<TimeValue> min(List<TimeValue> dataList, int windowSize) {
        
        if (! areInputValid(dataList, windowSize)) {
            return Collections.emptyList();
        }
        
        List<TimeValue> minList = Lists.<TimeValue>newArrayList();
        
        // Windows are consecutive and do not overlap: 10 points with windowSize 4 give [0,4),
        // [4,8) and [8,10), so three results, the last from two points.
        for (int i = 0; i < dataList.size(); i += windowSize) {
            TimeValue curMin = min(dataList.subList(i, Math.min(i + windowSize, dataList.size())));
            minList.add(curMin);
        }

        return minList;
    }

    public static TimeValue max(List<TimeValue> dataList) {
        
        if ((dataList == null) || (dataList.isEmpty())) {
            return null;
        }

        // Same copy-then-scan scheme as min: -Inf entries are skipped, the earliest of equal
        // maxima wins, and an all -Inf list returns the unchanged copy of the first element.
        TimeValue max = new TimeValue(dataList.get(0).getTime(), dataList.get(0).getValue());
        for (TimeValue data : dataList) {
            if (data.getValue() == Double.NEGATIVE_INFINITY) {
                // Ignore NEG_INF values in List
            } else if ((max.getValue() == Double.NEGATIVE_INFINITY) || (data.getValue() > max.getValue())) {
                max.setTime(data.getTime());
                max.setValue(data.getValue());
            }
        }
        
        return max;
    }
    
    public static List<TimeValue> max(List<TimeValue> dataList, int windowSize) {

        if (! areInputValid(dataList, windowSize)) {
            return Collections.emptyList();
        }
        
        List<TimeValue> maxList = Lists.<TimeValue>newArrayList();

        for (int i = 0; i < dataList.size(); i += windowSize) {
            TimeValue curMax = max(dataList.subList(i, Math.min(i + windowSize, dataList.size())));
            maxList.add(curMax);
        }

        return maxList;
    }
    
    public static TimeValue average(List<TimeValue> dataList) {

        if ((dataList == null) || (dataList.isEmpty())) {
            return null;
        }

        // The mean covers finite values only, and the result carries the time of the list's first
        // element, not the time of any particular value.
        double[] dataArray = toDoubleArray(dataList);
        
        // An all -Inf list gives -Inf stamped with the first element's time, not null, so windowed
        // callers still get one entry per window.
        if (dataArray.length == 0) {
            return new TimeValue(dataList.get(0).getTime(), Double.NEGATIVE_INFINITY);
        }

        double mean = new Mean().evaluate(dataArray, 0, dataArray.length);
        return new TimeValue(dataList.get(0).getTime(), mean);
    }
    
    public static List<TimeValue> average(List<TimeValue> dataList, int windowSize) {
        
        if (! areInputValid(dataList, windowSize)) {
            return Collections.emptyList();
        }
        
        List<TimeValue> avgList = Lists.<TimeValue>newArrayList();

        for (int i = 0; i < dataList.size(); i += windowSize) {
            TimeValue curAvg = average(dataList.subList(i, Math.min(i + windowSize, dataList.size())));
            avgList.add(curAvg);
        }

        return avgList;
    }
    
    public static TimeValue median(List<TimeValue> dataList) {

        if ((dataList == null) || (dataList.isEmpty())) {
            return null;
        }

        // Like average, the median covers finite values only and takes the first element's time.
        double[] dataArray = toDoubleArray(dataList);
        
        if (dataArray.length == 0) {
            return new TimeValue(dataList.get(0).getTime(), Double.NEGATIVE_INFINITY);
        }

        double median = new Median().evaluate(dataArray, 0, dataArray.length);
        return new TimeValue(dataList.get(0).getTime(), median);
    }
    
    public static TimeValue percentile(List<TimeValue> dataList, float percentile) {
        
        if ((dataList == null) || (dataList.isEmpty())) {
            return null;
        }

        double[] dataArray = toDoubleArray(dataList);
        
        if ((dataArray == null) || (dataArray.length == 0)) {
            return new TimeValue(dataList.get(0).getTime(), Double.NEGATIVE_INFINITY);
        }
        
        // The array is non-empty here, so a null from the array overload can only come from an
        // out-of-range percentile.
        Double calcPercentile = percentile(dataArray, percentile);
        if (calcPercentile == null) {
            return null;
        }
        
        return new TimeValue(dataList.get(0).getTime(), calcPercentile);
    }
    
    public static Double percentile(double[] data, float percentile) {
        if ((data == null) || (data.length == 0)) {
            return null;
        }
        
        // Only values in (0, 100] pass; the value is then rounded, so 99.6 becomes index 100 (the
        // maximum) and 0.3 passes the check but becomes index 0 (the minimum).
        if ((percentile <= 0) || (percentile > 100)) {
            LOG.error("Percentile should be larger than 0 and less than or equal to 100, but got {}", percentile);
            return null;
        }
        
        // The percentile is rounded to the nearest integer before being computed by Guava's Quantiles.
        return Quantiles.percentiles().index(Math.round(percentile))
                         .compute(data);
    }
    
    // Returns one time value per windowSize elements from dataList
    // Takes a 'percentile' percentile of each element
    public static List<TimeValue> percentile(List<TimeValue> dataList, int windowSize, float percentile) {

        if (! areInputValid(dataList, windowSize)) {
            return Collections.emptyList();
        }
        
        // Checked once up front; otherwise each window would add a null entry to the result.
        if ((percentile <= 0) || (percentile > 100)) {
            LOG.error("Percentile should be larger than 0 and less than or equal to 100, but got {}", percentile);
            return Collections.emptyList();
        }
        
        List<TimeValue> pctList = Lists.<TimeValue>newArrayList();
        
        for (int i = 0; i < dataList.size(); i += windowSize) {
            // Each window is non-empty, so with a valid percentile every entry is non-null, though
            // it is -Inf for a window holding only missing values.
            TimeValue curPct = percentile(dataList.subList(i, Math.min(i + windowSize, dataList.size())), percentile);
            pctList.add(curPct);
        }

        return pctList;
    }
    
    public static TimeValue maxOfAverage(List<TimeValue> dataList, int windowSize) {

        // Picks the window with the highest mean, stamped with that window's first time. Invalid
        // input gives an empty list, which max turns into null.
        return max(average(dataList, windowSize));
    }
    
    // Percentile of percentile. dataList is divided in windows of 'windowSize' elements
    // And for each of these windows, calculate the 'percentile' percentile.
    // Then calculate the same 'percentile' percentile of the results.
    public static TimeValue percentileOfPercentile(List<TimeValue> dataList, int windowSize, float percentile) {

        // Window results that are -Inf (windows with no data) are dropped by the second stage.
        // Invalid input gives an empty list, which the outer call turns into null.
        return percentile(percentile(dataList, windowSize, percentile), percentile);
    }
    
    public static TimeValue maxOfPercentile(List<TimeValue> dataList, int windowSize, float percentile) {

        return max(percentile(dataList, windowSize, percentile));
    }
    
    public static TimeValue averageOfAverage(List<TimeValue> dataList, int windowSize) {

        // Each window counts equally, so a short last window weighs as much as a full one: windows
        // [2,4,6,8] and [10] give means 5 and 10, overall 7.5, while the flat mean is 6.
        return average(average(dataList, windowSize));
    }
    
    public static <E extends Enum<E> & IStatisticType<E>> List<TimeValue> samplesToTimeValues(List<Sample<E>> samples,
                                                                                                                 E statType) {
        
        if (statType == null) {
            LOG.error("StatType must not be null.");
            return Collections.emptyList();
        }
        
        if (samples == null || samples.isEmpty()) {
            return Collections.emptyList();
        }
        
        // Samples without the statistic are dropped and order is kept. Values pass through
        // floatValue, so they carry only float precision.
        return samples.stream()
                      .filter(s -> s.getStatistic(statType) != null)
                      .map(s -> new TimeValue(s.getTime(), (s.getStatistic(statType)).floatValue()))
                      .collect(Collectors.toList());
    }
    
    public static <E extends Enum<E> & IStatisticType<E>> List<TimeValue> samplesToTimeValuesFilterByTime(List<Sample<E>> samples,
                                                                                                                                       E statType,
                                                                                                                                       long start, long end) {
        if (statType == null) {
            LOG.error("StatType must not be null.");
            return Collections.emptyList();
        }
        
        if (samples == null || samples.isEmpty()) {
            return Collections.emptyList();
        }
        
        // The time filter is inclusive at both start and end.
        return samples.stream()
                      .filter(s -> s.getTime() >= start && s.getTime() <= end)
                      .filter(s -> s.getStatistic(statType) != null)
                      .map(s -> new TimeValue(s.getTime(), (s.getStatistic(statType)).floatValue()))
                      .collect(Collectors.toList());
    }
    
    /**
     * Two passes, count then fill, so the array is sized exactly. An empty result means no finite
     * data at all.
     */
    private static double[] toDoubleArray(List<TimeValue> dataList) {    
        if (dataList == null || dataList.isEmpty()) {
            return new double[0];
        }
        
        int numOfNonNullValues = 0;
        for (TimeValue data : dataList) {
            if (data.getValue() != Double.NEGATIVE_INFINITY) {
                ++numOfNonNullValues; // Ignore NEG_INF values in List
            }
        }
        
        if (numOfNonNullValues == 0) {
            return new double[0];
        }
        
        double[] dataArray = new double[numOfNonNullValues];
        int i = 0;
        for (TimeValue data : dataList) {
            if (data.getValue() == Double.NEGATIVE_INFINITY) {
                continue; // Ignore NEG_INF values in List
            }
            dataArray[i++] = data.getValue();
        }
        
        return dataArray;
    }
    
    private static boolean areInputValid(List<TimeValue> dataList, int windowSize) {
        // The window size is checked before the data, so a non-positive size is logged even when
        // the list is empty.
        if (windowSize <= 0) {
            LOG.error("Window size must be bigger than 0, but got {}", windowSize);
            return false;
        }
        
        boolean isValidInput = (dataList != null) && (! dataList.isEmpty());
        
        return isValidInput;
    }
    
    public static <E extends IElement, S extends Enum<S> & IStatisticType<S>> double[] estimateLongTermStats(List<Sample<S>> stats,
                                                                                                                                     S statType) {
        // Null means no sample carries the statistic. Each call below gets this non-empty list,
        // and the percentiles are in range, so none of them returns null.
        List<TimeValue> timeValues = samplesToTimeValues(stats, statType);
        
        if (timeValues.isEmpty()) {
            return null;
        }
        
        // Max, 95%, Avg, Median, 75% and 25% percentile
        double max = LongTermStatsUtil.max(timeValues).getValue();
        double percent95 = LongTermStatsUtil.percentile(timeValues, 95f).getValue();
        double avg = LongTermStatsUtil.average(timeValues).getValue();
        double median = LongTermStatsUtil.median(timeValues).getValue();
        double percent75 = LongTermStatsUtil.percentile(timeValues, 75f).getValue();
        double percent25 = LongTermStatsUtil.percentile(timeValues, 25f).getValue();
        
        double[] estimatedStats = { max, percent95, avg, median, percent75, percent25 };
        return estimatedStats;
    }
    
    public static <E extends Enum<E> & IStatisticType<E>> Double estimateLongterm(List<Sample<E>> samples,
                                                                                                  E counterName, Function<List<TimeValue>, TimeValue> estimatorFn) {
        if (samples == null || samples.isEmpty()) {
            return null;
        }

        // Samples lacking the statistic are skipped, so the estimator may receive an empty list;
        // AVERAGE returns null for that.
        List<TimeValue> timeValueList = new ArrayList<>(samples.size());
        for (Sample<E> sample : samples) {
            if(sample.getStatistic(counterName) == null) {
                continue;
            }
            timeValueList.add(new TimeValue(sample.getTimestamp().getTime(),
                    (sample.getStatistic(counterName)).floatValue()));
        }

        TimeValue longtermEst = estimatorFn.apply(timeValueList);
        // A null result and an all-missing (-Inf) result both become null, so callers see null
        // whenever no usable data exists.
        if (longtermEst == null || longtermEst.getValue() == Double.NEGATIVE_INFINITY) {
            return null;
        }
        return longtermEst.getValue();
    }
}
