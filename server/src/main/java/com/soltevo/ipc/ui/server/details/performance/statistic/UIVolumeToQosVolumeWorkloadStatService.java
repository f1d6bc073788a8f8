/*
 * Builds UI performance samples for one volume from its QoS volume workload statistics. A resource
 * key is resolved to a volume and then to that volume's workload, and the requested UI types are
 * split into raw workload statistic types and latency breakdown center types through two static
 * maps. Raw samples are fetched for the workload, per-resource samples only when a breakdown type
 * was asked for, and each raw sample becomes one map keyed by UI type name. The two sample lists
 * are joined by position, never by comparing times.
 */
package com.soltevo.ipc.ui.server.details.performance.statistic;

import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UIVolumeToQosVolumeWorkloadStatService extends UIStatisticService {
	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	/**
	 * Used when the caller gives no types, so a default request returns time and overall latency
	 * only.
	 */
	private static final UIStatisticType[] DEFAULT_TYPES = {
		UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY
	};

	/**
	 * Types answered from the workload's own raw samples; a UI type missing here and from the
	 * center map, such as TIME, adds no key beyond the time value that every row gets anyway.
	 */
	private static final Map<UIStatisticType, QosVolumeWorkloadStatisticType> UISTAT_TO_QOSVOLUMEWORKLOADSTAT = new HashMap<>();

	static {
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY,
				QosVolumeWorkloadStatisticType.LATENCY);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_READ,
				QosVolumeWorkloadStatisticType.READ_LATENCY);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_WRITE,
				QosVolumeWorkloadStatisticType.WRITE_LATENCY);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_OPS,
				QosVolumeWorkloadStatisticType.OPS);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_OPS_READ,
				QosVolumeWorkloadStatisticType.READ_OPS);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_OPS_WRITE,
				QosVolumeWorkloadStatisticType.WRITE_OPS);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_DATA,
				QosVolumeWorkloadStatisticType.TOTAL_DATA);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_DATA_READ,
				QosVolumeWorkloadStatisticType.READ_DATA);
		UISTAT_TO_QOSVOLUMEWORKLOADSTAT.put(UIStatisticType.QOS_VOLUME_WORKLOAD_DATA_WRITE,
				QosVolumeWorkloadStatisticType.WRITE_DATA);
	}

	/**
	 * Latency breakdown types, answered from per-resource samples looked up by the center type's
	 * toString(); none of these keys appear in the raw map.
	 */
	private static final Map<UIStatisticType, QosServiceCenter.QosCenterType> UISTAT_TO_QOSCENTERTYPE = new HashMap<>();

	static {
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_NETWORK,
				QosServiceCenter.QosCenterType.DELAY_CENTER_NETWORK);
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_POLICYGROUP,
				QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT);
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_NBLADE,
				QosServiceCenter.QosCenterType.CPU_NBLADE);
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_INTERCONNECT,
				QosServiceCenter.QosCenterType.DELAY_CENTER_CLUSTER_INTERCONNECT);
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_DBLADE,
				QosServiceCenter.QosCenterType.CPU_DBLADE);
		UISTAT_TO_QOSCENTERTYPE.put(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_AGGREGATE,
				QosServiceCenter.QosCenterType.AGGREGATE);
	}

	@Override
	protected UIStatisticType[] getDefaultStatisticTypes() {
		return DEFAULT_TYPES;
	}

	/**
	 * Reads the calculated latency at index and gives null for an empty list; a non-empty list
	 * with no entry at index throws IndexOutOfBoundsException.
	 */
	protected Float getLatency(List<Sample<QosWorkloadResourceDetailStatisticType>> sampleList, int index) {
		if (!sampleList.isEmpty()) {
			return sampleList.get(index).getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);
		}
		return null;
	}

	@Override
	protected UISampleList getPerformanceSamples(String resourceKey, long fromTime, long toTime,
			UIStatisticType[] statTypes) {
		/**
		 * Get the relevant volumeId
		 */
		Long volumeId = volumeService.getVolumeByResourceKey(resourceKey).getObjId();

		// The workload lookup takes a set of volume ids and returns a map keyed by volume id, so
		// the single entry is read back by the same id.
		QosVolumeWorkload qosVolumeWorkload =
				qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(Collections.singleton(volumeId)).get(
						volumeId);
		Set<Long> ids = new HashSet<>(1);
		List<QosVolumeWorkloadStatisticType> qosvwTypes = new ArrayList<>();
		ids.add(qosVolumeWorkload.getObjId());
		Set<UIStatisticType> typeSet = new HashSet<>(statTypes.length);
		boolean resourceBreakdownSelected = false;
		// One pass collects the raw types to fetch and notes whether any breakdown type was asked
		// for; a repeated UI type adds its raw type twice.
		for (UIStatisticType type : statTypes) {
			typeSet.add(type);
			QosVolumeWorkloadStatisticType qosvwType = UISTAT_TO_QOSVOLUMEWORKLOADSTAT.get(type);
			if (qosvwType != null) {
				qosvwTypes.add(qosvwType);
			}
			resourceBreakdownSelected = resourceBreakdownSelected || UISTAT_TO_QOSCENTERTYPE.containsKey(type);
		}
		Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> resourceSamples = null;
		// When no breakdown type is requested, resourceSamples stays null, and the loop below
		// reads it only under this same flag.
		if (resourceBreakdownSelected) {
			resourceSamples = qosVolumeWorkloadStatService.getPrefilledSamplesForGroupedResources(volumeId,
					new Date(fromTime), new Date(toTime), true, false);

		}

		// Set when read or write latency is requested and passed on to the raw sample fetch; for a
		// request of LATENCY alone it is false.
		boolean weightedLatency =
				typeSet.contains(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_READ)
						|| typeSet.contains(UIStatisticType.QOS_VOLUME_WORKLOAD_LATENCY_WRITE);
		// The fetch result is keyed by workload object id, so the one list for this workload is
		// taken out of it.
		List<Sample<QosVolumeWorkloadStatisticType>> volumeList =
				qosVolumeWorkloadStatService.getPrefilledRawSamples(qosVolumeWorkload.getClusterId(), ids,
						new Date(fromTime), new Date(toTime), weightedLatency,
						qosvwTypes.toArray(new QosVolumeWorkloadStatisticType[qosvwTypes.size()])).get(
						qosVolumeWorkload.getObjId());

		// One output map per raw volume sample, so the volume samples fix the number and order of
		// rows.
		List<Map<String, Object>> samples = new ArrayList<Map<String, Object>>(volumeList.size());

		for (int i = 0; i < volumeList.size(); i++) {
			Map<String, Object> sample = new HashMap<>();
			Sample<QosVolumeWorkloadStatisticType> volumeSample = volumeList.get(i);
			// Every row gets the sample time under "time", stored as a float.
			sample.put(UIStatisticType.TIME.getName(), (float) volumeSample.getTime());
			// Example: for {LATENCY, LATENCY_NETWORK} a row gets "time",
			// "qos_volume_workload:latency" from the raw sample and
			// "qos_volume_workload:latency:network" from the network delay center's list at index
			// i; a repeated type only rewrites the same key.
			for (UIStatisticType type : statTypes) {
				QosVolumeWorkloadStatisticType qosvwType = UISTAT_TO_QOSVOLUMEWORKLOADSTAT.get(type);
				if (qosvwType != null) {
					sample.put(type.getName(), volumeSample.getStatistic(qosvwType));
				}
				// Breakdown values come from the per-resource list at the same position i, so a
				// non-empty list must have at least volumeList.size() entries; an empty list puts
				// null for that type in every row.
				if (resourceBreakdownSelected && UISTAT_TO_QOSCENTERTYPE.containsKey(type)) {
					QosServiceCenter.QosCenterType qoscenterType = UISTAT_TO_QOSCENTERTYPE.get(type);
					List<Sample<QosWorkloadResourceDetailStatisticType>> workloadDetailSampleList = resourceSamples
							.get(qoscenterType.toString());
					if (!workloadDetailSampleList.isEmpty()) {
						sample.put(type.getName(), workloadDetailSampleList.get(i).getStatistic(
								QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY));
					} else {
						sample.put(type.getName(), null);
					}
				}
			}
			samples.add(sample);
		}

		// Uses the list constructor, so the result's resource type is an empty string.
		return new UISampleList(samples);
	}

}
