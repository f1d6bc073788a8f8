package com.soltevo.ipc.mbean.statistic;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.mbean.statistic.statdao.QosServiceCenterStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosVolumeWorkloadStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueDbladeStatDaoMbean;
import com.soltevo.ipc.mbean.statistic.statdao.QosWorkloadQueueNbladeStatDaoMbean;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt",
                 description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {
	

	/**
	 * Used both to parse the startTime/endTime arguments and to format acquisition times in the
	 * output, so the pattern must match the format given in the parameter descriptions.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;	
	@Autowired
	private IQosServiceCenterService qosServiceCenterService;
	@Autowired
	private IAcquisitionInfoService acquisitionInfoService;
	
	@Autowired
	@Qualifier("qosVolumeWorkloadStatDaoMbean")
	private QosVolumeWorkloadStatDaoMbean qosVolumeWorkloadStatDaoMbean;
	@Autowired
	@Qualifier("qosWorkloadQueueNbladeStatDaoMbean")
	private QosWorkloadQueueNbladeStatDaoMbean qosWorkloadQueueNbladeStatDaoMbean;
	@Autowired
	@Qualifier("qosWorkloadQueueDbladeStatDaoMbean")
	private QosWorkloadQueueDbladeStatDaoMbean qosWorkloadQueueDbladeStatDaoMbean;
	@Autowired
	@Qualifier("qosServiceCenterStatDaoMbean")
	private QosServiceCenterStatDaoMbean qosServiceCenterStatDaoMbean;

	@Autowired
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;
	
	@Override
	@ManagedOperation(description = "Displays the original stats from the database, acquisition info and gap-filled stats")
	@ManagedOperationParameters({
		// For qnblade and qdblade the id is a workload-node relationship id, not a workload id;
		// the cluster is looked up through that relationship.
		@ManagedOperationParameter(name="objectType", description="object type - qosvw, qossc, qnblade, qdblade (for qnblade/qdblade use qos_workload_node_relationship_id)"),
		@ManagedOperationParameter(name="objectId", description="object id"),
		@ManagedOperationParameter(name="startTime", description="start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="endTime", description="end time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name="preFillGapsWithNulls", description="if set to true, it will fill all gaps in timestamps before first timestamp with a null"),
		@ManagedOperationParameter(name="fillGapsUsingObjectCreationTime", description="if set to true, it will fill all timestamps from creation time to first timestamp with 0 or null" +
				"Both prefillGapsWithNull and fillGapsUsingObjectCreationTime cannot be true at the same time"),
		})
	public String getOriginalAndGapFilledStats(String objectType, Long objectId, String startTime, String endTime, boolean preFillGapsWithNulls, boolean fillGapsUsingObjectCreationTime) {
		// Any exception, including a parse failure, a missing object or a null objectType, is
		// returned as a message instead of being thrown to the JMX caller.
		try {
			Date fromTime = dateFormat.parse(startTime);
			Date toTime = dateFormat.parse(endTime);
			// The DAOs take a set of ids, but only one object is queried here, and the renderer
			// reads only the first map entry.
			Set<Long> idSet=Sets.newHashSet(objectId);
			
			// This check runs after the dates are parsed, so a bad date is reported before a bad
			// flag combination.
			if (preFillGapsWithNulls && fillGapsUsingObjectCreationTime) {
				return "prefillGapsWithNulls and fillGapsUsingObjectCreationTime cannot be true at the same time";
			}
			List<AcquisitionInfo> acquisitionSamples = Lists.newArrayList();
			// Exactly one start-time mode is passed to every DAO call below; when both flags are
			// false it falls back to ACQ_INFO_START_TIME.
			StatisticUtils.StatStartTimeType startTimeType;
			//used when printing stats. Both can be false but not true simultaneously
			if (preFillGapsWithNulls) {
				startTimeType = StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME;
			} else if (fillGapsUsingObjectCreationTime) {
				startTimeType = StatisticUtils.StatStartTimeType.ALL_CHANGES;
			} else {
				startTimeType = StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME; //default
			}

			// Object types are matched case-sensitively; anything else falls through to "Object
			// not supported".
			if (objectType.equals("qosvw")) {
				Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> databaseSamples = Maps.newHashMap();
				Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> gapFilledSamples = Maps.newHashMap();
				
				QosVolumeWorkload qvw = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);
				Long clusterId = qvw.getClusterId();
				
				// The raw and gap-filled queries are identical except for the boolean before the
				// statistic types: false returns stored samples, true returns gap-filled ones.
				databaseSamples = qosVolumeWorkloadStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
				gapFilledSamples = qosVolumeWorkloadStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
				// Acquisition info is fetched per cluster, not per object, so it covers every
				// object in that cluster for the time window.
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				// The statistic types passed here should match those queried above, in the same
				// order, because they decide which columns are printed.
				return getRawAndGapFilledStatsHtml(databaseSamples, acquisitionSamples, gapFilledSamples, QosVolumeWorkloadStatisticType.LATENCY, QosVolumeWorkloadStatisticType.OPS);
			} else if ("qnblade".equals(objectType)) {
				QosWorkloadNodeRelationship qosWnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				Long clusterId = qosWnr.getClusterId();
				Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qnbladeDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosWorkloadQueueNbladeStatisticType>>> qnbladeGapFilledSamples = Maps.newLinkedHashMap();

				// COLLECTION_PERIOD is queried with the delay and CPU types so it appears as its
				// own column in both tables.
				qnbladeDatabaseSamples = qosWorkloadQueueNbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);
				qnbladeGapFilledSamples = qosWorkloadQueueNbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(qnbladeDatabaseSamples, acquisitionSamples, qnbladeGapFilledSamples, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueNbladeStatisticType.CPU_NBLADE_RESIDENCE_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_CLUSTER_INTERCONNECT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_NETWORK_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.DELAY_QOS_LIMIT_WAIT_TIME, QosWorkloadQueueNbladeStatisticType.COLLECTION_PERIOD);

			} else if ("qdblade".equals(objectType)) {
				QosWorkloadNodeRelationship qosWnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				Long clusterId = qosWnr.getClusterId();

				Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qdbladeDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qdbladeGapFilledSamples = Maps.newLinkedHashMap();
				qdbladeDatabaseSamples = qosWorkloadQueueDbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
				qdbladeGapFilledSamples = qosWorkloadQueueDbladeStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(qdbladeDatabaseSamples, acquisitionSamples, qdbladeGapFilledSamples, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_RESIDENCE_TIME, QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_UTIL_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_DISK_IO_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DELAY_WAFL_SUSP_CP_WAIT_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME, QosWorkloadQueueDbladeStatisticType.CACHE_MISS_RATE, QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);

			} else if ("qossc".equals(objectType)) {
				QosServiceCenter sc = qosServiceCenterService.getQosServiceCenter(objectId);
				// Only this branch checks for a missing object; in the other branches a missing
				// object ends up in the catch block's error message.
				if (sc == null) {
					return "Couldn't find qos service center object for id " + objectId;
				}
				Long clusterId = sc.getClusterId();
				Map<Long, List<Sample<QosServiceCenterStatisticType>>> wdDatabaseSamples = Maps.newLinkedHashMap();
				Map<Long, List<Sample<QosServiceCenterStatisticType>>> wdGapFilledSamples = Maps.newLinkedHashMap();
				
				wdDatabaseSamples = qosServiceCenterStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, false, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
				wdGapFilledSamples = qosServiceCenterStatDaoMbean.getPerformanceSamples(clusterId, idSet, fromTime, toTime, preFillGapsWithNulls, startTimeType, true, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
				acquisitionSamples = acquisitionInfoService.getAcquisitionInfo(clusterId, fromTime, toTime);
				return getRawAndGapFilledStatsHtml(wdDatabaseSamples, acquisitionSamples, wdGapFilledSamples, QosServiceCenterStatisticType.UTILIZATION, QosServiceCenterStatisticType.WAIT_TIME);
			}
			return "Object not supported";
		} catch (Exception e) {
			return "Error due to exception " + e;
		}
	}
	/**
	 * Builds a plain-text report with tab-separated columns and three sections: raw samples,
	 * acquisition info and gap-filled samples. Only the first entry of each sample map is read. If
	 * either map is empty, the method returns early and no acquisition info is printed.
	 */
	private <E extends Enum<E>> String getRawAndGapFilledStatsHtml(Map<Long, List<Sample<E>>> databaseSamples, List<AcquisitionInfo> acquisitionSamples, Map<Long, List<Sample<E>>> gapFilledSamples, E... statisticTypes) {
		StringBuilder sb = new StringBuilder();

		Iterator<Map.Entry<Long, List<Sample<E>>>> databaseEntryIter = databaseSamples.entrySet().iterator();
		Iterator<Map.Entry<Long, List<Sample<E>>>> gapFilledEntryIter = gapFilledSamples.entrySet().iterator();
		// Taking the first value works only because a single id was queried; with more ids, which
		// entry comes first depends on the map's iteration order.
		List<Sample<E>> databaseList = databaseEntryIter.hasNext() ? databaseEntryIter.next().getValue() : null;
		List<Sample<E>> gapFilledList = gapFilledEntryIter.hasNext() ? gapFilledEntryIter.next().getValue() : null;
		if (databaseList == null || gapFilledList == null) {
			return "No stats found in the database";
		}
		Iterator<Sample<E>> databseIter = databaseList.iterator();
		Iterator<Sample<E>> gapFilledIter = gapFilledList.iterator();
		Iterator<AcquisitionInfo> acqInfoIter = acquisitionSamples.iterator();

		// The first sample is read before the loop because the header is built from it. The loop
		// then prints it and moves the iterator forward.
		Sample<E> databaseSample =  databseIter.hasNext() ? databseIter.next() : null;
		Sample<E> gapFilledSample = gapFilledIter.hasNext() ? gapFilledIter.next() : null;
		AcquisitionInfo acqInfoSample = acqInfoIter.hasNext() ? acqInfoIter.next() : null;

		
		sb.append("\n");
		sb.append("-------------------------------------------Raw Stats from database----------------------------------------------------------------\n");
		// An empty list still passes the null check above, so it gets its own message here instead
		// of a header.
		if (!databaseList.isEmpty()) {
			sb.append(StatisticMgmt.printSampleHeader(databaseSample, statisticTypes));
			
			// The loop is bounded by the list size, not by the iterator. The tab padding in the
			// else branch runs only if the iterator yields fewer elements than size() reports.
			for (int i = 0; i < databaseList.size(); i++) {
				sb.append("\n");
				if (databaseSample != null) {
					sb.append(printStaticSample(databaseSample, statisticTypes));
					databaseSample =  databseIter.hasNext() ? databseIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No samples in the database");
		}
		sb.append("\n\n");
		sb.append("-------------------------------------------Acquisition Info from database----------------------------------------------------------------\n");
		// The acquisition section has a fixed two-column header, because AcquisitionInfo rows are
		// not driven by statistic types.
		sb.append("Time\t\t\tSuccess");
		if (!acquisitionSamples.isEmpty()) {
			for (int i = 0; i < acquisitionSamples.size(); i++) {
				sb.append("\n");
				if (acqInfoSample != null) {
					// getTime() is treated as epoch milliseconds. A row reads, for example,
					// "2020-01-01 10:00:00" followed by a tab and the success flag, in the
					// default-locale format used for input.
					sb.append(dateFormat.format(new Date(acqInfoSample.getTime())) + "\t" + acqInfoSample.getSuccess());
					acqInfoSample =  acqInfoIter.hasNext() ? acqInfoIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No acquisition samples in the database");
		}
		sb.append("\n\n");
		sb.append("-------------------------------------------Gap Filled Stats----------------------------------------------------------------\n");
		// The gap-filled list can hold more rows than the raw list, because filled timestamps are
		// added, so it is printed with its own header and row count.
		if (!gapFilledList.isEmpty()) {
			sb.append(StatisticMgmt.printSampleHeader(gapFilledSample, statisticTypes));
			
			for (int i = 0; i < gapFilledList.size(); i++) {
				sb.append("\n");
				if (gapFilledSample != null) {
					sb.append(printStaticSample(gapFilledSample, statisticTypes));
					gapFilledSample =  gapFilledIter.hasNext() ? gapFilledIter.next() : null;
				} else {
					sb.append("\t\t\t\t\t\t\t");
				}
			}
		} else {
			sb.append("No gap filled samples");
		}
		return sb.toString();
	}
}
