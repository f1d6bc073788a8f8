/*
 * Reads node performance samples for a set of node ids over a time range, then merges in values
 * from two other sources. getPerformanceSamples sorts the requested NodeStatisticType values into
 * three groups: types for the base-class query, types mapped through HR_NODE_STATS_MAP to the node
 * headroom DAO, and types mapped through RESOURCE_CPU_NODE_STATS_MAP to the resource headroom DAO.
 * It then walks the base query's per-id sample lists in step with each secondary list and writes
 * the matching values into the node samples in place. The protected getSamples and getSummaries
 * overrides pass straight through to the injected NodePerformanceQueryService, and the static
 * getStatisticValue maps one NodeMeasurements record to one statistic value.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.ResourceHRCPUStatisticType;
import com.soltevo.ipc.services.performance.service.NodePerformanceQueryService;
import com.soltevo.ipc.services.statistics.headroom.dao.NodeHeadroomStatRetrievalDao;
import com.soltevo.ipc.services.statistics.headroom.dao.ResourceHeadroomStatRetrievalDao;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.oci.netapp.performance.node.interfaces.data.NodeMeasurements;
import com.soltevo.oci.platform.common.interfaces.data.performance.SampleInfo;
import com.soltevo.oci.platform.framework.performance.data.Summary;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The instance fields are only injected collaborators, and every merge cursor is a local variable
 * of getPerformanceSamples, so no call leaves state behind for the next one.
 */
@Repository
public class NodeStatDao extends ElementStatDao<NodeMeasurements, NodeStatisticType> implements INodeStatDao {

	/**
	 * Injected through setNodePerformanceQueryService rather than on the field, so it stays unset
	 * until Spring calls that setter; the four getSamples/getSummaries overrides depend on it.
	 */
	private NodePerformanceQueryService nodePerformanceQueryService;

	/**
	 * Source of the headroom values that replace the HR_NODE_STATS_MAP keys in the node series.
	 */
	@Autowired
	private NodeHeadroomStatRetrievalDao nodeHRStatDao;

	/**
	 * Source of the resource CPU values that replace the RESOURCE_CPU_NODE_STATS_MAP keys in the
	 * node series.
	 */
	@Autowired
	private ResourceHeadroomStatRetrievalDao resourceHRStatDao;

	/**
	 * Returns the map built by the base-class query, keyed by node id, with its samples changed in
	 * place by the two merge passes; the secondary DAOs add no ids of their own.
	 */
	@Override
	public Map<Long, List<Sample<NodeStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime,
			boolean preFillGapsWithNulls, NodeStatisticType... nodeStatisticTypes) {
		// Each of these lists gets the secondary-source types that stand in for the node types
		// taken out of the base query.
		List<NodeHeadroomStatisticType> hrStatTypeList = new ArrayList<>();
		List<ResourceHRCPUStatisticType> resourceHRCPUStatTypeList = new ArrayList<>();
		List<NodeStatisticType> nodeStatTypeList;
		// An empty varargs array means all statistics: every NodeStatisticType constant is
		// requested, and both map value sets are queried in full.
		if (nodeStatisticTypes.length == 0) {
			// An ArrayList is enough here because removeAll drops every occurrence of each map key
			// in one call.
			nodeStatTypeList = new ArrayList<>();
			nodeStatTypeList.addAll(Arrays.asList(NodeStatisticType.values()));

			//remove opmHR statistics and process using OpmHR stat retrieval logic
			nodeStatTypeList.removeAll(NodeStatisticType.HR_NODE_STATS_MAP.keySet());
			// Adds all headroom types in the map, not only the ones whose keys were present, since
			// every constant was requested.
			hrStatTypeList.addAll(NodeStatisticType.HR_NODE_STATS_MAP.values());

			//remove Resource HR CPU statistics and process using Resource HR CPU stat retrieval logic
			nodeStatTypeList.removeAll(NodeStatisticType.RESOURCE_CPU_NODE_STATS_MAP.keySet());
			resourceHRCPUStatTypeList.addAll(NodeStatisticType.RESOURCE_CPU_NODE_STATS_MAP.values());
		} else {
			// A LinkedList copy is used because single elements are removed while the map entries
			// are scanned.
			nodeStatTypeList = new LinkedList<>(Arrays.asList(nodeStatisticTypes));

			//remove opmHR statistics and process using OpmHR stat retrieval logic
			for (Entry<NodeStatisticType, NodeHeadroomStatisticType> stat : NodeStatisticType.HR_NODE_STATS_MAP.entrySet()) {
				if (nodeStatTypeList.contains(stat.getKey())) {
					// List.remove(Object) drops only the first occurrence, so a type passed twice
					// leaves one copy in the base-query list while its headroom counterpart is
					// still added once.
					nodeStatTypeList.remove(stat.getKey());
					hrStatTypeList.add(stat.getValue());
				}
			}

			//remove Resource HR CPU statistics and process using Resource HR CPU stat retrieval logic
			for (Entry<NodeStatisticType, ResourceHRCPUStatisticType> stat : NodeStatisticType.RESOURCE_CPU_NODE_STATS_MAP.entrySet()) {
				if (nodeStatTypeList.contains(stat.getKey())) {
					// Same first-occurrence removal as the headroom loop; a type that is a key in
					// both maps is moved by the headroom loop first and is no longer found here.
					nodeStatTypeList.remove(stat.getKey());
					resourceHRCPUStatTypeList.add(stat.getValue());
				}
			}
		}
		// The base query runs only on the types that remain after both removals. Its result is the
		// map that the later steps change and return.
		Map<Long, List<Sample<NodeStatisticType>>> nodeStats = getPerformanceStatistics(null, ids, fromTime, toTime,
				preFillGapsWithNulls, StatisticUtils.StatStartTimeType.ACQ_INFO_START_TIME, NodeStatisticType.class,
				nodeStatTypeList.toArray(new NodeStatisticType[nodeStatTypeList.size()]));

		// No headroom DAO call is made when none of the requested types map to headroom
		// statistics.
		if (!hrStatTypeList.isEmpty()) {
			Map<Long, List<Sample<NodeHeadroomStatisticType>>> opmHRStats = nodeHRStatDao.getPerformanceSamples(ids,
					fromTime, toTime, preFillGapsWithNulls,
					hrStatTypeList.toArray(new NodeHeadroomStatisticType[hrStatTypeList.size()]));
			// A null or empty headroom result leaves every node sample exactly as the base query
			// built it.
			if (opmHRStats != null && !opmHRStats.isEmpty()) {
				// Only ids present in the base result are merged; headroom lists for other ids are
				// never read.
				for (Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStats.entrySet()) {
					List<Sample<NodeHeadroomStatisticType>> opmHRStatsList = opmHRStats.get(entry.getKey());
					if (opmHRStatsList == null) {
						// Skip processing this subElement because no headroom data was found
						continue;
					}
					// The iterator and the held sample form a cursor that lasts across the node
					// samples of one id and starts again for the next id.
					Iterator<Sample<NodeHeadroomStatisticType>> opmHRIter = opmHRStatsList.iterator();
					// A null held sample means the next headroom entry must be pulled from the
					// iterator before comparing.
					Sample<NodeHeadroomStatisticType> sampleOPMHRStat = null;
					for (Sample<NodeStatisticType> sampleNodeStat : entry.getValue()) {
						// Headroom samples are paired with node samples by time, both lists in time
						// order: older headroom entries with no node partner are skipped, and one
						// later than the node sample is kept for the following node samples. Once
						// the headroom list runs out, the remaining node samples keep whatever the
						// base query put in their headroom keys.
						if (sampleOPMHRStat == null) {
							if (!opmHRIter.hasNext())
								break;
							sampleOPMHRStat = opmHRIter.next();
						}
						long sampleNodeStatTime = DateUtil.truncateSeconds(sampleNodeStat.getTime());
						// Skips headroom entries older than the node sample, but stops on the last
						// entry even if it is still older; that entry then fails the equality test
						// and the node's headroom keys are blanked. Example: node times 10:00,
						// 10:05, 10:10 and headroom times 10:00, 10:10 give a copy at 10:00,
						// blanking at 10:05 with 10:10 held, and a copy at 10:10.
						while (DateUtil.truncateSeconds(sampleOPMHRStat.getTime()) < sampleNodeStatTime && opmHRIter.hasNext())
							sampleOPMHRStat = opmHRIter.next();
						long sampleOPMHRStatTime = DateUtil.truncateSeconds(sampleOPMHRStat.getTime());
						setNodeStatForOpmHRStat(sampleNodeStat, sampleOPMHRStat, sampleNodeStatTime,
								sampleOPMHRStatTime);
						// An entry at or before the node time has been used and is released. A
						// later one is kept so that a following node sample at its time can still
						// match it.
						if (sampleOPMHRStatTime <= sampleNodeStatTime)
							sampleOPMHRStat = null;
					}
					// Sanity Checking used for Debug
					if (opmHRIter.hasNext())
						logger.error(">>>>> MORE opm headroom entries were not processed in NodeStatDao()");
				}
			}
		}

		// The resource CPU DAO is called without preFillGapsWithNulls. Its sample count can
		// therefore differ from the node series, so a resource CPU sample later than the current
		// node sample is held back for the following node samples below.
		if (!resourceHRCPUStatTypeList.isEmpty()) {
			// Unlike the headroom call, this one passes no preFillGapsWithNulls argument.
			Map<Long, List<Sample<ResourceHRCPUStatisticType>>> resourceCPUHRStats = resourceHRStatDao
					.getPerformanceSamples(ids, fromTime, toTime,
							resourceHRCPUStatTypeList
									.toArray(new ResourceHRCPUStatisticType[resourceHRCPUStatTypeList.size()]));
			// A null or empty resource CPU result leaves the DBLADE-related node keys as the base
			// query set them.
			if (resourceCPUHRStats != null && !resourceCPUHRStats.isEmpty()) {
				for (Entry<Long, List<Sample<NodeStatisticType>>> entry : nodeStats.entrySet()) {
					List<Sample<ResourceHRCPUStatisticType>> resourceCPUHRList = resourceCPUHRStats.get(entry.getKey());
					if (resourceCPUHRList == null) {
						// skip processing this node id
						continue;
					}
					Iterator<Sample<ResourceHRCPUStatisticType>> resourceCPUHRIter = resourceCPUHRList.iterator();
					Sample<ResourceHRCPUStatisticType> sampleResourceCPUHRStat = null;
					for (Sample<NodeStatisticType> sampleNodeStat : entry.getValue()) {
						// Unlike the headroom merge, this one has no explicit null check on the
						// map lookup result beyond the skip above. The same early stop applies when
						// the resource CPU list runs out first.
						if (sampleResourceCPUHRStat == null) {
							if (!resourceCPUHRIter.hasNext())
								break;
							// No inner skip loop follows this pull, so each resource CPU entry is
							// compared with only one node sample unless it is later than that
							// sample. Example: node 10:05 against resource 10:00 blanks the keys
							// and releases 10:00, and node 10:10 then compares with the next
							// resource entry.
							sampleResourceCPUHRStat = resourceCPUHRIter.next();
						}
						long sampleNodeStatTime = DateUtil.truncateSeconds(sampleNodeStat.getTime());
						long sampleResourceCPUHRStatTime = DateUtil.truncateSeconds(sampleResourceCPUHRStat.getTime());
						setNodeStatForResourceCPUHRStat(sampleNodeStat, sampleResourceCPUHRStat, sampleNodeStatTime,
								sampleResourceCPUHRStatTime);
						// Same release rule as the headroom pass: only an entry later than the
						// node sample stays held for the next node sample.
						if (sampleResourceCPUHRStatTime <= sampleNodeStatTime)
							sampleResourceCPUHRStat = null;
					}
					// Sanity Checking used for Debug
					if (resourceCPUHRIter.hasNext())
						logger.error(">>>>> MORE resource cpu headroom entries were not processed in NodeStatDao()");
				}
			}
		}

		// The returned lists are the same objects the base query built; the merge passes only
		// called setStatistic on them.
		return nodeStats;
	}

	/**
	 * Writes the headroom values, or nulls, into one node sample under the NodeStatisticType key
	 * mapped to each NodeHeadroomStatisticType key. Its only caller passes both times already
	 * truncated by DateUtil.truncateSeconds.
	 */
	private void setNodeStatForOpmHRStat(Sample<NodeStatisticType> sampleNodeStat,
			Sample<NodeHeadroomStatisticType> sampleOPMHRStat, long nodeStatTime, long opmHRStatTime) {
		// Only an exact match on truncated time copies the headroom values. Any mismatch, even
		// within the three-minute window logged below, writes null for every key the headroom
		// sample carries. A node sample with no headroom entry at its time therefore gets blanked
		// values rather than values of another interval.
		if (opmHRStatTime != nodeStatTime) {
			// Times do not match exactly: the headroom values are blanked for this sample

			if (nodeStatTime > opmHRStatTime){
				// Logged only when the node sample is later, meaning the headroom list ran out or
				// had no entry at the node time.
				logger.debug(MessageFormat.format(">>>>> Current Statistics Time is GREATER than Headroom Entries. Missed one, Stat Time: {0} HR Time: {1} For StatID: {2}", nodeStatTime, opmHRStatTime, sampleNodeStat.getId()));
			}
			// Both bounds are strict and only decide whether to log. Three minutes is 180000 ms,
			// so a node time of 600000 with a headroom time of 720000 differs by 120000 and is
			// logged, and the values are still blanked.
			if (opmHRStatTime < nodeStatTime + TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES)
					&& opmHRStatTime > nodeStatTime - TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES)) {
				logger.debug(MessageFormat.format(">>>>> Header Entry is within the Statistics range (ie, not EXACTLY equal in time), Stat: {0} HR: {1} For StatID: {2}", nodeStatTime, opmHRStatTime,sampleNodeStat.getId()));
			}
			// A key is nulled only when the headroom sample carries it; node keys absent from the
			// headroom sample keep the base query's values.
			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_LATENCY_PROJECTION, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_PROJECTION, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_OPS_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_OPS_PROJECTION, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_UTIL_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_UTIL_PROJECTION, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.FREE_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.FREE_HEADROOM, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_FREE_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_FREE_HEADROOM, null);

			// The headroom key AVAILABLE_IOPS is written under the node key AVAILABLE_OPS; the
			// names differ, and the copy branch uses the same pairing.
			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.AVAILABLE_IOPS))
				sampleNodeStat.setStatistic(NodeStatisticType.AVAILABLE_OPS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_LATENCY, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_UTIL, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_OPS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.OBC_OPTIMAL_POINT_OPS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_LATENCY, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_UTIL, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_OPS, null);

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.MC_OPTIMAL_POINT_OPS, null);
		} else {
			// Copies whatever getStatistic returns for each key present in the headroom sample,
			// including a null value.
			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM));


			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_NO_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_LATENCY_PROJECTION,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_LATENCY_PROJECTION));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_PROJECTION,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_USED_HEADROOM_PROJECTION));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_OPS_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_OPS_PROJECTION,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_OPS_PROJECTION));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_UTIL_PROJECTION))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_UTIL_PROJECTION,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_UTIL_PROJECTION));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_TAKEOVER,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_TAKEOVER));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_USED_HEADROOM_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.FREE_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.FREE_HEADROOM,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.FREE_HEADROOM));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.HA_FREE_HEADROOM))
				sampleNodeStat.setStatistic(NodeStatisticType.HA_FREE_HEADROOM,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.HA_FREE_HEADROOM));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.AVAILABLE_IOPS))
				sampleNodeStat.setStatistic(NodeStatisticType.AVAILABLE_OPS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.AVAILABLE_IOPS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS))
				sampleNodeStat.setStatistic(NodeStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_LATENCY,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_UTIL,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.OB_OPTIMAL_POINT_OPS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.OB_OPTIMAL_POINT_OPS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.OBC_OPTIMAL_POINT_OPS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.OBC_OPTIMAL_POINT_OPS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_LATENCY,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_UTIL,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.M_OPTIMAL_POINT_OPS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.M_OPTIMAL_POINT_OPS));

			if (sampleOPMHRStat.keyExists(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.MC_OPTIMAL_POINT_OPS,
						sampleOPMHRStat.getStatistic(NodeHeadroomStatisticType.MC_OPTIMAL_POINT_OPS));
		}
	}

	/**
	 * Resource CPU counterpart of setNodeStatForOpmHRStat, with the same exact-match,
	 * blank-on-mismatch and log-only window rules. Each resource key is stored under a differently
	 * named node key, for example CURRENT_OPS under DBLADE_OPS.
	 */
	private void setNodeStatForResourceCPUHRStat(Sample<NodeStatisticType> sampleNodeStat,
			Sample<ResourceHRCPUStatisticType> sampleResourceCPUHRStat, long sampleNodeStatTime,
			long sampleResourceCPUHRStatTime) {
		if (sampleResourceCPUHRStatTime != sampleNodeStatTime) {
			// Times do not match exactly: the resource CPU headroom values are blanked for this sample

			if (sampleNodeStatTime > sampleResourceCPUHRStatTime){
				// Logged only when the node sample is later than the resource CPU entry it was
				// compared with.
				logger.debug(MessageFormat.format(
						">>>>> Current Statistics Time is GREATER than Resource CPU Headroom Entries. Missed one, Stat Time: {0}  HR Time: {1} For StatID: {2}",
						sampleNodeStatTime, sampleResourceCPUHRStatTime,sampleNodeStat.getId()));
			}
			// Same strict ±180000 ms window as the headroom method; it affects only the debug log,
			// never the values.
			if (sampleResourceCPUHRStatTime < sampleNodeStatTime + TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES)
					&& sampleResourceCPUHRStatTime > sampleNodeStatTime - TimeUnit.MILLISECONDS.convert(3, TimeUnit.MINUTES)) {
				logger.debug(MessageFormat.format(
						">>>>> Header Entry is within the Statistics range (ie, not EXACTLY equal in time), Stat: {0} HR:{1}  For StatID:{2}",
						sampleNodeStatTime, sampleResourceCPUHRStatTime, sampleNodeStat.getId()));
			}
			// Blanking touches only the six DBLADE-related node keys, and only those whose
			// resource key is present.
			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_OPS, null);

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_LATENCY, null);

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_UTILIZATION, null);

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.WORKLOAD_SUM_DBLADE_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL, null);

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.INTERNAL_COMMON_WORKLOAD_PORTION))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION, null);

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL, null);

		} else {
			// Exact-match branch: each of the six values present is copied across under its mapped
			// node key.
			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_OPS))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_OPS,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.CURRENT_OPS));

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_LATENCY))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_LATENCY,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.CURRENT_LATENCY));

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.CURRENT_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_UTILIZATION,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.CURRENT_UTIL));

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.WORKLOAD_SUM_DBLADE_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.WORKLOAD_SUM_DBLADE_UTIL,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.WORKLOAD_SUM_DBLADE_UTIL));

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.INTERNAL_COMMON_WORKLOAD_PORTION))
				sampleNodeStat.setStatistic(NodeStatisticType.DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.INTERNAL_COMMON_WORKLOAD_PORTION));

			if (sampleResourceCPUHRStat.keyExists(ResourceHRCPUStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL))
				sampleNodeStat.setStatistic(NodeStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL,
						sampleResourceCPUHRStat.getStatistic(ResourceHRCPUStatisticType.USER_WORKLOAD_SUM_DBLADE_UTIL));
		}
	}

	/**
	 * Sample lookup for the base class without a cluster filter; it passes straight to the query
	 * service.
	 */
	@Override
	protected Map<Long, List<SampleInfo<NodeMeasurements>>> getSamples(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nodePerformanceQueryService.getSamples(ids, fromTime, toTime);
	}

	/**
	 * Cluster-scoped variant of the sample lookup above.
	 */
	@Override
	protected Map<Long, List<SampleInfo<NodeMeasurements>>> getSamples(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		return nodePerformanceQueryService.getSamples(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Summary lookup for the base class, without a cluster filter.
	 */
	@Override
	protected Map<Long, List<Summary<NodeMeasurements>>> getSummaries(Set<Long> ids, Date fromTime, Date toTime)
			throws Exception {
		return nodePerformanceQueryService.getSummaries(ids, fromTime, toTime);
	}

	/**
	 * Cluster-scoped variant of the summary lookup above.
	 */
	@Override
	protected Map<Long, List<Summary<NodeMeasurements>>> getSummaries(Long clusterId, Set<Long> ids, Date fromTime,
			Date toTime) throws Exception {
		return nodePerformanceQueryService.getSummaries(clusterId, ids, fromTime, toTime);
	}

	/**
	 * Maps one NodeMeasurements record to the value of one statistic type. Every enum constant not
	 * listed falls to the default case and throws.
	 */
	public static Float getStatisticValue(NodeMeasurements nodeMeasurements, NodeStatisticType type) {
		switch (type) {
		case CPU_BUSY:
			return nodeMeasurements.getCpuBusy();
		case AVG_PROCESSOR_BUSY:
			return nodeMeasurements.getAvgProcessorBusy();
		case READ_OPS:
			return nodeMeasurements.getReadOps();
		case WRITE_OPS:
			return nodeMeasurements.getWriteOps();
		case TOTAL_OPS:
			return nodeMeasurements.getTotalOps();
		case OTHER_OPS:
			return nodeMeasurements.getOtherOps();
		case CIFS_OPS:
			return nodeMeasurements.getCifsOps();
		case FCP_OPS:
			return nodeMeasurements.getFcpOps();
		case ISCSI_OPS:
			return nodeMeasurements.getIscsiOps();
		case NVMF_OPS:
			return nodeMeasurements.getNvmfOps();
		case NFS_OPS:
			return nodeMeasurements.getNfsOps();
		case READ_LATENCY:
			return nodeMeasurements.getSysReadLatency();
		case WRITE_LATENCY:
			return nodeMeasurements.getSysWriteLatency();
		case AVG_LATENCY:
			return nodeMeasurements.getSysAvgLatency();
		// The getter's result is cast to float; a value too large for float's 24-bit significand
		// loses low-order digits.
		case CPU_ELAPSED_TIME:
			return (float) nodeMeasurements.getCpuElapsedTime();
		case NET_DATA_RECV:
			return nodeMeasurements.getNetDataRecv();
		case NET_DATA_SENT:
			return nodeMeasurements.getNetDataSent();
		// THROUGHPUT, READ_THROUGHPUT, WRITE_THROUGHPUT and UTILIZATION_PERCENT read the same OPM
		// system getters as the OPM_SYS_* cases further down, so each pair yields equal values.
		case THROUGHPUT:
			return nodeMeasurements.getOpmSysThroughput();
		case READ_THROUGHPUT:
			return nodeMeasurements.getOpmSysReadThroughput();
		case WRITE_THROUGHPUT:
			return nodeMeasurements.getOpmSysWriteThroughput();
		case UTILIZATION_PERCENT:
			return nodeMeasurements.getOpmSysUtilization();
		case MAX_DATA_DISK_UTILIZATION:
			return nodeMeasurements.getMaxAggregateUtilization();
		case DISK_SHELF_FIBRE_CHANNEL_LOOP_UTILIZATION_PERCENT:
			return nodeMeasurements.getDiskShelfFibreChannelLoopUtilization();
		case CLEAN_TIME_UTILIZATION_PERCENT:
			return nodeMeasurements.getPercentCleanTimeUtil();
		// Each of these types returns null here. The headroom and resource CPU types among them
		// get their values from the merge passes in getPerformanceSamples; CACHE_READ_THROUGHPUT
		// and DISK_READS are not filled by either pass.
		case USED_HEADROOM:
		case HA_USED_HEADROOM_PROJECTION:
		case USED_HEADROOM_NO_INTERNAL_WORKLOADS:
		case HA_LATENCY_PROJECTION:
		case HA_OPS_PROJECTION:
		case HA_UTIL_PROJECTION:
		case USED_HEADROOM_INTERNAL_WORKLOADS:
		case USED_HEADROOM_PARTNER_TAKEOVER:
		case USED_HEADROOM_PARTNER_NO_INTERNAL_WORKLOADS:
		case USED_HEADROOM_PARTNER_INTERNAL_WORKLOADS:
		case USED_HEADROOM_PRIMARY_NO_INTERNAL_WORKLOADS:
		case USED_HEADROOM_PRIMARY_INTERNAL_WORKLOADS:
		case HA_USED_HEADROOM_NO_INTERNAL_WORKLOADS:
		case HA_USED_HEADROOM_INTERNAL_WORKLOADS:
		case FREE_HEADROOM:
		case HA_FREE_HEADROOM:
		case CACHE_READ_THROUGHPUT:
		case AVAILABLE_OPS:
		case DISK_READS:
		case DBLADE_OPS:
		case DBLADE_LATENCY:
		case DBLADE_UTILIZATION:
		case WORKLOAD_SUM_DBLADE_UTIL:
		case DBLADE_COMMON_INTERNAL_WORKLOAD_PORTION:
		case USER_WORKLOAD_SUM_DBLADE_UTIL:
		case OB_OPTIMAL_POINT_LATENCY:
		case OB_OPTIMAL_POINT_OPS:
		case OB_OPTIMAL_POINT_UTIL:
		case OBC_OPTIMAL_POINT_OPS:
		case M_OPTIMAL_POINT_LATENCY:
		case M_OPTIMAL_POINT_OPS:
		case M_OPTIMAL_POINT_UTIL:
		case MC_OPTIMAL_POINT_OPS:
			return null;
		// Derived as read plus write latency. For example, read 2.0 and write 3.5 give 5.5.
		case TOTAL_LATENCY:
			return nodeMeasurements.getSysReadLatency() + nodeMeasurements.getSysWriteLatency();
		case FCP_DATA_RECV:
			return nodeMeasurements.getFcpDataRecv();
		case FCP_DATA_SENT:
			return nodeMeasurements.getFcpDataSent();
		case OPM_SYS_READ_THROUGHPUT:
			return nodeMeasurements.getOpmSysReadThroughput();
		case OPM_SYS_WRITE_THROUGHPUT:
			return nodeMeasurements.getOpmSysWriteThroughput();
		case OPM_SYS_UTILIZATION:
			return nodeMeasurements.getOpmSysUtilization();
		case NVMF_DATA_RECV:
			return nodeMeasurements.getNvmfDataRecv();
		case NVMF_DATA_SENT:
			return nodeMeasurements.getNvmfDataSent();
		case LOCAL_USER_OPS:
			return nodeMeasurements.getLocalUserOps();
		case LOCAL_USER_READ_OPS:
			return nodeMeasurements.getLocalUserReadOps();
		case LOCAL_USER_WRITE_OPS:
			return nodeMeasurements.getLocalUserWriteOps();
		case LOCAL_USER_OTHER_OPS:
			// Derived as the remainder after read and write ops. For example, 100 total, 60 read
			// and 30 write give 10.
			return nodeMeasurements.getLocalUserOps() - nodeMeasurements.getLocalUserReadOps() - nodeMeasurements.getLocalUserWriteOps();
		case LOCAL_USER_MBPS:
			return nodeMeasurements.getLocalUserMbps();
		case LOCAL_USER_READ_MBPS:
			return nodeMeasurements.getLocalUserReadMbps();
		case LOCAL_USER_WRITE_MBPS:
			return nodeMeasurements.getLocalUserWriteMbps();
		default:
			throw new UnsupportedOperationException("Unsupported statistic type: " + type);
		}
	}

	/**
	 * Spring calls this setter to supply the query service behind the four data-access overrides.
	 */
	@Autowired
	public void setNodePerformanceQueryService(NodePerformanceQueryService nodePerformanceQueryService) {
		this.nodePerformanceQueryService = nodePerformanceQueryService;
	}
}
