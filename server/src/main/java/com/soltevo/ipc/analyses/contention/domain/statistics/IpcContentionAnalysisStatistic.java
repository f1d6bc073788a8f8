/*
 * Wraps one of three kinds of workload sample, together with a topology root node and a target
 * workload type, behind the contention-analysis statistic interface. Each constructor fills one
 * sample slot and leaves the other two null. Each metric getter then checks the slots in a fixed
 * order and reads the matching statistic key from whichever sample is set, giving null where that
 * sample kind lacks the metric. Element and workload ids both go through
 * IpcContentionObjectIdTranslator, so they share its encoding. getValueByType dispatches a
 * StatType to these getters, and toString prints a block chosen by the same slot check.
 */
package com.soltevo.ipc.analyses.contention.domain.statistics;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.domain.stats.WorkloadStatisticType;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.workload.Sample;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Exactly one of the three samples is non-null, depending on the constructor used; every getter
 * branches on which one it is.
 */
public class IpcContentionAnalysisStatistic implements IContentionAnalysisStatistic<IpcContentionAnalysisSourceType> {

	/**
	 * Read only by getElementId, which uses both its object id and its type.
	 */
	private final ITopologyNode<ElementType> rootNode;
	/**
	 * Passed to the translator as the workload id's type, except that AGGREGATE_TOTAL_WORKLOAD is
	 * sent as AGGREGATE.
	 */
	private final ElementType targetWorkloadType;
	/**
	 * First slot checked by every branching getter; its keys are WorkloadStatisticType values.
	 */
	private final Sample<WorkloadStatisticType> wkldStat;
	/**
	 * The only source for service time, wait time and percent queue contribution.
	 */
	private final Sample<QosWorkloadResourceDetailStatisticType> qosWkldResourceDetailStat;
	/**
	 * Checked before the QoS detail slot in getAvgTotalIOPS and getAvgLatencyMicrosecPerOp, but
	 * after it in getTimestamp and getWorkloadId. This only matters if both were set, which no
	 * constructor does.
	 */
	private final Sample<QosVolumeWorkloadStatisticType> volWkldStat;

	/**
	 * The three constructors place the sample first, in the middle or last. Sample<A> and
	 * Sample<B> erase to the same type, so their positions are what keep the signatures distinct.
	 */
	public IpcContentionAnalysisStatistic(ITopologyNode<ElementType> rootNode,
			ElementType targetWorkloadType, Sample<WorkloadStatisticType> wkldStat) {
		this.rootNode = rootNode;
		this.targetWorkloadType = targetWorkloadType;
		this.wkldStat = wkldStat;
		// Final fields must be assigned in every constructor, so the unused slots are set to null
		// explicitly.
		this.qosWkldResourceDetailStat = null;
		this.volWkldStat = null;
	}

	/**
	 * Only instances built here give the three QoS-only getters a sample to read.
	 */
	public IpcContentionAnalysisStatistic(Sample<QosWorkloadResourceDetailStatisticType> qosWkldResourceDetailStat,
			ITopologyNode<ElementType> rootNode, ElementType targetWorkloadType) {
		this.rootNode = rootNode;
		this.targetWorkloadType = targetWorkloadType;
		this.wkldStat = null;
		this.volWkldStat = null;
		this.qosWkldResourceDetailStat = qosWkldResourceDetailStat;
	}

	/**
	 * Instances built here return null from getAvgQueueDepth and getUtilizationPercent, since
	 * neither getter reads the volume sample.
	 */
	public IpcContentionAnalysisStatistic(ITopologyNode<ElementType> rootNode,
			Sample<QosVolumeWorkloadStatisticType> volWkldStat, ElementType targetWorkloadType) {
		this.rootNode = rootNode;
		this.targetWorkloadType = targetWorkloadType;
		this.wkldStat = null;
		this.volWkldStat = volWkldStat;
		this.qosWkldResourceDetailStat = null;
	}

	/**
	 * With neither of the first two samples set, the volume sample is assumed to be present.
	 */
	public Date getTimestamp() {
		if (wkldStat != null) {
			return wkldStat.getTimestamp();
		} else if (qosWkldResourceDetailStat != null) {
			return qosWkldResourceDetailStat.getTimestamp();
		} else {
			return volWkldStat.getTimestamp();
		}
	}

	/**
	 * This statistic has no id of its own.
	 */
	public Long getId() {
		return null;
	}

	/**
	 * For AGGREGATE_TOTAL_WORKLOAD the id is built from wkldStat and typed as AGGREGATE, so that
	 * case needs the first constructor.
	 */
	public Long getWorkloadId() {
		if (targetWorkloadType == ElementType.AGGREGATE_TOTAL_WORKLOAD) {
			return IpcContentionObjectIdTranslator.createUniqueObjId(wkldStat.getId(), ElementType.AGGREGATE);
		}
		if (wkldStat != null) {
			return IpcContentionObjectIdTranslator.createUniqueObjId(wkldStat.getId(), targetWorkloadType);
		} else if (qosWkldResourceDetailStat != null) {
			return IpcContentionObjectIdTranslator.createUniqueObjId(qosWkldResourceDetailStat.getId(), targetWorkloadType);
		} else {
			return IpcContentionObjectIdTranslator.createUniqueObjId(volWkldStat.getId(), targetWorkloadType);
		}
	}

	public Long getElementId() {
		// The root node's own id and type go through the same translator as workload ids, so both
		// ids share one encoding.
		return IpcContentionObjectIdTranslator.createUniqueObjId(rootNode.getObjId(), rootNode.getType());
	}

	@Override
	public IpcContentionAnalysisSourceType getSourceType() {
		// Constant for every instance, whichever sample it holds.
		return IpcContentionAnalysisSourceType.ARRAY_DISKGROUPS;
	}

	public Float getAvgReadIOPS() {
		if (wkldStat != null) {
			// Workload and volume samples name the same measure READ_IOPS and READ_OPS
			// respectively.
			return wkldStat.getStatistic(WorkloadStatisticType.READ_IOPS);
		} else if (null != volWkldStat) {
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.READ_OPS);
		} else {
			// QoS detail instances land here because that sample has no read/write split.
			return null;
		}
	}

	public Float getAvgWriteIOPS() {
		if (wkldStat != null) {
			return wkldStat.getStatistic(WorkloadStatisticType.WRITE_IOPS);
		} else if (null != volWkldStat) {
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_OPS);
		} else {
			return null;
		}
	}

	@Override
	public Float getAvgTotalIOPS() {
		// If one side is missing, the other is returned alone; null only when both are null.
		if (wkldStat != null) {
			Float readIOPS = wkldStat.getStatistic(WorkloadStatisticType.READ_IOPS);
			Float writeIOPS = wkldStat.getStatistic(WorkloadStatisticType.WRITE_IOPS);
			if (readIOPS == null) {
				return writeIOPS;
			} else if (writeIOPS == null) {
				return readIOPS;
			} else {
				// Example: read 120.0 and write 30.0 give 150.0; read null and write 30.0 give
				// 30.0.
				return readIOPS + writeIOPS;
			}

		} else if (null != volWkldStat) {
			// Volume and QoS samples supply a ready-made total instead of a read+write sum.
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.OPS);
		} else if (qosWkldResourceDetailStat != null) {
			// The QoS detail sample gives its CALCULATED_OPS value as the total.
			return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_OPS);
		} else {
			return null;
		}
	}

	public Float getAvgReadBytesPS() {
		if (wkldStat != null) {
			// READ_KB_PS and the volume's READ_DATA are both returned as stored, with no unit
			// conversion between them.
			return wkldStat.getStatistic(WorkloadStatisticType.READ_KB_PS);
		} else if (null != volWkldStat) {
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.READ_DATA);
		} else {
			return null;
		}
	}

	@Override
	public Float getAvgWriteBytesPS() {
		if (wkldStat != null) {
			return wkldStat.getStatistic(WorkloadStatisticType.WRITE_KB_PS);
		} else if (null != volWkldStat) {
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.WRITE_DATA);
		} else {
			return null;
		}
	}

	/**
	 * Same null handling as getAvgTotalIOPS: a missing half does not null out the total.
	 */
	public Float getAvgTotalBytesPS() {
		if (wkldStat != null) {
			Float readDataPS = wkldStat.getStatistic(WorkloadStatisticType.READ_KB_PS);
			Float writeDataPS = wkldStat.getStatistic(WorkloadStatisticType.WRITE_KB_PS);
			if (readDataPS == null) {
				return writeDataPS;
			} else if (writeDataPS == null) {
				return readDataPS;
			} else {
				// Example: read 512.0 and write 256.0 give 768.0.
				return readDataPS + writeDataPS;
			}
		} else if (null != volWkldStat) {
			// The volume's TOTAL_DATA is taken as stored rather than summed from its read and
			// write values.
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.TOTAL_DATA);
		} else {
			return null;
		}
	}

	/**
	 * Without a workload sample this reads the QoS detail sample; volume-based instances have no
	 * queue depth and give null.
	 */
	public Float getAvgQueueDepth() {
		if (wkldStat != null) {
			return wkldStat.getStatistic(WorkloadStatisticType.QUEUE_DEPTH);
		} else if (qosWkldResourceDetailStat != null) {
			return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_QUEUE_DEPTH);
		} else {
			return null;
		}
	}

	@Override
	public Float getUtilizationPercent() {
		// The workload sample's utilization is scaled by 100 to a percent; the QoS value is
		// returned unscaled.
		if (wkldStat != null) {
			Float util = wkldStat.getStatistic(WorkloadStatisticType.UTILIZATION);
			if (util != null) {
				// Example: 0.42 becomes 42.0. The null check keeps a missing value null instead of
				// failing on unboxing.
				util *= 100;
			}
			return util;
		} else if (qosWkldResourceDetailStat != null) {
			return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION);
		} else {
			return null;
		}
	}

	/**
	 * Reads only the QoS detail sample, so it needs the second constructor.
	 */
	public Float getServiceTimeMicrosecPerOp() {
		return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_SERVICE_TIME_PER_OP);
	}

	/**
	 * Like getServiceTimeMicrosecPerOp, reads only the QoS detail sample.
	 */
	public Float getWaitTimeMicrosecPerOp() {
		return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_WAIT_TIME_PER_OP);
	}

	public Float getAvgLatencyMicrosecPerOp() {
		// The workload sample supplies TOTAL_LATENCY_MS under this microsecond-named getter, with
		// no conversion.
		if (wkldStat != null) {
			return wkldStat.getStatistic(WorkloadStatisticType.TOTAL_LATENCY_MS);
		} else if (volWkldStat != null)
		{
			// The volume LATENCY value is returned as stored.
			return volWkldStat.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
		} else if (qosWkldResourceDetailStat != null) {
			return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);
		} else {
			return null;
		}
	}

	/**
	 * Reads only the QoS detail sample, as the service and wait time getters do.
	 */
	public Float getPercentQueueContribution() {
		return qosWkldResourceDetailStat.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_QUEUE_CONTRIBUTION);
	}

	public Float getValueByType(StatType statType) {
		// Delegates to the static form with this, so the stat precondition always holds here.
		return getValueByType(statType, this);
	}

	/**
	 * Maps a StatType to its getter; types not listed here throw UnsupportedOperationException.
	 */
	public static Float getValueByType(StatType statType, IpcContentionAnalysisStatistic stat) {
		// A null type or stat raises IllegalArgumentException before any getter runs.
		Preconditions.checkArgument(statType != null);
		Preconditions.checkArgument(stat != null);

		switch (statType) {
		case AVG_READ_IOPS:
			return stat.getAvgReadIOPS();
		case AVG_WRITE_IOPS:
			return stat.getAvgWriteIOPS();
		case AVG_READ_BYTES_PS:
			return stat.getAvgReadBytesPS();
		case AVG_WRITE_BYTES_PS:
			return stat.getAvgWriteBytesPS();
		case AVG_TOTAL_BYTES_PS:
			return stat.getAvgTotalBytesPS();
		case AVG_QUEUE_DEPTH:
			return stat.getAvgQueueDepth();
		case UTILIZATION_PERCENT:
			return stat.getUtilizationPercent();
		case SERVICE_TIME_MICROSEC_PER_OP:
			return stat.getServiceTimeMicrosecPerOp();
		case WAIT_TIME_MICROSEC_PER_OP:
			return stat.getWaitTimeMicrosecPerOp();
		case AVG_TOTAL_IOPS:
			return stat.getAvgTotalIOPS();
		case AVG_LATENCY_MICROSEC_PER_OP:
			return stat.getAvgLatencyMicrosecPerOp();
		case PERCENT_QUEUE_CONTRIBUTION:
			return stat.getPercentQueueContribution();
		default:
			// Any StatType constant without a case above ends here, including ones whose getter
			// exists.
			throw new UnsupportedOperationException("Unable to retrieve statistic value for type: " + statType);
		}
	}

	@Override
	public String toString() {
		// 300 is only a starting capacity; the builder grows past it.
		StringBuilder sb = new StringBuilder(300);

		sb.append("Contention Analysis Statistic:").append("\n");

		// A new formatter per call means no SimpleDateFormat state is shared between threads. Both
		// the default locale and the default time zone apply.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		sb.append("Timestamp=").append(formatter.format(getTimestamp())).append("\n");

		sb.append("ElementId=").append(getElementId()).append("\n");
		sb.append("WorkloadId=").append(getWorkloadId()).append("\n");
		sb.append("SourceType=").append(getSourceType()).append("\n");

		// QoS-only getters are called only for QoS detail samples; volume-based instances print
		// their volume statistics.
		if (wkldStat != null) {
			sb.append("AvgReadIOPS=").append(getAvgReadIOPS()).append("\n");
			sb.append("AvgWriteIOPS=").append(getAvgWriteIOPS()).append("\n");
			sb.append("AvgTotalIOPS=").append(getAvgTotalIOPS()).append("\n");
			sb.append("AvgReadDataPS=").append(getAvgReadBytesPS()).append("\n");
			sb.append("AvgWriteDataPS=").append(getAvgWriteBytesPS()).append("\n");
			sb.append("AvgTotalDataPS=").append(getAvgTotalBytesPS()).append("\n");
			sb.append("AvgQueueDepth=").append(getAvgQueueDepth()).append("\n");
			// The last line of each branch has no trailing newline, so the string does not end
			// with one.
			sb.append("Utilization=").append(getUtilizationPercent());
		} else if (qosWkldResourceDetailStat != null) {
			// The read/write getters are skipped here because they return null for this sample
			// kind.
			sb.append("WaitTime=").append(getWaitTimeMicrosecPerOp()).append("\n");
			sb.append("ServiceTime=").append(getServiceTimeMicrosecPerOp()).append("\n");
			sb.append("AvgTotalIOPS=").append(getAvgTotalIOPS()).append("\n");
			sb.append("ResponseTimePerOp=").append(getAvgLatencyMicrosecPerOp()).append("\n");
			sb.append("PercentQueueContribution=").append(getPercentQueueContribution()).append("\n");
			sb.append("Utilization=").append(getUtilizationPercent());
		} else {
			// Queue depth and utilization are left out here because both return null for volume
			// samples.
			sb.append("AvgReadIOPS=").append(getAvgReadIOPS()).append("\n");
			sb.append("AvgWriteIOPS=").append(getAvgWriteIOPS()).append("\n");
			sb.append("AvgTotalIOPS=").append(getAvgTotalIOPS()).append("\n");
			sb.append("AvgReadDataPS=").append(getAvgReadBytesPS()).append("\n");
			sb.append("AvgWriteDataPS=").append(getAvgWriteBytesPS()).append("\n");
			sb.append("AvgTotalDataPS=").append(getAvgTotalBytesPS()).append("\n");
			sb.append("ResponseTimePerOp=").append(getAvgLatencyMicrosecPerOp());
		}

		return sb.toString();
	}
}
