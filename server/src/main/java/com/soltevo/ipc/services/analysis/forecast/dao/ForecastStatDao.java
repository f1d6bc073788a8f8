package com.soltevo.ipc.services.analysis.forecast.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastSample;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.services.statistics.dao.ElementStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Forecast statistics source for ElementStatDao. Forecast access is delegated to
 * ForecastPerformanceQuery. Cluster-level samples and summaries are always empty.
 */
@Repository
public class ForecastStatDao extends ElementStatDao<Forecast, ForecastStatisticType> implements IForecastStatDao {

    private ForecastPerformanceQuery forecastPerformanceQuery;

    @Override
    public Map<Long, List<Sample<ForecastStatisticType>>> getPerformanceSamples(final Set<Long> qosVolumeWorkloadObjIds,
            final Date fromTime, final Date toTime, boolean preFillGapsWithNulls,
            ForecastStatisticType... forecastStatisticTypes) {
        // Gap pre-filling starts from object creation time; otherwise it starts from all changes.
        StatisticUtils.StatStartTimeType startTimeType = preFillGapsWithNulls
                ? StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME
                : StatisticUtils.StatStartTimeType.ALL_CHANGES;
        return getPerformanceStatistics(null, qosVolumeWorkloadObjIds, fromTime, toTime, preFillGapsWithNulls,
                startTimeType, ForecastStatisticType.class, forecastStatisticTypes);
    }

    /**
     * Returns the value of the given statistic type from the forecast.
     * 
     * @param measurement
     * @param type
     * @return
     */
    public static Float getStatisticValue(final Forecast measurement, final ForecastStatisticType type) {
        // Maps each statistic type to a Forecast getter. A type not listed here throws
        // UnsupportedOperationException. The result may be null when the forecast field is unset.
        switch (type) {
            case RT_UPPER_BOUND:
                return measurement.getRtUpperBound();
            case RT_LOWER_BOUND:
                return measurement.getRtLowerBound();
            case RT_PREDICTED:
                return measurement.getRtPredicted();
            case IOPS_UPPER_BOUND:
                return measurement.getIopsUpperBound();
            case IOPS_LOWER_BOUND:
                return measurement.getIopsLowerBound();
            case IOPS_PREDICTED:
                return measurement.getIopsPredicted();
            case WRITE_DATA_UPPER_BOUND:
                return measurement.getWriteDataUpperBound();
            case WRITE_DATA_LOWER_BOUND:
                return measurement.getWriteDataLowerBound();
            case WRITE_DATA_PREDICTED:
                return measurement.getWriteDataPredicted();
            default:
                throw new UnsupportedOperationException("Unsupported statistic type: " + type);
        }
    }

    /**
     * Returns the forecast type of the given measurement.
     * 
     * @param measurement
     * @return
     */
    public static ForecastType getForecastType(final Forecast measurement) {
        return measurement.getForecastType();

    }

    /**
     * @param forecastPerformanceQuery
     *            the forecastPerformanceQuery to set
     */
    @Autowired
    public void setPerformanceQuery(ForecastPerformanceQuery forecastPerformanceQuery) {
        this.forecastPerformanceQuery = forecastPerformanceQuery;
    }

    @Override
    public List<Forecast> saveForecasts(final Map<Long, List<Forecast>> forecasts) {
        return this.forecastPerformanceQuery.saveForecasts(forecasts);
    }

    @Override
    public List<Forecast> getForecast(long id) {
        return this.forecastPerformanceQuery.getForecast(id);
    }

    @Override
    public boolean doesForecastExistForTime(long predictionTime, long objid) {
        return this.forecastPerformanceQuery.doesForecastExistForTime(predictionTime, objid);
    }

    /**
     * Changes the schema on the shared ForecastPerformanceQuery instance, so it affects every user
     * of that bean.
     */
    public void setSchema(String schema) {
        this.forecastPerformanceQuery.setSchema(schema);
    }

    /**
     * Gets a list of forecasts for the given object id, type, and start and end times. Returns an
     * empty list if no forecasts are available
     * 
     * @param objId
     * @param objType
     * @param startTime
     * @param endTime
     * @return List of forecasts
     */
    @Deprecated
    @Override
    public List<Forecast> getForecasts(long objId, ElementType objType, long startTime, long endTime) {
        return this.forecastPerformanceQuery.getForecasts(objId, objType, startTime, endTime);
    }

    /**
     * Gets forecasts for the given object ids, object type, start time, and end time.
     * 
     * Only returns objects which have at least one entry
     * 
     * @param objIds
     * @param objType
     * @param startTime
     * @param endTime
     * @return Map where keys are object Ids, and values are list of forecasts associated with the
     *         object ID
     * 
     */
    @Deprecated
    @Override
    public Map<Long, List<Forecast>> getForecasts(Set<Long> objIds, ElementType objType, long startTime, long endTime) {
        return this.forecastPerformanceQuery.getForecasts(objIds, objType, startTime, endTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<Forecast>>> getSamples(Set<Long> qosVolumeWorkloadObjIds, Date fromTime,
            Date toTime) throws Exception {
        // The object type is always QOS_VOLUME_WORKLOAD, whatever the ids refer to.
        return this.forecastPerformanceQuery.getSamples(qosVolumeWorkloadObjIds, ElementType.QOS_VOLUME_WORKLOAD,
                fromTime, toTime);
    }

    @Override
    protected Map<Long, List<SampleInfo<Forecast>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
            Date toTime) throws Exception {
        // Not required for Forecast statistics
        return Collections.emptyMap();
    }

    @Override
    protected Map<Long, List<Summary<Forecast>>> getSummaries(Set<Long> qosVolumeWorkloadObjIds, Date fromTime,
            Date toTime) throws Exception {
        // Not required for Forecast statistics
        return Collections.emptyMap();
    }

    @Override
    protected Map<Long, List<Summary<Forecast>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime)
            throws Exception {
        // Not required for Forecast statistics
        return Collections.emptyMap();
    }

    /**
     * The sample data must be a Forecast and the keys must be ForecastStatisticType. Otherwise the
     * casts fail with ClassCastException. The unchecked cast of the result relies on E being
     * ForecastStatisticType.
     */
    public static <M, E extends Enum<E> & IStatisticType<E>> Sample<E> getSampleFromSampleInfo(Class<E> enumType,
            long objId,
            final SampleInfo<M> sampleInfo,
            Map<E, Float> statisticMap) {
        ForecastType forecastType = ForecastStatDao
                .getForecastType((Forecast) sampleInfo.getSampleData());
        Map<ForecastStatisticType, Float> forecastStatisticMap = Maps.newHashMap();
        for (Map.Entry<E, Float> entry : statisticMap.entrySet()) {
            forecastStatisticMap.put((ForecastStatisticType) entry.getKey(), entry.getValue());
        }
        return (Sample<E>) new ForecastSample(objId, sampleInfo.getTime().getTime(), forecastType,
                forecastStatisticMap);

    }
}
