/*
 * Compares two snapshots of workload provisioning mappings and reports how each IOPS, latency and
 * capacity-used statistic changed as a percentage, for every workload present in both.
 * calculateDiff indexes each list through convertToMap by a cluster-workload-type key and pairs
 * entries with equal keys. For each pair it fills a WorkloadDiff with percentageDiffFloat for
 * every metric, plus the old and new status and start time. The class keeps no state beyond its
 * logger, and its private constructor blocks instances, so every call works only on its arguments.
 */
package com.soltevo.ipc.services.provision.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrownfieldWorkloadDiff {

	private static final transient Logger LOG = LoggerFactory.getLogger(BrownfieldWorkloadDiff.class);

	/**
	 * Threshold used by percentageDiffFloat: when both old and new values are at or below 1, the
	 * change is reported as 0. Without it, 0.2 against 0.9 would give (0.2 - 0.9) * 100 / 0.2 =
	 * -350.
	 */
	private static final float DIFF_LIMIT = 1;

	private BrownfieldWorkloadDiff() {
	}

	/**
	 * One result row: the pair's key, each metric's percentage change from percentageDiffFloat
	 * (null when both sides lack the value), and the old and new status and start time joined by a
	 * hyphen.
	 */
	public static class WorkloadDiff {
		/**
		 * Same cluster-workload-type key that convertToMap built, so a row can be traced back to
		 * both input lists.
		 */
		public String key;
		public Float iops95th;
		public Float iopsAvg;
		public Float iopsMedian;
		public Float iopsMax;
		public Float iopsCustom;
		public Float iops25th;
		public Float latency95th;
		public Float latencyAvg;
		public Float latencyMedian;
		public Float latencyMax;
		public Float latencyCustom;
		public Float capUsed95th;
		public Float capUsedAvg;
		public Float capUsedMedian;
		public Float capUsedMax;
		public Float capUsedCustom;
		/**
		 * Old status name, a hyphen, then new status name; equal halves mean the status did not
		 * change.
		 */
		public String statusDiff;
		public String statStartTime;

		public WorkloadDiff(String key, Float iops95th, Float iopsAvg, Float iopsMedian, Float iopsMax,
				Float iopsCustom, Float iops25th, Float latency95th, Float latencyAvg, Float latencyMedian,
				Float latencyMax, Float latencyCustom, Float capUsed95th, Float capUsedAvg, Float capUsedMedian,
				Float capUsedMax, Float capUsedCustom, String statusDiff, String statStartTime) {
			super();
			this.key = key;
			this.iops95th = iops95th;
			this.iopsAvg = iopsAvg;
			this.iopsMedian = iopsMedian;
			this.iopsMax = iopsMax;
			this.iopsCustom = iopsCustom;
			this.iops25th = iops25th;
			this.latency95th = latency95th;
			this.latencyAvg = latencyAvg;
			this.latencyMedian = latencyMedian;
			this.latencyMax = latencyMax;
			this.latencyCustom = latencyCustom;
			this.capUsed95th = capUsed95th;
			this.capUsedAvg = capUsedAvg;
			this.capUsedMedian = capUsedMedian;
			this.capUsedMax = capUsedMax;
			this.capUsedCustom = capUsedCustom;
			this.statusDiff = statusDiff;
			this.statStartTime = statStartTime;
		}

		public String getKey() {
			return this.key;
		}

		public Float getIops95th() {
			return this.iops95th;
		}

		public Float getIopsAvg() {
			return this.iopsAvg;
		}

		public Float getIopsMedian() {
			return this.iopsMedian;
		}

		public Float getIopsMax() {
			return this.iopsMax;
		}

		public Float getIopsCustom() {
			return this.iopsCustom;
		}

		public Float getIops25th() {
			return this.iops25th;
		}

		public Float getLatency95th() {
			return this.latency95th;
		}

		public Float getLatencyAvg() {
			return this.latencyAvg;
		}

		public Float getLatencyMedian() {
			return this.latencyMedian;
		}

		public Float getLatencyMax() {
			return this.latencyMax;
		}

		public Float getLatencyCustom() {
			return this.latencyCustom;
		}

		public Float getCapUsed95th() {
			return this.capUsed95th;
		}

		public Float getCapUsedAvg() {
			return this.capUsedAvg;
		}

		public Float getCapUsedMedian() {
			return this.capUsedMedian;
		}

		public Float getCapUsedMax() {
			return this.capUsedMax;
		}

		public Float getCapUsedCustom() {
			return this.capUsedCustom;
		}

		@Override
		public String toString() {
			return "WorkloadDiff [key=" + key + ", iops95th=" + iops95th + ", iopsAvg=" + iopsAvg + ", iopsMedian="
					+ iopsMedian + ", iopsMax=" + iopsMax + ", iopsCustom=" + iopsCustom + ", iops25th=" + iops25th
					+ ", latency95th=" + latency95th + ", latencyAvg=" + latencyAvg + ", latencyMedian=" + latencyMedian
					+ ", latencyMax=" + latencyMax + ", latencyCustom=" + latencyCustom + ", capUsed95th=" + capUsed95th
					+ ", capUsedAvg=" + capUsedAvg + ", capUsedMedian=" + capUsedMedian + ", capUsedMax=" + capUsedMax
					+ ", capUsedCustom=" + capUsedCustom + "]";
		}

	}

	/**
	 * Rows are produced only for keys found in both lists: workloads only in mapping1 are logged
	 * and skipped, and workloads only in mapping2 are never visited. Row order follows HashMap
	 * iteration over the first list, not its input order. Neither list may be null, since
	 * convertToMap reads its size.
	 */
	public static List<WorkloadDiff> calculateDiff(List<WorkloadProvisionMapping> mapping1,
			List<WorkloadProvisionMapping> mapping2) {
		List<WorkloadDiff> workloadDiffs = new ArrayList<>();
		Map<String, WorkloadProvisionMapping> map1 = convertToMap(mapping1);
		Map<String, WorkloadProvisionMapping> map2 = convertToMap(mapping2);
		map1.entrySet().stream().forEach(e -> {
			WorkloadProvisionMapping map1Workload = e.getValue();
			WorkloadProvisionMapping map2Workload = map2.get(e.getKey());
			// Logged for every workload of the first list, matched or not.
			LOG.info("old {}",map1Workload.toString());
			if (map2Workload != null) {
				LOG.info("new {}",map2Workload.toString());
				// Both workloads need a non-null service level status, since name() is called on
				// each.
				workloadDiffs
						.add(new WorkloadDiff(e.getKey(),
								percentageDiffFloat(map1Workload.getIops95th(), map2Workload.getIops95th()),
								percentageDiffFloat(map1Workload.getIopsAvg(), map2Workload.getIopsAvg()),
								percentageDiffFloat(map1Workload.getIopsMedian(), map2Workload.getIopsMedian()),
								percentageDiffFloat(map1Workload.getIopsMax(), map2Workload.getIopsMax()),
								percentageDiffFloat(map1Workload.getIopsCustom(), map2Workload.getIopsCustom()),
								percentageDiffFloat(map1Workload.getIops25th(), map2Workload.getIops25th()),
								percentageDiffFloat(map1Workload.getLatency95th(), map2Workload.getLatency95th()),
								percentageDiffFloat(map1Workload.getLatencyAvg(), map2Workload.getLatencyAvg()),
								percentageDiffFloat(map1Workload.getLatencyMedian(), map2Workload.getLatencyMedian()),
								percentageDiffFloat(map1Workload.getLatencyMax(), map2Workload.getLatencyMax()),
								percentageDiffFloat(map1Workload.getLatencyCustom(), map2Workload.getLatencyCustom()),
								percentageDiffFloat(map1Workload.getCapUsed95th(), map2Workload.getCapUsed95th()),
								percentageDiffFloat(map1Workload.getCapUsedAvg(), map2Workload.getCapUsedAvg()),
								percentageDiffFloat(map1Workload.getCapUsedMedian(), map2Workload.getCapUsedMedian()),
								percentageDiffFloat(map1Workload.getCapUsedMax(), map2Workload.getCapUsedMax()),
								percentageDiffFloat(map1Workload.getCapUsedCustom(), map2Workload.getCapUsedCustom()),
								map1Workload.getStorageServiceLevelStatus().name() + "-"
										+ map2Workload.getStorageServiceLevelStatus().name(),
										map1Workload.getStatStartTime()+"-"+map2Workload.getStatStartTime()));
			}

		});

		workloadDiffs.forEach(w -> {
				LOG.info(w.toString());
		});
		return workloadDiffs;
	}

	/**
	 * Keys are clusterId-workloadId-typeName, so cluster 3, workload 42 and a type whose name() is
	 * T give 3-42-T. When two entries share a key, the later one overwrites the earlier, so
	 * duplicates collapse to the last.
	 */
	private static Map<String, WorkloadProvisionMapping> convertToMap(List<WorkloadProvisionMapping> mappings) {
		Map<String, WorkloadProvisionMapping> results = Maps.newHashMapWithExpectedSize(mappings.size());
		for (WorkloadProvisionMapping element : mappings) {
			results.put(element.getClusterId() + "-" + element.getWorkloadId() + "-" + element.getWorkloadType().name(),
					element);
		}
		return results;
	}

	/**
	 * Returns the change from f1 (old) to f2 (new) as a percentage of f1, positive when the value
	 * fell. For example, f1 = 200 and f2 = 150 give (200 - 150) * 100 / 200 = 25, while f1 = 100
	 * and f2 = 125 give -25.
	 */
	private static Float percentageDiffFloat(Float f1, Float f2) {
		float diff = 0.0f;
		// Null only when neither side has a value; if exactly one is null, the other value is
		// returned as is.
		if (f1 == null && f2 == null) {
			return null;
		}
		if (f1 == null) {
			return f2;
		}
		if (f2 == null) {
			return f1;
		}
		if ((f1 <= DIFF_LIMIT) && (f2 <= DIFF_LIMIT)) {
			return diff;// Both are at or below the limit, so the diff percentage is zero
		}
		// Reached only when at least one value exceeds 1, so f1 = 0 means f2 is above 1 and the
		// next branch applies.
		if (f1 != 0) {
			return (f1 - f2) * 100 / f1;
		} else if (f2 != 0) {
			// Here f1 is zero, so the result is always -100 regardless of f2.
			return (f1 - f2) * 100 / f2;
		} else {
			return diff;
		}

	}

}
