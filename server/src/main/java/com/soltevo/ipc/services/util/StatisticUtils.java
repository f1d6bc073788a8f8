package com.soltevo.ipc.services.util;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.CollectionsUtil;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastSample;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;
import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.ExtCacheObjStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifStatisticType;
import com.soltevo.ipc.domain.stats.FcpLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifStatisticType;
import com.soltevo.ipc.domain.stats.IscsiLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NamespaceStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.domain.stats.VolumeObjectstoreStatisticType;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.ipc.domain.stats.WaflStatisticType;
import com.soltevo.ipc.services.analysis.forecast.dao.ForecastStatDao;
import com.soltevo.ipc.services.statistics.dao.AggregateStatDao;
import com.soltevo.ipc.services.statistics.dao.CifsStatDao;
import com.soltevo.ipc.services.statistics.dao.ClusterStatDao;
import com.soltevo.ipc.services.statistics.dao.DiskStatDao;
import com.soltevo.ipc.services.statistics.dao.ExtCacheObjStatDao;
import com.soltevo.ipc.services.statistics.dao.FcpLifStatDao;
import com.soltevo.ipc.services.statistics.dao.FcpLifVserverStatDao;
import com.soltevo.ipc.services.statistics.dao.FcpPortStatDao;
import com.soltevo.ipc.services.statistics.dao.IscsiLifStatDao;
import com.soltevo.ipc.services.statistics.dao.IscsiLifVserverStatDao;
import com.soltevo.ipc.services.statistics.dao.LunStatDao;
import com.soltevo.ipc.services.statistics.dao.NamespaceStatDao;
import com.soltevo.ipc.services.statistics.dao.NetworkLifStatDao;
import com.soltevo.ipc.services.statistics.dao.NetworkLifVserverStatDao;
import com.soltevo.ipc.services.statistics.dao.Nfsv3StatDao;
import com.soltevo.ipc.services.statistics.dao.Nfsv41StatDao;
import com.soltevo.ipc.services.statistics.dao.Nfsv4StatDao;
import com.soltevo.ipc.services.statistics.dao.NicStatDao;
import com.soltevo.ipc.services.statistics.dao.NodeStatDao;
import com.soltevo.ipc.services.statistics.dao.NvmfFcLifStatDao;
import com.soltevo.ipc.services.statistics.dao.NvmfFcLifVserverStatDao;
import com.soltevo.ipc.services.statistics.dao.QosLunWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.QosServiceCenterStatDao;
import com.soltevo.ipc.services.statistics.dao.QosVolumeWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.QosWorkloadQueueDbladeStatDao;
import com.soltevo.ipc.services.statistics.dao.QosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.statistics.dao.QosWorkloadResourceDetailStatDao;
import com.soltevo.ipc.services.statistics.dao.VolumeObjectstoreStatDao;
import com.soltevo.ipc.services.statistics.dao.VserverStatDao;
import com.soltevo.ipc.services.statistics.dao.WaflStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.AggregateHeadroomStatRetrievalDao;
import com.soltevo.ipc.services.statistics.headroom.dao.NodeHeadroomStatRetrievalDao;
import com.soltevo.ipc.services.statistics.headroom.dao.ResourceHeadroomStatRetrievalDao;
import com.soltevo.narwhal.contention.util.TsaUtils;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.tsa.domain.TimeSeriesDataPoint;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.narwhal.workload.Sample.StatValueType;
import com.soltevo.oci.netapp.performance.aggregate.interfaces.data.AggregateMeasurements;
import com.soltevo.oci.netapp.performance.cifsvserver.interfaces.data.CifsVserverMeasurements;
import com.soltevo.oci.netapp.performance.cluster.interfaces.data.ClusterMeasurements;
import com.soltevo.oci.netapp.performance.disk.interfaces.data.DiskMeasurements;
import com.soltevo.oci.netapp.performance.extcacheobj.interfaces.data.ExtCacheObjMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifMeasurements;
import com.soltevo.oci.netapp.performance.fcplif.interfaces.data.FcpLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.fcpport.interfaces.data.FcpPortMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifMeasurements;
import com.soltevo.oci.netapp.performance.iscsilif.interfaces.data.IscsiLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.lun.interfaces.data.LunMeasurements;
import com.soltevo.oci.netapp.performance.namespace.interfaces.data.NamespaceMeasurements;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifMeasurements;
import com.soltevo.oci.netapp.performance.networklif.interfaces.data.NetworkLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv3Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv41Measurements;
import com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv4Measurements;
import com.soltevo.oci.netapp.performance.nic.interfaces.data.NicMeasurements;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifMeasurements;
import com.soltevo.oci.netapp.performance.nvmffclif.interfaces.data.NvmfFcLifVserverMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomAggrMeasurements;
import com.soltevo.oci.netapp.performance.opmheadroom.interfaces.data.OpmHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.qosservicecenter.interfaces.data.QosServiceCenterMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosLunWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkload.interfaces.data.QosVolumeWorkloadMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddblade.interfaces.data.QosWorkloadQueueDBladeMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloaddetail.interfaces.data.QosWorkloadDetailMeasurements;
import com.soltevo.oci.netapp.performance.qosworkloadnblade.interfaces.data.QosWorkloadQueueNBladeMeasurements;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
import com.soltevo.oci.netapp.performance.volumeobjectstore.interfaces.data.VolumeObjectstoreMeasurements;
import com.soltevo.oci.netapp.performance.vserver.interfaces.data.VserverMeasurements;
import com.soltevo.oci.netapp.performance.wafl.interfaces.data.WaflMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Statistic utility methods.
 *
 */
@SuppressWarnings({"PMD.TooManyMethods", "PMD.ExcessiveImports"})
public class StatisticUtils {


   public static final int NUMBER_OF_SAMPLES_AVERAGED = 1;
   private static final int MS_PER_MINUTE = (int) TimeUnit.MINUTES.toMillis(1);
   // Tolerance allowed on top of the collection period when detecting gaps
   private static final long FUDGE = TimeUnit.MINUTES.toMillis(1);
   public static final long SUMMARY_TIME_PERIOD_IN_MINS = TimeUnit.HOURS.toMinutes(1);
   public static final long DEFAULT_POLL_INTERVAL_PERIOD_IN_MINS = TimeUnit.MINUTES.toMinutes(5);
   public static final String TYPE = "type";
   public static final float SIZE_LIMIT_IN_TB = 0.128f;

   /**
    * Used for forecasting input, for the sample list, it defined how samples are gaped
    */
   public static final int MAX_CONSECUTIVE_MISALIGNED_SAMPLES = 6;
   public static final long MAX_TIME_DIFF_FOR_SAMPLES_IN_MILLISECS = 240000L;

   public static final int INTENDED_START_TIME_FOR_FS_CLUSTERS = 4;
   public static final int AGGREGATE_BLOCK_SIZE = 4096;

   private static final int NUMBER_OF_DAYS_RAW_SAMPLES = 30;

   private static Logger logger = Logger.getLogger(StatisticUtils.class);

   // Prevent instantiation
   private StatisticUtils() {
   }


   /**
    * Fill gaps within a list of time series data points. Gaps should be filled linearly, with the number of missed polls not
    * exceeding the max missed polls parameter. For example, <code>(5, 10, MISSING, MISSING, MISSING, 2)</code> with 3 max missed
    * polls results in <code>(5, 10, 8, 6, 4, 2)</code>.
    *
    * @param dataPoints list of time series data points
    * @param maxMissedPolls max missed polls
    */
   public static void gapFill(List<TimeSeriesDataPoint> dataPoints, long maxMissedPolls) {
      Preconditions.checkArgument(dataPoints != null, "list of time series data points must not be null");
      Preconditions.checkArgument(maxMissedPolls >= 0, "max missed polls must be zero or greater");
      // Return if no gap fill.
      if (maxMissedPolls == 0) {
         return;
      }

      TimeSeriesDataPoint prev = null;

      for (int i = 0; i < dataPoints.size(); i++) {
         TimeSeriesDataPoint curr = dataPoints.get(i);
         int missedPolls = 0;
         // This walks forward over a run of NEGATIVE_INFINITY markers and counts them. curr ends
         // up as the first real point after the run, or null when the run reaches the end of the
         // list.
         while (curr != null && curr.getValue() == Float.NEGATIVE_INFINITY && i + missedPolls < dataPoints.size()) {
            missedPolls++;
            curr = i + missedPolls == dataPoints.size() ? null : dataPoints.get(i + missedPolls);
         }

         // If curr is not NEGATIVE_INFINITY, we will fill the gap, if any; otherwise, we won't fill the gap.
         if (prev != null && curr != null && curr.getValue() != Float.NEGATIVE_INFINITY && missedPolls > 0) {
            // Gaps longer than maxMissedPolls are skipped but not filled, so their markers stay in
            // the list.
            if (missedPolls <= maxMissedPolls) {
               // Fill gap.
               for (int n = 0; n < missedPolls; n++) {
                  TimeSeriesDataPoint missing = dataPoints.get(i + n);
                  // This is linear interpolation. With prev 10, curr 2 and 3 missed polls, the
                  // step is (2 - 10) / 4 = -2, which gives 8, 6 and 4.
                  TimeSeriesDataPoint filled =  new TimeSeriesDataPoint(missing.getTime(),
                           (curr.getValue() - prev.getValue()) * (n + 1) / (missedPolls + 1) + prev.getValue());
                  dataPoints.set(i + n, filled);
               }
            }

            // Skip over the missed points.
            i += missedPolls;
         }
         // After a gap, prev becomes the point that closed it, which is the right anchor for the
         // next gap.
         prev = curr;
      }
   }


   /**
    * Align all the time series data in samples map.
    * This will insure all the curve fit are using the data that are collected at about the same time across different objects.
    * @param enumType stat type
    * @param sampleMap sample map for multiple objects
    * @param <E> stat type
    */
   public static <E extends Enum<E>> void alignSamplesMap(Class<E> enumType,
            Map<ITopologyNode<ElementType>, List<Sample<E>>> sampleMap) {
      // With fewer than two lists there is nothing to align against. An empty map never reaches
      // iter.next().
      if (sampleMap == null || sampleMap.size() < 2) {
         return;
      }
      boolean sameSize = true;
      Iterator<List<Sample<E>>> iter = sampleMap.values().iterator();
      List<Sample<E>> longestList = iter.next();
      while (iter.hasNext()) {
         List<Sample<E>> curList = iter.next();
         int curListSize = curList.size();
         int longestListSize = longestList.size();
         // Find the longest list
         if (curListSize != longestListSize) {
            sameSize = false;
            if (curListSize > longestListSize) {
               longestList = curList;
            }
         }
      }
      // When every list already has the same length, the lists are assumed to be aligned and are
      // left as they are.
      if (sameSize) {
         return;
      }
      // Align other list to the longest list
      for (Entry<ITopologyNode<ElementType>, List<Sample<E>>> entry: sampleMap.entrySet()) {
         List<Sample<E>> curList = entry.getValue();
         if (curList.size() != longestList.size()) {
            // Each shorter list is replaced in place through the entry, so the map passed in is
            // mutated.
            entry.setValue(StatisticUtils.alignRawStatisticsLists(enumType, curList, longestList));
         }
      }
   }

   /**
    * Align the list so that samples with the same index have close timestamps. NULL samples could be added to the list when needed.
    *
    * @param enumType stat type
    * @param listToAlign sample list to be aligned
    * @param templateList the sample list used to align with
    * @param <E> stat type
    * @return aligned sample list
    */
   public static <E extends Enum<E>> List<Sample<E>> alignRawStatisticsLists(Class<E> enumType, List<Sample<E>> listToAlign,
            List<Sample<E>> templateList) {
      List<Sample<E>> newStatList = Lists.newArrayList();
      try {
         if (listToAlign.isEmpty()) {
            if (!templateList.isEmpty()) {
               for (Sample<E> sample : templateList) {
                  addNullStat(enumType, sample.getTimestamp().getTime(), newStatList);
               }
            }
         } else {
            int alignmentListOffset = 0;
            int templateListOffset = 0;
            for (int index = 0; index < templateList.size(); index ++) {
               // templateListOffset holds the template index back while the list being aligned
               // catches up past samples that are too early.
               long templateTime = templateList.get(index - templateListOffset).getTimestamp().getTime();
               // Two timestamps match when they fall within 10 minutes of each other, on either
               // side.
               Date startTime = new Date(templateTime - MS_PER_MINUTE * 10L);
               Date endTime = new Date(templateTime + MS_PER_MINUTE * 10L);
               if (index > listToAlign.size() - 1) {
                  addNullStat(enumType, templateTime, newStatList);
               } else if (!listToAlign.get(index - alignmentListOffset).getTimestamp().before(endTime)) {
                  addNullStat(enumType, templateTime, newStatList);
                  alignmentListOffset++;
               } else if (!listToAlign.get(index - alignmentListOffset).getTimestamp().after(startTime)) {
                  templateListOffset++;
               } else {
                  newStatList.add(listToAlign.get(index - alignmentListOffset));
               }
            }
         }
      } catch (Exception e) {
         logger.error("Error aligning stat lists.", e);
      }
      return newStatList;
   }

   private static <E extends Enum<E>> void addNullStat(Class<E> enumType, Long timestamp, List<Sample<E>> statList) {
      try {
         Map<E, Float> emptyStatMap = Collections.emptyMap();
         // A filler sample has id 0, an empty statistic map and the value type NULL.
         Sample<E> newStat = new Sample<E>(enumType, 0L, timestamp, emptyStatMap, Sample.StatValueType.NULL);
         statList.add(newStat);
      } catch (Exception e) {
         logger.error("Error creating filler stat");
      }
   }

   public static int calculateBoxSize(int allDataPoints, int numberOfPeaks) {
      int boxSize = 8;
      if (allDataPoints > 8) {
         // The box size is the average points per peak, capped at 128. Inputs of 8 points or fewer
         // keep 8. numberOfPeaks must be non-zero once there are more than 8 points.
         if ((allDataPoints / numberOfPeaks) < 128) {
            boxSize = allDataPoints / numberOfPeaks;
         } else {
            boxSize = 128;
         }
      }
      return boxSize;
   }

   /**
    * This method is used to return list of float values from a list of raw stat samples based on the statistic type passed.
    * @param rawSampleList raw sample list
    * @param statisticType statistic type to extract
    * @param <E> stat enum type
    * @return list of float values
    */
   public static <E extends Enum<E>> List<Float> convertRawStatListToFloatList(List<Sample<E>> rawSampleList, E statisticType) {
      List<Float> floatList = Lists.newArrayList();
      for (Sample<E> sample : rawSampleList) {
         // Samples with no statistic types, such as alignment fillers, are dropped, so the output
         // can be shorter than the input.
         if (!sample.getStatisticTypes().isEmpty()) {
            floatList.add(sample.getStatistic(statisticType));
         }
      }
      return floatList;
   }

   /**
    * Retrieve and return all weightTypes needed to run rolling avg. It will also contain the statisticTypes passed in so that it can
    * be used to retrieve stats of both from a map.
    * @param statisticTypes list of stat types to map to weight types
    * @param claz stat type class
    * @param <E> stat type
    * @return list of stats + weight types
    */
   public static <E extends Enum<E> & IStatisticType<E>> E[] getWeightTypesForRollingAvg(Class<E> claz, E... statisticTypes) {
      if (statisticTypes == null || statisticTypes.length == 0) {
         return statisticTypes;
      }

      Set<E> typesWithWeightTypeSet = Sets.newHashSet();
      for (E type : statisticTypes) {
         if (type != null) {
            typesWithWeightTypeSet.add(type);
            // Add weight type also to the set
            if (type.weightType() != null) {
               typesWithWeightTypeSet.add(type.weightType());
            }
         }
      }
      // The element order of the result follows the HashSet and is not the input order.
      return typesWithWeightTypeSet.toArray((E[]) Array.newInstance(claz, typesWithWeightTypeSet.size()));
   }

   public static <E extends Enum<E> & IStatisticType<E>> Map<Long, List<Sample<E>>> rollingAvgStats(
            Map<Long, List<Sample<E>>> unaveragedSamples, Class<E> statisticClass, long collectionPeriodInMs, E... statisticTypes) {
      return rollingAvgStats(unaveragedSamples, null, null, statisticClass, collectionPeriodInMs, statisticTypes);
   }

   public static <E extends Enum<E> & IStatisticType<E>> Map<Long, List<Sample<E>>> rollingAvgStats(
            Map<Long, List<Sample<E>>> unaveragedSamples, Date fromTime,Date toTime, Class<E> statisticClass,
            long collectionPeriodInMs, E... statisticTypes) {
      if (unaveragedSamples == null || unaveragedSamples.isEmpty()) {
         return Collections.emptyMap();
      }

      // Initialize return map.
      Map<Long, List<Sample<E>>> averagedSamples = Maps.newHashMapWithExpectedSize(unaveragedSamples.size());

      // make a new array of the statistic types which includes the weight types.
      // In the sample list there will be 2 values per type (statistic type, weight type) unless the type does not have a weight type
      // In that case there will be only 1 value.
      EnumSet<E> statTypes = EnumSet.noneOf(statisticClass);
      EnumSet<E> statTypesAndWeightTypes = EnumSet.noneOf(statisticClass);
      // When no types are requested, every non-calculated type is averaged. Calculated types are
      // always excluded, because they are not read from raw samples.
      if (statisticTypes == null || statisticTypes.length == 0) {
         for (E type : EnumSet.allOf(statisticClass)) {
            if (!type.isCalculated()) {
               statTypes.add(type);
            }
         }
         statTypesAndWeightTypes.addAll(statTypes);
      } else {
         for (E type : statisticTypes) {
            if (!type.isCalculated()) {
               statTypes.add(type);
            }
         }
         E[] statTypesAndWeightTypesArray = getWeightTypesForRollingAvg(statisticClass, statisticTypes);
         for (E type : statTypesAndWeightTypesArray) {
            if (!type.isCalculated()) {
               statTypesAndWeightTypes.add(type);
            }
         }
      }

      // Iterate over the object ids.
      for (Entry<Long, List<Sample<E>>> entry : unaveragedSamples.entrySet()) {
         Long id = entry.getKey();
         List<Sample<E>> sampleList = entry.getValue();
         List<Sample<E>> avgdSampleList = Lists.newArrayList();

         List<Sample<E>> ssList = sampleList;
         // Iterate over the raw samples and collect averaged results.
         for (int i = 0; i < ssList.size(); i++) {
            // Collect averaged samples for the given object id where
            // the sample falls within the time window given on input.
            Date avgdSampleTime = ssList.get(i).getTimestamp();
            // A null bound leaves that side of the window open. Both bounds are inclusive.
            if ((fromTime == null || avgdSampleTime.getTime() >= fromTime.getTime()) &&
                     (toTime == null || avgdSampleTime.getTime() <= toTime.getTime())) {
               // Since NUMBER_OF_SAMPLES_AVERAGED is 1, each output holds only its own sample's
               // values. Nulls and weighted values pass through averageWindow's null rules.
               Map<E, Float> sumStats = averageWindow(i, NUMBER_OF_SAMPLES_AVERAGED, ssList, statisticClass, statTypes);
               Sample.StatValueType valueType = getStatValueTypeFromSamples(ssList, i, NUMBER_OF_SAMPLES_AVERAGED);
               avgdSampleList.add(new Sample<>(statisticClass, id, avgdSampleTime.getTime(), sumStats, valueType));
            }
         }
         // If no sample fell within the time window, average over the whole list ending at the last sample
         // so that the averaged list is not empty.
         if (avgdSampleList.isEmpty() && !ssList.isEmpty()) {
            // This fallback averages the whole list, which needs ssList.size() samples ending at
            // the last index. Its value type is left to the constructor default.
            Map<E, Float> sumStats = averageWindow(ssList.size() - 1, ssList.size(), ssList, statisticClass, statTypes);
            avgdSampleList.add(new Sample<>(statisticClass, id, ssList.get( ssList.size() - 1).getTime(), sumStats));

         }

         averagedSamples.put(id, avgdSampleList);
      }
      return averagedSamples;
   }

   /**
    * This method will return the stat value type for the samples. If all the values are canonical there is no need for extra NULL check.
    * If NULL or ZERO then need to check for null
    *
    * @param samples - list of samples
    * @param startIndex - starting index of the list of samples
    * @param numOfSamples - number of samples in the list
    * @param <E> - STAT_ENUM_TYPE
    * @return StatValueType of the following order STATIC_VALUE, NULL, ZERO
    */
   @VisibleForTesting
   static <E extends Enum<E> & IStatisticType<E>> StatValueType getStatValueTypeFromSamples(List<Sample<E>> samples, int startIndex,
                                                                                            int numOfSamples) {

      //Optimization for sample list of size 1
      if (numOfSamples == 1) {
         // A window of one sample simply takes that sample's type.
         return samples.get(startIndex).getStatValueType();
      }


      // The worst value type in the window wins, assuming the ordinal values rise from
      // STATIC_VALUE to ZERO as the javadoc lists them.
      int maxValue = 1; //STATIC_VALUE
      for (int i = startIndex; i < numOfSamples + startIndex; i++) {
         int curValue = samples.get(i).getStatValueType().getValue();
         if (curValue > maxValue) {
            maxValue = curValue;
         }
      }

      return StatValueType.getByValue(maxValue);


   }

   /**
    * This method is used to convert Latency from microsecond to millisecond
    * @param latency in microsecond to convert
    * @return converted latency in millisecond
    */
   public static Float convertLatency(Float latency) {
      return Unit.convert(latency, Unit.MICROSECOND, Unit.MILLISECOND);
   }

   /**
    * This method is used to convert throughput from byte to megabyte
    * @param mbps in bytes to convert
    * @return converted throughput in MB
    */
   public static Float convertMbps(Float mbps) {
      return Unit.convert(mbps, Unit.BYTE, Unit.MEGABYTE);
   }

   public static Float convertKbpsToMbps(Float mbps) {
      return Unit.convert(mbps, Unit.KILOBYTE, Unit.MEGABYTE);
   }

   /**
    * For cases when the number of raw samples for a stat is less than or equal to the combined NUMBER_OF_SAMPLES_AVERAGED, there are not
    * enough samples to apply the standard averaging to. In these cases, it is decided to apply a simple average algorithm (using the
    * prior and post samples). As a result, the returned averaged list will have none less raw samples than the input list. Also because
    * such samples are limited in number, averaging is only applied for absent values. Although the averaging of present values will
    * have no effect on producing the same result (ie. the average of (sample1, sample2) is the same (sample1, sample2) or (sample1,
    * average(sample1,sample2), sample2)), the averaging is skipped to improve performance.
    *
    * @param sampleList
    * @param collectionPeriodInMs
    * @param statTypes
    * @return
    */
   private static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> avgOutSingleNull(List<Sample<E>> sampleList,
                                                                                           long collectionPeriodInMs, EnumSet<E> statTypes) {
      List<Sample<E>> newList =  new ArrayList<>();
      //Optimization for sample list with size less than 3
      if (sampleList.size() < 3) {
         // Lists shorter than 3 have no interior sample with both neighbours, so they are returned
         // unchanged.
         return sampleList;
      }
      newList.add(sampleList.get(0));

      for (int j = 1; j < sampleList.size() - 1; j++) {
         Sample<E> sample = sampleList.get(j);
         Sample<E> prior = sampleList.get(j - 1);
         Sample<E> post = sampleList.get(j + 1);
         for (E type : statTypes) {
            if (sample.getStatistic(type) == null) {
               if (prior.getStatistic(type) != null && post.getStatistic(type) != null) {
                  // A skip-averaging collection-period counter is set to the known period instead
                  // of being interpolated.
                  if (type.skipAveraging() && type.name().contains(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD.name())) {
                     sample.setStatistic(type, (float) collectionPeriodInMs);
                  } else {
                     Float avg = (prior.getStatistic(type) + post.getStatistic(type)) / 2;
                     sample.setStatistic(type, avg);
                  }
               }
               // For a weighted type, this weighted average overwrites the plain average set
               // above. The weights are summed before the zero check, so two zero weights give 0
               // and not NaN.
               if (type.weightType() != null && prior.getStatistic(type.weightType()) != null
                        && post.getStatistic(type.weightType()) != null) {
                  Float avg;
                  if ((prior.getStatistic(type.weightType()) + post.getStatistic(type.weightType()) == 0.0f)) {
                     avg = 0.0f;
                  } else {
                     avg = ((prior.getStatistic(type) *
                              prior.getStatistic(type.weightType())) +
                              (post.getStatistic(type) *
                                 post.getStatistic(type.weightType()))) /
                              (prior.getStatistic(type.weightType()) +
                                 post.getStatistic(type.weightType()));
                  }
                  sample.setStatistic(type, avg);
               }
            }
         }
         newList.add(sample);
      }
      newList.add(sampleList.get(sampleList.size() - 1));
      return newList;

   }

   private static <E extends Enum<E> & IStatisticType<E>> Map<E, Float> averageWindow(int startIndex, int numberOfStats,
                                                                                        List<Sample<E>> sampleList, Class<E> statisticClass, EnumSet<E> statTypes) {
      Map<E,Float> sumStats = Maps.newEnumMap(statisticClass);
      Map<E,Float> weightStats = Maps.newEnumMap(statisticClass);
      Map<E,Integer> numStats = Maps.newEnumMap(statisticClass);
      for(E type : statTypes) {
         if (type.skipAveraging()) {
            // Skip-averaging types take the newest sample's value unchanged.
            sumStats.put(type,sampleList.get(startIndex).getStatistic(type));
            weightStats.put(type,0f);
            numStats.put(type,0);
         } else {
            sumStats.put(type, 0f);
            weightStats.put(type, 0f);
            numStats.put(type, 0);
         }
      }

      for(int j = 0; j < numberOfStats; j++) {
         Sample<E> sample = sampleList.get(startIndex - j);
         for(E type : statTypes) {
            // When the newest sample (j == 0) is null for a type, the sum becomes null and stays
            // null, so older samples cannot hide a current gap.
            if (sample.getStatistic(type) == null || sumStats.get(type) == null) {
               if (j == 0) {
                  Float wt = weightStats.get(type) + 1f;
                  Integer n = numStats.get(type) + 1;
                  sumStats.put(type, null);
                  weightStats.put(type, wt);
                  numStats.put(type, n);
               }
            } else if (!type.skipAveraging()) {
               if (type.weightType() == null) {
                  Float st = sumStats.get(type) + sample.getStatistic(type);
                  Float wt = weightStats.get(type) + 1f;
                  Integer n = numStats.get(type) + 1;
                  sumStats.put(type,st);
                  weightStats.put(type,wt);
                  numStats.put(type,n);
               } else if(sample.getStatistic(type.weightType()) != null) {
                  Float st = sumStats.get(type) + (sample.getStatistic(type.weightType()) * sample.getStatistic(type));
                  Float wt = weightStats.get(type) + sample.getStatistic(type.weightType());
                  sumStats.put(type,st);
                  weightStats.put(type,wt);
                  numStats.put(type,numStats.get(type) + 1);
               }
            }
         }
      }
      //Average out the stats based upon the number and valid nulls
      for(E type : statTypes) {
         if (type.skipAveraging()) {
            // skip
         } else if (numStats.get(type) > 0) {
            // A zero total weight leaves the raw sum in place rather than dividing by zero.
            if (!MathUtils.floatEquals(weightStats.get(type), 0f) && sumStats.get(type) != null) {
               sumStats.put(type, sumStats.get(type) / weightStats.get(type));
            }
         } else {
            sumStats.put(type, null);
         }
      }
      return sumStats;
   }

   /**
    * Formulate a start time to get raw data for calculating rolling average. It would go back one sampling period of the time sequence.
    *
    * @param startTimeForRawData
    * @param betweenSamplesIntervalMillisec
    * @return
    */
   public static Date getStartTimeForRollingAverage(Date startTimeForRawData, long betweenSamplesIntervalMillisec) {
      if (startTimeForRawData == null) {
         return null;
      }

      // Subtracting betweenSamplesIntervalMillisec if NUMBER_OF_SAMPLES_AVERAGED != 1 would give us a start time for rolling average.
      // However, we do not want to filter the samples before startTimeForRawData. So when NUMBER_OF_SAMPLES_AVERAGED != 1, we will
      // do something different here
      return new Date(startTimeForRawData.getTime() - (NUMBER_OF_SAMPLES_AVERAGED - 1) * betweenSamplesIntervalMillisec);
   }

   /**
    * Formulate a start time to get sufficient raw data for calculating rolling average and filter samples to be used by intended
    * start time algorithm. It would go back a sampling period of the time sequence, which would be approximately one sampling period
    * before what intended start time algorithm would filter.
    *
    * @param endTimeForRawData
    * @param numOfSamples
    * @param betweenSamplesIntervalMillisec
    * @param intendedStartTimeOffsetInMin
    *
    * @return
    */
   public static Date getStartTimeForRollingAverage(Date endTimeForRawData, int numOfSamples, long betweenSamplesIntervalMillisec,
            int intendedStartTimeOffsetInMin) {
      if (endTimeForRawData == null) {
         return null;
      }

      // In order to get enough raw samples for the first average, take ((NUMBER_OF_SAMPLES_AVERAGED + 1) - 1) * betweenSamplesIntervalMillisec
      // before the intended start time for the (numOfSamples - 1)-th sample.
      return DateUtil.getIntendedStartTime(endTimeForRawData, numOfSamples + 1 - NUMBER_OF_SAMPLES_AVERAGED, betweenSamplesIntervalMillisec,
               intendedStartTimeOffsetInMin);
   }

   public static ForecastSample forecastToSample(Forecast forecast, ForecastStatisticType... statisticTypes) {
      if (forecast == null) {
         return null;
      }
      Map<ForecastStatisticType, Float> statsMap = Maps.newEnumMap(ForecastStatisticType.class);
      if (statisticTypes == null || statisticTypes.length == 0) {
         statsMap.put(ForecastStatisticType.RT_UPPER_BOUND, forecast.getRtUpperBound());
         statsMap.put(ForecastStatisticType.RT_LOWER_BOUND, forecast.getRtLowerBound());
         statsMap.put(ForecastStatisticType.RT_PREDICTED, forecast.getRtPredicted());
         statsMap.put(ForecastStatisticType.IOPS_UPPER_BOUND, forecast.getIopsUpperBound());
         statsMap.put(ForecastStatisticType.IOPS_LOWER_BOUND, forecast.getIopsLowerBound());
         statsMap.put(ForecastStatisticType.IOPS_PREDICTED, forecast.getIopsPredicted());
         statsMap.put(ForecastStatisticType.WRITE_DATA_UPPER_BOUND, forecast.getWriteDataUpperBound());
         statsMap.put(ForecastStatisticType.WRITE_DATA_LOWER_BOUND, forecast.getWriteDataLowerBound());
         statsMap.put(ForecastStatisticType.WRITE_DATA_PREDICTED, forecast.getWriteDataPredicted());
      } else {
         for (ForecastStatisticType type : statisticTypes) {
            switch (type) {
               case RT_UPPER_BOUND:
                  statsMap.put(type, forecast.getRtUpperBound());
                  break;
               case RT_LOWER_BOUND:
                  statsMap.put(type, forecast.getRtLowerBound());
                  break;
               case RT_PREDICTED:
                  statsMap.put(type, forecast.getRtPredicted());
                  break;
               case IOPS_UPPER_BOUND:
                  statsMap.put(type, forecast.getIopsUpperBound());
                  break;
               case IOPS_LOWER_BOUND:
                  statsMap.put(type, forecast.getIopsLowerBound());
                  break;
               case IOPS_PREDICTED:
                  statsMap.put(type, forecast.getIopsPredicted());
                  break;
               case WRITE_DATA_UPPER_BOUND:
                  statsMap.put(type, forecast.getWriteDataUpperBound());
                  break;
               case WRITE_DATA_LOWER_BOUND:
                  statsMap.put(type, forecast.getWriteDataLowerBound());
                  break;
               case WRITE_DATA_PREDICTED:
                  statsMap.put(type, forecast.getWriteDataPredicted());
                  break;
               default:
                  break;
            }
         }
      }
      return new ForecastSample(forecast.getObjId(), forecast.getTime(), forecast.getForecastType(), statsMap);
   }

   public static Forecast sampleToForecast(Sample<ForecastStatisticType> sample) {

      if (sample == null) {
         return null;
      }
      ForecastType forecastType;
      if (sample instanceof ForecastSample) {
         forecastType = ((ForecastSample) sample).getForecastType();
      } else {
         forecastType = ForecastType.UNKNOWN;
      }

      return new Forecast(sample.getId(), sample.getId(), ElementType.QOS_VOLUME_WORKLOAD, sample.getTime(), forecastType,
               sample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND), sample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND),
               sample.getStatistic(ForecastStatisticType.RT_PREDICTED), sample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND),
               sample.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND), sample.getStatistic(ForecastStatisticType.IOPS_PREDICTED),
               sample.getStatistic(ForecastStatisticType.WRITE_DATA_UPPER_BOUND),
               sample.getStatistic(ForecastStatisticType.WRITE_DATA_LOWER_BOUND),
               sample.getStatistic(ForecastStatisticType.WRITE_DATA_PREDICTED));
   }

   public static <S extends Enum<S>> List<Sample<S>> getSubListBasedOnStartTime(List<Sample<S>> stats, Long startTime) {
      // startTime is unboxed, so a null value throws. Zero means no lower bound.
      if (startTime == 0 || stats.isEmpty()) {
         return stats;
      }
      // When every sample is already after startTime, no search is needed.
      if (stats.get(0).getTime() > startTime) {
         return stats;
      }

      Comparator<Sample<S>> timeComparator = new Comparator<Sample<S>>() {
         @Override
         public int compare(Sample<S> s1, Sample<S> s2) {
            if (s1 == null && s2 == null) {
               return 0;
            } else if (s1 == null) {
               return -1;
            } else if (s2 == null) {
               return 1;
            }
            return Long.compare(s1.getTime(), s2.getTime());
         }
      };
      // The probe sample only carries the time. Its id and empty map play no part in the
      // comparison. The list must be sorted by time.
      int index = Collections.binarySearch(stats, new Sample<S>(stats.get(0).getEnumClass(), 1, startTime, Collections.emptyMap()),
               timeComparator);
      if (index < 0) {
         // A miss turns into the insertion point, which is the first sample later than startTime.
         index = -index - 1;
      }
      if (index >= stats.size()) {
         return Collections.emptyList();
      }

      return stats.subList(index, stats.size());
   }

   public static <E extends Enum<E>> List<Sample<E>> subSampleListByTime(Class<E> enumType, List<Sample<E>> sampleList,
            long startTime, long endTime) {
      if ((sampleList == null || sampleList.isEmpty()) || startTime > endTime) {
         return Collections.emptyList();
      }

      Comparator<Sample<E>> sampleTimeComparator = new Comparator<Sample<E>>() {
         @Override
         public int compare(Sample<E> s1, Sample<E> s2) {
            if (s1 == null && s2 == null) {
               return 0;
            } else if (s1 == null) {
               return -1;
            } else if (s2 == null) {
               return 1;
            }
            return Long.compare(s1.getTime(), s2.getTime());
         }
      };

      // The list must be sorted ascending by time for the binary searches to be correct. Both
      // bounds are inclusive.
      int startIndex = Collections.binarySearch(sampleList, new Sample<E>(enumType, 1, startTime, Collections.emptyMap()), sampleTimeComparator);
      if (startIndex < 0) {
         startIndex = -startIndex - 1; // binary search returns negative (insertion point -1)
      }

      int endIndex = Collections.binarySearch(sampleList, new Sample<E>(enumType, 1, endTime, Collections.emptyMap()), sampleTimeComparator);
      if (endIndex < 0) {
         endIndex = -endIndex - 1; // binary search returns negative (insertion point -1)
      } else {
         // With duplicate timestamps, binarySearch can return any of them, so later duplicates of
         // endTime may be left out.
         endIndex = endIndex + 1; // make it exclusive in sublist construction
      }

      if (startIndex >= endIndex || startIndex >= sampleList.size()) {
         return Collections.emptyList();
      }

      return sampleList.subList(startIndex, endIndex);
   }

   public static List<Forecast> forecastListByTime(List<List<Forecast>> fcList, long startTime, long endTime, List<PollingIntervalHistoryProperty> pollingIntervalHistory) {

      List<Forecast> resultForecastList = Lists.newArrayList();
      if (null == fcList) {
         return Collections.emptyList();
      }

      long lastForecastTime = 0L;

      for (int i = 0; i < fcList.size(); i++) {
         // Each inner list must be non-empty and sorted. A list that starts at or before the
         // previous list's last time overlaps it.
         if (fcList.get(i).get(0).getTime() <= lastForecastTime) {

            logger.warn("NOTE: we have encountered Overlapping forecast for one or more consicutive days, " +
                     "handling overlapping forecast nad filtering out unwanted statistics");

            // The overlap is counted in poll intervals, inclusive of both ends. For a 5 min
            // interval and a 10 min overlap that is 10 / 5 + 1 = 3 forecasts. A missing history
            // falls back to the default interval.
            long pollInterval = getPollInterval(lastForecastTime, pollingIntervalHistory);
            if (pollInterval == 0L) {
               pollInterval = TimeUnit.MINUTES.toMillis(DEFAULT_POLL_INTERVAL_PERIOD_IN_MINS);
            }
            int overlapingForecastCycles = (int) (((lastForecastTime - fcList.get(i).get(0).getTime()) / pollInterval) + 1L);

            if (resultForecastList.size() - overlapingForecastCycles < 0 ) {
               logger.error("resultForecastList.size() - overlapingForecastCycles is negative(Out of bounds exception)");
               continue;
            }

            List<Forecast> overlappingOldValues =
                     (resultForecastList.subList(resultForecastList.size() - overlapingForecastCycles, resultForecastList.size()));
            List<Forecast> overlappingNewValues = fcList.get(i).subList(0, overlapingForecastCycles);
            // This is a view of resultForecastList. It is appended to and then handed to
            // subForecastListByTime, which rebuilds the list with the resolved overlap.
            List<Forecast> noOverlappingHeadForecasts = (resultForecastList.subList(0, resultForecastList.size() - overlapingForecastCycles));
            List<Forecast> noOverlappingTrailingForecasts = Lists.newArrayList();

            if (overlapingForecastCycles > 0) {
               noOverlappingTrailingForecasts = fcList.get(i).subList(overlapingForecastCycles, fcList.get(i).size());
            }

            List<Forecast> resolvedOverlappingForecasts = Lists.newArrayList();

            for (int j = 0; j < overlapingForecastCycles; j++) {

               Forecast oldForecast = overlappingOldValues.get(j);
               Forecast newForecast = overlappingNewValues.get(j);

               if (oldForecast.getTime() != newForecast.getTime()) {

                  logger.error("Something is seriously wrong in logic if you see this case; "
                           + "Developer needs to fix this case see the followibng debug lines");
                  logger.error(MessageFormat.format("Overlapping Forecast which should have been same time 1: {0}",
                           oldForecast.toString()));
                  logger.error(MessageFormat.format("Overlapping Forecast which should have been same time 2: {0}",
                           newForecast.toString()));

                  logger.warn("Skipping this forecast time resuling in Forecast gap");
               } else {

                  // For overlapping slots with differing types, TSA wins, then the older forecast
                  // if the new one is UNKNOWN, otherwise the newer one.
                  if (oldForecast.getForecastType().equals(newForecast.getForecastType())) {
                     resolvedOverlappingForecasts.add(oldForecast);
                  } else if (oldForecast.getForecastType().equals(ForecastType.TSA)) {
                     resolvedOverlappingForecasts.add(oldForecast);
                  } else if (newForecast.getForecastType().equals(ForecastType.TSA)) {
                     resolvedOverlappingForecasts.add(newForecast);
                  } else {

                     if (newForecast.getForecastType().equals(ForecastType.UNKNOWN)) {
                        logger.warn(MessageFormat.format(
                                 "UNKNOWN forecast type found {0} ; Using overlapping forecast values: {1}",
                                 newForecast.toString(), oldForecast.toString()));
                        resolvedOverlappingForecasts.add(oldForecast);
                     } else {
                        resolvedOverlappingForecasts.add(newForecast);
                     }
                  }
               }
            }
            noOverlappingHeadForecasts.addAll(resolvedOverlappingForecasts);
            noOverlappingHeadForecasts.addAll(noOverlappingTrailingForecasts);
            resultForecastList = subForecastListByTime(noOverlappingHeadForecasts, startTime, endTime);
         } else {
            resultForecastList.addAll(subForecastListByTime(fcList.get(i), startTime, endTime));
         }
         // The window check is applied to each list as it is added, but lastForecastTime tracks
         // the raw list end.
         lastForecastTime = fcList.get(i).get(fcList.get(i).size() - 1).getTime();
      }
      return resultForecastList;
   }

   public static List<Forecast> subForecastListByTime(List<Forecast> forecastList, long startTime, long endTime) {
      if ((forecastList == null || forecastList.isEmpty()) || startTime > endTime) {
         return Collections.emptyList();
      }

      Comparator<Forecast> forecastTimeComparator = new Comparator<Forecast>() {
         @Override
         public int compare(Forecast s1, Forecast s2) {
            if (s1 == null && s2 == null) {
               return 0;
            } else if (s1 == null) {
               return -1;
            } else if (s2 == null) {
               return 1;
            }
            return Long.compare(s1.getTime(), s2.getTime());
         }
      };

      int startIndex = Collections.binarySearch(forecastList, new Forecast(1L, 1L, ElementType.QOS_VOLUME_WORKLOAD,
               startTime, ForecastType.TSA, null, null, null, null, null, null,
               null, null, null), forecastTimeComparator);
      if (startIndex < 0) {
         startIndex = -startIndex - 1; // binary search returns negative (insertion point -1)
      }

      int endIndex = Collections.binarySearch(forecastList, new Forecast(1L, 1L, ElementType.QOS_VOLUME_WORKLOAD, endTime,
               ForecastType.TSA, null, null, null, null, null, null,
               null, null, null), forecastTimeComparator);
      if (endIndex < 0) {
         endIndex = -endIndex - 1; // binary search returns negative (insertion point -1)
      } else {
         endIndex = endIndex + 1; // make it exclusive in sublist construction
      }

      if (startIndex >= endIndex || startIndex >= forecastList.size()) {
         return Collections.emptyList();
      }

      return forecastList.subList(startIndex, endIndex);
   }

   /**
    * Calculates the weighted values of the given stat types of a sample.
    *
    * @param enumType stat type class
    * @param sample sample with values.
    * @param types stat types to weight
    * @param <E> stat type
    *
    * @return sample containing the weighted values.
    */
   public static <E extends Enum<E> & IStatisticType<E>> Sample<E> calculateWeightedValues(Class<E> enumType, Sample<E> sample,
            E... types) {
      Map<E, Float> weightedMap = Maps.newHashMap(sample.getStatistics());
      Float totalWeight = 0.0f;
      for (E type : types) {
         // Every requested type and its weight type must be present in the sample, or an
         // IllegalStateException is thrown.
         Preconditions.checkState(sample.keyExists(type),
                  "Cannot calculate weighted value, sample list does not contain type : " + type.toString());
         E weightType = type.weightType();
         Preconditions.checkState(weightType != null,
                  "Cannot calculate weighted value, no weight type set for stat type: " + type.toString());
         if (weightType != null) {
            Preconditions.checkState(sample.keyExists(weightType),
                     "Cannot calculate weighted value, sample list does not contain  weight type : " + weightType.toString());
         }
         Float typeValue = sample.getStatistic(type);
         Float weightValue = sample.getStatistic(weightType);
         if (typeValue != null && weightValue != null) {
            // Each type is stored as value times weight and later divided by the sum of all
            // weights of the requested types. For example, 10 with weight 2 and 20 with weight 3
            // gives (20 and 60) / 5 = 4 and 12.
            Float calculatedValue = typeValue * weightValue;
            weightedMap.put(type, calculatedValue);
            totalWeight += weightValue;
         } else {
            weightedMap.put(type, null);
         }
      }

      boolean hasNull = false;
      boolean hasValue = false;
      for (E type : types) {
         Float weightedValue = weightedMap.get(type);
         if (weightedValue != null) {
            hasValue = true;
            if (totalWeight != 0) {
               weightedValue = weightedValue / totalWeight;
            } else {
               weightedValue = 0.0f;
            }
            weightedMap.put(type, weightedValue);
         } else {
            hasNull = true;
         }
      }
      // If there are nulls in the weight type stat, do not calculate the value for the stat type.
      if (hasNull && hasValue) {
         for (E type : types) {
            weightedMap.put(type, null);
         }
      }
      return new Sample<E>(enumType, sample.getId(), sample.getTime(), weightedMap);

   }

   protected static <E extends Enum<E>> Collection<Sample<E>> fillSampleRange(long startTime, long endTime, long collectionPeriodMs,
            Class<E> sampleType, boolean startAtTheEnd) {
      // The count includes both endpoints: a 0 to 10 min range at a 5 min period gives (10 + 5) /
      // 5 = 3 slots. The range is taken as an absolute value, so swapped bounds still size the
      // array, but the fill only runs when startTime is more than one period before endTime.
      int numberOfSamples = (int) ((Math.abs((endTime - startTime)) + collectionPeriodMs) / collectionPeriodMs);
      Sample<E>[] results = new Sample[numberOfSamples];
      // When filling backwards, the first sample lands in the last slot and the rest fill toward
      // index 0, so the result stays in ascending time order.
      int index = startAtTheEnd ? numberOfSamples - 1 : 0;
      // A range shorter than one period returns an empty list rather than a single filler sample.
      if (startTime < (endTime - collectionPeriodMs)) {
         long collectionPeriodMsUpdated = startAtTheEnd ? -collectionPeriodMs : collectionPeriodMs;
         long nextTime = startAtTheEnd ? endTime : startTime;
         boolean notDone = startAtTheEnd ? (nextTime >= startTime) : (nextTime <= endTime);
         while (notDone) {
            results[index] = StatisticUtils.createNullSample(sampleType, nextTime);
            nextTime += collectionPeriodMsUpdated;
            notDone = startAtTheEnd ? (nextTime >= startTime) : (nextTime <= endTime);
            index = startAtTheEnd ? index - 1 : index + 1;
         }
         return Lists.newArrayList(results);
      }
      return Lists.newArrayList();
   }

   protected static <E extends Enum<E>> Collection<Sample<E>> preFillSamples(long startTime, long firstSample,
            long collectionPeriodMs, Class<E> enumType) {
      // The range stops one period before the first sample, so the filler never collides with it.
      return fillSampleRange(startTime, firstSample - collectionPeriodMs, collectionPeriodMs, enumType, true);
   }

   protected static <E extends Enum<E>> Collection<Sample<E>> postFillSamples(long endTime, long lastSample,
            long collectionPeriodMs, Class<E> enumType) {
      return fillSampleRange(lastSample + collectionPeriodMs, endTime, collectionPeriodMs, enumType, false);
   }

   public static boolean isGap(long sample1, long sample2, long collectionPeriodMs) {
      // The gap is measured as an absolute difference. With a 5 min period, samples up to 6 min
      // apart are not a gap.
      return Math.abs(sample2 - sample1) > collectionPeriodMs + FUDGE;
   }

   public static <E extends Enum<E>> List<Sample<E>> getNullFilledSamples(long startTime, long endTime,
            List<Sample<E>> sampleList, long collectionPeriodMs, Class<E> enumType, boolean preFillGapsWithNulls) {

      Preconditions.checkNotNull(sampleList, "List of samples cannot be null");
      int numberOfSamples = (int) ((endTime - startTime + collectionPeriodMs) / collectionPeriodMs);
      List<Sample<E>> resultList = Lists.newArrayListWithExpectedSize(numberOfSamples);
      Iterator<Sample<E>> sampleIter = sampleList.iterator();

      Sample<E> sample = sampleIter.hasNext() ? sampleIter.next() : null;

      if (preFillGapsWithNulls) {
         // With no samples at all and pre-filling on, the whole window up to endTime is filled
         // with nulls.
         long preFillEnd = (sample == null) ? endTime : sample.getTime();
         resultList.addAll(preFillSamples(startTime, preFillEnd, collectionPeriodMs, enumType));
      }

      // exit if no samples exist in data window
      if (sample == null) {
         return resultList;
      }

      long previousTime = sample.getTime();
      if (previousTime == endTime) {
         resultList.add(sample);
         return resultList;
      }
      // Inside a gap, null samples are added one period apart without consuming the current
      // sample, until it falls within period plus FUDGE. Samples past endTime are still added
      // until previousTime reaches endTime.
      while (previousTime < endTime && sample != null) {
         long newTime = sample.getTime();
         if (isGap(previousTime, newTime, collectionPeriodMs)) {
            newTime = previousTime + collectionPeriodMs;
            resultList.add(createNullSample(enumType, newTime));
         } else {
            resultList.add(sample);
            sample = sampleIter.hasNext() ? sampleIter.next() : null;
         }
         previousTime = newTime;
      }
      return resultList;
   }

   /**
    * This method prepends the null data if sampleList's start time is less than user requested start time.In case of sample list empty,
    * it will  apply generate nulls based on polling interval history.
    * @param startTime - user requested start time
    * @param endTime - user requested end time
    * @param sampleList - returned samples from repository
    * @param enumType - stat type
    * @param startTimeOffsetInMin - start time oofset
    * @param pollingIntervalHistory - measurement polling details
    * @param usingSampleStats - flag to find type of measurement
    * @param <E> stat type class
    * @return list containing the null samples
    */
   public static <E extends Enum<E>> List<Sample<E>> prependAppendNulls(long startTime, long endTime, List<Sample<E>> sampleList,
                                                                        Class<E> enumType, int startTimeOffsetInMin,
                                                                        List<PollingIntervalHistoryProperty> pollingIntervalHistory,
                                                                        boolean usingSampleStats) {
      if (sampleList == null) {
         return Collections.emptyList();
      }

      // An inverted range returns the samples untouched, with no fillers.
      if (endTime < startTime) {
         return sampleList;
      }

      List<Sample<E>> resultList = Lists.newArrayList();
      if (!sampleList.isEmpty()) {
         long sampleStartTime = sampleList.get(0).getTime();
         long sampleEndTime = sampleList.get(sampleList.size() - 1).getTime();
         //Prepend Nulls
         resultList.addAll(generateNullLists(startTime, sampleStartTime, enumType, pollingIntervalHistory, usingSampleStats, false));
         //Add samples
         resultList.addAll(sampleList);
         //Append Nulls
         resultList.addAll(generateNullLists(sampleEndTime, endTime, enumType, pollingIntervalHistory, usingSampleStats, true));
      } else {
         //Generate Nulls For Empty Samples
         resultList.addAll(generateNullsForEmptySampleList(startTime, endTime, enumType, pollingIntervalHistory,
                 startTimeOffsetInMin, usingSampleStats));
      }
      return resultList;
   }

   public static <E extends Enum<E>> List<Sample<E>> generateNullLists(long startTime, long endTime, Class<E> enumType,
                                                                        List<PollingIntervalHistoryProperty> pollingIntervalHistory,
                                                                        boolean usingSampleStats, boolean append) {
      List<Sample<E>> resultList = Lists.newArrayList();
      //Adding an offset of 10 seconds to keep the time stamp to HH:mm:10
      final long offset = 10 * 1000;
      long currentTime = startTime;
      if (!append) {
         currentTime = endTime;
      }
      // Prepending walks backwards from endTime, so the list is reversed at the end to restore
      // ascending order. The endpoint itself is never emitted; only points strictly one interval
      // or more away are.
      while ((append && currentTime <= endTime) || (!append && currentTime >= startTime)) {
         if (append) {
            currentTime += getPollIntervalForRequestedTime(pollingIntervalHistory, currentTime, usingSampleStats, append);
         } else {
            currentTime -= getPollIntervalForRequestedTime(pollingIntervalHistory, currentTime, usingSampleStats, append);
         }
         if ((append && currentTime > endTime) || (!append && currentTime < startTime)) {
            break;
         }
         // Filler times are shifted by 10 s, to HH:mm:10.
         resultList.add(StatisticUtils.createNullSample(enumType, currentTime + offset));
      }
      if (!append) {
         return Lists.reverse(resultList);
      }
      return resultList;
   }

   public static <E extends Enum<E>> List<Sample<E>> generateNullsForEmptySampleList(long startTime, long endTime, Class<E> enumType,
                                                                                     List<PollingIntervalHistoryProperty> pollingIntervalHistory,
                                                                                     int startTimeOffsetInMin, boolean usingSampleStats) {
      List<Sample<E>> resultList = Lists.newArrayList();
      // The first filler sits one interval after the offset start. The last may be past endTime,
      // because the check happens before the increment.
      long currentTime = startTime + TimeUnit.MINUTES.toMillis(startTimeOffsetInMin);
      while (currentTime <= endTime) {
         currentTime += getPollIntervalForRequestedTime(pollingIntervalHistory, currentTime, usingSampleStats,true);
         resultList.add(StatisticUtils.createNullSample(enumType, currentTime));
      }
      return resultList;
   }

   /**
    * This method provide the list of samples starting at user requested start time.
    * @param list - user requested start time
    * @param numOfSamples - total number of nulls to be added based on time range
    * @param startTime - user requested start time
    * @param <E> The stat type
    * @return list of samples starting at user provided start time
    */
   public static <E extends Enum<E>> List<Sample<E>> getSubListfromstartTime(List<Sample<E>> list,
                                                                             int numOfSamples, long startTime) {
      if (list == null) {
         return Collections.emptyList();
      }
      if (list.isEmpty() || numOfSamples <= 0) {
         return Collections.emptyList();
      }
      int size = list.size();
      // A list that fits within numOfSamples is returned whole, without any start-time trimming.
      if (size <= numOfSamples) {
         return list;
      }
      int indexofStartTime = findIndexOfStartTime(list, startTime);
      // When there are too few samples after the start, the trailing numOfSamples samples are
      // taken instead, so the size is always numOfSamples.
      if ((indexofStartTime + numOfSamples) > list.size()) {
         return CollectionsUtil.getTrailingSubList(list, numOfSamples);
      }
      return list.subList(indexofStartTime, indexofStartTime + numOfSamples);
   }

   private static <E extends Enum<E>> int findIndexOfStartTime(List<Sample<E>> list, long startTime) {
      @SuppressWarnings("unchecked")
      Sample<E> startTimesample = (Sample<E>) (Sample<?>)
              StatisticUtils.createZeroSample(QosVolumeWorkloadStatisticType.class, startTime, TimeUnit.SECONDS.toMillis(30));
      //Find index/position in list for startTime, as list is sorted ascending based on time and looking for exact match.
      int startTimeIndex = Collections.binarySearch(list, startTimesample, new Comparator<Sample<E>>() {
         @Override
         public int compare(Sample<E> o1, Sample<E> o2) {
            return Long.compare(o1.getTime(), o2.getTime());
         }
      });
      if (startTimeIndex >= 0) {
         return startTimeIndex;
      } else {
         //In case of not finding an exact/matching startTime, binarySearch returns -(insertion point) - 1,
         // so the insertion point is the absolute value - 1.
         // eg startTime timestamp 2:30, we don't find index so in list 3:00 is at index 11 (pos 12)
         //hence startTime is between index 10 and index 11 --> binarySearch result -12
         // so startTime position or index is 12-1 = 11
         return Math.abs(startTimeIndex) - 1;
      }
   }

   private static <E extends Enum<E>> List<Sample<E>> fillGapsBasedOnIntervals(long startTime, long endTime,
                                                                               long collectionPeriodMs, Class<E> enumType) {
      if (startTime > endTime) {
         return Collections.emptyList();
      }
      List<Sample<E>> resultList = Lists.newArrayList();
      //Adding an offset of 10 seconds to keep the time stamp to HH:mm:10, otherwise it follows gte and lte
      final long offset = 10 * 1000;
      for (long currentTime = startTime; currentTime < endTime; currentTime = currentTime + collectionPeriodMs) {
         resultList.add(StatisticUtils.createNullSample(enumType,
                 currentTime + offset));
      }
      return resultList;

   }

   public static <E extends Enum<E>> List<Sample<E>> fillSampleGapsWithNullsOrPrevious(long startTime,
                                                                                       long endTime,
                                                                                       List<Sample<E>> sampleList,
                                                                                       long collectionPeriodMs,
                                                                                       Class<E> enumType,
                                                                                       boolean fillWithNulls) {

      Preconditions.checkNotNull(sampleList, "List of samples cannot be null");

      if (sampleList.isEmpty()) {
         return sampleList;
      }

      int numberOfSamples = (int) ((endTime - startTime) / collectionPeriodMs);
      List<Sample<E>> resultList = Lists.newArrayListWithExpectedSize(numberOfSamples);
      Iterator<Sample<E>> sampleIter = sampleList.iterator();

      Sample<E> prevSample = sampleIter.next();

      Long startSampleTime = prevSample.getTime();
      // Pre-fill is done only when the first sample is at least one period after startTime.
      if ((startSampleTime - startTime) >= collectionPeriodMs) {
         resultList.addAll(preFillSamples(startTime, startSampleTime, collectionPeriodMs, enumType));
      }
      resultList.add(prevSample);

      Sample<E> nextSample = sampleIter.hasNext() ? sampleIter.next() : null;
      while (nextSample != null) {
         if (nextSample.getTime() - prevSample.getTime() > collectionPeriodMs) {
            // This is the number of whole missing slots strictly between the two samples. Samples
            // 5 and 20 min apart at a 5 min period give (20 - 5) / 5 = 2 fillers, at 10 and 15.
            long numberToFill = (nextSample.getTime() - collectionPeriodMs - prevSample.getTime()) / collectionPeriodMs;
            long nextTime = prevSample.getTime() + collectionPeriodMs;
            for (int i = 0; i < numberToFill; i++) {
               if (fillWithNulls) {
                  resultList.add(createNullSample(enumType, nextTime));
               } else {
                  // Carried-forward fillers share the previous sample's statistic map and take id
                  // -1.
                  resultList.add(new Sample<E>(enumType, -1L, nextTime, prevSample.getStatistics()));
               }
               nextTime += collectionPeriodMs;
            }
         }
         resultList.add(nextSample);
         prevSample = nextSample;
         nextSample = sampleIter.hasNext() ? sampleIter.next() : null;
      }
      Long prevTime = prevSample.getTime();
      if ((endTime - prevTime) >= collectionPeriodMs) {
         long postToFill = (endTime - prevSample.getTime()) / collectionPeriodMs;
         long nextTime = prevTime + collectionPeriodMs;
         for (int i = 0; i < postToFill; i++) {
            if (fillWithNulls) {
               resultList.add(createNullSample(enumType, nextTime));
            } else {
               resultList.add(new Sample<E>(enumType, -1L, nextTime, prevSample.getStatistics()));
            }
            nextTime += collectionPeriodMs;
         }
      }
      return resultList;
   }

   /**
    * Compares all of the config acquisition info non-default object polling information to the sample list to fill in filler data where
    * needed.
    * @param sampleList list of returned samples
    * @param startTime user request data start time
    * @param endTime user request data end time
    * @param enumType - type of sample
    * @param acqInfoList - list of acquisition info containing user provided unit config's non-default polling history
    * @param collectionPeriodMs - time between samples
    * @param preFillGapsWithNulls- for starttime alignment
    * @param <E> class type of based on the measurement value type
    * @return list of sample with fill data
    */
   public static <E extends Enum<E>> List<Sample<E>> getNullAndZeroFilledSamplesBasedOnAcqInfo(long startTime, long endTime,
                                                                                                List<Sample<E>> sampleList,
                                                                                                List<AcquisitionInfo> acqInfoList,
                                                                                                long collectionPeriodMs,
                                                                                                Class<E> enumType,
                                                                                                boolean preFillGapsWithNulls) {
      Preconditions.checkNotNull(sampleList, "List of samples cannot be null");
      Preconditions.checkNotNull(acqInfoList, "List of acquistion info cannot be null");
      int numberOfSamples = (int) ((endTime - startTime) / collectionPeriodMs);
      List<Sample<E>> resultList = Lists.newArrayListWithExpectedSize(numberOfSamples);

      // Without acquisition info nothing can be checked, so the samples are returned as they are.
      if (acqInfoList.isEmpty()) {
         return sampleList;
      }
      Iterator<Sample<E>> sampleIter = sampleList.iterator();

      Sample<E> sample = sampleIter.hasNext() ? sampleIter.next() : null;

      Iterator<AcquisitionInfo> acqInfoIter = acqInfoList.iterator();
      // The list is non-empty here, so the first entry is guaranteed to exist.
      AcquisitionInfo acqInfo = acqInfoIter.next();

      if (preFillGapsWithNulls) {
         resultList.addAll(preFillSamples(startTime, acqInfo.getTime(), collectionPeriodMs, enumType));
      }

      Long previousTime = acqInfo.getTime();

      while (previousTime < endTime) {
         // Once the acquisition info runs out, the remaining samples are taken one per period, and
         // then the tail up to endTime is filled with nulls.
         if (acqInfo == null) {
            if (sample != null) {
               resultList.add(sample);
               previousTime += collectionPeriodMs;
               sample = sampleIter.hasNext() ? sampleIter.next() : null;
               continue;
            } else {
               resultList.addAll(postFillSamples(endTime, previousTime, collectionPeriodMs, enumType));
               break;
            }
         }

         boolean incSample = true;
         boolean incAcqInfo = true;
         long newPreviousTime = acqInfo.getTime();
         if (isGap(previousTime, acqInfo.getTime(), collectionPeriodMs)) {
            newPreviousTime = previousTime + collectionPeriodMs;
            // The acquisition info is gap-distant. If the sample is also away, a null is added;
            // otherwise the sample is used while the info is held.
            if (sample == null || isGap(previousTime, sample.getTime(), collectionPeriodMs)) {
               resultList.add(createNullSample(enumType, newPreviousTime));
               incAcqInfo = false;
               incSample = false;
            } else {
               resultList.add(sample);
               incAcqInfo = false;
            }
         } else {
            if (sample == null) {
               resultList.add(determineNullOrZero(acqInfo, enumType, collectionPeriodMs));
            } else {
               // A sample counts as matching the acquisition info when they are less than one
               // minute apart.
               if (Math.abs(acqInfo.getTime() - sample.getTime()) < (MS_PER_MINUTE)) {
                  resultList.add(sample);
               } else {
                  resultList.add(determineNullOrZero(acqInfo, enumType, collectionPeriodMs));
                  long diff = sample.getTime() - acqInfo.getTime();
                  if (diff < 0) {
                     // This advances past samples that lie before the acquisition time. The sample
                     // is not advanced again this round.
                     while (sample != null && diff < 0) {
                        sample = sampleIter.hasNext() ? sampleIter.next() : null;
                        diff = (sample == null) ? 0L : sample.getTime() - acqInfo.getTime();
                     }
                  }
                  incSample = false;
               }
            }
         }
         previousTime = newPreviousTime;
         if (incSample) {
            sample = sampleIter.hasNext() ? sampleIter.next() : null;
         }
         if (incAcqInfo) {
            acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
         }
      }
      return resultList;
   }

   /**
    * Will return the collection period in millis for the measurement based on the polling history of the measurement.
    * @param pollingHistory - List of Polling interval history of the measurement representing measurement polling details
    * @param requestTime  - user request start time or end time
    * @param usingSampleStats - flag to determine the type of measurement
    * @param append - to determine appending and prepending of null operations
    * @return avg collection period until the present
    */
   public static long getPollIntervalForRequestedTime(List<PollingIntervalHistoryProperty> pollingHistory,
                                                      long requestTime, boolean usingSampleStats, boolean append) {
      if (!usingSampleStats) {
         // Measurements that are not sample statistics use a fixed 60 min interval, regardless of
         // the history.
         return TimeUnit.MINUTES.toMillis(60L);
      }
      // The history is scanned newest first and stops before index 0. Prepending matches strictly
      // after a change; appending matches at or after it.
      for (int i = pollingHistory.size() - 1; i > 0; i--) {
         // Calculating the intended start of next sample. we get an extra sample
         // when poll interval is changing from higher to lower or vise-versa.
         if ((!append && requestTime > pollingHistory.get(i).getChangeTime()) ||
                 (append && requestTime >= pollingHistory.get(i).getChangeTime())) {
            return TimeUnit.MINUTES.toMillis(pollingHistory.get(i).getInterval());
         }
      }
      if (!pollingHistory.isEmpty()) {
         return TimeUnit.MINUTES.toMillis(pollingHistory.get(0).getInterval());
      }
      // An empty history falls back to the 5 minute default.
      return TimeUnit.MINUTES.toMillis(DEFAULT_POLL_INTERVAL_PERIOD_IN_MINS);
   }

   /**
    * This method will compare the measurements returned by repository with Acquistion_Info list based on intended start time and
    * polling interval
    * @param startTime - user requested start time
    * @param endTime - user requested end time
    * @param sampleList - list contains samples returned by repository
    * @param acqInfoList - list representing along with acquistion info along with error info and warnings
    * @param enumType - class type
    * @param startTimeOffsetInMin - intended start time
    * @param usingSampleStats - flag to indicate object is of type measurement or cluster
    * @param pollIntervalHistory polling history of object representing polling interval and change time
    * @param <E>  type of object. i.e measurement or summary
    * @return list of samples
    */
   public static <E extends Enum<E>> List<Sample<E>> getNullAndZeroFilledStatisticsBasedOnIntendedStartTime(long startTime,
                                                                                                            long endTime,
                                                                                                            List<Sample<E>> sampleList,
                                                                                                            List<AcquisitionInfo> acqInfoList,
                                                                                                            Class<E> enumType,
                                                                                                            int startTimeOffsetInMin,
                                                                                                            boolean usingSampleStats,
                                                                                                            List<PollingIntervalHistoryProperty> pollIntervalHistory) {
      List<Sample<E>> resultList = Lists.newArrayList();
      Iterator<Sample<E>> sampleIter = sampleList.iterator();
      Sample<E> sample = sampleIter.hasNext() ? sampleIter.next() : null;
      Iterator<AcquisitionInfo> acqInfoIter = acqInfoList.iterator();
      AcquisitionInfo acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
      long prevIntendedTime =
              DateUtil.getIntendedStartTime(new Date(startTime), 0,
                      getPollIntervalForRequestedTime(pollIntervalHistory, startTime, usingSampleStats, true),
                      startTimeOffsetInMin).getTime();
      // For summary stats, the start offset is added again when the intended time lands before
      // startTime, so the first slot falls inside the range.
      if (!usingSampleStats && prevIntendedTime < startTime) {
         prevIntendedTime += TimeUnit.MINUTES.toMillis(startTimeOffsetInMin);
      }
      long nextIntendedTime = prevIntendedTime +
              getPollIntervalForRequestedTime(pollIntervalHistory, startTime, usingSampleStats,true);

      while (prevIntendedTime <= endTime) {
         if (sample != null) {
            // Samples before the current slot are discarded, together with one acquisition info
            // each, and the slot is evaluated again.
            if (prevIntendedTime > sample.getTime()) {
               logger.debug(MessageFormat.format("Skipping acqusition info and samples " +
                               "between {0} and {1} on object {2} on cluster {3} for type {4}",
                       sample.getTimestamp(), new Date(prevIntendedTime), sample.getId(),
                       (acqInfo != null) ? acqInfo.getClusterId() : "N/A", enumType));
               while (prevIntendedTime > sample.getTime()) {
                  sample = sampleIter.hasNext() ? sampleIter.next() : null;
                  acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
                  if (sample == null) {
                     break;
                  }
               }
               continue;
            } else if (isSampleBetweenIntendedTimeStamps(sample.getTime(), prevIntendedTime, nextIntendedTime)) {
               resultList.add(sample);
               sample = sampleIter.hasNext() ? sampleIter.next() : null;
               acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
            } else {
               if (acqInfo != null) {
                  if (prevIntendedTime > acqInfo.getTime()) {
                     logger.debug(MessageFormat.format("Skipping acqusition info between {0} and {1} on cluster {2} for type {3}",
                             new Date(acqInfo.getTime()), new Date(prevIntendedTime),
                             acqInfo.getClusterId(), enumType));
                     while (prevIntendedTime > acqInfo.getTime()) {
                        acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
                        if (acqInfo == null) {
                           break;
                        }
                     }
                     continue;
                  } else if (isSampleBetweenIntendedTimeStamps(acqInfo.getTime(), prevIntendedTime, nextIntendedTime)) {
                     resultList.add(determineNullOrZero(acqInfo, enumType,
                             getPollIntervalForRequestedTime(pollIntervalHistory, prevIntendedTime, usingSampleStats, true)));
                     acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
                  } else {
                     // An empty slot gets a null sample 10 s after the intended time.
                     resultList.add(createNullSample(enumType, prevIntendedTime + (MS_PER_MINUTE / 6)));
                  }
               } else {
                  resultList.add(createNullSample(enumType, prevIntendedTime + (MS_PER_MINUTE / 6)));
                  acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
               }
            }
         } else {
            if (acqInfo != null) {
               if (prevIntendedTime > acqInfo.getTime()) {
                  logger.debug(MessageFormat.format(
                          "Skipping acqusition info between {0} and {1} on cluster {2} for type {3} and {4} on cluster {5} for type {6}",
                          new Date(acqInfo.getTime()), new Date(prevIntendedTime),
                          (acqInfo.getClusterId() != null) ? acqInfo.getClusterId() : "N/A", enumType));
                  while (prevIntendedTime > acqInfo.getTime()) {
                     acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
                     if (acqInfo == null) {
                        break;
                     }
                  }
                  continue;
               } else if (isSampleBetweenIntendedTimeStamps(acqInfo.getTime(), prevIntendedTime, nextIntendedTime)) {
                  resultList.add(determineNullOrZero(acqInfo, enumType, getPollIntervalForRequestedTime(pollIntervalHistory, prevIntendedTime, usingSampleStats, true)));
                  acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
               } else {
                  resultList.add(createNullSample(enumType, prevIntendedTime + (MS_PER_MINUTE / 6)));
               }
            } else {
               resultList.add(createNullSample(enumType, prevIntendedTime + (MS_PER_MINUTE / 6)));
               acqInfo = acqInfoIter.hasNext() ? acqInfoIter.next() : null;
            }
         }
         prevIntendedTime = nextIntendedTime;
         nextIntendedTime = nextIntendedTime +
                 getPollIntervalForRequestedTime(pollIntervalHistory, nextIntendedTime, usingSampleStats, true);
      }
      return resultList;
   }

   public static boolean isSampleBetweenIntendedTimeStamps(long sampleTime, long prevTime, long nextTime) {
      // The first clause is contained in the second, so this is simply prevTime <= sampleTime <
      // nextTime.
      return (sampleTime > prevTime && sampleTime < nextTime) || (sampleTime >= prevTime && sampleTime < nextTime);
   }

   /**
    *
    * @param enumType  class type of measurement value type
    * @param <E> class type based on the measurement value type
    * @return true if class type of sample based on the measurement value type matches the list provided else false
    */
   public static <E extends Enum<E>> boolean hasZeroSuppression(Class<E> enumType) {
      return enumType.equals(QosWorkloadQueueNbladeStatisticType.class) ||
         enumType.equals(QosWorkloadQueueDbladeStatisticType.class) ||
         enumType.equals(QosVolumeWorkloadStatisticType.class) ||
         enumType.equals(QosServiceCenterStatisticType.class) ||
         enumType.equals(QosWorkloadResourceDetailStatisticType.class);
   }

   private static <E extends Enum<E>> Sample<E> determineNullOrZero(AcquisitionInfo acqInfo, Class<E> enumType,
                                                                     long collectionPeriodMs) {
      // Only types with zero suppression turn a successful acquisition with no data into zeros.
      // Every other case is a null sample.
      if (!hasZeroSuppression(enumType)) {
         return createNullSample(enumType, acqInfo.getTime());
      }
      if (acqInfo.getSuccess()) {
         return createZeroSample(enumType, acqInfo.getTime(), collectionPeriodMs);
      } else {
         return createNullSample(enumType, acqInfo.getTime());
      }
   }


   public static <E extends Enum<E>> Sample<E> createNullSample(Class<E> enumType, long timestamp) {
      return StatisticUtils.createStaticSample(enumType, timestamp, null);
   }

   public static <E extends Enum<E>> Sample<E> createNullSample(long id, Class<E> enumType, long timestamp) {
      return StatisticUtils.createStaticSampleWithId(id, enumType, timestamp, null);
   }


   public static <E extends Enum<E>> Sample<E> createZeroSample(Class<E> enumType, long timestamp, long collectionPeriodMs) {
      Map<E, Float> statisticMap = Maps.newHashMap();
      E[] statTypes = enumType.getEnumConstants();
      for (E type : statTypes) {
         // The collection-period counter is matched by name across enum types and holds the real
         // period, so rates derived from the zero sample do not divide by zero.
         if (type.name().equals(QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD.name())) {
            statisticMap.put(type, (float) collectionPeriodMs);
         } else {
            statisticMap.put(type, 0.0f);
         }
      }
      return new Sample<E>(enumType, -1, timestamp, statisticMap, Sample.StatValueType.ZERO);
   }

   static <E extends Enum<E>> Sample<E> createStaticSample(Class<E> enumType, long timestamp, Float value) {
      return createStaticSampleWithId(-1L, enumType, timestamp, value);
   }

   public static <E extends Enum<E>> Sample<E> createStaticSampleWithId(long id, Class<E> enumType, long timestamp, Float value) {
      Map<E, Float> statisticMap = Maps.newHashMap();
      E[] statTypes = enumType.getEnumConstants();
      for (E type : statTypes) {
         statisticMap.put(type, value);
      }
      StatValueType valueType;
      if (value == null) {
         valueType = StatValueType.NULL;
      } else if (MathUtils.floatEquals(value, 0f)) {
         valueType = StatValueType.ZERO;
      } else {
         valueType = StatValueType.STATIC_VALUE;
      }

      return new Sample<E>(enumType, id, timestamp, statisticMap, valueType);
   }

   /**
    * Returns a list that is aligned with the list being passed in. Filler null samples will be generated to fill in the missing values.
    *
    * @param alignToList
    * @param listToBeAligned
    * @param listToBeAlignedStatType
    * @param <E>
    * @param <A>
    * @param pollingIntervalHistory
    * @return the aligned list
    */
   public static <E extends Enum<E>, A extends Enum<A>> List<Sample<A>> getAlignedSamplesInRange(List<Sample<E>> alignToList,
                                                                                             List<Sample<A>> listToBeAligned,
                                                                                             Class<A> listToBeAlignedStatType,
                                                                                             List<PollingIntervalHistoryProperty> pollingIntervalHistory) {

      List<Sample<A>> alignedList = Lists.newArrayListWithExpectedSize(alignToList.size());

      Iterator<Sample<E>> alignToIter = alignToList.iterator();
      Sample<E> sample = alignToIter.hasNext() ? alignToIter.next() : null;

      Iterator<Sample<A>> listToBeAlignedIter = listToBeAligned.iterator();
      Sample<A> sampleToAlign = listToBeAlignedIter.hasNext() ? listToBeAlignedIter.next() : null;

      while (sample != null) {

         if (sampleToAlign == null) {
            alignedList.add(StatisticUtils.createNullSample(listToBeAlignedStatType, sample.getTime()));
            sample = alignToIter.hasNext() ? alignToIter.next() : null;
            continue;
         }

         // The allowed range is the poll interval at the time of the reference sample. With no
         // history it is 0, which means an exact match.
         long pollingInterval = getPollInterval(sample.getTime(), pollingIntervalHistory);
         Long collectionIntervalMs = pollingInterval > 0 ? Long.valueOf(pollingInterval) : null;

         int alignment = StatisticUtils.isAlignedInRange(sample, sampleToAlign, collectionIntervalMs);
         // A reference sample earlier than the candidate by more than the range gets a null
         // filler. A candidate earlier than the reference is dropped.
         if (alignment > 0) {
            // sample is before sampleToAlign
            alignedList.add(StatisticUtils.createNullSample(listToBeAlignedStatType, sample.getTime()));
            sample = alignToIter.hasNext() ? alignToIter.next() : null;
            continue;
         } else if (alignment < 0) {
            // sample is after sampleToAlign
            sampleToAlign = listToBeAlignedIter.hasNext() ? listToBeAlignedIter.next() : null;
            continue;
         }

         alignedList.add(sampleToAlign);
         sample = alignToIter.hasNext() ? alignToIter.next() : null;
         sampleToAlign = listToBeAlignedIter.hasNext() ? listToBeAlignedIter.next() : null;
      }

      return alignedList;
   }

   public static long getPollInterval(long time, List<PollingIntervalHistoryProperty> pollingIntervalHistory) {
      if (pollingIntervalHistory == null || pollingIntervalHistory.isEmpty()) {
         logger.info("No polling interval history.");
         return 0L;
      }

      // The history is assumed to be in ascending change-time order. The latest change at or
      // before the time wins, and 0 means none applies.
      for (int i = pollingIntervalHistory.size() - 1; i >= 0; i--) {
         PollingIntervalHistoryProperty history = pollingIntervalHistory.get(i);
         if (history.getChangeTime() <= time) {
            return TimeUnit.MINUTES.toMillis(history.getInterval());
         }
      }

      logger.info(MessageFormat.format(
              "Couldn't find a polling interval with change time before or equal to the given time {0}", time));
      return 0L;

   }

   public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> getAlignedSamplesExact(List<Sample<E>> alignToList,
                                                                                                List<Sample<E>> listToBeAligned,
                                                                                                Class<E> listToBeAlignedStatType) {
      return getAlignedSamplesInRange(alignToList, listToBeAligned, listToBeAlignedStatType, null);
   }

   public static <E extends Enum<E>, A extends Enum<A>> int isAlignedInRange(Sample<E> sample1, Sample<A> sample2, Long range) {
      long allowedDiff = (range == null) ? 0L : range.longValue();

      // This returns -1 when sample1 is later, 1 when sample2 is later by more than the range, and
      // 0 otherwise.
      if (sample1.getTime() > sample2.getTime()) {
         // sample 1 is later than sample2
         return -1;
      } else if (sample2.getTime() - sample1.getTime() > allowedDiff) {
         // sample2 is later than sample 1
         return 1;
      } else {
         return 0;
      }
   }

   public static <E extends Enum<E>> boolean isAlignedExact(Sample<E> sample1, Sample<E> sample2) {
      return isAlignedInRange(sample1, sample2, null) == 0;
   }

   public static Float deviation(Float currentValue, Float upperBound, Float predictedValue) {
      if (currentValue == null || upperBound == null || predictedValue == null) {
         return null;
      }

      float denominator = upperBound - predictedValue;

      // When upper bound equals prediction, the deviation is defined as 0. Otherwise, for example,
      // current 15, predicted 10 and upper 20 give 50 percent.
      if (MathUtils.floatEquals(denominator, 0)) {
         return 0f;
      }

      return (currentValue - predictedValue) / denominator * 100;
   }

   public static Float impact(Float currentValue, Float upperBound, Float predictedValue) {
      Float deviation = deviation(currentValue, upperBound, predictedValue);

      if (deviation == null) {
         return null;
      }

      return deviation * currentValue;
   }

   /**
    * This assumes it is important to not merge stats of disparate volumes (used in summing up the statistics for volumes)
    *
    * @param sampleLists
    * @param <E>
    * @return
    */
   public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> sumStatsLists(List<List<Sample<E>>> sampleLists,
                                                                                       Class<E> statType, E... valuesTypes) {
      List<Sample<E>> sumList = new ArrayList<Sample<E>>();

      if (sampleLists.isEmpty()) {
         return sumList;
      }

      // make the assumption that they are all the same length,
      // if they are not then data may have been lost or they may not have been aligned properly, princesses might be crying?
      List<Sample<E>> firstList = sampleLists.get(0);
      int statListSize = firstList.size();
      int minSize = firstList.size();
      for (List<Sample<E>> sampleList : sampleLists) {
         if (sampleList.size() != statListSize) {
            logger.error(MessageFormat.format("Summing unequal lists first list size: {0} compare list:{1}", statListSize,
                     sampleList.size()));
         }
         minSize = Math.min(sampleList.size(), minSize);
      }

      E[] valuesToSum;
      if (valuesTypes.length == 0) {
         valuesToSum = statType.getEnumConstants();
      } else {
         valuesToSum = valuesTypes;
      }
      // Only the common prefix is summed, and each result takes the time of the first list.
      for (int i = 0; i < minSize; i++) {
         Map<E, Float> sumStat = Maps.newHashMapWithExpectedSize(valuesToSum.length);
         for (List<Sample<E>> sampleList : sampleLists) {
            Sample<E> sample = sampleList.get(i);
            // NOTE:  make the assumption here that each iteration through this loop is within the same 60 minute window
            // (same pollPeriod)
            for (E valueType : valuesToSum) {
               Float currentSum = sumStat.get(valueType);
               // The first list's value seeds the sum, even for skip-averaging types. A null seed
               // stays null for that index.
               if (currentSum != null) {
                  Float value = sample.getStatistic(valueType);
                  if (value != null) {
                     if (!valueType.skipAveraging()) {
                        sumStat.put(valueType, currentSum + value);
                     }
                  }
               } else {
                  sumStat.put(valueType, sample.getStatistic(valueType));
               }
            }
         }
         sumList.add(new Sample<E>(statType, -1, firstList.get(i).getTime(), sumStat));
      }

      return sumList;
   }

   /**
    * This method should be used when a list of samples needs to be summed with steps of calculating rolling average and weighted
    * average. Its logic accommodates both first doing rolling averages of sample lists and then calculate weighted average of
    * multiple sample lists.
    *
    * @param sampleLists
    * @param statClass
    * @param statisticTypes
    * @param <E>
    * @return a list of samples summed with weighted average
    */
   public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> sumStatsListsWithWeighting(
            List<List<Sample<E>>> sampleLists, Class<E> statClass, E... statisticTypes) {
      if ((sampleLists == null) || (sampleLists.isEmpty())) {
         return Collections.emptyList();
      }

      // make the assumption that they are all the same length,
      // if they are not then data may have been lost or they may not have been aligned properly, princesses might be crying?
      // Have to bail out because we can not do anything meaningful with misaligned data
      int sampleListLen = sampleLists.get(0).size();
      for (int i = 1; i < sampleLists.size(); i++) {
         int curLen = sampleLists.get(i).size();
         if (curLen != sampleListLen) {
            logger.debug(MessageFormat.format(
                     "Sample list {0} (len={1}) does not have the same length as the first sample list (len={2})", i, curLen,
                     sampleListLen));
            if (curLen > 0) {
               logger.debug(MessageFormat.format("first sample in list {0}:{1}", i, sampleLists.get(i).get(0)));
            }
            if (sampleListLen > 0) {
               logger.debug(MessageFormat.format("first sample in the first list: {0}", sampleLists.get(0).get(0)));
            }
            // Lists of different lengths give an empty result instead of a partial sum.
            return Collections.emptyList();
         }
      }

      if (sampleListLen == 0) {
         return Collections.emptyList();
      }

      // decide which types need to sum up either because the user asked for it or because of the type is a weight type
      EnumSet<E> statTypes = EnumSet.noneOf(statClass);
      EnumSet<E> statTypesAndWeightTypes = EnumSet.noneOf(statClass);
      if (statisticTypes == null || statisticTypes.length == 0) {
         for (E type : EnumSet.allOf(statClass)) {
            statTypes.add(type);
         }
         statTypesAndWeightTypes.addAll(statTypes);
      } else {
         for (E type : statisticTypes) {
            statTypes.add(type);
         }
         E[] statTypesAndWeightTypesArray = getWeightTypesForRollingAvg(statClass, statisticTypes);
         for (E type : statTypesAndWeightTypesArray) {
            statTypesAndWeightTypes.add(type);
         }
      }

      List<Sample<E>> sumList = Lists.newArrayListWithExpectedSize(sampleListLen);
      for (List<Sample<E>> sampleList : sampleLists) {
         for (int i = 0; i < sampleListLen; i++) {
            Sample<E> curSample = sampleList.get(i);
            if (sumList.size() <= i) {
               sumList.add(new Sample<E>(statClass, curSample.getId(), curSample.getTime(), Maps.newEnumMap(statClass)));
            }
            Sample<E> sampleSum = sumList.get(i);
            for (E type : statTypesAndWeightTypes) {
               Float curValue = curSample.getStatistic(type);
               if (curValue == null) {
                  continue;
               }
               Float sum = sampleSum.getStatistic(type);
               if (type.weightType() == null) {
                  if (sum == null) {
                     sum = curValue;
                  } else {
                     sum = sum + curValue;
                  }
               } else {
                  Float curWeight = curSample.getStatistic(type.weightType());
                  if (curWeight == null) {
                     continue;
                  }
                  if (sum == null) {
                     // Weighted types are accumulated as value times weight. The final loop
                     // divides by the summed weight, so the result is a weighted mean across
                     // lists.
                     sum = curValue * curWeight;
                  } else {
                     sum = sum + curValue * curWeight;
                  }
               }
               sampleSum.setStatistic(type, sum);
            }
         }
      }
      for (Sample<E> sampleSum : sumList) {
         for (E type : statTypesAndWeightTypes) {
            if (type.weightType() != null) {
               Float sum = sampleSum.getStatistic(type);
               Float weight = sampleSum.getStatistic(type.weightType());
               if (sum == null || weight == null) {
                  continue;
               }
               if (MathUtils.floatEquals(weight, 0f)) {
                  sampleSum.setStatistic(type, 0f);
               } else {
                  sampleSum.setStatistic(type, sum / weight);
               }
            }
            // else already summed up in the previous step
         }
      }
      // If only the summed values should be included
      if (statTypes.size() == statTypesAndWeightTypes.size()) {
         return sumList;
      }
      // Return only stat types that the client wants
      List<Sample<E>> newSumList = Lists.newArrayListWithExpectedSize(sampleListLen);
      for (Sample<E> sampleSum : sumList) {
         Map<E, Float> statMap = Maps.newEnumMap(statClass);
         for (E type : statTypesAndWeightTypes) {
            if (statTypes.contains(type)) {
               statMap.put(type, sampleSum.getStatistic(type));
            }
         }
         newSumList.add(new Sample<E>(statClass, sampleSum.getId(), sampleSum.getTime(), statMap));
      }
      return newSumList;
   }

   public static float zeroIfNull(Float value) {
      if (value == null) {
         return 0.0f;
      }
      return value.floatValue();
   }

   /**
    * Will find maximum values of samples for list of supplied counters and create a sample list of max values for each sample
    * index
    *
    * @param sampleLists
    * @param statObjectType
    * @param counterTypes
    * @return List of samples of max value for each sample index
    */
   public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> findMaximumValuesFromSamples(
            List<List<Sample<E>>> sampleLists, Class<E> statObjectType, E... counterTypes) {

      List<Sample<E>> maxValuesList = new ArrayList<Sample<E>>();

      if (sampleLists.isEmpty()) {
         return maxValuesList;
      }
      // make the assumption that they are all the same length,
      // if they are not then data may have been lost or they may not have been aligned properly
      List<Sample<E>> firstList = sampleLists.get(0);
      int statListSize = firstList.size();
      int minSize = firstList.size();
      for (List<Sample<E>> sampleList : sampleLists) {
         if (sampleList.size() != statListSize) {
            logger.error(MessageFormat.format(
                     "Finding maximum on unequal sample list sizes. first list size: {0} compare list: {1}", statListSize,
                     sampleList.size()));
         }
         minSize = Math.min(sampleList.size(), minSize);
      }

      E[] participatingCounterTypes;
      if (counterTypes.length == 0) {
         participatingCounterTypes = statObjectType.getEnumConstants();
      } else {
         participatingCounterTypes = counterTypes;
      }
      for (int i = 0; i < minSize; i++) {
         Map<E, Float> maxStatValue = Maps.newHashMapWithExpectedSize(participatingCounterTypes.length);
         for (List<Sample<E>> sampleList : sampleLists) {
            Sample<E> sample = sampleList.get(i);
            // NOTE:  make the assumption here that each iteration through this loop is within the same 60 minute window
            // (same pollPeriod)
            for (E valueType : participatingCounterTypes) {
               Float currentMax = maxStatValue.get(valueType);
               if (currentMax != null) {
                  Float value = sample.getStatistic(valueType);
                  if (value != null && value > currentMax) {
                     maxStatValue.put(valueType, value);
                  }
               } else {
                  // A null first value seeds the max and then cannot be replaced for that index.
                  maxStatValue.put(valueType, sample.getStatistic(valueType));
               }
            }
         }
         maxValuesList.add(new Sample<E>(statObjectType, -1, firstList.get(i).getTime(), maxStatValue));
      }

      return maxValuesList;
   }

   /**
    * @param currentStatisticValue Actual statistic value.
    * @param forecastStatisticValue Forecast statistic value.
    * @param upperThreshold Upper threshold for the statistic.
    * @return Pain index expressed as a fraction of the deviation percentage.
    */
   public static Float calculatePainIndex(Float currentStatisticValue, Float forecastStatisticValue, Float upperThreshold) {
      Float deviationPercent = deviation(currentStatisticValue, upperThreshold, forecastStatisticValue);
      return ((deviationPercent == null) ? null : (deviationPercent / 100.0f));
   }

   /**
    * This will return null if incoming is Float.MIN_VALUE, positive infinity or negative.
    */
   public static Float getStatisticValue(float value) {
      // Float.MIN_VALUE is the smallest positive float, not the most negative one. Negative values
      // and +infinity are treated as missing too.
      if (value == Float.MIN_VALUE || value == Float.POSITIVE_INFINITY || value < 0) {
         return null;
      }
      return Float.valueOf(value);
   }

   /**
    * This will return null if incoming is MIN VALUE or if it is less than 0.
    */
   public static Float getStatisticValue(long value) {
      if (value == Long.MIN_VALUE || value < 0) {
         return null;
      }
      return Float.valueOf(value);
   }

   public static boolean isSNToFSUpgrade(String oldVersion, String newVersion) {
      return oldVersion.startsWith("8.2") && newVersion.startsWith("8.3");
   }

   public enum StatStartTimeType {OBJ_CREATION_TIME, ALL_CHANGES, ACQ_INFO_START_TIME}

   /**
    * This function determines the start time to be used, while retrieving the statistics for the object,
    * based on whether
    * all the data is needed
    * only data from object creation time is needed
    * only data from acquisition info start time is required
    * <p>
    * in current design, we do not want to retrieve statistics of an object for all the acquisition collection(s),
    * but instead only for a valid time period since acquisition info started for that object. For this purpose, we derive the start time
    * which is max(from time, object creation time, acquisition info starttime)
    *
    * @param startTimeType             which start time rule to apply
    * @param objectCreationTime,       creation time of the object
    * @param acqInfoStartTime,         acquistion info of the object
    * @param pollingIntervalChangeTime time at which polling intervalm is changed
    * @param fromTime,                 start time provided in stat dao method
    * @return start time for which data should be fetched
    */
   public static long determineStartTimeForStatistics(StatStartTimeType startTimeType, final long fromTime,
                                                      final long objectCreationTime, final long acqInfoStartTime,
                                                      final long pollingIntervalChangeTime) {
      switch (startTimeType) {
         case OBJ_CREATION_TIME:
            return Math.max(objectCreationTime, fromTime);
         case ALL_CHANGES:
            return DateUtil.getMaxDate(fromTime, objectCreationTime, pollingIntervalChangeTime);
         case ACQ_INFO_START_TIME:
            return Math.max(fromTime, acqInfoStartTime);
         default:
            // MessageFormat ignores %s, so the type is not printed in this message.
            logger.error(MessageFormat.format("Unsupported stat start time type: %s", startTimeType));
            return fromTime;
      }
   }

   /**
    * This function returns a map of samples, based on the array of raw samples and and static
    * list of polling intervals corresponding to the object type and the time frame.
    *
    * @param rawSamplesMap           raw samples from cDOT.
    * @param enumType,               enum class
    * @param statisticTypes,         subset of stats to be included from the raw sample
    * @param <E>,                    SampleType
    * @param <M>,                    Measurements type of the raw samples from cDOT
    *                                For ex., NetworkLifMeasurements
    * @return map, containing id as its key, and its corresponding samples as its value
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> Map<Long, List<Sample<E>>> convertMeasuremenStatsToSamples(
            Map<Long, List<SampleInfo<M>>> rawSamplesMap, Class<E> enumType, E... statisticTypes) {
      Map<Long, List<Sample<E>>> samplesWithGaps = Maps.newHashMapWithExpectedSize(rawSamplesMap.size());
      for (Entry<Long, List<SampleInfo<M>>> entry : rawSamplesMap.entrySet()) {
         samplesWithGaps.put(entry.getKey(), getSamplesFromMeasurements(entry.getKey(), entry.getValue(), enumType, statisticTypes));
      }

      return samplesWithGaps;
   }

   /**
    * This function creates a sample based on the raw sample and  maps the raw sample attributes to the cached object
    * attributes
    *  @param samplesList,        raw sample
    *                             provided by cDOT
    * @param enumType,            enum class
    * @param statisticTypes,      subset of stats to be included from the raw sample
    * @param <M>
    * @param objId
    * @param <E>
    * @return a list of resultant samples
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> List<Sample<E>> getSamplesFromMeasurements(Long objId,
                                                                                                       List<SampleInfo<M>> samplesList,
                                                                                                       Class<E> enumType,
                                                                                                       E... statisticTypes) {
      Preconditions.checkArgument(objId != null);
      if ((samplesList == null) || (samplesList.isEmpty())) {
         return Collections.emptyList();
      }
      List<E> unfilteredStatisticTypes;
      if ((statisticTypes == null) || (statisticTypes.length == 0)) {
         unfilteredStatisticTypes = Arrays.asList(enumType.getEnumConstants());
      } else {
         unfilteredStatisticTypes = Arrays.asList(statisticTypes);
      }

      List<E> filteredStatisticTypes = Lists.newArrayListWithExpectedSize(unfilteredStatisticTypes.size());
      for (E type : unfilteredStatisticTypes) {
         if (type.isCalculated()) {
            continue;
         }
         filteredStatisticTypes.add(type);
      }

      List<Sample<E>> newSampleList = Lists.newArrayListWithCapacity(samplesList.size());
      try {
         for (SampleInfo<M> sampleInfo : samplesList) {
            Map<E, Float> retrievedStatisticMap = Maps.newEnumMap(enumType);
            M measurements = sampleInfo.getSampleData();
            if (measurements != null) {
               for (E type : filteredStatisticTypes) {
                  retrievedStatisticMap.put(type, getStatisticValue(measurements, type));
               }
            }
            // Samples with no measurement data produce an empty map and are dropped.
            if (!retrievedStatisticMap.isEmpty()) {
               newSampleList.add(getSampleFromSampleInfo(enumType, objId, sampleInfo, retrievedStatisticMap));
            }
         }
         return newSampleList;
      } catch (UnsupportedOperationException e) {
         logger.error(String.format("A stat enum type is not supported for %s, returning an empty list", enumType.getName()), e);
         return Collections.emptyList();
      }
   }

   /**
    * This gets the new cDOT 9 SDK-2 representation(SampleInfo)
    * of a sample corresponding to an individual measurement
    * onto the cached sample object
    *
    * @param enumType,        statistics type
    * @param objId,           object whose attributes is to be fetched
    * @param sampleInfo,      raw sample provided by cDOT
    * @param <M>,             measurement type
    * @param <E>
    * @return
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> Sample<E> getSampleFromSampleInfo(long objId,
                                                                                              SampleInfo<M> sampleInfo,
                                                                                              Class<E> enumType) {
      if (sampleInfo == null) {
         return null;
      }
      Map<E, Float> retrievedStatisticMap = Maps.newEnumMap(enumType);
      M measurements = sampleInfo.getSampleData();
      if (measurements != null) {
         for (E type : enumType.getEnumConstants()) {
            if (type.isCalculated()) {
               continue;
            }
            retrievedStatisticMap.put(type, getStatisticValue(measurements, type));
         }
      }
      if (retrievedStatisticMap.isEmpty()) {
         return null;
      } else {
         return getSampleFromSampleInfo(enumType, objId, sampleInfo, retrievedStatisticMap);
      }
   }

   /**
    * This gets the new cDOT 9 SDK-2 data sets representation(SampleInfo)
    * of a list of sample corresponding to an individual measurement
    * and maps stats available in the Netapp object to the cached sample object.
    *
    * @param enumType,          statistic enum type
    * @param objId,             object whose attributes are to be fetched
    * @param summariesList,     raw samples provided by cDOT
    * @param statisticTypes,    optional list of statistic names to be included in constructed samples
    * @param <M>,               entities in the netappObject
    * @param <E>
    * @return a list of samples corresponding to each raw sample
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> List<Sample<E>> getSamplesFromSummaryMeasurements(Long objId, List<Summary<M>> summariesList,
                                                                                       Class<E> enumType, E... statisticTypes) {
      Preconditions.checkArgument(objId != null);
      if ((summariesList == null) || (summariesList.isEmpty())) {
         return Collections.emptyList();
      }
      List<E> unfilteredStatisticTypes;
      if ((statisticTypes == null) || (statisticTypes.length == 0)) {
         unfilteredStatisticTypes = Arrays.asList(enumType.getEnumConstants());
      } else {
         unfilteredStatisticTypes = Arrays.asList(statisticTypes);
      }

      List<E> filteredStatisticTypes = Lists.newArrayListWithExpectedSize(unfilteredStatisticTypes.size());
      for (E type : unfilteredStatisticTypes) {
         if (type.isCalculated()) {
            continue;
         }
         filteredStatisticTypes.add(type);
      }

      List<Sample<E>> newSampleList = Lists.newArrayListWithCapacity(summariesList.size());
      try {
         for (Summary<M> summary : summariesList) {
            Map<E, Float> retrievedStatisticMap = Maps.newEnumMap(enumType);
            M measurements = summary.getSummaryData();
            if (measurements != null) {
               for (E type : filteredStatisticTypes) {
                  retrievedStatisticMap.put(type, getStatisticValue(measurements, type));
               }
            }
            if (!retrievedStatisticMap.isEmpty()) {
               newSampleList.add(getSampleFromSummary(enumType, objId, summary, retrievedStatisticMap));
            }
         }
         return newSampleList;
      } catch (UnsupportedOperationException e) {
         logger.error(String.format("A stat enum type is not supported for %s, returning an empty list", enumType.getName()), e);
         return Collections.emptyList();
      }
   }

   /**
    * This gets the new cDOT 9 SDK-2 data set representation(Summary)
    * of a sample corresponding to a summary stats
    * and maps stats available in the Netapp object to the cached sample object.
    *
    * @param enumType,        statistic enum type
    * @param objId,           object whose attributes are to be fetched
    * @param summary,         raw sample provided by cDOT
    * @param <M>,             entities in the netappObject
    * @param <E>
    * @return corresponding sample
    */

   public static <M, E extends Enum<E> & IStatisticType<E>> Sample<E> getSampleFromSummary(long objId, Summary<M> summary,
                                                                                           Class<E> enumType) {
      if (summary == null) {
         return null;
      }

      Map<E, Float> retrievedStatisticMap = Maps.newEnumMap(enumType);
      M measurements = summary.getSummaryData();
      if (measurements != null) {
         for (E type : enumType.getEnumConstants()) {
            if (type.isCalculated()) {
               continue;
            }
            retrievedStatisticMap.put(type, getStatisticValue(measurements, type));
         }
      }
      if (retrievedStatisticMap.isEmpty()) {
         return null;
      }
      return getSampleFromSummary(enumType, objId, summary, retrievedStatisticMap);
   }

   /**
    * This gets the new cDOT 9 SDK-2 MegaSample representation
    * of a list of sample corresponding to an individual measurement
    * and maps stats available in the Netapp object to the cached sample object.
    *
    * @param enumType,        statistic enum type
    * @param samplesList,     raw samples provided by cDOT
    * @param statisticTypes,  optional list of statistic names to be included in constructed samples
    * @param <M>,             entities in the netappObject
    * @param <E>
    * @return a list of samples corresponding to each sample
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> List<Sample<E>> getSamplesFromMegaSamples(
            Collection<com.soltevo.oci.platform.framework.performance.data.Sample<M>> samplesList, Class<E> enumType, E... statisticTypes) {
      if ((samplesList == null) || (samplesList.isEmpty())) {
         return Collections.emptyList();
      }

      List<E> unfilteredStatisticTypes;
      if ((statisticTypes == null) || (statisticTypes.length == 0)) {
         unfilteredStatisticTypes = Arrays.asList(enumType.getEnumConstants());
      } else {
         unfilteredStatisticTypes = Arrays.asList(statisticTypes);
      }

      List<E> filteredStatisticTypes = Lists.newArrayListWithExpectedSize(unfilteredStatisticTypes.size());
      for (E type : unfilteredStatisticTypes) {
         if (type.isCalculated()) {
            continue;
         }
         filteredStatisticTypes.add(type);
      }

      List<Sample<E>> newSampleList = Lists.newArrayListWithCapacity(samplesList.size());
      try {
         for (com.soltevo.oci.platform.framework.performance.data.Sample<M> sampleInfo : samplesList) {
            Map<E, Float> retrievedStatisticMap = Maps.newEnumMap(enumType);
            M measurements = sampleInfo.getSampleData();
            if (measurements != null) {
               for (E type : filteredStatisticTypes) {
                  retrievedStatisticMap.put(type, getStatisticValue(measurements, type));
               }
            }
            if (!retrievedStatisticMap.isEmpty()) {
               newSampleList.add(new Sample<E>(enumType, sampleInfo.getId(), sampleInfo.getTime(), retrievedStatisticMap));
            }
         }
         return newSampleList;
      } catch (UnsupportedOperationException e) {
         logger.error(MessageFormat.format("A stat enum type is not supported for {0}, returning an empty list ",
                  enumType.getName(), e));
         return Collections.emptyList();
      }
   }

   /**
    * This routes to the appropriate dao for getting the TSA sample represntation of raw samples
    *
    *
    * @param enumType,        statistic enum type
    * @param objId,           (not the CLUSTER ID or UUID) internal id of the entity raw samples belongs to
    * @param sampleInfo,      raw sample
    * @param statisticMap        map of stats to be included in the sample
    * @param <M>,             entities in the netappObject
    * @param <E>
    * @return sample
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> Sample<E> getSampleFromSampleInfo(Class<E> enumType, long objId,
                                                                                              SampleInfo<M> sampleInfo,
                                                                                              Map<E, Float> statisticMap) {

      if (enumType.equals(ForecastStatisticType.class)) {
         return ForecastStatDao.getSampleFromSampleInfo(enumType, objId, sampleInfo, statisticMap);
      } else {
         return new Sample<E>(enumType, objId, sampleInfo.getTime().getTime(), statisticMap);
      }
   }

   /**
    * Builds the TSA sample representation of a summary, timestamped one hour after the summary's start time.
    *
    *
    * @param enumType,        statistic enum type
    * @param objId,           (not the CLUSTER ID or UUID) internal id of the entity raw samples belongs to
    * @param summary,         raw sample
    * @param statisticMap        map of stats to be included in the sample
    * @param <M>,             entities in the netappObject
    * @param <E>
    * @return sample
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> Sample<E> getSampleFromSummary(Class<E> enumType, long objId,
                                                                                              Summary<M> summary,
                                                                                              Map<E, Float> statisticMap) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(summary.getTimeSpan().getFromTimeAsDate());
      // Move the sample time one hour past the start of the summary's time span
      cal.add(Calendar.HOUR_OF_DAY, +1);
      return new Sample<E>(enumType, objId, cal.getTime().getTime(), statisticMap);
   }

   /**
    * This routes to the appropriate dao for getting the statistic type
    *
    * @param measurement,     raw samples
    * @param type,            statistic name
    * @param <M>,             entities in the netappObject
    * @param <E>
    * @return the statistic for that entity extractable from the provided measurement, which is raw sample.
    */
   public static <M, E extends Enum<E> & IStatisticType<E>> Float getStatisticValue(M measurement, E type) {

      if (measurement.getClass().equals(QosWorkloadQueueDBladeMeasurements.class)) {
         return QosWorkloadQueueDbladeStatDao.
                  getStatisticValue((QosWorkloadQueueDBladeMeasurements) measurement, (QosWorkloadQueueDbladeStatisticType) type);
      }
      else if (measurement.getClass().equals(QosWorkloadQueueNBladeMeasurements.class)) {
         return QosWorkloadQueueNbladeStatDao.
                  getStatisticValue((QosWorkloadQueueNBladeMeasurements) measurement, (QosWorkloadQueueNbladeStatisticType) type);
      }
      else if (measurement.getClass().equals(QosServiceCenterMeasurements.class)) {
         return QosServiceCenterStatDao.getStatisticValue((QosServiceCenterMeasurements) measurement, (QosServiceCenterStatisticType) type);
      }
      else if (measurement.getClass().equals(QosVolumeWorkloadMeasurements.class)) {
         return QosVolumeWorkloadStatDao.getStatisticValue((QosVolumeWorkloadMeasurements) measurement, (QosVolumeWorkloadStatisticType) type);
      }
      else if (measurement.getClass().equals(QosLunWorkloadMeasurements.class)) {
         return QosLunWorkloadStatDao.getStatisticValue((QosLunWorkloadMeasurements) measurement, (QosLunWorkloadStatisticType) type);
      }
      else if (measurement.getClass().equals(QosWorkloadDetailMeasurements.class)) {
         return QosWorkloadResourceDetailStatDao.getStatisticValue((QosWorkloadDetailMeasurements) measurement,
                  (QosWorkloadResourceDetailStatisticType) type);
      }
      else if (measurement.getClass().equals(Forecast.class)) {
         return ForecastStatDao.getStatisticValue((Forecast) measurement, (ForecastStatisticType) type);
      }
      else if (measurement.getClass().equals(DiskMeasurements.class)) {
         return DiskStatDao.getStatisticValue((DiskMeasurements) measurement, (DiskStatisticType) type);
      }
      else if (measurement.getClass().equals(NodeMeasurements.class)) {
         return NodeStatDao.getStatisticValue((NodeMeasurements) measurement, (NodeStatisticType) type);
      }
      else if (measurement.getClass().equals(LunMeasurements.class))  {
         return LunStatDao.getStatisticValue((LunMeasurements) measurement, (LunStatisticType) type);
      }
      else if (measurement.getClass().equals(NamespaceMeasurements.class)) {
         return NamespaceStatDao.getStatisticValue((NamespaceMeasurements) measurement, (NamespaceStatisticType) type);
      }
      else if (measurement.getClass().equals(VserverMeasurements.class)) {
         return VserverStatDao.getStatisticValue((VserverMeasurements) measurement, (VserverStatisticType) type);
      }
      else if (measurement.getClass().equals(AggregateMeasurements.class)) {
         return AggregateStatDao.getStatisticValue((AggregateMeasurements) measurement, (AggregateStatisticType) type);
      }
      else if (measurement.getClass().equals(NetworkLifMeasurements.class)) {
         return NetworkLifStatDao.getStatisticValue((NetworkLifMeasurements) measurement, (NetworkLifStatisticType) type);
      }
      else if (measurement.getClass().equals(FcpLifMeasurements.class)) {
         return FcpLifStatDao.getStatisticValue((FcpLifMeasurements) measurement, (FcpLifStatisticType) type);
      }
      else if (measurement.getClass().equals(NvmfFcLifMeasurements.class)) {
         return NvmfFcLifStatDao.getStatisticValue((NvmfFcLifMeasurements) measurement, (NvmfFcLifStatisticType) type);
      }
      else if (measurement.getClass().equals(FcpPortMeasurements.class)) {
         return FcpPortStatDao.getStatisticValue((FcpPortMeasurements) measurement, (FcpPortStatisticType) type);
      }
      else if (measurement.getClass().equals(IscsiLifMeasurements.class)) {
         return IscsiLifStatDao.getStatisticValue((IscsiLifMeasurements) measurement, (IscsiLifStatisticType) type);
      }
      else if (measurement.getClass().equals(Nfsv3Measurements.class)) {
         return Nfsv3StatDao.getStatisticValue((Nfsv3Measurements) measurement, (Nfsv3StatisticType) type);
      }
      else if (measurement.getClass().equals(Nfsv4Measurements.class)) {
         return Nfsv4StatDao.getStatisticValue((Nfsv4Measurements) measurement, (Nfsv4StatisticType) type);
      }
      else if (measurement.getClass().equals(Nfsv41Measurements.class)) {
         return Nfsv41StatDao.getStatisticValue((Nfsv41Measurements) measurement, (Nfsv41StatisticType) type);
      }
      else if (measurement.getClass().equals(CifsVserverMeasurements.class)) {
         return CifsStatDao.getStatisticValue((CifsVserverMeasurements) measurement, (CifsStatisticType) type);
      }
      else if (measurement.getClass().equals(NicMeasurements.class)) {
         return NicStatDao.getStatisticValue((NicMeasurements) measurement, (NicStatisticType) type);
      }
      else if (measurement.getClass().equals(IscsiLifVserverMeasurements.class)) {
         return IscsiLifVserverStatDao.getStatisticValue((IscsiLifVserverMeasurements) measurement, (IscsiLifVserverStatisticType) type);
      }
      else if (measurement.getClass().equals(NvmfFcLifVserverMeasurements.class)) {
         return NvmfFcLifVserverStatDao.getStatisticValue((NvmfFcLifVserverMeasurements) measurement, (NvmfFcLifVserverStatisticType) type);
      }
      else if (measurement.getClass().equals(FcpLifVserverMeasurements.class)) {
         return FcpLifVserverStatDao.getStatisticValue((FcpLifVserverMeasurements) measurement, (FcpLifVserverStatisticType) type);
      }
      else if (measurement.getClass().equals(NetworkLifVserverMeasurements.class)) {
         return NetworkLifVserverStatDao.getStatisticValue((NetworkLifVserverMeasurements) measurement,
                  (NetworkLifVserverStatisticType) type);
      }
      else if (measurement.getClass().equals(WaflMeasurements.class)) {
         return WaflStatDao.getStatisticValue((WaflMeasurements) measurement, (WaflStatisticType) type);
      }
      else if (measurement.getClass().equals(ClusterMeasurements.class)) {
         return ClusterStatDao.getStatisticValue((ClusterMeasurements) measurement, (ClusterStatisticType) type);
      }
      else if (measurement.getClass().equals(ExtCacheObjMeasurements.class)) {
         return ExtCacheObjStatDao.getStatisticValue((ExtCacheObjMeasurements) measurement, (ExtCacheObjStatisticType) type);
      }
      else if (measurement.getClass().equals(OpmHeadRoomAggrMeasurements.class)) {
         return AggregateHeadroomStatRetrievalDao.getStatisticValue((OpmHeadRoomAggrMeasurements) measurement,
                  (AggregateHeadroomStatisticType) type);
      }
      else if (measurement.getClass().equals(OpmHeadRoomCPUMeasurements.class)) {
         return NodeHeadroomStatRetrievalDao.getStatisticValue((OpmHeadRoomCPUMeasurements) measurement, (NodeHeadroomStatisticType) type);
      }
      else if (measurement.getClass().equals(ResourceHeadRoomCPUMeasurements.class)) {
         return ResourceHeadroomStatRetrievalDao.getStatisticValue((ResourceHeadRoomCPUMeasurements) measurement,
                  (ResourceHRCPUStatisticType) type);
      }
      else if (measurement.getClass().equals(VolumeObjectstoreMeasurements.class)) {
         return VolumeObjectstoreStatDao.getStatisticValue((VolumeObjectstoreMeasurements) measurement,(VolumeObjectstoreStatisticType)type);
      }
      else {
        logger.error(MessageFormat.format(
                "Statistic type is not mapped for {0}, returning null",
                measurement.getClass().toString()));
         return null;
      }
   }

   public static Float calculateQueueDepth(Sample<QosWorkloadResourceDetailStatisticType> sample) {

      if (sample == null) {
         return null;
      }

      Float collectionPeriod = sample.getStatistic(QosWorkloadResourceDetailStatisticType.COLLECTION_PERIOD);
      if (collectionPeriod == null) {
         return null;
      }

      if (MathUtils.floatEquals(collectionPeriod, 0f)) {
         return 0f;
      }

      Float totalWaitTime = sample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
      Float totalServiceTime = sample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

      Float queueDepth = null;

      if (totalWaitTime != null) {
         queueDepth = totalWaitTime;
      }

      if (totalServiceTime != null) {
         if (queueDepth == null) {
            queueDepth = totalServiceTime;
         } else {
            queueDepth = queueDepth + totalServiceTime;
         }
      }

      if (queueDepth != null) {
         // Wait time plus service time is divided by the period in microseconds. For example, 2000
         // us over a 1 ms period gives a depth of 2.
         queueDepth = queueDepth / TimeUnit.MILLISECONDS.toMicros(collectionPeriod.longValue());
      }

      return queueDepth;
   }

   public static Float calculateOther(Float total, Float read, Float write) {

      Float other = null;

      if (total == null || read == null || write == null) {
         return other;
      }

      other = total - (read + write);

      // Small negative values are treated as zero.
      // Criteria:
      // other < 0 and abs(other) < 1E-5 * total
      if (other < 0 && other > Math.min(-1, -Math.abs(total * 1E-5f))) {
         other = 0f;
      }

      return other;
   }

   public static int calculateNumOfSamples(long fromTime, long toTime, List<PollingIntervalHistoryProperty> pollingIntervals) {

      if (fromTime == toTime) {
         return 1;
      }

      if (fromTime > toTime || pollingIntervals == null || pollingIntervals.isEmpty()) {
         return 0;
      }

      long curFromTime = fromTime;
      long curChangeTime = 0;

      int curPollingInterval = 0;
      int numOfSamples = 0;

      for (PollingIntervalHistoryProperty history : pollingIntervals) {
         curChangeTime = history.getChangeTime();

         // We just skip the polling intervals before our starting point
         if (curChangeTime <= curFromTime) {
            curPollingInterval = history.getInterval();
            continue;
         }

         // Each segment adds whole intervals only, with the remainder truncated. 0 to 60 min at 5
         // min, changing to 10 min at 30 min, gives 6 + 3 = 9.
         if (curChangeTime >= toTime) {
            numOfSamples += (toTime - curFromTime) / TimeUnit.MINUTES.toMillis(curPollingInterval);
            break;
         }

         numOfSamples += (curChangeTime - curFromTime) / TimeUnit.MINUTES.toMillis(curPollingInterval);
         curPollingInterval = history.getInterval();
         curFromTime = curChangeTime;
      }

      // If the loop hasn't made it to a polling history entry beyond toTime
      if (curChangeTime < toTime) {
         numOfSamples += (toTime - curFromTime) / TimeUnit.MINUTES.toMillis(curPollingInterval);
      }

      return numOfSamples;
   }

   public static int compareAcceptableTimeRange(long time1, long time2) {

      Long timeDiff = time1 - time2;

      if (Math.abs(timeDiff) == 0L) {
         return 0;
      }

      return timeDiff < 0 ? -1 : +1;
   }

   public static int compareAcceptableSampleRange(Sample<?> sample1, Sample<?> sample2) {
      Long sample1Time = sample1.getTime();
      Long sample2Time = sample2.getTime();
      return compareAcceptableTimeRange(sample1Time, sample2Time);
   }

   public static Float calculateIopsPerTB(Float iops, Long logicalSizeUsedInBytes) {
      return calculateIopsPerTB(iops, logicalSizeUsedInBytes, false);
   }

   public static Float calculateIopsPerTB(Float iops, Long logicalSizeUsedInBytes, boolean isDefinedForSmallSize) {
      if (iops == null || logicalSizeUsedInBytes == null) {
         return null;
      }

      // Unless explicitly allowed, sizes under 0.128 TB give null, to avoid huge per-TB values.
      if (!isDefinedForSmallSize
               && logicalSizeUsedInBytes < Unit.convert(SIZE_LIMIT_IN_TB, Unit.TERABYTE, Unit.BYTE)) {
         return null;
      }

      if (logicalSizeUsedInBytes == 0l) {
         return 0f;
      }

      return (iops * Unit.convert(1l, Unit.TERABYTE, Unit.BYTE)) / logicalSizeUsedInBytes;
   }

   public static boolean isSample(Date time) {

      Calendar cal = Calendar.getInstance();
      cal.setTime(time);
      int seconds = cal.get(Calendar.SECOND);
      int milliseconds = cal.get(Calendar.MILLISECOND);

      cal = Calendar.getInstance();
      // The cutoff is 30 days back with the input's seconds and milliseconds, so only whole
      // minutes decide the comparison.
      cal.add(Calendar.DATE, -NUMBER_OF_DAYS_RAW_SAMPLES);
      cal.set(Calendar.SECOND, seconds);
      cal.set(Calendar.MILLISECOND, milliseconds);
      Date backXDays = cal.getTime();

      return time.getTime() >= backXDays.getTime();
   }

   /**
    *
    * @param sampleList The list of samples to operate on
    * @param timeWindowMin The window to use in minutes
    * @return
    */
   public static <E extends Enum<E> & IStatisticType<E>> List<TimeSeriesDataPoint>
   max(List<Sample<E>> sampleList, E statType, int timeWindowMin) {
      if ((sampleList == null) || (sampleList.isEmpty())) {
         return Collections.emptyList();
      }

      if (timeWindowMin <= 0) {
         logger.error(String.format("timeWindowMin must be greater than 0, but got %d", timeWindowMin));
         return Collections.emptyList();
      }

      Calendar windowEndTime = Calendar.getInstance();
      windowEndTime.setTimeInMillis(sampleList.get(0).getTime());
      // Windows start at the top of the first sample's hour, so a sample at 10:40 with a 60 min
      // window opens 10:00 to 11:00.
      windowEndTime.set(Calendar.MINUTE, 0);
      windowEndTime.set(Calendar.SECOND, 0);
      windowEndTime.set(Calendar.MILLISECOND, 0);
      windowEndTime.add(Calendar.MINUTE, timeWindowMin);

      List<TimeSeriesDataPoint> maxList = Lists.newArrayList();

      int count = 0;
      float max = Float.NEGATIVE_INFINITY;
      for (Sample<E> sample : sampleList) {
         // This closes every window the sample has passed. Empty windows produce no point, and
         // each point is stamped with its window start.
         while (!sample.getTimestamp().before(windowEndTime.getTime())) {
               // Add accumulated datapoint.
            if (count > 0) {
               Calendar dataTime = Calendar.getInstance();
               dataTime.setTimeInMillis(windowEndTime.getTimeInMillis());
               dataTime.add(Calendar.MINUTE, -timeWindowMin);
               maxList.add(new TimeSeriesDataPoint(dataTime.getTime(), max));
            }
            // Reset accumulators.
            count = 0;
            max = Float.NEGATIVE_INFINITY;
            // Create new average dataTime for next set of samples.
            windowEndTime.add(Calendar.MINUTE, timeWindowMin);
         }
         count++;
         Float stat = sample.getStatistic(statType);
         if (stat != null) {
            // A window whose stats are all null reports NEGATIVE_INFINITY, which gapFill treats as
            // missing.
            max = (max == Float.NEGATIVE_INFINITY) ? stat : Math.max(stat, max);
         }
      }

      // Add accumulated datapoint.
      if (count > 0) {
         Calendar dataTime = Calendar.getInstance();
         dataTime.setTimeInMillis(windowEndTime.getTimeInMillis());
         dataTime.add(Calendar.MINUTE, -timeWindowMin);
         maxList.add(new TimeSeriesDataPoint(dataTime.getTime(), max));
      }

      return maxList;
   }

   /**
    * Average accumulated sample values while looping through samples. Method assumes sample list is sorted.
    * @param sampleList The list of samples to operate on
    * @param avgTimeWindowMin The averaging window to use in minutes
    * @return
    */
   public static <E extends Enum<E> & IStatisticType<E>> List<TimeSeriesDataPoint>
   average(List<Sample<E>> sampleList, E statType, int avgTimeWindowMin) {
      if ((sampleList == null) || (sampleList.isEmpty())) {
         return Collections.emptyList();
      }

      if (avgTimeWindowMin <= 0) {
         logger.error(MessageFormat.format("avgTimeWindowMin must be greater than 0, but got {0}", avgTimeWindowMin));
         return Collections.emptyList();
      }

      Calendar windowEndTime = Calendar.getInstance();
      windowEndTime.setTimeInMillis(sampleList.get(0).getTime());
      windowEndTime.set(Calendar.MINUTE, 0);
      windowEndTime.set(Calendar.SECOND, 0);
      windowEndTime.set(Calendar.MILLISECOND, 0);
      windowEndTime.add(Calendar.MINUTE, avgTimeWindowMin);

      boolean isWeighted = statType.weightType() != null;

      List<TimeSeriesDataPoint> avgList = Lists.newArrayList();

      float statTotal = 0f;
      float weightTotal = 0f;
      int nonNullCount = 0;
      int count = 0;
      for (Sample<E> sample : sampleList) {
         while (!sample.getTimestamp().before(windowEndTime.getTime())) {
            // Add current average data point, as it's departing the sliding window.
            TimeSeriesDataPoint dataPoint = TsaUtils.currentAverage(statTotal, weightTotal, nonNullCount, count,
                     windowEndTime, avgTimeWindowMin, isWeighted);
            if (dataPoint != null) {
               avgList.add(dataPoint);
            }
            // Reset for next sliding window.
            statTotal = 0f;
            weightTotal = 0f;
            nonNullCount = 0;
            count = 0;
            // Create new average dataTime for next sliding window.
            windowEndTime.add(Calendar.MINUTE, avgTimeWindowMin);
         }

         count++;
         Float stat = sample.getStatistic(statType);
         if (stat != null) {
            if (isWeighted) {
               Float weight = sample.getStatistic(statType.weightType());
               if (weight != null) {
                  statTotal += stat * weight;
                  weightTotal += weight;
                  nonNullCount++;
               }
            } else {
               statTotal += stat;
               nonNullCount++;
            }
         }
      }

      // Add accumulated datapoint.
      TimeSeriesDataPoint dataPoint = TsaUtils.currentAverage(statTotal, weightTotal, nonNullCount, count,
               windowEndTime, avgTimeWindowMin, isWeighted);
      if (dataPoint != null) {
         avgList.add(dataPoint);
      }

      return avgList;
   }

   public static <E extends Enum<E> & IStatisticType<E>> List<Sample<E>> getSamplesFromMap(Map<Long, List<Sample<E>>> statsMap, long objId) {
      if (statsMap != null) {
         List<Sample<E>> statsList = statsMap.get(objId);
         if (statsList != null) {
            return statsList;
         }
      }
      return Collections.emptyList();
   }

   public static Float calcInternalCommonWorkloadPortion(Float totalWorkloadUtil, Float totalUserWorkloadUtil,
            Float internalMaintenanceWorkloadUtil) {

      if (totalWorkloadUtil == null || totalUserWorkloadUtil == null || internalMaintenanceWorkloadUtil == null) {
         return null;
      }

      Float internalWorkloadCausedByUserUtil = totalWorkloadUtil - totalUserWorkloadUtil - internalMaintenanceWorkloadUtil;

      if (MathUtils.floatEquals(totalUserWorkloadUtil, 0)) {
         return 1f;
      }

      return 1f + internalWorkloadCausedByUserUtil / totalUserWorkloadUtil;
   }

   public static <E extends Enum<E>> void mergeEnumLists(E[] list1, E[] list2, E[] retList) {
      List<E> newList = new ArrayList<E>(list1.length + list2.length);
      newList.addAll(Arrays.asList(list1));
      newList.addAll(Arrays.asList(list2));
      newList.toArray(retList);
   }

   public static <E extends Enum<E>> void mergeEnumLists(E[] list1, E[] list2, E[] list3, E[] retList) {
      List<E> newList = new ArrayList<E>(list1.length + list2.length + list3.length);
      newList.addAll(Arrays.asList(list1));
      newList.addAll(Arrays.asList(list2));
      newList.addAll(Arrays.asList(list3));
      newList.toArray(retList);
   }

   public static <E extends Enum<E>>
   List<Sample<E>> summarizeSamples(Class<E> enumClass, List<Sample<E>> samples, long outputSamplePeriod) {
      if (samples == null || samples.isEmpty()) {
         return Collections.emptyList();
      }

      if (outputSamplePeriod <= 0) {
         return samples;
      }

      List<Sample<E>> outputSamples = Lists.newArrayList();

      long id = samples.get(0).getId();
      long currentSampleTime = samples.get(0).getTime() + outputSamplePeriod;
      Map<E, Float> currentStatMap = Maps.newEnumMap(enumClass);
      Map<E, Integer> currentStatCount = Maps.newEnumMap(enumClass);

      for (Sample<E> sample : samples) {
         // Each output bucket ends at currentSampleTime, inclusive, and is stamped with that end.
         // Empty buckets are skipped.
         while (sample.getTime() > currentSampleTime) {
            if (!currentStatMap.isEmpty()) {
               for (Entry<E, Float> entry : currentStatMap.entrySet()) {
                  E k = entry.getKey();
                  Float v = entry.getValue();
                  // This divides each sum by its own count. Types that are null in some samples
                  // average over fewer values.
                  currentStatMap.put(k, v / currentStatCount.get(k));
               }
               outputSamples.add(new Sample<E>(enumClass, id, currentSampleTime, currentStatMap));
            }
            currentSampleTime += outputSamplePeriod;
            currentStatMap = Maps.newEnumMap(enumClass);
            currentStatCount.clear();
         }

         for (E type : sample.getStatisticTypes()) {
            Float value = sample.getStatistic(type);

            if (value != null) {
               if (currentStatMap.containsKey(type)) {
                  currentStatMap.put(type, currentStatMap.get(type) + value);
                  currentStatCount.put(type, currentStatCount.get(type) + 1);
               } else {
                  currentStatMap.put(type, value);
                  currentStatCount.put(type, 1);
               }
            }
         }
      }

      if (!currentStatMap.isEmpty()) {
         for (Entry<E, Float> entry : currentStatMap.entrySet()) {
            E k = entry.getKey();
            Float v = entry.getValue();
            currentStatMap.put(k, v / currentStatCount.get(k));
         }
         outputSamples.add(new Sample<E>(enumClass, id, currentSampleTime, currentStatMap));
      }

      return outputSamples;
   }

   public static List<TimeValue> summarizeTimeValues(List<TimeValue> timeValues, long outputTimePeriod) {
      if (timeValues == null || timeValues.isEmpty()) {
         return Collections.emptyList();
      }

      if (outputTimePeriod <= 0) {
         return timeValues;
      }

      List<TimeValue> outputTimeValues = Lists.newArrayList();

      long currentTime = timeValues.get(0).getTime() + outputTimePeriod;
      double currentStatValue = 0;
      int currentStatCount = 0;

      for (TimeValue tv : timeValues) {
         while (tv.getTime() > currentTime) {
            if (currentStatCount > 0) {
               outputTimeValues.add(new TimeValue(currentTime, currentStatValue / currentStatCount));
            }
            currentTime += outputTimePeriod;
            currentStatValue = 0;
            currentStatCount = 0;
         }

         currentStatValue += tv.getValue();
         ++currentStatCount;
      }

      if (currentStatCount > 0) {
         outputTimeValues.add(new TimeValue(currentTime, currentStatValue / currentStatCount));
      }

      return outputTimeValues;
   }

   /**
    * Convert number to Double
    *
    * @return Double if number is not null
    */
   public static Double getDouble(Object obj) {
      if (obj == null) {
         return null;
      }
      if (obj instanceof Float) {
         return ((Float) obj).doubleValue();
      } else if (obj instanceof Long) {
         return ((Long) obj).doubleValue();
      } else if (obj instanceof BigDecimal) {
         return ((BigDecimal) obj).doubleValue();
      } else {
         // Any other type must already be a Double, or this throws ClassCastException.
         return (Double) obj;
      }
   }

   /**
    * Convert number to Long
    *
    * @return Long if number is not null
    */
   public static Long getLong(Object obj) {
      if (obj == null) {
         return null;
      }
      if (obj instanceof Integer) {
         return ((Integer) obj).longValue();
      } else {
         return (Long) obj;
      }
   }

   /**
    * Process long term stats
    *
    * @return list of doubles, such as [P50, P75, P95, AVG, MAX] or
    *         [P25, P50, P75, P95, AVG, MAX], according to the argument Map.
    */
   @SuppressWarnings("PMD.NPathComplexity")
   public static List<Double> processLongTermStats(Map<String, Object> longTermStats) {
      Double p25 = StatisticUtils.getDouble(longTermStats.get("p25"));
      Double p50 = StatisticUtils.getDouble(longTermStats.get("p50"));
      Double p75 = StatisticUtils.getDouble(longTermStats.get("p75"));
      Double p95 = StatisticUtils.getDouble(longTermStats.get("p95"));
      Double avg = StatisticUtils.getDouble(longTermStats.get("avg"));
      Double max = StatisticUtils.getDouble(longTermStats.get("max"));

      // Missing percentiles borrow the next lower one. When all are missing but avg and max exist,
      // every percentile is set to avg.
      if (p50 == null && p25 != null) {
         p50 = p25;
      }
      if (p75 == null && p50 != null) {
         p75 = p50;
      }
      if (p95 == null && p75 != null) {
         p95 = p75;
      }
      if (p25 == null && p50 == null && p75 == null && p95 == null && avg != null && max != null) {
         p25 = avg;
         p50 = avg;
         p75 = avg;
         p95 = avg;
      }

      // The p25 column is included only when the key was present, even if its value was null.
      if (longTermStats.containsKey("p25")) {
         return Lists.newArrayList(p25, p50, p75, p95, avg, max);
      } else {
         return Lists.newArrayList(p50, p75, p95, avg, max);
      }
   }
}
