/*
 * Tracks, in memory, the recent breach history of every element (cluster node or aggregate) that a
 * breach-rate threshold applies to. Entries are keyed by cluster id string, then object id string,
 * and each object holds one StatisticRingEntry per applicable threshold. init builds the whole
 * cache. The cluster and resource add/delete handlers keep it in step as the inventory changes.
 * isBreaching records each new sample in the matching ring and reports a breach once enough
 * samples exceeded the threshold. sreCache is null until init runs, so every other public method
 * throws NullPointerException if called before it.
 */
package com.soltevo.ipc.services.analysis.threshold;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThresholdBreachRateHandler implements IThresholdBreachRateHandler {
	private static final Logger LOG = LoggerFactory.getLogger(ThresholdBreachRateHandler.class);

	private IConfigService configService;
	private IAggregateService aggregateService;
	private INodeService nodeService;
	private IThresholdPolicyService thresholdPolicyService;

    /******************************************************
	 * This cache has the following structure:
	 * 
	 * A statistic ring entry for each stat, level, duration for each object of
	 * each live cluster.
	 * 
	 * sreCache <cluster_id, Map<obj_id ,ArrayList<StatisticRingEntry> >
	 * 
	 *******************************************************/

	private Map<String, Map<String, ArrayList<StatisticRingEntry>>> sreCache;

	@Override
	public void init() {
		// Each call replaces the map and drops all earlier rings. Only the outer map is
		// synchronized; the inner HashMaps and ArrayLists are plain collections.
		sreCache = Collections.synchronizedMap(new HashMap<String, Map<String, ArrayList<StatisticRingEntry>>>());

		// get those threshold having breach rate checks
		List<Threshold> thresholds = thresholdPolicyService.getThresholdNeedBreachRateCheck();
		LOG.debug("There are {} thresholds to do the breach rate check.", thresholds.size());

		// Node thresholds get a ring for every live node across all clusters, and aggregate
		// thresholds one for every aggregate. Thresholds of any other element type get no rings.
		for (Threshold threshold : thresholds) {
			ElementType elemType = threshold.getElementType();
			if (elemType.equals(ElementType.CLUSTER_NODE)) {
				Set<Node> nodes = nodeService.getLiveNodes();
				for (Node node : nodes) {
					createStatisticRingEntry(node, threshold);
				}
			} else if (elemType.equals(ElementType.AGGREGATE)) {
				Set<Aggregate> aggregates = aggregateService.getAggregates();
				for (Aggregate aggregate : aggregates) {
					createStatisticRingEntry(aggregate, threshold);
				}
			}
		}
	}

	/**
	 * Creates the cluster map and the object list on first use, then appends exactly one entry for
	 * this element and threshold. Keys are decimal strings, so cluster 7 and object 120 land under
	 * "7" and then "120".
	 */
	private void createStatisticRingEntry(Element elem, Threshold threshold) {
		// The period is narrowed to int before it reaches the entry, along with the current time
		// as the ring's start.
		int intervalInMinutes = (int) configService.getStatTimePeriodInMins();
		String clusterId = Long.toString(elem.getClusterId());
		String objId = Long.toString(elem.getObjId());
		Map<String, ArrayList<StatisticRingEntry>> objMap;
		ArrayList<StatisticRingEntry> eList;
		if ((objMap = sreCache.get(clusterId)) != null) {
			eList = objMap.get(objId);
			if (eList == null) {
				eList = new ArrayList<StatisticRingEntry>();
				objMap.put(objId, eList);
			} else {
				// each [objId ,statType , level] should be only one entry
				Iterator<StatisticRingEntry> iter = eList.iterator();
				// The scan only logs a match; the entry below is appended whether or not one was
				// found.
				while (iter.hasNext()) {
					StatisticRingEntry entry = iter.next();
					LOG.debug(entry.toString());
					if (entry.getSeverityLevel().equals(threshold.getSeverityLevel())
							&& entry.getStatType().equals(threshold.getStatType())) {
						LOG.warn("Statistic ring entry exists for [objId = {}, statType = {}, level = {}", objId,
								threshold.getStatType(),threshold.getSeverityLevel());
					}
				}
			}
		} else {
			objMap = new HashMap<>();
			eList = new ArrayList<>();
			objMap.put(objId, eList);
			sreCache.put(clusterId, objMap);
		}

		StatisticRingEntry entry = new StatisticRingEntry(objId, 
				threshold.getSeverityLevel(), threshold.getStatType(),
				threshold.getDuration(), threshold.getBreachPercent().intValue(),
				intervalInMinutes, System.currentTimeMillis());
		eList.add(entry);
	}

	@Override
	public boolean isBreaching(long clusterId, ElementType elemType, long objId, 
			Notification.Level severityLevel, StatType statType, boolean isTriggered, long sampleTime) {

		// Ids become strings here so they match the cache keys built in createStatisticRingEntry.
		StatisticRingEntry entry = retrieveStatisticRingEntry(Long.toString(clusterId),
				Long.toString(objId), severityLevel, statType);
		if (entry == null) {
			return false;
		}

		// The sample is recorded in the ring before any check. An empty result means the ring has
		// not yet been filled once, so no breach is reported while it warms up.
		Optional<Boolean> bEntry = entry.updateNextTableEntry(isTriggered,sampleTime);
		
		if (! bEntry.isPresent()) {
			LOG.debug("statistic ring hasn't been walked once yet");
			// haven't walked through the ring once yet.
			return false;
		}
		
		LOG.debug(">>>Exceeded Count: {} ThresholdWindowSize {}", entry.getExceededCount(), entry.getThresholdWindowSize());
		
		// A breach needs the exceeded count to reach the window size. With a window of 6, an
		// exceeded count of 6 returns true and 5 returns false.
		if (entry.getExceededCount() >= entry.getThresholdWindowSize()) {
			return true;
		}
		return false;
	}
	

	/**
	 * Returns the first entry in the object's list whose level and stat type both match. It
	 * returns null when the cluster, the object or a match is absent. Ids must be in Long.toString
	 * form.
	 */
	@Override
	public StatisticRingEntry retrieveStatisticRingEntry(String clusterId, String objId, Notification.Level level, StatType statType) {

		Map<String, ArrayList<StatisticRingEntry>> objMap;
		if ((objMap = sreCache.get(clusterId)) != null) {
			ArrayList<StatisticRingEntry> eList = objMap.get(objId);
			if (eList == null) {
				return null;
			}

			Iterator<StatisticRingEntry> iter = eList.iterator();
			while (iter.hasNext()) {
				StatisticRingEntry entry = iter.next();
				LOG.debug("statistic ring size = " + entry.getRingLength());
				if (entry.getSeverityLevel().equals(level) && entry.getStatType().equals(statType)) {
					return entry;
				}
			}

		}

		return null;
	}

	@Override
	public void handleClusterDelete(long clusterId) {
		// Drops every object and ring of the cluster at once. An unknown id changes nothing.
		sreCache.remove(Long.toString(clusterId));

	}

	@Override
	public void handleClusterAdd(long clusterId) {
		// A cluster already in the cache is left untouched, so its rings keep their history.
		if (sreCache.get( Long.toString(clusterId)) != null) {
			LOG.warn("Cluster {} has been initialized in statistic ring entry, ignore it.", clusterId);
			return;
		}
		// The empty map goes in first, so a cluster with no matching elements is still known to
		// handleResourceAdd and handleResourceDelete.
		sreCache.put(Long.toString(clusterId), new HashMap<String, ArrayList<StatisticRingEntry>>());
		List<Threshold> thresholds = thresholdPolicyService.getThresholdNeedBreachRateCheck();
		LOG.debug("There are {} thresholds to do the breach rate check.", thresholds.size());

		for (Threshold threshold : thresholds) {
			ElementType elemType = threshold.getElementType();
			if (elemType.equals(ElementType.CLUSTER_NODE)) {
				// Nodes are looked up again for each node threshold, and every set in the returned
				// map is walked.
				Map<Long, Set<Node>> nodes = nodeService.getNodesByClusters(Collections.singleton(clusterId));
				for ( Map.Entry<Long,Set<Node> > nodeEntry : nodes.entrySet()) {
					Set<Node> nodeSet = nodeEntry.getValue();
					for (Node node : nodeSet) {
						createStatisticRingEntry(node, threshold);
					}
				}
			} else if (elemType.equals(ElementType.AGGREGATE)) {
				Set<Aggregate> aggrs = aggregateService.getAggregatesByCluster(clusterId);
				for (Aggregate aggr : aggrs) {
					createStatisticRingEntry(aggr, threshold);
				}
			}
		}
	}

	@Override
	public void handleResourceDelete(long clusterId, long objId) {
		String objIdStr = null;
		Map<String, ArrayList<StatisticRingEntry>> objMap;
		// Removes the object's whole list, covering all of its thresholds. A missing object
		// returns quietly; a missing cluster is only logged.
		if ((objMap = sreCache.get(Long.toString(clusterId))) != null) {
			objIdStr = Long.toString(objId);
			ArrayList<StatisticRingEntry> eList = objMap.get(objIdStr);
			if (eList == null) {
				return;
			} else {
				objMap.remove(objIdStr);
			}
			
		} else {
			LOG.error("Statistic Ring entry hasn't been initialized for cluster {}.", clusterId);
		}
		
		return;
	}

	@Override
	public void handleResourceAdd(long clusterId, ElementType elemType, long objId) {
		
		Map<String, ArrayList<StatisticRingEntry>> objMap;
		// Only clusters already added by init or handleClusterAdd accept new resources; otherwise
		// nothing is created.
		if ((objMap = sreCache.get(Long.toString(clusterId))) != null) {
			int intervalInMinutes = (int) configService.getStatTimePeriodInMins();
			String objIdStr = Long.toString(objId);
			ArrayList<StatisticRingEntry> eList = objMap.get(objIdStr);
			if ( eList == null) {
				eList = new ArrayList<StatisticRingEntry>();
				objMap.put(objIdStr, eList);
			} 
			List<Threshold> thresholds = thresholdPolicyService.getThresholdNeedBreachRateCheck();
			for (Threshold threshold : thresholds) {
				ElementType thresholdElemType = threshold.getElementType();
				// Only thresholds whose element type equals the given type get a ring for the new
				// object.
				if (thresholdElemType.equals(elemType)) {
					eList.add(new StatisticRingEntry(objIdStr, threshold.getSeverityLevel(), threshold.getStatType(),
							threshold.getDuration(), threshold.getBreachPercent().intValue(), intervalInMinutes, System.currentTimeMillis()));
				}
			}
		} else {
			LOG.error("Statistic Ring entry hasn't been initialized for cluster {}.", clusterId);
		}
		
		return;
	}

	
	/**
	 * Spring setter injection. All four services must be set before init runs, because init and
	 * the handlers call them.
	 */
	@Autowired
	public void setConfigService(IConfigService configService) {
		this.configService = configService;
	}

	@Autowired
	public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService) {
		this.thresholdPolicyService = thresholdPolicyService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

}
