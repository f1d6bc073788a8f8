package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosPolicyGroupVolumeStatsService implements IQosPolicyGroupVolumeStatsService {

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	@Autowired
	private IQosPolicyGroupService qosPolicyGroupService;
	
	private static final Logger logger = Logger.getLogger(QosPolicyGroupVolumeStatsService.class);
	

	@Override
	public Map<Long, Float> getQosPolicyGroupWorkloadStats(long qosPolicyGroupId, Date start, Date end) {
		if(start == null || end == null){
			logger.error("start and/or end dates are null");
			return Maps.newHashMapWithExpectedSize(0);
		}
		// Rejects an inverted range but lets start equal end through, so a zero-length window
		// still reaches the stat service.
		if(start.getTime() > end.getTime()){
			logger.error("start date is later than end date");
			return Maps.newHashMapWithExpectedSize(0);
		}
		
		// A group that is not found ends here with an empty map before any workload or sample
		// lookup runs.
		QosPolicyGroup qosPolicyGroup = qosPolicyGroupService.getPolicyGroup(qosPolicyGroupId);
		
		if(qosPolicyGroup == null){
			logger.error("qosPolicyGroup object is null. Either the policygroupId passed in doesnt exist or qosPolicyGroupId is null");
			return Maps.newHashMapWithExpectedSize(0);
		}


		// Every guard so far returns an empty map rather than null, so callers only need to check
		// for emptiness.
		Set<Long> workloadIds = qosPolicyGroupService.getVolumeWorkloadIdsAssociatedWithPolicyGroup(qosPolicyGroupId);

		if(workloadIds == null || workloadIds.isEmpty()){
			logger.error(MessageFormat.format("qosPolicyGroup {0} [objId = {1} ] is not associated with any volume workloads",
					qosPolicyGroup.getName(), qosPolicyGroup.getObjId()));
			return Maps.newHashMapWithExpectedSize(0);
		}

		// OPS, IOPS_PER_TB and TOTAL_DATA are requested whichever limit ends up applied, so one fetch
		// serves every branch below.
		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap =
				qosVolumeWorkloadStatService.getPerformanceSamples(null, workloadIds, start, end,
						new QosVolumeWorkloadStatisticType[]{ QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.IOPS_PER_TB, QosVolumeWorkloadStatisticType.TOTAL_DATA });
				
		// qos throughput values are returned as percent of the limit rather than raw values
		if(qosPolicyGroup.getMaxIops() != null){
			// if MAX_IOPS defined, percent of maxIops from all workloads belonging to this policy
			return createTimeToPercentQosThresholdValueMap(workloadStatMap,
					QosVolumeWorkloadStatisticType.OPS, qosPolicyGroup.getMaxIops());
		}else if(qosPolicyGroup.getMaxIopsPerTb() != null){
			// if throughput limit defined per tb, we want the percent quality of service
			// from all workloads
			return createTimeToPercentQosThresholdValueMap(workloadStatMap,
					QosVolumeWorkloadStatisticType.IOPS_PER_TB, qosPolicyGroup.getMaxIopsPerTb());
		}else if(qosPolicyGroup.getMaxIopsWithBlockSizePerTb() != null){
			
			// block size limit given; return a percent of the throughput max limit

			return createTimeToPercentQosThresholdValueMap(workloadStatMap,
					QosVolumeWorkloadStatisticType.TOTAL_DATA, qosPolicyGroup.getMaxBps());

		}else{

			// no maxIops related value was given; return a percent of the throughput max limit.

			return createTimeToPercentQosThresholdValueMap(workloadStatMap,
					QosVolumeWorkloadStatisticType.TOTAL_DATA, qosPolicyGroup.getMaxBps());
		}
		
	}


	/**
	 * Method to return percentages of qos throughput values.  A percentage is calculated
	 * from the sum of the stats for all workloads at a given point in time.
	 * This method aggregates stats from all workloads for the purpose of calculating
	 * percentage quality of service.  The percentage is retained for all workloads in a single
	 * set; it is not the max percent from all workloads, nor the avg percent across
	 * all workloads.
	 * 
	 * @param workloadStatMap
	 * @param statType
	 * @param qosLimit
	 * @return 
	 */
	private Map<Long, Float> createTimeToPercentQosThresholdValueMap(
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap,
			QosVolumeWorkloadStatisticType statType, Float qosLimit){

		// A LinkedHashMap keeps times in the order they are first seen across workloads, not
		// sorted by time.
		Map<Long, Float> timeToPercentQosThresholdValueMap =
				new LinkedHashMap<Long, Float>();
		// Totalling the statistic across nodes
		calculateTotalWorkloadStatAcrossNodesPerSample(workloadStatMap,
				timeToPercentQosThresholdValueMap, statType);
		
		// now we have a map of time -> workload stat value
		//			   0, value0
		//			   1, value1
		//			   2, value2
		// now adding the max limit percentage value of each individual sample to the map.  This makes for
		// percentage of quality of service.
		
		for(Map.Entry<Long, Float> timeToPercentQosThreshold : 
					timeToPercentQosThresholdValueMap.entrySet()){

			// Replacing the value of a key that already exists is not a structural change, so
			// writing during this iteration does not throw.
			Long time = timeToPercentQosThreshold.getKey();
			
			// A null total or a null limit stays null, and a zero limit gives 0; for example, a
			// total of 450 against a limit of 1500 gives 30.0.
			timeToPercentQosThresholdValueMap.put(time, calculatePercentage(timeToPercentQosThreshold.getValue(), qosLimit));
		}
		
		return timeToPercentQosThresholdValueMap;
	}

	@Override
	public Map<Long, Float> getQosPolicyGroupWorkloadStatsByWkldIds(Date start, Date end,
			Set<Long> workloadIds, Float limitValue, StatType statType) {

		if(start == null || end == null){
			logger.error("start and/or end dates are null");
			return Maps.newHashMapWithExpectedSize(0);
		}
		if(start.getTime() > end.getTime()){
			logger.error("start date is later than end date");
			return Maps.newHashMapWithExpectedSize(0);
		}

		// Only the two average-total types are accepted; AVG_TOTAL_IOPS chooses OPS and
		// AVG_TOTAL_BYTES_PS chooses TOTAL_DATA below.
		if(statType == null || (!statType.equals(StatType.AVG_TOTAL_IOPS) && !statType.equals(StatType.AVG_TOTAL_BYTES_PS))){
			logger.error("statType is null. Either the policygroup statType passed in doesnt exist or statType is null or statType is incorrect");
			return Maps.newHashMapWithExpectedSize(0);
		}

		if(workloadIds == null || workloadIds.isEmpty()){
			logger.error("Workload Ids are Null or empty for the event where policyGroup is the target");
			return Maps.newHashMapWithExpectedSize(0);
		}

		Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap =
				qosVolumeWorkloadStatService.getPerformanceSamples(null, workloadIds, start, end,
						new QosVolumeWorkloadStatisticType[]{ QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.TOTAL_DATA });

		// Unlike the group-based method, limitValue comes from the caller and is not checked, so a
		// null limit gives null percentages.
		Map<Long, Float> timeToPercentQosThresholdValueMap = new LinkedHashMap<Long, Float>();
		// Totalling the statistic across nodes

		if(statType.equals(StatType.AVG_TOTAL_IOPS)) {
			calculateTotalWorkloadStatAcrossNodesPerSample(workloadStatMap,
					timeToPercentQosThresholdValueMap, QosVolumeWorkloadStatisticType.OPS);

			for(Map.Entry<Long, Float> timeToPercentQosThreshold : timeToPercentQosThresholdValueMap.entrySet()){

				timeToPercentQosThresholdValueMap.put(timeToPercentQosThreshold.getKey(),
						calculatePercentage(timeToPercentQosThreshold.getValue(), limitValue));
			}
		}else{
			calculateTotalWorkloadStatAcrossNodesPerSample(workloadStatMap,
					timeToPercentQosThresholdValueMap, QosVolumeWorkloadStatisticType.TOTAL_DATA);

			for(Map.Entry<Long, Float> timeToPercentQosThreshold : timeToPercentQosThresholdValueMap.entrySet()){

				timeToPercentQosThresholdValueMap.put(timeToPercentQosThreshold.getKey(),
						calculatePercentage(timeToPercentQosThreshold.getValue(), limitValue));
			}
		}
		return timeToPercentQosThresholdValueMap;

	}

	/**
	 * Method to calculate percentage of a value in the context of a limit value.
	 * 
	 * @param currVal the current value
	 * @param limitVal the limit of the metric
	 * @return
	 */
	private static Float calculatePercentage(Float currVal, Float limitVal) {
		// Null means no value to report; it is not treated as zero.
		if (null == currVal || null == limitVal) {
			return null;
		}
		
		// Returning 0 on a zero limit avoids Infinity or NaN, so an unset limit of 0 reads as 0
		// percent.
		if (MathUtils.floatEquals(limitVal, 0.0f)) {
			return 0.0f;
		}
		
		// The result is not capped, so usage above the limit gives values over 100.
		return ((currVal/limitVal) * 100);
	}


	/**
	 * This method puts the total workload stats value across all the nodes on each sample/timestamp. 
	 * Suppose 2 workloads were on same policy group & their nodes for those workload stats did not match (i.e, node A for WL1 & node B for WL2), in this case
	 * the overall stats value across the nodes of a policy group is shown.
	 * To achieve this we go through the sample lists of the workloadStatsMap irrespective of stat's time. However, every time we see an existing time entry in the
	 * timeToPercentQosThresholdValueMap that has the sum of workload stat for same timestamp, we just add up the existing
	 * workload stat value with the current one at same timestamp and update the same entry with updated value in the timeToPercentQosThresholdValueMap map.
	 * @param workloadStatMap - Format Map<WorkloadId, List<Sample> >
	 * @param timeToPercentQosThresholdValueMap
	 * @param statType
	 */
	private void calculateTotalWorkloadStatAcrossNodesPerSample(
			Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> workloadStatMap,
			Map<Long, Float> timeToPercentQosThresholdValueMap, QosVolumeWorkloadStatisticType statType) {
		for(Map.Entry<Long,  List<Sample<QosVolumeWorkloadStatisticType>>> entry: workloadStatMap.entrySet()) {
			// all the nodes of a workload are treated the same here.
			for(Sample<QosVolumeWorkloadStatisticType> sample: entry.getValue()) {
				Float sampleValue = sample.getStatistic(statType);
				// Samples from different workloads that share an exact timestamp are summed; a
				// time that appears for only one workload keeps that workload's value alone.
				if(timeToPercentQosThresholdValueMap.containsKey(sample.getTime())) {
					Float finalSampleVal = timeToPercentQosThresholdValueMap.get(sample.getTime());
					// The sum stays null only if every sample at that time is null; if any value
					// is present, the nulls count as 0, so 5 plus null gives 5.
					if(null == sampleValue && null == finalSampleVal) {
						timeToPercentQosThresholdValueMap.put(sample.getTime(), null);
					} else {
						timeToPercentQosThresholdValueMap.put(sample.getTime(),
								((null != finalSampleVal ? finalSampleVal:0) + (null != sampleValue ? sampleValue:0)));
					}
				}else {
					// A first sample that is null is stored as null, and later samples at the same
					// time still add to it.
					timeToPercentQosThresholdValueMap.put(sample.getTime(), sampleValue);
				}
			}
		}
	}
}
