/*
 * Exposes headroom diagnostics as JMX operations through Spring's export annotations, each
 * returning its whole report as one string of text and HTML table markup. One operation reads a
 * cluster's in-memory headroom cache for a single aggregate or node, and another clears that
 * cluster's cache. Two operations rebuild headroom input from stored raw counters for each
 * acquisition timestamp in a date range, run a new CurrentHeadroom engine on it and render the
 * output through printStats. The last operation scans stored node samples for utilization above
 * the recorded used headroom. Every date-range operation parses its dates with the one shared
 * formatter before looking at any id or data.
 */
package com.soltevo.ipc.mbean.headroom;

import com.soltevo.ipc.analyses.currentheadroomcoordinator.CurrentHeadroom;
import com.soltevo.ipc.domain.headroom.AggregateHeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalSample;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.HeadroomSample;
import com.soltevo.ipc.domain.headroom.NodeHeadroomHistoricalResource;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRAggrStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.statistics.dao.INodeStatDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRAggrDao;
import com.soltevo.ipc.services.statistics.headroom.dao.IResourceHRCPUDao;
import com.soltevo.ipc.services.statistics.headroom.service.HeadroomCacheManager;
import com.soltevo.ipc.services.statistics.headroom.service.ServiceUtils;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=HeadroomMgmt", description = "Provides ability to run features related to headroom counters")
public class HeadroomMgmt implements IHeadroomMgmt {

	private static final Logger LOG = LoggerFactory.getLogger(HeadroomMgmt.class);
	
	@Autowired
	private HeadroomCacheManager objHeadroomCacheManager;
	
	@Autowired
	private IAcquisitionInfoService acquisitionInfoService;
	
	@Autowired
	private IResourceHRAggrDao resourceAggrDao; 
	
	@Autowired
	private IResourceHRCPUDao resourceCPUDao;

	@Autowired
	private IObjTopologyService objTopologyService;

	@Autowired
	private INodeStatDao nodeStatDao;

	@Autowired
	private INodeStatService nodeStatService;

	/**
	 * The pattern uses a four-digit year and a 24-hour clock. SimpleDateFormat is lenient by
	 * default, so an out-of-range field such as month 13 rolls over instead of failing.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	
	@Override
	@ManagedOperation(description = "Display current contents of the headroom cache")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
		@ManagedOperationParameter(name = "objectId", description = "node or resource_aggregate"),
		@ManagedOperationParameter(name = "dumpAll", description = "whether partial (5 samples) or complete contents of the cache is to be dumped")
	})
	public String getHeadroomCacheContent(Long clusterId, Long objectId, boolean dumpAll) {
		StringBuilder sb = new StringBuilder();
		// The number of observations printed per specific counter when dumpAll is false.
		int numValuesDumped = 5;
		int listSize = 0;
		if (clusterId == null) {
			return "Cluster id is null";
		}

		if (objectId == null) {
			return "Object id is null";
		}
		
		HashLongObjMap<HeadroomHistoricalResource> aggrMap = objHeadroomCacheManager.getHeadroomAggregateCache(clusterId);
		HashLongObjMap<HeadroomHistoricalResource> nodeMap = objHeadroomCacheManager.getHeadroomNodeCache(clusterId);
		
		// Both caches missing or empty is reported as an empty cluster, separately from an object
		// id that is absent from a non-empty cache.
		if ((aggrMap == null || aggrMap.isEmpty()) && (nodeMap == null || nodeMap.isEmpty())) {
			return "No objects in cache for the given cluster id - " + clusterId;
		}
		
		HeadroomHistoricalResource.HHRType type;
		HeadroomHistoricalResource objHRHResource;
		// The aggregate cache is searched first, so an id present in both caches is reported from
		// its aggregate entry.
		if (aggrMap != null && aggrMap.containsKey(objectId)) {
			objHRHResource = aggrMap.get(objectId);
			type = objHRHResource.getType();
		} else if (nodeMap != null && nodeMap.containsKey(objectId)) {
			objHRHResource = nodeMap.get(objectId);
			type = objHRHResource.getType();
		} else {
			return "No content in cache for the given object id - " + objectId;
		}

		HeadroomHistoricalSample sample = objHRHResource.getSample();
		Map<String, float[]> statMap = sample.getStatMap();
		listSize = sample.getNumOfObservations();
		
		sb.append("In case of multiple counter values, the latest value is displayed first in the list." + System.lineSeparator());
		sb.append("The last counter was collected at time stamp - " + sample.getTime() + System.lineSeparator());
		sb.append("Counter values for cluster id - " + clusterId + " and object id - " + objectId + System.lineSeparator());
		sb.append("<table>").append("<tr><th>Counter Name</th><th>Counter Value(s)</th></tr>");

		// These are the counters of this resource type that hold a series of observations and not
		// a single value.
		List<String> specificStats = HeadroomCacheManager.getCachedSpecificStats().get(type);
		for (Iterator<Map.Entry<String, float[]>> it = statMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, float[]> entry = it.next();
			if (specificStats.contains(entry.getKey())) {
				int countValuesDumped;
				if (dumpAll) {
					countValuesDumped = listSize;
				} else {
					countValuesDumped = Math.min(numValuesDumped, listSize);
				}
				sb.append("<tr> <td>" + entry.getKey() + "</td><td>");
				// Values are read backwards from the end of the array. With listSize 8 and dumpAll
				// false, countValuesDumped is 5 and i runs 1..5, which reads indices 7, 6, 5, 4
				// and 3. Each value is followed by a comma, including the last.
				for (int i=1; i < countValuesDumped+1; i++) {
					sb.append(entry.getValue()[listSize-i] + ",");
				}
				sb.append("</td> </tr>");
			} else {
				sb.append("<tr> <td>");
				sb.append(entry.getKey() + " </td><td> " + entry.getValue()[0] + "</td> </tr>");
			}
		}
		sb.append("</table>");
		// This is the number of observations held for each specific counter, not the number
		// printed.
		sb.append("Count of values for special counters - " + listSize);
		return sb.toString();
	}
	
	@Override
	@ManagedOperation(description = "Clear contents of the headroom cache for a given cluster")
	@ManagedOperationParameters({
		@ManagedOperationParameter(name = "clusterId", description = "cluster id")
	})
	public String clearCacheContent(Long clusterId) {
		StringBuilder sb = new StringBuilder();
		boolean inCache = objHeadroomCacheManager.isClusterAggrInCache(clusterId);
		if (inCache) {
			objHeadroomCacheManager.clearHeadroomCache(clusterId);
			sb.append("The cache was cleared for cluster - " + clusterId);
		} else {
			return "No contents in cache for the given cluster id - " + clusterId;
		}

		return sb.toString();
	}

	@Override
	@ManagedOperation(description = "Display output of the headroom engine for a given time range for an aggregate")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "startTime", description = "startTime in YYYY-MM-DD HH:MM:SS format"),
			@ManagedOperationParameter(name = "endTime", description = "endTime in YYYY-MM-DD HH:MM:SS format"),
			@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
			@ManagedOperationParameter(name = "aggregateId", description = "aggregate id")
	})
	public String getAggregateHeadroomEngineStats(String startTime, String endTime, Long clusterId, Long aggregateId) {

		StringBuilder sb = new StringBuilder();
		Date startDate = null;
		Date endDate = null;
		// The dates are checked before the ids, so a bad date is reported even when an id is also
		// null.
		try {
			startDate = dateFormat.parse(startTime);
			endDate = dateFormat.parse(endTime);
			if (startDate.after(endDate)) {
				return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
			}
		} catch (ParseException e) {
			LOG.error("Exception while parsing starttime or endtime", e);
			return "Invalid Date format of YYYY-MM-DD HH:MM:SS";
		}

		if (clusterId == null) {
			return "Cluster id is null";
		}

		if (aggregateId == null) {
			return "Aggregate id is null";
		}

		//get acq info dates in the given time range
		List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true);

		// If the range holds no acquisition timestamps, no topology or sample lookups are made.
		if (acqInfoDates == null || acqInfoDates.isEmpty()) {
			return "No acquisition data available for the provided time range. Please select a new time range.";
		}

		sb.append("Counter values for cluster id - " + clusterId + " and aggregate id - " + aggregateId + System.lineSeparator());
		// The aggregate id is mapped to its resource_aggregate object id by a linear scan of the
		// cluster topology, and the first match wins.
		Long resAggrId = null;
		Cache<Long, ResourceAggregate> resAggrs = objTopologyService.getClusterTopology(clusterId).getResourceAggrIdToResourceAggr();

		for (ResourceAggregate ra : resAggrs.values()) {
			if (ra.getAggregateId() == aggregateId) {
				resAggrId = ra.getObjId();
				break;
			}
		}

		if (resAggrId == null) {
			sb.append("No resource_aggregate found for the given aggregate " + System.lineSeparator());
			return sb.toString();
		}
		for (Date date : acqInfoDates) {
			// The window ends at this timestamp and starts 30 days earlier. For example, a
			// timestamp on day 40 pulls samples from day 10 up to day 40.
			Map<Long, List<Sample<ResourceHRAggrStatisticType>>> objSampleMap = resourceAggrDao.getSamples(clusterId,
					new HashSet<Long>(Arrays.asList(resAggrId)), new Date(date.getTime() - TimeUnit.DAYS.toMillis(30)),
					date);

			// A timestamp with no raw counters is noted in the report and skipped, while later
			// timestamps are still processed.
			if (objSampleMap == null || objSampleMap.isEmpty()) {
				sb.append("No raw counters available for the given aggregate for time stamp - " + date.getTime() + System.lineSeparator());
				continue;
			}

			HashLongObjMap<HeadroomHistoricalResource> aggResourcesCacheMap = HashLongObjMaps.newMutableMap();

			for (Iterator<Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>>> it = objSampleMap.entrySet().iterator(); it.hasNext();) {
				Map.Entry<Long, List<Sample<ResourceHRAggrStatisticType>>> entry = it.next();

				// Entries with no samples get no resource, so they never reach the engine.
				if (entry.getValue() == null || entry.getValue().isEmpty()) {
					continue;
				}

				Long resourceAggrId = entry.getKey();
				HeadroomHistoricalResource resource = new AggregateHeadroomHistoricalResource(resourceAggrId);

				// The sample is converted with the per-resource cap that the cache manager gives
				// for a 30-day span.
				resource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), resource, objHeadroomCacheManager.getPerformanceSamplesNumber(30)));

				aggResourcesCacheMap.put(resourceAggrId, resource);
			}

			List<HeadroomHistoricalResource> aggrResources = new ArrayList<>(aggResourcesCacheMap.values());

			CurrentHeadroom headroom = new CurrentHeadroom();

			/*
			 * Call headroom engine API
			 */

			Long nodeTotalOpsSum = nodeStatService.getTotalOpsSum(clusterId, date.getTime());

			Map<HeadroomResource.Type, List<HeadroomResource>> resourceMap = headroom.runHeadroomEngine(aggrResources, nodeTotalOpsSum);

			// An empty engine result ends the whole call with this message, and text already built
			// for earlier timestamps is dropped.
			if (resourceMap == null || resourceMap.isEmpty()) {
				return "No stats returned by the headroom engine";
			}


			// Only the AGGREGATE entries of the engine output are printed.
			printStats(resourceMap, HeadroomResource.Type.AGGREGATE, date, sb);
		}
		return sb.toString();
	}

	@Override
	@ManagedOperation(description = "Display output of the headroom engine for a given time range for a node")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "startTime", description = "startTime in YYYY-MM-DD HH:MM:SS format"),
			@ManagedOperationParameter(name = "endTime", description = "endTime in YYYY-MM-DD HH:MM:SS format"),
			@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
			@ManagedOperationParameter(name = "nodeId", description = "node")
	})
	public String getNodeHeadroomEngineStats(String startTime, String endTime, Long clusterId, Long nodeId) {

		StringBuilder sb = new StringBuilder();
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = dateFormat.parse(startTime);
			endDate = dateFormat.parse(endTime);
			if (startDate.after(endDate)) {
				return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
			}
		} catch (ParseException e) {
			LOG.error("Exception while parsing starttime or endtime", e);
			return "Invalid Date format of YYYY-MM-DD HH:MM:SS";
		}

		if (clusterId == null) {
			return "Cluster id is null";
		}

		if (nodeId == null) {
			return "Node id is null";
		}

		//get acq info dates in the given time range
		List<Date> acqInfoDates = acquisitionInfoService.getAcquisitionInfoDates(clusterId, startDate, endDate, true);

		if (acqInfoDates == null || acqInfoDates.isEmpty()) {
			return "No acquisition data available for the provided time range. Please select a new time range.";
		}

		sb.append("Counter values for cluster id - " + clusterId + " and node id - " + nodeId + System.lineSeparator());
		for (Date date : acqInfoDates) {
			Map<Long, List<Sample<ResourceHRCPUStatisticType>>> objSampleMap = resourceCPUDao.getSamples(
					new HashSet<Long>(Arrays.asList(nodeId)), new Date(date.getTime() - TimeUnit.DAYS.toMillis(30)),
					date);

			if (objSampleMap == null || objSampleMap.isEmpty()) {
				sb.append("No raw counters available for the given node for time stamp - " + date.getTime() + System.lineSeparator());
				continue;
			}

			// The topology is looked up again for every timestamp that has samples.
			Cache<Long, Node> nodes = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode();

			HashLongObjMap<HeadroomHistoricalResource> nodeResourcesCacheMap = HashLongObjMaps.newMutableMap();

			for (Iterator<Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>>> it = objSampleMap.entrySet().iterator(); it.hasNext();) {
				Map.Entry<Long, List<Sample<ResourceHRCPUStatisticType>>> entry = it.next();

				if (entry.getValue() == null || entry.getValue().isEmpty()) {
					continue;
				}

				Long nodeIdEntry = entry.getKey();
				Node node = nodes.get(nodeId);
				// The resource is keyed by the sample map's key, while the partner id and
				// processor count come from the node looked up for the requested nodeId.
				HeadroomHistoricalResource resource = new NodeHeadroomHistoricalResource(nodeIdEntry,
						node.getPartnerNodeId(), node.getNumberOfProcessors());

				resource.setSample(ServiceUtils.toHeadroomHistoricalSample(entry.getValue(), resource, objHeadroomCacheManager.getPerformanceSamplesNumber(30)));

				nodeResourcesCacheMap.put(nodeIdEntry, resource);
			}

			List<HeadroomHistoricalResource> nodeResources = new ArrayList<>(nodeResourcesCacheMap.values());

			CurrentHeadroom headroom = new CurrentHeadroom();

			/*
			 * Call headroom engine API
			 */
			Long nodeTotalOpsSum = nodeStatService.getTotalOpsSum(clusterId, date.getTime());
			Map<HeadroomResource.Type, List<HeadroomResource>> resourceMap = headroom.runHeadroomEngine(nodeResources, nodeTotalOpsSum);

			if (resourceMap == null || resourceMap.isEmpty()) {
				// As in the aggregate version, this return discards the report text gathered for
				// earlier timestamps.
				return "No stats returned by the headroom engine";
			}

			printStats(resourceMap, HeadroomResource.Type.NODE, date, sb);
		}
		return sb.toString();
	}

	/**
	 * Each call appends one HTML table for the given type, which flattens every resource and
	 * sample into name/value rows. If the map has no entry for the type, the table is empty apart
	 * from its header.
	 */
	private void printStats(Map<HeadroomResource.Type, List<HeadroomResource>> resourceMap, HeadroomResource.Type type,
							Date date, StringBuilder sb) {
		sb.append("The counter computed at time stamp - " + date.getTime() + System.lineSeparator());
		sb.append("<table>").append("<tr><th>Counter Name</th><th>Counter Value(s)</th></tr>");

		List<HeadroomResource> resourceList = resourceMap.get(type);
		if (resourceList != null) {
			for (HeadroomResource resource : resourceList) {
				List<HeadroomSample> sampleList = resource.getSamples();
				for (HeadroomSample sample : sampleList) {
					Map<String, Float> statMap = sample.getStatMap();
					
					for (Iterator<Map.Entry<String, Float>> iter = statMap.entrySet().iterator(); iter.hasNext();) {
						Map.Entry<String, Float> entry = iter.next();
						sb.append("<tr> <td>" + entry.getKey() + "</td><td>");
						sb.append(String.valueOf(entry.getValue()) + " </td> </tr>");
					}
				}
			}
		}
		sb.append("</table>" + System.lineSeparator());
	}

	// Validate Headroom statistics
	@Override
	@ManagedOperation(description = "Validate Headroom statistics for the Node")
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "clusterId", description = "cluster id"),
			@ManagedOperationParameter(name = "startTime", description = "startTime in YYYY-MM-DD HH:MM:SS format"),
			@ManagedOperationParameter(name = "endTime", description = "endTime in YYYY-MM-DD HH:MM:SS format")
	})
	public String validateHeadroomStats(Long clusterId, String startTime, String endTime)
	{
		StringBuilder sb = new StringBuilder();
		Date startDate;
		Date endDate;

		try {
			startDate = dateFormat.parse(startTime);
			endDate = dateFormat.parse(endTime);
			if (startDate.after(endDate)) {
				return "Error: start time (" + startTime + ") cannot be after end time (" + endTime + ")";
			}
		} catch (ParseException e) {
			LOG.error("Exception while parsing starttime or endtime", e);
			return "Invalid Date format of YYYY-MM-DD HH:MM:SS";
		}

		if (clusterId == null) {
			return "Cluster id is null";
		}

		// Clusters for which isLBorGreater is false are not checked at all.
		if(!objTopologyService.getClusterTopology(clusterId).getCluster().isLBorGreater())
			return "Cluster is not LB.0 or greater.";

		Cache<Long, Node> nodes = objTopologyService.getClusterTopology(clusterId).getNodeIdToNode();

		Map<Long, java.util.List<Sample<NodeStatisticType>>> stats;

		// Samples for every node in the cluster topology over the whole range are requested in one
		// call.
		stats = nodeStatDao.getPerformanceSamples(nodes.keys(), startDate, endDate, false);

		for (Map.Entry<Long, List<Sample<NodeStatisticType>>> nEntry : stats.entrySet()) {
			for (Sample<NodeStatisticType> sample : nEntry.getValue()) {
				Float utilization = sample.getStatistic(NodeStatisticType.UTILIZATION_PERCENT);
				Float uhr = sample.getStatistic(NodeStatisticType.USED_HEADROOM);
				Float haUhr = sample.getStatistic(NodeStatisticType.HA_USED_HEADROOM_PROJECTION);

				// A comparison needs a non-null utilization and the value it is compared with. For
				// example, utilization 80 with UHR 75 and HA_UHR 90 gives one Util > UHR line and
				// no WORSE line.
				if ((utilization != null && uhr != null) || (utilization != null && haUhr != null)) {
					if (uhr != null && utilization > uhr) {
						sb.append("Util " + utilization + " >  UHR " + uhr + " Node: " + nEntry.getKey() + " Time: " + sample.getTimestamp().toString() + "\n");
					}

					if (haUhr != null && utilization > haUhr) {
						// A breach of the HA projection is marked WORSE, and the same sample can
						// produce both lines.
						sb.append("WORSE: Util " + utilization + " >  HA_UHR " + haUhr + " Node: " + nEntry.getKey() + " Time: " + sample.getTimestamp().toString() + "\n");
					}
				}

				// Unlike the breach lines, this message does not include the node id.
				if (utilization == null && (uhr != null || haUhr != null)) {
					sb.append("Utilization NULL but Used Headroom or HA Used Headroom is NOT, Time: " + sample.getTimestamp().toString() + "\n");
				}

			}
		}
		return sb.toString();
	}
}
