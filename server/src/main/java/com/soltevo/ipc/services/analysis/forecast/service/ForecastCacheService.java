/*
 * Keeps forecast values in memory, indexed first by forecast time in a sorted map and then by
 * object ID in a primitive-keyed hash map. addForecast files each Forecast under its time and
 * object ID. getForecast walks an inclusive time range in ascending order and turns each hit into
 * a Sample of seven statistic values. removeForecast drops every time up to a cutoff, and clear
 * removes a cluster's workloads after asking the workload service for them. Every public method
 * that reads or changes the map is synchronized on this instance.
 */
package com.soltevo.ipc.services.analysis.forecast.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Maintains an in-memory cache of Forecasts.
 *
 */
@Service
public class ForecastCacheService implements IForecastCacheService {

  /**
   * Holds one object's seven forecast values at one time as primitive floats; the getters turn the
   * sentinel back into null.
   */
  private static class CachedData {
    /*
     * NULL marks a forecast value that is absent (null).
     */
    private static final float NULL = Float.NEGATIVE_INFINITY;

    /**
     * Each field holds its value or NULL; the fields are final, so re-adding a forecast replaces
     * the whole entry rather than changing it.
     */
    private final float rtUpperBound;
    private final float rtLowerBound;
    private final float rtPredictedValue;
    private final float iopsUpperBound;
    private final float iopsPredictedValue;
    private final float writeDataUpperBound;
    private final float writeDataPredictedValue;

    /*
     * Stores the forecast values as primitives; null values are kept as NULL.
     */
    CachedData(Float rtUpperBound, Float rtLowerBound, Float rtPredictedValue,
		Float iopsUpperBound, Float iopsPredictedValue, Float writeDataUpperBound,
		Float writeDataPredictedValue) {
		this.rtUpperBound = toPrimitiveFloat(rtUpperBound);
		this.rtLowerBound = toPrimitiveFloat(rtLowerBound);
		this.rtPredictedValue = toPrimitiveFloat(rtPredictedValue);
		this.iopsUpperBound = toPrimitiveFloat(iopsUpperBound);
		this.iopsPredictedValue = toPrimitiveFloat(iopsPredictedValue);
		this.writeDataUpperBound = toPrimitiveFloat(writeDataUpperBound);
		this.writeDataPredictedValue = toPrimitiveFloat(writeDataPredictedValue);
    }

    /**
     * Maps null to the sentinel and unboxes anything else; for example, null becomes negative
     * infinity and 2.5f stays 2.5f.
     */
    private static float toPrimitiveFloat(Float val) {
      return val == null ? NULL : val;
    }

    /**
     * Reverses toPrimitiveFloat; NaN never equals NULL, so a NaN comes back as NaN rather than
     * null.
     */
    private static Float toObjectFloat(float val) {
      return val == NULL ? null : val;
    }

    public Float getRtUpperBound() {
      return toObjectFloat(rtUpperBound);
    }

    public Float getRtLowerBound() {
      return toObjectFloat(rtLowerBound);
    }

    public Float getRtPredictedValue() {
      return toObjectFloat(rtPredictedValue);
    }

    public Float getIopsUpperBound() {
      return toObjectFloat(iopsUpperBound);
    }

    public Float getIopsPredictedValue() {
      return toObjectFloat(iopsPredictedValue);
    }

    public Float getWriteDataUpperBound() {
      return toObjectFloat(writeDataUpperBound);
    }

    public Float getWriteDataPredictedValue() {
      return toObjectFloat(writeDataPredictedValue);
    }

    @Override
    public String toString() {
		// Prints the raw primitives, so an absent value shows as -Infinity instead of null.
		final StringBuilder sb = new StringBuilder();
		sb.append("RT Upper="+Float.toString(rtUpperBound));
		sb.append("  RT Lower="+Float.toString(rtLowerBound));
		sb.append("  RT Predicted="+Float.toString(rtPredictedValue));
		sb.append("  IOPS Upper="+Float.toString(iopsUpperBound));
		sb.append("  IOPS Predicted="+Float.toString(iopsPredictedValue));
		sb.append("  WRITE_DATA Upper="+Float.toString(writeDataUpperBound));
		sb.append("  WRITE_DATA Predicted="+Float.toString(writeDataPredictedValue));
      return sb.toString();
    }
  }

  /*
   * key is the prediction time (not prediction history time), value is a key-value map with key as QosVolumeWorkload Object ID
   * and value as a CachedData object.
   */
  private final Map<Long, HashLongObjMap<CachedData>> cache = Maps.newTreeMap();

  /**
   * Injected through the setter and used only by clear, to learn which workloads belong to a
   * cluster.
   */
  private IQosVolumeWorkloadService qosVolumeWorkloadService;

  /***
   * {@inheritDoc}
   */
  @Override
  public synchronized void addForecast(List<Forecast> forecastList) {
    // A null list is ignored, and an empty list leaves the cache unchanged.
    if (forecastList == null) {
      return;
    }

    for (Forecast forecast : forecastList) {
      Long time = forecast.getTime();
      // Time buckets are created the first time a forecast for that time arrives.
      HashLongObjMap<CachedData> idMap = cache.get(time);
      if (idMap == null) {
        idMap = HashLongObjMaps.newMutableMap();
        cache.put(time, idMap);
      }

      // put overwrites the entry, so a second forecast for the same time and object ID replaces
      // the first.
      idMap.put(forecast.getObjId(),
		  new CachedData(
				  forecast.getRtUpperBound(),
				  forecast.getRtLowerBound(),
				  forecast.getRtPredicted(),
				  forecast.getIopsUpperBound(),
				  forecast.getIopsPredicted(),
				  forecast.getWriteDataUpperBound(),
				  forecast.getWriteDataPredicted()));
    }
  }

  /***
   * {@inheritDoc}
   */
  @Override
  public synchronized Map<Long, List<Sample<ForecastStatisticType>>> getForecast(Set<Long> objectIds, Date fromTime, Date toTime) {
    // If any argument is null, the method returns the shared immutable empty map.
    if ((objectIds == null) || (fromTime == null) || (toTime == null)) {
      return Collections.emptyMap();
    }

    Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = Maps.newHashMap();
	// subMap includes both ends and iterates keys in ascending order, which keeps each object's
	// list sorted by time. For example, with cached times 100, 200 and 300 and a range of 150 to
	// 300, only 200 and 300 are visited. TreeMap.subMap throws IllegalArgumentException when
	// fromTime is later than toTime.
	Map<Long, HashLongObjMap<CachedData>> subMap = ((TreeMap<Long, HashLongObjMap<CachedData>>) cache).subMap(fromTime.getTime(), true,
			toTime.getTime(), true);
    for (Map.Entry<Long, HashLongObjMap<CachedData>> timeMapEntry : subMap.entrySet()) {
      Long time = timeMapEntry.getKey();
      HashLongObjMap<CachedData> idMap = timeMapEntry.getValue();

      // An object with no entry at any visited time gets no key in the result, not an empty list.
      for (Long objId : objectIds) {
        if (idMap.containsKey(objId)) {
          List<Sample<ForecastStatisticType>> sampleList = forecastMap.get(objId);
          if (sampleList == null) {
            sampleList = Lists.newArrayList();
            forecastMap.put(objId, sampleList);
          }

          // The EnumMap always receives all seven types, and absent values are stored as null.
          Map<ForecastStatisticType, Float> statsMap = Maps.newEnumMap(ForecastStatisticType.class);
          CachedData cachedData = idMap.get(objId);

          statsMap.put(ForecastStatisticType.RT_UPPER_BOUND, cachedData.getRtUpperBound());
          statsMap.put(ForecastStatisticType.RT_LOWER_BOUND, cachedData.getRtLowerBound());
          statsMap.put(ForecastStatisticType.RT_PREDICTED, cachedData.getRtPredictedValue());
          statsMap.put(ForecastStatisticType.IOPS_UPPER_BOUND, cachedData.getIopsUpperBound());
          statsMap.put(ForecastStatisticType.IOPS_PREDICTED, cachedData.getIopsPredictedValue());
          statsMap.put(ForecastStatisticType.WRITE_DATA_UPPER_BOUND, cachedData.getWriteDataUpperBound());
          statsMap.put(ForecastStatisticType.WRITE_DATA_PREDICTED, cachedData.getWriteDataPredictedValue());

          sampleList.add(new Sample<ForecastStatisticType>(ForecastStatisticType.class, objId, time, statsMap));
        }
      }
    }

    return forecastMap;
  }


  /***
   * {@inheritDoc}
   */
  @Override
  public synchronized void removeForecast(Date time) {
    // A null cutoff is ignored. Otherwise, clearing the inclusive headMap view removes every time
    // at or before the cutoff from the backing map; for example, a cutoff of 200 over times 100,
    // 200 and 300 leaves only 300.
    if (time == null) {
      return;
    }

	((TreeMap<Long, HashLongObjMap<CachedData>>) cache).headMap(time.getTime(), true).clear();
  }

  /***
   * {@inheritDoc}
   */
  @Override
  public synchronized void clear(long clusterId) {
    // The live key set is passed in, but the loop changes only the inner maps, never the keys it
    // is iterating.
    removeForecast(clusterId, cache.keySet());
  }

  private void removeForecast(long clusterId, Set<Long> times) {
    if ((times == null) || times.isEmpty()) {
      return;
    }

    // The workload lookup runs once per call, before any bucket is touched, and a null or empty
    // result ends the call.
    Set<QosVolumeWorkload> qosVwSet = qosVolumeWorkloadService.getQosVolumeWorkloads(clusterId, false);
    if ((qosVwSet == null) || qosVwSet.isEmpty()) {
      return;
    }

    for (Long time : times) {
      Map<Long, CachedData> mapByWorkloadId = cache.get(time);
      if ((mapByWorkloadId == null) || mapByWorkloadId.isEmpty()) {
        continue;
      }

      for (QosVolumeWorkload qosVw : qosVwSet) {
        // Removing an ID that is absent does nothing. Buckets emptied here stay in the outer map
        // until removeForecast drops them by time.
        mapByWorkloadId.remove(qosVw.getObjId());
      }
    }
  }

  @Autowired
  public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
    this.qosVolumeWorkloadService = qosVolumeWorkloadService;
  }

  @Override
  public synchronized String toString() {
    // Each bucket prints as a Date with its entry count, followed by every (object ID,
    // CachedData.toString) pair.
    StringBuilder sb = new StringBuilder();

    sb.append("Forecast Cache map: #time entries=").append(cache.size()).append("\n");
    for (Map.Entry<Long, HashLongObjMap<CachedData>> timeEntry : cache.entrySet()) {
      sb.append(new Date(timeEntry.getKey())).append(" (size=").append(timeEntry.getValue().size()).append("):\n  (id,rtUB)=");

      for (Map.Entry<Long, CachedData> idEntry : timeEntry.getValue().entrySet()) {
		  sb.append("(").append(idEntry.getKey()).append(",").append(idEntry.getValue()).append("), ");
      }
      sb.append("\n");
    }

    return sb.toString();
  }
}
