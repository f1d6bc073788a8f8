package com.soltevo.ipc.mbean.statistic;
import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.util.StatisticUtils;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(
		objectName = "OPMMgmt:service=StatisticMgmt",
		description = "Provides ability to run various statistic functions"
)
public class StatisticMgmt implements IStatisticMgmt {

	@Autowired
	private IAcquisitionInfoService acquisitionInfoService;

	@Autowired
	private IPollingIntervalHistoryService pollingIntHistService;

	/**
	 * Returns, per holder, the total number of samples since its start time and the
	 * number of non-zero samples of its workload.
	 */
	private <E extends IElement> Map<Long, List<Long>> getQosSampleCount(long clusterId, Set<E> holders,
			Map<Long, Long> qosWorkloadSampleCount, Map<Long, Long> holderIdToWkldIdMap, Date start, Date end) {
		long lastPollingIntChangeTime = pollingIntHistService.getPollIntervalLastChangeTime();

		// toMap throws IllegalStateException if two holders share an object id.
		Map<Long, Long> startTimes = holders.stream().collect(Collectors.toMap(IElement::getObjId,
				v -> StatisticUtils.determineStartTimeForStatistics(StatisticUtils.StatStartTimeType.ALL_CHANGES,
						start.getTime(), v.getCreatetime(), 0L, lastPollingIntChangeTime)));

		List<Long> acqInfoTimes = acquisitionInfoService.getAcquisitionInfoDates(clusterId, start, end, true).stream()
				.map(date -> date.getTime()).collect(Collectors.toList());

		// A workload with no recorded count is taken as zero non-zero samples.
		Map<Long, Long> sampleCountMap = holderIdToWkldIdMap.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(),
				e -> qosWorkloadSampleCount.get(e.getValue()) == null? 0l : qosWorkloadSampleCount.get(e.getValue())));

		Map<Long, List<Long>> totalAndNonZeroSampleCount = new HashMap<>();
		for (Map.Entry<Long, Long> entry : startTimes.entrySet()) {
			long holderId = entry.getKey();
			long startTime = entry.getValue();

			// The acquisition times must be sorted ascending for this search. The result is the
			// count of times at or after the start time. For times [10, 20, 30], start 20 is found
			// at index 1, giving 2 samples. Start 15 inserts at 1, also giving 2.
			int index = Collections.binarySearch(acqInfoTimes, startTime);
			long totalNumOfSamples;

			if (index >= 0) {
				totalNumOfSamples = acqInfoTimes.size() - index;
			} else {
				int insertionPoint = -index - 1;
				totalNumOfSamples = acqInfoTimes.size() - insertionPoint;
			}

			// Holders with no workload mapping get zero non-zero samples.
			Long numOfNonZeroSamples = sampleCountMap.get(holderId);
			totalAndNonZeroSampleCount.put(holderId, Lists.newArrayList(totalNumOfSamples,
					numOfNonZeroSamples == null ? 0 : numOfNonZeroSamples));
		}
		return totalAndNonZeroSampleCount;
	}

	/**
	 * Add 0s to the long term stats so that the zero samples are taken into account.
	 */
	private static Map<Long, List<Double>> addZerosToLongTermStats(Map<Long, List<Double>> longTermStatsMap,
			Map<Long, List<Long>> sampleCountMap) {
		Map<Long, List<Double>> newLongTermStatsMap = new HashMap<>();
		for (Map.Entry<Long, List<Long>> entry : sampleCountMap.entrySet()) {
			Long objId = entry.getKey();
			long total = entry.getValue().get(0);
			long numOfNonZeros = entry.getValue().get(1);

			List<Double> longTermStats = longTermStatsMap.get(objId);
			if (longTermStats == null) {
				newLongTermStatsMap.put(objId, Lists.newArrayList(0.0, 0.0, 0.0, 0.0, 0.0));
			} else {
				Double p25 = longTermStats.get(0);
				Double p50 = longTermStats.get(1);
				Double p75 = longTermStats.get(2);
				Double p95 = longTermStats.get(3);
				Double avg = longTermStats.get(4);
				Double max = longTermStats.get(5);

				// Any missing statistic makes the whole entry zeros rather than partly adjusted.
				if (p25 == null || p50 == null || p75 == null || p95 == null || avg == null || max == null) {
					newLongTermStatsMap.put(objId, Lists.newArrayList(0.0, 0.0, 0.0, 0.0, 0.0));
					continue;
				}

				// Zero samples add nothing to the sum, so the non-zero average is rescaled to all
				// samples. With avg 10 and 40 non-zeros out of 100, the result is 4.
				double newAvg = avg * numOfNonZeros / total;
				// These map each percentile among non-zero samples to its position among all
				// samples. They increase with the percentile, so the array built below is sorted,
				// as the binary search needs.
				double p25New = calcAdjustedPercentile(total, numOfNonZeros, 25);
				double p50New = calcAdjustedPercentile(total, numOfNonZeros, 50);
				double p75New = calcAdjustedPercentile(total, numOfNonZeros, 75);
				double p95New = calcAdjustedPercentile(total, numOfNonZeros, 95);

				double[] newPercentiles = { p25New, p50New, p75New, p95New };
				double[] percentileValues = { p25, p50, p75, p95 };
				// Each output percentile takes the stored value whose adjusted position lies
				// nearest to it.
				double p50NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 50);
				double p75NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 75);
				double p95NewValue = pickClosestPercentileValue(newPercentiles, percentileValues, 95);	

				newLongTermStatsMap.put(objId,
						Lists.newArrayList(p50NewValue, p75NewValue, p95NewValue, newAvg, max));

			}
		}
		return newLongTermStatsMap;
	}

	// maps a percentile among the non-zero samples to its percentile among all samples, zeros first
	private static double calcAdjustedPercentile(long total, long numOfNonZeros, int percentile) {
		double binNZero = (double) numOfNonZeros / 100;
		double binTotal = (double) total / 100;
		double x = binNZero * percentile;
		return (total - numOfNonZeros + x) / binTotal;
	}

	/**
	 * The actual value of desired percentile calculated might not be exact due to
	 * limitations. This method will take the closest percentile found to the desired.
	 */
	private static double pickClosestPercentileValue(double[] newPercentiles, double[] percentileValues,
			int desiredPercentile) {
		// search the array for the desired percentile
		int index = Arrays.binarySearch(newPercentiles, desiredPercentile);

		// if found returns percentile values in same index as those found in the new
		// percentiles
		if (index >= 0) {
			return percentileValues[index];
		}

		// at this point, the desired percentile was not found. we need to find the
		// closest.
		int insertionPoint = -index - 1;

		// we take smallest value if closer
		if (insertionPoint == 0) {
			// Every adjusted position is above the desired one, so the lowest stored value is the
			// nearest.
			return percentileValues[0];
		// we take largest value if closer
		} else if (insertionPoint >= newPercentiles.length) {
			// Every adjusted position is below the desired one, so the highest stored value is
			// used.
			return percentileValues[newPercentiles.length - 1];
		} else {
			// determine which is closer
			double diff1 = Math.abs(desiredPercentile - newPercentiles[insertionPoint - 1]);
			double diff2 = Math.abs(desiredPercentile - newPercentiles[insertionPoint]);
			// On a tie, the higher neighbour's value is returned.
			if (diff1 < diff2) {
				return percentileValues[insertionPoint - 1];
			} else {
				return percentileValues[insertionPoint];
			}
		}
	}
}
