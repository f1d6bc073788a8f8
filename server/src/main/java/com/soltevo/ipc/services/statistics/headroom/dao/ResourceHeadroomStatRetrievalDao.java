/*
 * Adapts the generic ElementStatDao to resource-headroom CPU measurements. The base class's
 * abstract sample and summary fetchers are met by delegating, unchanged, to the injected
 * ResourceHeadRoomCPUQueryService, with and without a cluster id. getPerformanceSamples hands the
 * request to the inherited getPerformanceStatistics. The static getStatisticValue turns one
 * measurement plus one ResourceHRCPUStatisticType into a Float. The query service arrives by
 * setter injection and must be set before any fetch method runs.
 */
package com.soltevo.ipc.services.statistics.headroom.dao;

import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.performance.service.ResourceHeadRoomCPUQueryService;
import com.soltevo.ipc.services.statistics.dao.ElementStatDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.resourceheadroom.interfaces.data.ResourceHeadRoomCPUMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ResourceHeadroomStatRetrievalDao
        extends ElementStatDao<ResourceHeadRoomCPUMeasurements, ResourceHRCPUStatisticType> implements IResourceHeadroomStatRetrievalDao {

	/**
	 * Remains null until the setter runs, so every getSamples or getSummaries call before
	 * injection throws NullPointerException.
	 */
	private ResourceHeadRoomCPUQueryService resourceHeadRoomCPUQueryService;

	@Override
	public Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, ResourceHRCPUStatisticType... resourceHRCPUStatisticTypes) {
		// Passes a null cluster id, false for the flag, ACQ_INFO_START_TIME as the start-time
		// rule, and the enum class along with the requested types to the inherited routine.
		return getPerformanceStatistics(null, ids, fromTime, toTime, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, ResourceHRCPUStatisticType.class, resourceHRCPUStatisticTypes);
	}

	@Override
	public Map<Long, List<Sample<ResourceHRCPUStatisticType>>> getPerformanceSummaries(Set<Long> objIds, Date fromTime, Date toTime, ResourceHRCPUStatisticType... resourceHRCPUStatisticTypes) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Map<Long, List<SampleInfo<ResourceHeadRoomCPUMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		// Any exception from the query service propagates, as the throws clause allows.
		return resourceHeadRoomCPUQueryService.getSamples(ids, fromTime, toTime);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Map<Long, List<SampleInfo<ResourceHeadRoomCPUMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		// The cluster-scoped overload forwards clusterId unchanged; the other arguments match the
		// overload above.
		return resourceHeadRoomCPUQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Map<Long, List<Summary<ResourceHeadRoomCPUMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		return resourceHeadRoomCPUQueryService.getSummaries(ids, fromTime, toTime);
	}

	@Override
	protected Map<Long, List<Summary<ResourceHeadRoomCPUMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime, Date toTime) throws Exception {
		// Cluster-scoped counterpart of the summary fetch above, forwarding clusterId as given.
		return resourceHeadRoomCPUQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Selects one measurement field by statistic type and returns it as a Float. The branches with
	 * a (float) cast convert getters whose return type is a different numeric type, then box the
	 * result. A null type makes the switch throw NullPointerException, as a switch on a null enum
	 * does.
	 */
	public static Float getStatisticValue(ResourceHeadRoomCPUMeasurements measurement, ResourceHRCPUStatisticType type) {
		switch (type) {
			case CURRENT_UTIL:
				return measurement.getCurrentUtil();
			case CURRENT_UTIL_TOTAL:
				return (float) measurement.getCurrentUtilTotal();
			case CURRENT_LATENCY:
				return measurement.getCurrentLatency();
			case CURRENT_OPS:
				return measurement.getCurrentOps();
			case WAFL_HI_PRI_SERVICE_TIME_SUM_OF_SQUARES:
				return measurement.getWaflHiPriServiceTimeSumOfSquares();
			case WAFL_HI_PRI_SERVICE_TIME_SUM:
				return measurement.getWaflHiPriServiceTimeSum();
			case WAFL_HI_PRI_SERVICE_TIME_COUNT:
				return (float) measurement.getWaflHiPriServiceTimeCount();
			case WAFL_LO_PRI_SERVICE_TIME_SUM_OF_SQUARES:
				return measurement.getWaflLoPriServiceTimeSumOfSquares();
			case WAFL_LO_PRI_SERVICE_TIME_SUM:
				return measurement.getWaflLoPriServiceTimeSum();
			case WAFL_LO_PRI_SERVICE_TIME_COUNT:
				return (float) measurement.getWaflLoPriServiceTimeCount();
			case WAFL_CP_PRI_SERVICE_TIME_SUM_OF_SQUARES:
				return measurement.getWaflCpPriServiceTimeSumOfSqaures();
			case WAFL_CP_PRI_SERVICE_TIME_SUM:
				return measurement.getWaflCpPriServiceTimeSum();
			case WAFL_CP_PRI_SERVICE_TIME_COUNT:
				return (float) measurement.getWaflCpPriServiceTimeCount();
			case WAFL_HI_PRI_INTER_ARRIVAL_TIME_VARIANCE:
				return (float) measurement.getWaflHiPriInterArrivalTimeVariance();
			case WAFL_HI_PRI_INTER_ARRIVAL_TIME_MEAN:
				return (float) measurement.getWaflHiPriInterArrivalTimeMean();
			case WAFL_HI_PRI_INTER_ARRIVAL_TIME_COUNT:
				return (float) measurement.getWaflHiPriInterArrivalTimeCount();
			case WAFL_LO_PRI_INTER_ARRIVAL_TIME_VARIANCE:
				return (float) measurement.getWaflLoPriInterArrivalTimeVariance();
			case WAFL_LO_PRI_INTER_ARRIVAL_TIME_MEAN:
				return (float) measurement.getWaflLoPriInterArrivalTimeMean();
			case WAFL_LO_PRI_INTER_ARRIVAL_TIME_COUNT:
				return (float) measurement.getWaflLoPriInterArrivalTimeCount();
			case WAFL_CP_PRI_INTER_ARRIVAL_TIME_VARIANCE:
				return (float) measurement.getWaflCpPriInterArrivalTimeVariance();
			case WAFL_CP_PRI_INTER_ARRIVAL_TIME_MEAN:
				return (float) measurement.getWaflCpPriInterArrivalTimeMean();
			case WAFL_CP_PRI_INTER_ARRIVAL_TIME_COUNT:
				return (float) measurement.getWaflCpPriInterArrivalTimeCount();
			case INTERNAL_MAINTENANCE_WORKLOAD_UTILIZATION:
				return measurement.getInWorkloadUtilization();
			case WORKLOAD_SUM_DBLADE_UTIL:
				// This value and the next are passed through StatisticUtils.getStatisticValue
				// rather than returned directly, unlike the plain fields above.
				return StatisticUtils.getStatisticValue(measurement.getWorkloadSumDbladeUtil());
			case USER_WORKLOAD_SUM_DBLADE_UTIL:
				return StatisticUtils.getStatisticValue(measurement.getUserWorkloadSumDbladeUtil());
			case INTERNAL_COMMON_WORKLOAD_PORTION:
				// Derived from three inputs, each first reduced through
				// StatisticUtils.getStatisticValue: the total workload Dblade utilization, the
				// user workload Dblade utilization, and the internal-maintenance workload
				// utilization. StatisticUtils.calcInternalCommonWorkloadPortion then combines
				// them.
				return StatisticUtils.calcInternalCommonWorkloadPortion(StatisticUtils.getStatisticValue(measurement.getWorkloadSumDbladeUtil()), StatisticUtils.getStatisticValue(measurement.getUserWorkloadSumDbladeUtil()), StatisticUtils.getStatisticValue(measurement.getInWorkloadUtilization()));
			default:
				// Reached by any enum constant without a case above, so a constant added to
				// ResourceHRCPUStatisticType needs a case here, or callers get this exception.
				throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * Spring calls this setter after construction; an instance built by hand must call it before
	 * use.
	 */
	@Autowired
	public void setResourceHeadRoomCPUQueryService(ResourceHeadRoomCPUQueryService resourceHeadRoomCPUQueryService) {
		this.resourceHeadRoomCPUQueryService = resourceHeadRoomCPUQueryService;
	}

}
