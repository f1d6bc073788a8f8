package com.soltevo.ipc.mbean.statistic;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.mbean.helper.CsvWriter;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt{
	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe; this instance is shared by
	 * every JMX call on this bean, so concurrent operations can garble parsing or formatting.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

	@Autowired
	private IVolumeService volumeService;

	@Autowired
	private IAggregateService aggregateService;

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

	@Autowired
	private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

	@Autowired
	private IDiskService diskService;
	

	/**
	 * Appends the time, latency and latency-percentage cells of one sample to an HTML row; a null
	 * sample appends nothing.
	 */
	private void groupedSvcCenterTableDataForGroupedResource(Sample<QosWorkloadResourceDetailStatisticType> sample, StringBuilder table) {
		if (sample != null) {
			table.append("<td>" + dateFormat.format(sample.getTime()) + "</td>");

			//latency in ms
			table.append("<td>" + (null != sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY) ? (sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY) / 1000f) : "null") + "</td>");

			//latency percentage
			table.append("<td>" + (null != sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY) ? sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY) + "% " : "null") + "</td>");
		}
	}

	@Override
	@ManagedOperation(description = "Print aggregate disk utilization for a specified volume for a given time period")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
		@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)") 
	})
	public String getAggregateDiskUtilization(Long volumeId, String startTime, String endTime) {
		StringBuilder resultBuilder = new StringBuilder();
		try {
			// Both bounds must match "yyyy-MM-dd HH:mm:ss"; a parse failure falls through to the
			// catch and is returned as text rather than thrown to the JMX client.
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return ("Couldn't find volume object for id " + volumeId);
			}
			
			QosVolumeWorkload volumeWorkload = qosVolumeWorkloadService.getQosVolumeWorkloadByVolumeId(volumeId);
			if (volumeWorkload == null) {
				return ("Couldn't find volume workload for volume with object id : " + volumeId);
			}
			
			// All-flash aggregates are rejected before any statistics are fetched, since this
			// report only covers HDD background service time.
			if(aggregateService.isAggregateAllFlash(volume.getAggregateId())){
				return "The aggregate (id "+ volume.getAggregateId() +") of the volume is all-flash, disk utilization isn't supported in OPM yet.";
			}
			
			Aggregate aggregate = aggregateService.getAggregate(volume.getAggregateId());
			Map<Long, QosWorkloadNodeRelationship> qosWkldNodeRelationshipSet = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationshipsByWorkloadIds(Sets.newHashSet(volumeWorkload.getObjId()));
			Set<Long> nodeRelIdsForAggregate = Sets.newHashSetWithExpectedSize(1);
			for(Map.Entry<Long, QosWorkloadNodeRelationship> entry : qosWkldNodeRelationshipSet.entrySet()){
				Long id = entry.getKey();
				QosWorkloadNodeRelationship qosWkldNodeRelationship= entry.getValue();
				// Only the relationship on the node that owns the volume's aggregate is kept, and
				// the loop stops at the first match, so the set holds at most one id.
				if(qosWkldNodeRelationship.getNodeId().equals(aggregate.getNodeId())){
					nodeRelIdsForAggregate.add(id);
					break;
				}
			}
			
			// Fetches only HDD background service time and collection period for the selected node
			// relationship, keyed by relationship id.
			Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeMap = qosWorkloadQueueDbladeStatService.getPerformanceSamples
					(volume.getClusterId(), nodeRelIdsForAggregate, start, end, true, StatisticUtils.StatStartTimeType.OBJ_CREATION_TIME, QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME,
							QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD);
			
			int numDataDiskOfAggr = diskService.getNumberOfDataDisksOfAggregate(volume.getAggregateId());
			
			List<Sample<QosWorkloadResourceDetailStatisticType>> diskUtilizationPercentSamples = qosVolumeWorkloadStatService.getDiskUtilization(volume, start, end);

			// Takes the first relationship matched to the aggregate's node; if no workload-node
			// relationship is on that node the set is empty and next() throws, which the catch
			// below turns into an error string.
			Long relId = nodeRelIdsForAggregate.iterator().next();
			
			// Re-keys each relationship's samples by sample time so rows can be joined to
			// disk-utilization samples by timestamp.
			Map<Long, Map<Long, Sample<QosWorkloadQueueDbladeStatisticType>>> qDbladeSamples = MbeanUtils.getTimeHashedForecastSamples(qDbladeMap);
			
			// The header block and table are only built once disk-utilization samples exist; an
			// empty or null result returns a plain message instead.
			if(diskUtilizationPercentSamples == null || diskUtilizationPercentSamples.isEmpty()){
				return "No samples with disk utilization stats found for workload given by volumeId = "+ volumeId;
			}else{
				resultBuilder.append("<hr/>");
				resultBuilder.append("Volume ID : " + volume.getObjId() + "<br/>");
				resultBuilder.append("Volume Name : " + volume.getName() + "<br/>");
				resultBuilder.append("Workload ID : " + volumeWorkload.getObjId() + "<br/>");
				resultBuilder.append("Aggregate ID : " + aggregate.getObjId() + "<br/>");
				resultBuilder.append("Aggregate Name : " + aggregate.getName() + "<br/>");
				resultBuilder.append("Aggregate Node ID : " + aggregate.getNodeId() + "<br/>");
				resultBuilder.append("Aggregate Type : " + ((aggregate.getType() != null) ? aggregate.getType().name() : "NULL") + "<br/>");
				resultBuilder.append("# of Disks in Aggregate : " + numDataDiskOfAggr + "<br/>");
				resultBuilder.append("<hr/>");
				
				TableBuilder tableBuilder = TableBuilder.getInstance();
				tableBuilder.addHeader("Timestamp", "Disk HDD background ST (microsecs)", "Disk HDD background ST (millisecs)", "Collection Period (millisecs)", 
						"Disk Utilization (%)");
	
				for (Sample<QosWorkloadResourceDetailStatisticType> sample : diskUtilizationPercentSamples) {
					if (sample != null) {
	
						// Samples are matched by exact timestamp, so a disk-utilization sample
						// only gets a row if the queue-dblade map has a sample at the same time; a
						// miss yields null here.
						Sample<QosWorkloadQueueDbladeStatisticType> qDbladeSample = qDbladeSamples.get(relId).get(sample.getTime());
						//disk HDD background service time in us
						Float diskHddBG = qDbladeSample.getStatistic(QosWorkloadQueueDbladeStatisticType.DISK_HDD_BACKGROUND_SERVICE_TIME);
						
						// The same service time is shown twice: raw microseconds and divided by
						// 1000 for milliseconds, e.g. 2500.00 us becomes 2.50 ms.
						tableBuilder.addRow(
								dateFormat.format(sample.getTime()),
								(diskHddBG != null) ? String.format("%.2f", diskHddBG) : null,
								(diskHddBG != null) ? String.format("%.2f", (diskHddBG/1000f)) : null,
								qDbladeSample.getStatistic(QosWorkloadQueueDbladeStatisticType.COLLECTION_PERIOD),
								sample.getStatistic(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION)
								);
					}
				}
				resultBuilder.append(tableBuilder.getTable());
				return resultBuilder.toString();
	
			}
		} catch (Exception e) {
			LOG.error("Exception in the mbean getAggregateDiskUtilization : ", e);
			return "Exception in the mbean getAggregateDiskUtilization : " +e;
		}
	}

	
	@Override
	@ManagedOperation(description = "Print cache hit and miss rate for a specified volume for a given time period")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
		@ManagedOperationParameter(name = "volumeId", description = "volume object id"),
		@ManagedOperationParameter(name = "startTime", description = "start time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "endTime", description = "end time (YYYY-MM-DD HH:MM:SS)"),
		@ManagedOperationParameter(name = "returnXML", description = "whether performance result should be returned in XML")
	})
	public String getCacheHitAndMissRatio(Long clusterId, Long volumeId, String startTime, String endTime, boolean returnXML) {
		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Volume volume = volumeService.getVolume(volumeId);
			if (volume == null) {
				return ("Couldn't find volume object for id " + volumeId);
			}
			CsvWriter csv = new CsvWriter();
			// Only the sample retrieval call is timed; HTML building is not included in the
			// reported duration.
			long runStartTime = System.currentTimeMillis();
			List<Sample<QosVolumeWorkloadStatisticType>> workloadStats = qosVolumeWorkloadStatService.getPerfSamplesForReadCacheHitMissRatio(clusterId, volumeId, start, end);
			long runEndTime = System.currentTimeMillis();
			long runTime = runEndTime - runStartTime;
			// Durations under one second are shown in milliseconds, longer ones in whole seconds
			// with truncation, e.g. 2750 ms shows as "2 secs".
			String runTimeStr = runTime < 1000 ? runTime + " millisecs" : (runTime / 1000) + " secs"; 
			StringBuilder sb = new StringBuilder("The retrieval of cache hit and miss rate for a specified volume for the given time period took "+runTimeStr+" between "+ startTime +" and "+ endTime +":\n\n");

			// The run-time header is discarded when no samples are found; only the not-found
			// message is returned.
			if (workloadStats == null || workloadStats.isEmpty()) {
				return ("Couldn't find any workload Samples with cache hit/miss rate determining entities for volume id " + volumeId);
			}
			
			// The CSV writer is never filled, so this appends only its empty-state text.
			sb.append("\nResults/Performance data for Cache Hit and Miss Rate : \n ").append(csv.toString());
			sb.append("<TABLE><tr><th>Date-Time</th>"
					+ "<th>Cache hit rate </th>"
					+ "<th>Cache miss rate </th>"
					+ "</tr>");
			
			for(Sample<QosVolumeWorkloadStatisticType> sample : workloadStats){
				sb.append("<tr>");
				// A null sample still produces an empty row so the row count matches the sample
				// list.
				if(sample!=null)
				{
					sb.append("<td>" + dateFormat.format(sample.getTime()) + "</td>");
					sb.append("<td>" + (null != sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE) ? sample.getStatistic(QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE)  : "null") + "</td>");
					sb.append("<td>" + (null != sample.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE) ? sample.getStatistic(QosVolumeWorkloadStatisticType.CACHE_MISS_RATE)  : "null") + "</td>");
				}
				
				sb.append("</tr>");
			}
			sb.append("</TABLE>");
			
			return sb.toString();
		} catch (Exception e) {
			LOG.error("Error while retrieving statistics", e);
			return "Statistics could not be retrieved due to exception " + e;
		}
	}

}
