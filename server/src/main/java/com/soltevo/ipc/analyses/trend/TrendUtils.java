package com.soltevo.ipc.analyses.trend;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.util.ChartUtil;
import com.soltevo.ipc.services.util.LongTermStatsUtil;
import com.soltevo.ipc.services.util.TimeValue;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.fitting.WeightedObservedPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless helpers that turn a time series into a trend: fill gaps, flatten spikes, fit a
 * weighted line, add a buffer and estimate days until a maximum is reached.
 */
public final class TrendUtils {
  private static final Logger LOG = LoggerFactory.getLogger(TrendUtils.class);
  
  /**
   * Compile-time switch: every debug block guarded by it is dropped while it is false.
   */
  private static final boolean ENABLE_TRENDING_DEBUG_LOG = false;
  
  /**
   * Series labels for the chart, in the order plotData adds the series: input, interpolated,
   * outlier removed, prediction, buffer.
   */
  private static final String[] TREND_DATA_SERIES_NAMES = 
      { "Input",
        "Interpolated",
        "Outlier removed",
        "Prediction",
        "Buffer",
  };
  private static final String GRAPH_FILE_PATH = "/var/log/ocum/";
  
  /**
   * Absolute jumps above this percentile of all adjacent jumps count as outliers.
   */
  private static final float OUTLIER_PERCENTILE = 90f;
  
  /**
   * Maximum distance between two opposite-signed outliers, as a fraction of the data length,
   * for the points between them to be replaced by linear interpolation.
   */
  private static final float PEAK_MAX_LEN_PERCENT = 0.75f;
  
  /**
   * Slopes within this distance of zero count as flat and give MAX_DAYS_TO_FULL.
   */
  private static final double SLOPE_ACCEPTABLE_DIFF = 1E-20;
  /**
   * Days-to-full results are always clamped into [MIN_DAYS_TO_FULL, MAX_DAYS_TO_FULL].
   */
  private static final long MIN_DAYS_TO_FULL = 15;
  private static final long MAX_DAYS_TO_FULL = 10_000;
  
  private TrendUtils() {}
  
  /**
   * Covert capacity history to x: time y: capacity used.
   * @param capacityHistory
   * @param statType can be either CAPACITY_USED or SNAPSHOT_CAPACITY_USED
   * @return
   */
  public static List<TimeValue> capacityHistoryToTrendInput(final List<CapacityHistory> capacityHistory,
      final StatType statType) {
    // Null or empty input, or a missing stat type, gives an empty list rather than null.
    if (capacityHistory == null || capacityHistory.isEmpty() || statType == null) {
      return Collections.emptyList();
    }
    
    final List<TimeValue> dataPoints = Lists.newArrayList();
    for (int i = 0; i < capacityHistory.size(); i++) {
      final CapacityHistory cap = capacityHistory.get(i);
      long time = cap.getPeriodEndTime();
      // Any stat type other than these two adds no points, so the result is an empty list of that
      // size.
      if (StatType.CAPACITY_USED == statType) {
        dataPoints.add(new TimeValue(time, cap.getCapacityUsedKB()));
      } else if (StatType.SNAPSHOT_CAPACITY_USED == statType) {
        dataPoints.add(new TimeValue(time, cap.getSnapshotReserveUsedKB()));
      }
    }
    return dataPoints;
  }
  
  /**
   * Using linear interpolation to get a list of interpolated points by adding n - 1 points
   * between start and end.
   * if n <= 1, return an empty array.
   * 
   * @param start
   * @param end
   * @param n
   * @return
   */
  @VisibleForTesting
  static double[] linearInterpolation(final double start, final double end, final int n) {
    // Fewer than two segments leaves no inner point to add.
    if (n <= 1) {
      return new double[0];
    }
    // Step size over n segments; for start 0, end 10, n 5 this is 2 and the result is [2, 4, 6,
    // 8]. Both endpoints are left out.
    final double distance = (end - start) / n;
    double[] line = new double[n - 1];
    final double sum = start;
    IntStream.range(0, n - 1).forEach(i -> line[i] = sum + distance * (i + 1));
    return line;
  }
  
  /**
   * Fill the missing time points based on the expected time period using linear interpolation.
   * The interpolated missing points will be added to the data points in time order.
   * 
   * @param dataPoints sorted List<TimeValue>
   * @param timePeriod in ms
   * @return List<TimeValue> containing valid x and y data points.
   */
  public static List<TimeValue> interpolateMissingPoints(final List<TimeValue> dataPoints,
      final long timePeriod) {
    // Null gives an empty list, but zero or one point is returned as the same list, not a copy.
    if (dataPoints == null) {
      return Collections.emptyList();
    } else if (dataPoints.size() <= 1) {
      return dataPoints;
    }
    // Checked after the size test, so a bad period is only reported when there are two or more
    // points.
    if (timePeriod <= 0) {
      LOG.error("Time period must be greater than 0.");
      return Collections.emptyList();
    }
    List<TimeValue> filledDataPoints = Lists.newArrayList();
    for (int i = 0; i < dataPoints.size() - 1; i++) {
      filledDataPoints.add(dataPoints.get(i));
      long curTimePeriod = dataPoints.get(i + 1).getTime() - dataPoints.get(i).getTime();
      // The gap is rounded to whole periods. With a 1 h period, a 3 h gap gives 3 and adds two
      // points at +1 h and +2 h; a 1.4 h gap rounds to 1 and adds nothing.
      int numOfPoints = Math.round((float) curTimePeriod / timePeriod);
      if (numOfPoints > 1){
        // need to interpolate points
        double[] line = linearInterpolation(dataPoints.get(i).getValue(), dataPoints.get(i + 1).getValue(), numOfPoints);
        final long startTime = dataPoints.get(i).getTime();
        // Added times step by exactly timePeriod from the left point, not by an even split of the
        // actual gap.
        IntStream.range(0, line.length).forEach(j -> 
          filledDataPoints.add(new TimeValue(startTime + timePeriod * (j + 1), line[j])));
      }
    }
    // The loop only adds the left point of each pair, so the final point is added here.
    filledDataPoints.add(dataPoints.get(dataPoints.size() - 1));
    return filledDataPoints;
  }
  
  /**
   * Input an array of numbers and the window size, then create a moving average
   * array.
   * All the data are used to construct the moving window average.
   * The length of the moving average array will be data.size() - windowSize + 1
   * 
   * @param data
   * @param windowSize
   * @return
   */
  public static double[] getMovingAvg(final double[] data,
      final int windowSize) {
    // Each invalid input returns an empty array; null is never returned.
    if (data == null || data.length == 0) {
      return new double[0];
    }
    if (windowSize <= 0) {
      LOG.error("window size must be greater than 0.");
      return new double[0];
    }
    if (windowSize > data.length) {
      LOG.error("window size cannot be larger than the data size");
      return new double[0];
    }
    
    int count = 0;
    double sum = 0.0;
    Queue<Double> dataset = new LinkedList<>();
    // One average per full window: data [1, 2, 3, 4] with window 2 gives [1.5, 2.5, 3.5].
    double[] movingAvg = new double[data.length - windowSize + 1];
    
    for (double d : data) {
      count++;
      dataset.add(d);
      sum += d;
      // Keeps a running sum of the last windowSize values, so each step costs O(1) instead of a
      // re-sum of the window.
      if (dataset.size() > windowSize) {
        sum -= dataset.remove();
      }
      if (count >= windowSize) {
        movingAvg[count - windowSize] = sum / windowSize;
      }
    }
    return movingAvg;
  }
  
  /**
   * Find large jumps between adjacent points and replace the points between two
   * opposite-signed jumps by linear interpolation. Returns a new array.
   * 
   * @param data
   * @return
   */
  public static double[] removeOutliers(final double[] data) {
    // Two or fewer points have at most one jump, so no opposite-signed pair can exist; a copy is
    // returned so the caller never shares the input.
    if (data == null) {
      return new double[0];
    } else if (data.length <= 2) {
      return Arrays.copyOf(data, data.length);
    }
    // Step 1. find the differences between adjacent points
    double[] diff = new double[data.length - 1];
    for (int i = 1; i < data.length; i++) {
      // diff[k] is the jump from data[k] to data[k+1]; outlier indexes below refer to these jumps,
      // not to points.
      diff[i-1] = data[i] - data[i-1];
    }
    final double[] unsignedDiff = new double[diff.length];
    IntStream.range(0, diff.length).forEach(i -> unsignedDiff[i] = Math.abs(diff[i]));
    // Step 2. find the outlier points in the difference list
    final Double outlierPercentile = LongTermStatsUtil.percentile(unsignedDiff,
        OUTLIER_PERCENTILE);
    // A null percentile gives an empty array; calculateTrendByTimeValue then gets empty values and
    // returns null.
    if (outlierPercentile == null) {
      LOG.error("Cannot calculate outliter precentile.");
      return new double[0];
    }
    
    // calculate the indexes of the peak that are to be removed
    // get all the ones that are larger than outlierPercentile
    List<Integer> outlierIndexes = IntStream.range(0, unsignedDiff.length)
        .filter(i -> unsignedDiff[i] > outlierPercentile)
        .boxed().collect(Collectors.toList());
    
    // get all the ones that are equal to or larger than outlierPercentile
    if (outlierIndexes.isEmpty()) {
      // When nothing is strictly above the percentile, as with many equal jumps, values equal to
      // it are taken too.
      outlierIndexes = IntStream.range(0, unsignedDiff.length)
          .filter(i -> MathUtils.doubleEquals(unsignedDiff[i],
                                              outlierPercentile.doubleValue())
              || unsignedDiff[i] > outlierPercentile)
          .boxed().collect(Collectors.toList());
    }
    
    // Needs at least two jumps to form a pair. With three or more points there are two or more
    // jumps, so the two largest always exist.
    if (outlierIndexes.size() < 2) {
      // cannot find at least two outliers, use the largest two
      Integer[] indexes = IntStream.range(0, unsignedDiff.length).boxed()
          .toArray(Integer[]::new);
      Arrays.sort(indexes, new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
          return Double.compare(unsignedDiff[o1], unsignedDiff[o2]);
        }
      });
      outlierIndexes = Lists.newArrayList();
      outlierIndexes.add(indexes[indexes.length-1]);
      outlierIndexes.add(indexes[indexes.length-2]);
    }
    
    // get the sign of each outlier
    int[] outlierSigns = new int[outlierIndexes.size()];
    for (int i = 0; i < outlierIndexes.size(); i++) {
      // outlierSigns lines up with outlierIndexes in that list's own order, not in sorted order.
      // This is why later steps map sorted positions back with indexOf.
      outlierSigns[i] = diff[outlierIndexes.get(i)] < 0 ? -1 : 1;
    }
    
    // Step 3. drop successive outliers with the same sign from the sorted outlier list
    final List<Integer> removeIndexes = Lists.newArrayList(outlierIndexes);
    Collections.sort(removeIndexes);
    if (ENABLE_TRENDING_DEBUG_LOG) {
      LOG.debug("removeIndexes: {}", removeIndexes);
      LOG.debug("outlierSigns: {}", Arrays.toString(outlierSigns));
    }
    int i = 0;
    int previous = 0;
    List<Integer> toBeRemovedIndexes = Lists.newArrayList();
    for (i = 0; i < removeIndexes.size() - 1; i++) {
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("i is {}, previous is {}", i, previous);
      }
      final int curIndex = outlierIndexes.indexOf(removeIndexes.get(i));
      int nextIndex = outlierIndexes.indexOf(removeIndexes.get(i + 1));
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("curIndex is {}, nextIndex is {}", curIndex, nextIndex);
      }
      // Step B.1
      // to find the successive outlier points
      if ((outlierIndexes.indexOf(outlierIndexes.get(nextIndex) - 1) != -1)
          && (outlierSigns[curIndex] == outlierSigns[nextIndex])) { 
        // two sequential peak points that have the same sign
        while (nextIndex < removeIndexes.size() - 1) {
          if (ENABLE_TRENDING_DEBUG_LOG) {
            LOG.debug("check next point on the right side. "
                + "removeIndexes: {}, curIndex = {}, nextIndex = {}, "
                + "previous: {}, outlierIndexes: {}, outlierSigns: {} ",
                 removeIndexes, curIndex, nextIndex, previous,
                 outlierIndexes, Arrays.toString(outlierSigns));
          }
          if ((outlierIndexes.indexOf(outlierIndexes.get(nextIndex) + 1) != -1)
              && (outlierSigns[curIndex] == outlierSigns[nextIndex + 1])) {
            if (ENABLE_TRENDING_DEBUG_LOG) {
              LOG.debug("the point going right is a peak and right before a peak with same sign. "
                  + "Try next one and remove nextIndex {}. ", nextIndex);
              LOG.debug("nextIndex {} insert into the outlier removal list.", nextIndex);
            }
            toBeRemovedIndexes.add(nextIndex);
            // try next one
            nextIndex += 1;
          } else {
            if (ENABLE_TRENDING_DEBUG_LOG) {
              LOG.debug("the next point on right side is not a successive, remove the point with samll index. "
                  + "just remove the bigger point and change the data structure.");
            }
            // previous adds up the signs at each sign change; zero means no unmatched jump so far,
            // and that picks which of the two entries is dropped.
            if (previous == 0) {
              if (ENABLE_TRENDING_DEBUG_LOG) {
                LOG.debug("curIndex {} insert into the outlier removal list.", curIndex);
              }
              toBeRemovedIndexes.add(curIndex);
            } else {
              if (ENABLE_TRENDING_DEBUG_LOG) {
                LOG.debug("nextIndex {} insert into the outlier removal list.", nextIndex);
              }
              toBeRemovedIndexes.add(nextIndex);
            }
            if (ENABLE_TRENDING_DEBUG_LOG) {
              LOG.debug("change the data structure. Swap {} and {} in the removeIndexes list.",
                  removeIndexes.get(curIndex), removeIndexes.get(nextIndex));
              LOG.debug("after swapping (condition 1), removeIndexes is {}. ",
                  removeIndexes);
            }
            // curIndex and nextIndex are positions in outlierIndexes, used here as positions in
            // removeIndexes; the swap changes which entry survives the removal below.
            Collections.swap(removeIndexes, curIndex, nextIndex);
            i = nextIndex;
            break;
          }
        }
        if (nextIndex == removeIndexes.size() - 1) {
          if (ENABLE_TRENDING_DEBUG_LOG) {
            LOG.debug("nextIndex is the last one in the remove list. "
                + "just remove the point with smaller index and change the data structure.");
          }
          if (previous == 0) {
            if (ENABLE_TRENDING_DEBUG_LOG) {
              LOG.debug("curIndex {} insert into the outlier removal list.", curIndex);
            }
            toBeRemovedIndexes.add(curIndex);
          } else {
            if (ENABLE_TRENDING_DEBUG_LOG) {
              LOG.debug("nextIndex {} insert into the outlier removal list.", nextIndex);
            }
            toBeRemovedIndexes.add(nextIndex);
          }
          if (ENABLE_TRENDING_DEBUG_LOG) {
            LOG.debug("change the data structure. Swap {} and {} in the removeIndexes list.",
                removeIndexes.get(curIndex), removeIndexes.get(nextIndex));
            LOG.debug("after swapping (condition 1), removeIndexes is {}. ",
                removeIndexes);
          }
          Collections.swap(removeIndexes, curIndex, nextIndex);
          break;
        }
      }
      // Indexed by loop position i, not by curIndex, so this compares signs in outlierIndexes
      // order.
      if (outlierSigns[i] != outlierSigns[i + 1]) {
        previous = previous + outlierSigns[i];
        if (ENABLE_TRENDING_DEBUG_LOG) {
          LOG.debug("when i loops (jump is detected) to {}, previous is {}", i, previous);
        }
      }
    }
    // Removal runs from the highest position down, so earlier removals do not shift the later
    // positions.
    Collections.sort(toBeRemovedIndexes);
    if (ENABLE_TRENDING_DEBUG_LOG) {
      LOG.debug("Before removing outliers, removeIndexes is {}. ", removeIndexes);
      LOG.debug("toBeRemovedIndexes is: {}", toBeRemovedIndexes);
    }
    for (i = toBeRemovedIndexes.size() - 1; i >= 0; i--) {
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("remove removeIndexes[{}], which is {} in the data. ", i, removeIndexes.get(toBeRemovedIndexes.get(i)));
      }
      // The cast picks remove(int index); an Integer argument would call remove(Object) and remove
      // by value.
      removeIndexes.remove((int) toBeRemovedIndexes.get(i));
    }
    if (ENABLE_TRENDING_DEBUG_LOG) {
      LOG.debug("[Before linear interpolation] After removing all nonpeak points, removeIndexes is: {}", removeIndexes);
    }
    
    // Step 4. form a new data array by simply using linear interpolation
    final double[] transformedData = Arrays.copyOf(data, data.length);
    for (i = 0; i < removeIndexes.size() - 1; i++) {
      final int curIndex = outlierIndexes.indexOf(removeIndexes.get(i));
      final int nextIndex = outlierIndexes.indexOf(removeIndexes.get(i + 1));
      // Only an up-then-down or down-then-up pair closer than 75 % of the data length is treated
      // as a spike.
      if ((outlierSigns[curIndex] != outlierSigns[nextIndex]) 
          && (Math.abs(outlierIndexes.get(curIndex) - outlierIndexes.get(nextIndex)) 
                < (data.length * PEAK_MAX_LEN_PERCENT))) {
        // Covers jump start through one past jump end. For jumps 2 (+) and 4 (-) the range is
        // 2..5, and data[3] and data[4] are redrawn on the line from data[2] to data[5].
        final int[] replaceIndex = IntStream.range(removeIndexes.get(i), removeIndexes.get(i + 1) + 2)
            .toArray();
        LOG.debug("count: {}, replaceIndex: {}", i, Arrays.toString(replaceIndex));
        final double[] line = linearInterpolation(transformedData[replaceIndex[0]],
            transformedData[replaceIndex[replaceIndex.length - 1]],
            replaceIndex[replaceIndex.length - 1] - replaceIndex[0]);
        LOG.debug("line: {}", Arrays.toString(line));
        int valueIndex = 0;
        for (int counter = replaceIndex[0]; counter < replaceIndex[0] + line.length; counter++) {
          transformedData[counter + 1] = line[valueIndex];
          valueIndex += 1;
        }
        // Skips the second member of the pair, so one jump never closes one spike and opens
        // another.
        i += 1;
      }
    }
    return transformedData;
  }
  
  /**
   * Use weighted linear regression to forecast the next period of time.
   * 
   * @param data (long)x represents time (ms) and (double)y represents
   *     capacity(KB).
   * @return double[] coeffs
   */
  public static double[] weightedLinearRegression(final List<TimeValue> data) {
    // Null marks failure here and in every caller, which stops the trend.
    if (data == null || data.isEmpty()) { return null; }
    // calculate weights. more recent points will have heavier weight
    float[] weights = calculateWeights(data.size());
    
    // Time in ms is the x value, so the coefficients are per millisecond. Callers read coeffs[0]
    // as the intercept and coeffs[1] as the slope.
    List<WeightedObservedPoint> points = IntStream.range(0, data.size())
        .mapToObj(i -> new WeightedObservedPoint(weights[i],
            data.get(i).getTime(), data.get(i).getValue()))
        .collect(Collectors.toList());
    WeightedLinearRegression fitter = new WeightedLinearRegression();
    double[] coeffs = fitter.fit(points);
    if (coeffs == null || coeffs.length != 2) {
      LOG.error("Got incorrect coefficients from linear regression: {}",
          coeffs == null ? "null" : Arrays.toString(coeffs));
      return null;
    }
    if (ENABLE_TRENDING_DEBUG_LOG) {
      LOG.debug("coeffs: {}", Arrays.toString(coeffs));
    }
    return coeffs;
  }
  
  /**
   * calculate weights for weighted linear regression, normalized so that
   * the weights sum to 1
   * @param length
   * @return
   */
  private static float[] calculateWeights(final int length) {
    // Linear ramp that favours later points: length 3 gives 1/6, 2/6, 3/6. Length 0 gives an empty
    // array and no division.
    float[] weights = new float[length];
    for (int k = 0; k < weights.length; k++) {
      weights[k] = k + 1;
    }
    float sum = 0;
    for (float value : weights) {
      sum += value;
    }
    for (int k = 0; k < weights.length; k++) {
      weights[k] = weights[k] / sum;
    }
    return weights;
  }
  
  /**
   * Given the input data and the trend line, calculate the buffer space.
   * 
   * @param data
   * @param intercept
   * @param slope
   * @return
   */
  public static Double calculateBuffer(final List<TimeValue> data,
      final double intercept, final double slope) {
    return calculateBuffer(data, intercept, slope, false);
  }
  
  public static Double calculateWeightedBuffer(final List<TimeValue> data,
      final double intercept, final double slope) {
    return calculateBuffer(data, intercept, slope, true);
  }
  
  /**
   * This will calculate buffer and return the buffer space. Buffer will be 0
   * if buffer is almost 0. The buffer can be either the largest value or weighted value
   * depending on whether to use weighted or not.
   * 
   * @param data
   * @param intercept
   * @param slope
   * @param isWeighted
   * @return Double buffer space
   */
  private static Double calculateBuffer(final List<TimeValue> data,
      final double intercept, final double slope, boolean isWeighted) {
    // Null or empty data gives a null buffer, and calculateTrendByTimeValue returns null on that.
    if (data == null || data.isEmpty()) {
      return null;
    }
    
    double buffer;
    List<Double> prediction;
    long[] time = data.stream().mapToLong(d -> d.getTime()).toArray();
    prediction = Arrays.stream(
        getY(time, intercept, slope)).boxed().collect(Collectors.toList());
    if (isWeighted) {
      // Only points above the trend count, and later ones weigh more. If none are above, the sum
      // is 0.
      final List<Double> valHigherThanTrend = IntStream.range(0, data.size())
          .mapToDouble(i -> data.get(i).getValue() - prediction.get(i))
          .filter(i -> i > 0)
          .boxed()
          .collect(Collectors.toList());
      final float[] weights = calculateWeights(valHigherThanTrend.size());
      buffer = IntStream.range(0, valHigherThanTrend.size())
          .mapToDouble(i -> valHigherThanTrend.get(i) * weights[i])
          .sum();
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("valHigherThanTrend: {}. buffer: {}.", valHigherThanTrend, buffer);
      }
    } else {
      // Unweighted buffer is the largest gap above the trend; it comes out negative when every
      // point is below the trend.
      buffer = IntStream.range(0, data.size())
          .mapToDouble(i -> data.get(i).getValue() - prediction.get(i))
          .max()
          .orElse(0d);
    }
    // A negative buffer is logged and forced to 0, so the result is never below zero.
    if (MathUtils.doubleEquals(buffer, 0)) {
      buffer = 0;
    } else if (buffer < 0) {
      LOG.error("Buffer is negative!\nRaw data: {}\n"
              + "intercept: {}, slope: {}\nprediction: {}\nbuffer: {}",
              data, intercept, slope, prediction, buffer);
      buffer = 0;
    }
    return buffer;
  }
  
  /**
   * - Plot the data to output graph.
   * - Add buffer to the prediction.
   * - Re-calculate trend line based on actual values and change the intercept.
   * - Add buffer to the new prediction.
   * - Use daysToFull and graph file name to construct the name of graph.
   * - Write the values of all data series to a text file.
   * 
   * @param title the title of this graph
   * @param statName an extra label for this graph
   */
  private static void plotData(final String title, final String statName,
      final String[] dataSeriesNames, final List<TimeValue> inputData,
      final List<List<TimeValue>> processedData, final TrendResult trendResult) {
    // Buffer and prediction use the same times as the input data.
    final long[] time = inputData.stream().mapToLong(tv -> tv.getTime()).toArray();
    final double[] prediction = getY(time,
        trendResult.getIntercept(), trendResult.getSlope());
    
    final double[] buffer = Arrays.stream(prediction)
        .map(p -> p + trendResult.getBuffer()).toArray();
    
    // re-calculate trend line based on actual values and change the intercept
    if (inputData.isEmpty() || prediction.length == 0) {
      // return if the input data series are empty
      return;
    }
    // Moves the line up or down so it passes through the last input value, with the same slope;
    // this matches the shift in calculateDaysToFull.
    final double newIntercept = trendResult.getIntercept()
        + inputData.get(inputData.size()-1).getValue()
        - prediction[prediction.length-1];
    final double[] newPrediction = getY(time, newIntercept, trendResult.getSlope());
    final double[] newBuffer = Arrays.stream(newPrediction)
        .map(p -> p + trendResult.getBuffer()).toArray();
    
    final long daysToFull = trendResult.getDaysToFull();
    // Files are named by title and days to full, so runs with the same pair overwrite each other
    // in GRAPH_FILE_PATH.
    final String filename = title + "_" + daysToFull;
    // plot graph
    final String[] newDataSeriesNames = new String[dataSeriesNames.length + 2];
    System.arraycopy(dataSeriesNames, 0, newDataSeriesNames, 0, dataSeriesNames.length);
    newDataSeriesNames[newDataSeriesNames.length - 2] = "newPrediction";
    newDataSeriesNames[newDataSeriesNames.length - 1] = "newBuffer";
    // x is time, y is value
    final List<List<TimeValue>> dataSeries = Lists.newArrayList();
    dataSeries.add(inputData);
    dataSeries.addAll(processedData);
    dataSeries.add(arrayToTimeValues(time, prediction));
    dataSeries.add(arrayToTimeValues(time, buffer));
    dataSeries.add(arrayToTimeValues(time, newPrediction));
    dataSeries.add(arrayToTimeValues(time, newBuffer));
    ChartUtil.plotTimeSeriesData(filename, statName, newDataSeriesNames, dataSeries,
        GRAPH_FILE_PATH, false);
    
    // write all the processed y values to text files
    BufferedWriter writer = null;
    try {
      writer = java.nio.file.Files.newBufferedWriter(
          Paths.get(GRAPH_FILE_PATH + filename + ".txt"));
      writer.write("Trend data for " + title + ":");
      for (int i = 0; i < newDataSeriesNames.length; i++) {
        writer.newLine();
        writer.write(newDataSeriesNames[i]);
        writer.newLine();
        writer.write(Arrays.toString(dataSeries.get(i).stream()
            .mapToDouble(tv -> tv.getValue()).toArray()));
      }
      writer.newLine();
      writer.write("Slope: " + trendResult.getSlope() + ", intercept: "
                   + trendResult.getIntercept() + ", buffer: " + trendResult.getBuffer()
                   + ", daysToFull: " + trendResult.getDaysToFull());
      writer.newLine();
      writer.close();
    } catch (IOException e) {
      LOG.error("Caught exception while writing trend output to file: " + e, e);
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException e) {
          LOG.error("Caught exception while closing file writer for trend output: " + e, e);
        }
      }
    }
  }
  
  /**
   * Convert time (x) and value (y) double array to a list of TimeValue.
   * 
   * @param time long array
   * @param value double array
   * @return
   */
  @VisibleForTesting
  static List<TimeValue> arrayToTimeValues(final long[] time, final double[] value) {
    // Any null or empty side gives an empty list; otherwise it is cut to the shorter array.
    if (time == null || time.length == 0 || value == null || value.length == 0) {
      return Collections.emptyList();
    }
    final int minLen = Math.min(time.length, value.length);
    return IntStream.range(0, minLen)
        .mapToObj(i-> new TimeValue(time[i], value[i]))
        .collect(Collectors.toList());
  }
  
  /**
   * Return forecast (predicted) y value for each x.
   * 
   * @param x
   * @param intercept of trend line
   * @param slope of trend line
   * @return y prediction y value for x
   */
  public static double[] getY(final long[] x, final double intercept,
      final double slope) {
    if (x == null || x.length == 0) {
      return new double[0];
    }
    // Each x goes through WeightedLinearRegression.LogFunction with the given intercept and slope.
    final WeightedLinearRegression.LogFunction logFunc = new WeightedLinearRegression.LogFunction();
    return Arrays.stream(x)
                 .mapToDouble(i -> logFunc.value(i, intercept, slope))
                 .toArray();
  }
  
  /**
   * Calculate the number of days to full based on the
   * already calculated slope and buffer.
   * 
   * @param max
   * @param slope
   * @param intercept
   * @param buffer
   * @param actualY
   * 
   * @return daysToFull, between MIN_DAYS_TO_FULL and MAX_DAYS_TO_FULL
   */
  public static long calculateDaysToFull(final double max,
      final double slope, final double intercept, final double buffer,
      final double actualY) {
    // The forecast is anchored at the wall-clock time of the call, so results vary with when it
    // runs.
    long currentTime = System.currentTimeMillis();
    long[] currentTimeArray = {currentTime}; 
    double[] currentPrediction = getY(currentTimeArray, intercept, slope);
    
    // Already at or above max means the minimum, not zero or a negative count.
    if (currentPrediction[0] >= max) {
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("currentPrediction: {}, is greater than max: {}",
                  currentPrediction[0], max);
      }
      return MIN_DAYS_TO_FULL;
    }
    
    // Flat or falling trends never reach max, so they get the upper bound.
    if (MathUtils.doubleEquals(slope, 0.0, SLOPE_ACCEPTABLE_DIFF)) {
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("slope is 0, return max days to full.");
      }
      return MAX_DAYS_TO_FULL;
    } else if (slope < 0) {
      if (ENABLE_TRENDING_DEBUG_LOG) {
        LOG.debug("slope is negative, return max days to full.");
      }
      return MAX_DAYS_TO_FULL;
    }
    
    // Shifts the intercept so the line passes through the latest actual value now, keeping the
    // slope.
    double newIntercept = intercept + actualY - currentPrediction[0];
    if (ENABLE_TRENDING_DEBUG_LOG) {
      LOG.debug("intercept: {}, new intercept: {}, actual y: {}, current prediction: {}",
                intercept, newIntercept, actualY, currentPrediction[0]);
    }
    // Finds the x where the shifted line plus buffer reaches max, minus now, in ms, then truncates
    // to whole days. Example: a gap of 2.5 days in ms becomes 2.
    final long daysToFull = TimeUnit.MILLISECONDS.toDays(
        Math.round((max - newIntercept - buffer) / slope - currentTime));
    // Clamped so the result always lies in 15..10000 days.
    return Math.min(MAX_DAYS_TO_FULL, Math.max(MIN_DAYS_TO_FULL, daysToFull));
  }
  
  /**
   * a series of functions needed for trend calculation. 
   * These functions work together to calculate the capacity trend, 
   * days to full, predict future, capacity trend line, and trend graph.
   */
  public static TrendResult calculateCapacityTrend(final List<CapacityHistory> capacityHistory,
      final double totalCapacityInKB, final long timePeriod, final StatType statType) {
    // Graph title null means no plot or file output.
    return calculateCapacityTrend(capacityHistory, totalCapacityInKB, timePeriod, null, statType);
  }
  
  /**
   * Replace each y value of the TimeValue with new y value;
   * the leading min(inputTimeValue.size(), yValues.size()) will be retained
   * and returned.
   * 
   * @param timeValues to be replaced
   * @param yValues
   * @return
   */
  @VisibleForTesting
  static List<TimeValue> replaceValues(final List<TimeValue> timeValues,
      final double[] yValues) {
    // Any null or empty side gives an empty list; otherwise it is cut to the shorter size and
    // keeps the original times.
    if (timeValues == null || timeValues.isEmpty()
        || yValues == null || yValues.length == 0) {
      return Collections.emptyList();
    }
    final int minLen = Math.min(timeValues.size(), yValues.length);
    return IntStream.range(0, minLen)
        .mapToObj(i-> new TimeValue(timeValues.get(i).getTime(), yValues[i]))
        .collect(Collectors.toList());
  }
  
  /**
   * This function calculate 3 functions.
   * <ul>
   * <li> Calculate the daysToFull
   * <li> Calculate the predicted space for the next period of time.
   * <li> Output trend formula.
   * </ul>
   * 
   * @param capacityHistory
   * @param totalCapacityInKB
   * @param timePeriod
   * @param graphTitle if title is not null, will plot the graph for each callee.
   * @param statType
   * @return TrendResult
   */
  public static TrendResult calculateCapacityTrend(final List<CapacityHistory> capacityHistory,
      final double totalCapacityInKB, final long timePeriod, final String graphTitle, final StatType statType) {
    // statType must be non-null here, because name() is called on it.
    final List<TimeValue> dataPoints = capacityHistoryToTrendInput(capacityHistory, statType);
    return calculateTrendByTimeValue(dataPoints, totalCapacityInKB,
        timePeriod, graphTitle, statType.name());
  }
  
  /**
   * * This function calculate 3 functions.
   * <ul>
   * <li> Calculate the daysToFull
   * <li> Calculate the predicted space for the next period of time.
   * <li> Output trend formula.
   * </ul>
   * Same functionality as {@link #calculateCapacityTrend(List, double, long, String, StatType)} except the
   * method take data points directly rather than getting them from CapacityHistory list
   * this should be used, if you have other stats you want to calculate trend on
   * @param data
   * @param dataMax
   * @param timePeriod
   * @return
   */
  public static TrendResult calculateTrendByTimeValue(final List<TimeValue> data,
      final double dataMax, final long timePeriod) {
    return calculateTrendByTimeValue(data, dataMax, timePeriod, null, null);
  }
  
  /**
   * * This function calculate 3 functions.
   * <ul>
   * <li> Calculate the daysToFull
   * <li> Calculate the predicted space for the next period of time.
   * <li> Output trend formula.
   * </ul>
   * Same functionality as {@link #calculateCapacityTrend(List, double, long, String, StatType)} except the
   * method take data points directly rather than getting them from CapacityHistory list
   * this should be used, if you have other stats you want to calculate trend on
   * @param data
   * @param dataMax Max of the data points
   * @param timePeriod Time period for sampling
   * @param graphTitle if title is not null, will plot the graph.
   * @param statType Type of Stat for Trend e.g. CAPACITY_USED
   * @return TrendResult
   */
  public static TrendResult calculateTrendByTimeValue(final List<TimeValue> data,
      final double dataMax, final long timePeriod, final String graphTitle, final String statType) {
    // Null or empty data goes through every step as empty and ends at the null coeffs check.
    // Because of that, data.get below is never reached with an empty list.
    List<TimeValue> timeValueFilled = interpolateMissingPoints(data,
        timePeriod);
    // remove the extra outlier
    double[] value = ArrayUtils.toPrimitive(
        timeValueFilled.stream()
    .map(tv -> tv.getValue()).toArray(Double[]::new));
    // removeOutliers returns a new array, so timeValueFilled still holds the values before
    // cleaning for the plot.
    double[] valueCleaned = removeOutliers(value);
    // re-write to the timeValues
    List<TimeValue> updatedTimeValues = replaceValues(timeValueFilled, valueCleaned);
    // get trend line coefficients
    double[] coeffs = weightedLinearRegression(updatedTimeValues);
    if (coeffs == null) {
      return null;
    }
    // get buffer and days to full
    // buffer is the weighted sum of the values above the prediction
    Double buffer = calculateWeightedBuffer(data, coeffs[0], coeffs[1]);
    if (buffer == null) {
      return null;
    }
    // The last raw value anchors the intercept shift in calculateDaysToFull.
    long daysToFull = calculateDaysToFull(dataMax, coeffs[1], coeffs[0],
        buffer, data.get(data.size()-1).getValue());
    // TrendResult takes the slope first and then the intercept, the reverse of the coefficient
    // order.
    TrendResult result = new TrendResult(coeffs[1], coeffs[0],
                                         buffer, daysToFull);
    // plot original value and cleaned value graph if title is not null
    if (graphTitle != null) {
      // Same list as updatedTimeValues, rebuilt for the chart.
      List<TimeValue> valueCleanedTv = replaceValues(timeValueFilled, valueCleaned);
      List<List<TimeValue>> processedData = Lists.newArrayList();
      processedData.add(timeValueFilled);
      processedData.add(valueCleanedTv);
      plotData(graphTitle, statType, TREND_DATA_SERIES_NAMES,
               data, processedData, result);
    }
    return result;
  }
  
  /**
   * * This function calculate 3 functions.
   * <ul>
   * <li> Calculate the daysToFull
   * <li> Calculate the predicted space for the next period of time.
   * <li> Output trend formula.
   * </ul>
   * Same functionality as {@link #calculateCapacityTrend(List, double, long, String, StatType)} except the
   * method takes samples rather than a CapacityHistory list
   * @param samples
   * @param statType
   * @param maxStatValue
   * @param timePeriod
   * @return
   */
  public static <E extends Enum<E> & IStatisticType<E>> TrendResult calculatePerformanceTrend(
      List<Sample<E>> samples, E statType, double maxStatValue, long timePeriod) {
    return calculatePerformanceTrend(samples, statType, maxStatValue, timePeriod, null);
  }
  
  /**
   * This function calculate 3 functions.
   * <ul>
   * <li> Calculate the daysToFull of performance metric i.e. cpu, disk util, disk read etc.
   * <li> Calculate the predicted space for the next period of time.
   * <li> Output trend formula.
   * </ul>
   * Same functionality as {@link #calculateCapacityTrend(List, double, long, String, StatType)} except the
   * method takes samples rather than a CapacityHistory list
   * @param samples
   * @param statType
   * @param maxStatValue Max of the data points
   * @param timePeriod Time period for sampling
   * @param graphTitle if title is not null, will plot the graph.
   * @return TrendResult
   */
  public static <E extends Enum<E> & IStatisticType<E>> TrendResult calculatePerformanceTrend(
      List<Sample<E>> samples, E statType, double maxStatValue, long timePeriod, String graphTitle) {
    // statType must be non-null; its name becomes the chart label.
    List<TimeValue> timeValues = LongTermStatsUtil.samplesToTimeValues(samples, statType);
    return calculateTrendByTimeValue(timeValues, maxStatValue,
        timePeriod, graphTitle, statType.name());
  }
  
  /**
   * Calculate stats forecast for given number of days forecast period.
   * 
   * @param trendsById Map of ID vs Map of stat vs Trend
   * @param statType StatType to calculate the forecast for
   * @param forecastDays number of days for forecast period
   * @return Map of ID vs forecasted stat value
   */
  public static Map<Long, Double> calculateStatForecast(final Map<Long, Map<StatType, Trend>> trendsById,
      final StatType statType, final int forecastDays) {
    // Null or empty input gives an empty map; IDs with no trend for statType are left out of the
    // result.
    if (trendsById == null || trendsById.isEmpty()) {
      return Collections.emptyMap();
    }
    
    // Adds calendar days in the default time zone, so a daylight-saving shift can move the
    // forecast time by an hour.
    final Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, forecastDays);
    final long forecastTime = cal.getTimeInMillis();
    final Map<Long, Double> statForecastById = Maps.newHashMap();
    
    for (Map.Entry<Long, Map<StatType, Trend>> entry : trendsById.entrySet()) {
      long objId = entry.getKey();
      Trend statTrend = entry.getValue().get(statType);
      if (statTrend == null) {
        continue;
      }
      // Forecasts are floored at 0, so a falling trend never reports a negative value.
      double forecastStat = Math.max(0, TrendUtils.getY(
          new long[]{forecastTime}, statTrend.getIntercept(),
          statTrend.getSlope())[0]);
      statForecastById.put(objId, forecastStat);
      LOG.debug("{} forecast({}) of {} is {}. intercept is {} & slope is {}.",
                statType, new Date(forecastTime), objId, forecastStat,
                statTrend.getIntercept(), statTrend.getSlope());
    }
    
    return statForecastById;
  }
}
