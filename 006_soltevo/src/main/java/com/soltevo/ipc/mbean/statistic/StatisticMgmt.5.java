package com.soltevo.ipc.mbean.statistic;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.CifsStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.DiskStatisticType;
import com.soltevo.ipc.domain.stats.FcpPortStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosLunWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosServiceCenterStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueNbladeStatisticType;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IQosLunWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadNodeRelationshipService;
import com.soltevo.ipc.services.statistics.dao.IAggregateStatDao;
import com.soltevo.ipc.services.statistics.dao.ICifsStatDao;
import com.soltevo.ipc.services.statistics.dao.IClusterStatDao;
import com.soltevo.ipc.services.statistics.dao.IDiskStatDao;
import com.soltevo.ipc.services.statistics.dao.IFcpPortStatDao;
import com.soltevo.ipc.services.statistics.dao.ILunStatDao;
import com.soltevo.ipc.services.statistics.dao.INicStatDao;
import com.soltevo.ipc.services.statistics.dao.INodeStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosLunWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosServiceCenterStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosVolumeWorkloadStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueDbladeStatDao;
import com.soltevo.ipc.services.statistics.dao.IQosWorkloadQueueNbladeStatDao;
import com.soltevo.ipc.services.statistics.service.IAggregateStatService;
import com.soltevo.ipc.services.statistics.service.ICifsStatService;
import com.soltevo.ipc.services.statistics.service.IClusterStatService;
import com.soltevo.ipc.services.statistics.service.IDiskStatService;
import com.soltevo.ipc.services.statistics.service.IFcpPortStatService;
import com.soltevo.ipc.services.statistics.service.ILunStatService;
import com.soltevo.ipc.services.statistics.service.INicStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosLunWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosServiceCenterStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueNbladeStatService;
import com.soltevo.ipc.services.util.StatisticUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=StatisticMgmt", description = "Provides ability to run various statistic functions")
public class StatisticMgmt implements IStatisticMgmt {

	/**
	 * SimpleDateFormat is not thread safe, and this single instance is shared by every JMX call on
	 * this bean, so concurrent invocations can corrupt parsing.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	private static final Logger LOG = LoggerFactory.getLogger(StatisticMgmt.class);

	@Autowired
	private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

	@Autowired
	private IQosVolumeWorkloadService qosVolumeWorkloadService;

	@Autowired
	private IQosLunWorkloadStatService qosLunWorkloadStatService;

	@Autowired
	private IQosLunWorkloadService qosLunWorkloadService;

	@Autowired
	private IQosServiceCenterService qosServiceCenterService;

	@Autowired
	private IDiskStatService diskStatService;

	@Autowired
	private IClusterStatService clusterStatService;

	@Autowired
	private IClusterStatDao clusterStatDao;
	
	@Autowired
	private IDiskStatDao diskStatDao;	

	@Autowired
	private ICifsStatService cifsStatService;

	@Autowired
	private ICifsStatDao cifsStatDao;

	@Autowired
	private INicStatService nicStatService;

	@Autowired
	private INicStatDao nicStatDao;

	@Autowired
	private IFcpPortStatService fcpPortStatService;

	@Autowired
	private IFcpPortStatDao fcpPortStatDao;

	@Autowired
	private ILunStatService lunStatService;

	@Autowired
	private ILunStatDao lunStatDao;

	@Autowired
	private INodeStatService nodeStatService;

	@Autowired
	private IAggregateStatService aggregateStatService;

	@Autowired
	private IAggregateStatDao aggregateStatDao;

	@Autowired
	private INodeStatDao nodeStatDao;

	@Autowired
	@Qualifier("qosVolumeWorkloadStatDao")
	private IQosVolumeWorkloadStatDao qosVolumeWorkloadStatDao;

	@Autowired
	private IQosLunWorkloadStatDao qosLunWorkloadStatDao;

	@Autowired
	private IQosServiceCenterStatService qosServiceCenterStatService;

	@Autowired
	@Qualifier("qosServiceCenterStatDao")
	private IQosServiceCenterStatDao qosServiceCenterStatDao;

	@Autowired
	private IConfigService configService;

	@Autowired
	private IQosWorkloadNodeRelationshipService qosWorkloadNodeRelationshipService;

	@Autowired
	@Qualifier("qosWorkloadQueueNbladeStatDao")
	private IQosWorkloadQueueNbladeStatDao qosWorkloadQueueNbladeStatDao;

	@Autowired
	private IQosWorkloadQueueNbladeStatService qosWorkloadQueueNbladeStatService;

	@Autowired
	@Qualifier("qosWorkloadQueueDbladeStatDao")
	private IQosWorkloadQueueDbladeStatDao qosWorkloadQueueDbladeStatDao;

	@Autowired
	private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

	@Override
	@ManagedOperation(description = "Show the sample and rolling average statistics of an object")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "objectType", description = "object type - cluster, node, vserver, volume, lun, cifs, fcport, netport, disk, qossc, qosvw, qnblade, qdblade, qoslw"),
		@ManagedOperationParameter(name = "objectId", description = "object id (for qnblade/qdblade, use qos_workload_node_relationship id"),
		@ManagedOperationParameter(name = "startTime", description = "start time, YYYY-MM-DD HH:MM:SS"),
		@ManagedOperationParameter(name = "endTime", description = "end time, YYYY-MM-DD HH:MM:SS") })

	public String getRawAndRollingAvgStats(String objectType, Long objectId, String startTime, String endTime) {
		// Every failure, including unparsable dates, a null objectId and lookup errors, is
		// returned to the JMX caller as text instead of being thrown.
		try {
			Date avgStatsStart = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);

			// Equal start and end times are rejected as well, so the range always spans at least
			// one millisecond.
			if (avgStatsStart.compareTo(end) >= 0) {
				return "Invalid input: start time (" + startTime + ") should be earlier than end time (" + endTime + ")";
			}

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -30); // 30 days ago
			Date back30Days = cal.getTime();
			// statsGapTime is the configured sampling period in milliseconds, used as the
			// rolling-average window; for example a 5-minute setting gives 300000 ms.
			long statsGapTime = TimeUnit.MINUTES.toMillis(configService.getStatTimePeriodInMins());

			// The 30-day cutoff is measured from the current clock, not from end; any start older
			// than that switches the gap to 60 minutes, even when end is recent.
			if (avgStatsStart.getTime() < back30Days.getTime()) {
				LOG.debug("Using summary data because time range is beyond 30 days");
				// Past 30 days only hourly summary data is assumed, so the window becomes 3600000
				// ms regardless of the configured period.
				statsGapTime = TimeUnit.MINUTES.toMillis(60);
			} else {
				LOG.debug("Using summary data because time range less than 30 days");
			}

			// Raw samples are fetched from rawStart, which is moved earlier than the requested
			// start by statsGapTime, so the first averaged point has earlier samples to average
			// over; the averaged series itself still starts at avgStatsStart.
			Date rawStart = StatisticUtils.getStartTimeForRollingAverage(avgStatsStart, statsGapTime);
			
			// Every query takes a set of ids, so the single requested id is wrapped; a null
			// objectId still makes a set with one null element.
			Set<Long> idSet = Sets.newHashSet(objectId);
			
			// Object types are matched case-sensitively, and a null objectType falls through to
			// the invalid-type message.
			if ("cluster".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, clusterStatDao.getPerformanceSamples(idSet, rawStart, end),
					clusterStatService.getPerformanceSamples(idSet, avgStatsStart, end), ClusterStatisticType.class);
			} else if ("node".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, nodeStatDao.getPerformanceSamples(idSet, rawStart, end, false),
					nodeStatService.getPerformanceSamples(idSet, avgStatsStart, end), NodeStatisticType.class);
			} else if ("lun".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, lunStatDao.getPerformanceSamples(idSet, rawStart, end, false),
					lunStatService.getPerformanceSamples(idSet, avgStatsStart, end), LunStatisticType.class);
			} else if ("aggregate".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, aggregateStatDao.getPerformanceSamples(idSet, rawStart, end),
					aggregateStatService.getPerformanceSamples(idSet, avgStatsStart, end), AggregateStatisticType.class);
			} else if ("disk".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, diskStatDao.getPerformanceSamples(idSet, rawStart, end),
						diskStatService.getPerformanceSamples(idSet, avgStatsStart, end), DiskStatisticType.class);
			} else if ("cifs".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, cifsStatDao.getPerformanceSamples(idSet, rawStart, end),
					cifsStatService.getPerformanceSamples(idSet, avgStatsStart, end), CifsStatisticType.class);
			} else if ("fcport".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, fcpPortStatDao.getPerformanceSamples(idSet, rawStart, end),
					fcpPortStatService.getPerformanceSamples(idSet, avgStatsStart, end), FcpPortStatisticType.class);
			} else if ("netport".equals(objectType)) {
				return getRawAndRollingAvgStatsHtml(objectId, nicStatDao.getPerformanceSamples(idSet, rawStart, end),
					nicStatService.getPerformanceSamples(idSet, avgStatsStart, end), NicStatisticType.class);
			} else if ("qossc".equals(objectType)) {
				// The service center is looked up before querying, because its type decides the
				// rendering flag and the averaging service takes the entity set rather than ids; a
				// missing id fails on qsc.getType() and ends in the catch below.
				QosServiceCenter qsc = qosServiceCenterService.getQosServiceCenter(objectId);
				Set<QosServiceCenter> qscs = new HashSet<QosServiceCenter>();
				qscs.add(qsc);
				// The first argument here is null, while the averaging call needs the loaded
				// service center.
				return getRawAndRollingAvgStatsHtml(objectId, qosServiceCenterStatDao.getPerformanceSamples(null, idSet, rawStart, end, false),
					qosServiceCenterStatService.getPerformanceSamples(qscs, avgStatsStart, end), QosServiceCenterStatisticType.class,
					"DELAY_CENTER".equals(qsc.getType().name()) ? true : false);
			} else if ("qosvw".equals(objectType)) {
				// The workload is loaded only for its cluster id; an unknown id fails here and is
				// reported through the catch below, unlike the qnblade and qdblade branches, which
				// return an explicit message.
				QosVolumeWorkload qvw = qosVolumeWorkloadService.getQosVolumeWorkload(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosVolumeWorkloadStatDao.getPerformanceSamples(null, idSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosVolumeWorkloadStatService.getPerformanceSamples(qvw.getClusterId(), idSet, avgStatsStart, end), QosVolumeWorkloadStatisticType.class);
			} else if ("qoslw".equals(objectType)) {
				QosLunWorkload qlw = qosLunWorkloadService.getQosLunWorkload(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosLunWorkloadStatDao.getPerformanceSamples(null, idSet, rawStart, end),
						qosLunWorkloadStatService.getPerformanceSamples(qlw.getClusterId(), idSet, avgStatsStart, end), QosLunWorkloadStatisticType.class);
			} else if ("qnblade".equals(objectType)) {
				// For qnblade and qdblade objectId is a workload-node relationship id, not a
				// workload id, as the parameter description states.
				QosWorkloadNodeRelationship wnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				if (wnr == null) {
					return "Couldn't find qos workload node relationship object for id " + objectId;
				}
				Set<Long> objIdSet = Sets.newHashSet(objectId);
				// Unlike the other branches, both the raw and the averaged queries here start at
				// rawStart rather than avgStatsStart, so the two columns cover the same widened
				// range.
				return getRawAndRollingAvgStatsHtml(objectId, qosWorkloadQueueNbladeStatDao.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosWorkloadQueueNbladeStatService.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME), QosWorkloadQueueNbladeStatisticType.class);
			} else if ("qdblade".equals(objectType)) {
				QosWorkloadNodeRelationship wnr = qosWorkloadNodeRelationshipService.getQosWorkloadNodeRelationship(objectId);
				if (wnr == null) {
					return "Couldn't find qos workload node relationship object for id " + objectId;
				}
				Set<Long> objIdSet = Sets.newHashSet(objectId);
				return getRawAndRollingAvgStatsHtml(objectId, qosWorkloadQueueDbladeStatDao.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME),
					qosWorkloadQueueDbladeStatService.getPerformanceSamples(wnr.getClusterId(), objIdSet, rawStart, end, false, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME), QosWorkloadQueueDbladeStatisticType.class);
			} else {
				// The message lists vserver and volume, which no branch handles, and leaves out
				// aggregate and qoslw, which are handled.
				return "Invalid object type \"" + objectType + "\", should be either one of cluster, node, vserver, volume, lun, cifs, fcport, netport, disk, qossc, qosvw, qnblade, qdblade.";
			}
		} catch (Exception e) {
			return "Error due to exception " + e;
		}
	}

}
