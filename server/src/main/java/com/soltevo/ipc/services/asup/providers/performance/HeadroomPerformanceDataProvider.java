/*
 * Builds the per-resource headroom table for an AutoSupport message, listing nodes and aggregates
 * whose last hour of samples shows used headroom equal to or below utilization.
 * attachToAutosupport creates the XML root, declares six columns and calls buildAutoSupportXML.
 * That method walks each cluster passing isLBorGreater and fetches USED_HEADROOM and
 * UTILIZATION_PERCENT samples, first for its nodes and then for its aggregates. The two compute
 * methods tally each resource's samples where utilization is above MIN_UTILIZATION and turn them
 * into percentages; node rows go through populateNodeHeadRoomInfoAsXml, while aggregate rows are
 * built inline. Row counts flow back so a placeholder comment can be written when nothing was
 * reported, and a single UtilizationInfo serves as scratch counters for both passes.
 */
package com.soltevo.ipc.services.asup.providers.performance;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.statistics.service.AggregateStatService;
import com.soltevo.ipc.services.statistics.service.NodeStatService;
import com.soltevo.ipc.services.threshold.service.ClusterTopology;
import com.soltevo.ipc.services.threshold.service.ObjTopologyService;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HeadroomPerformanceDataProvider implements AutoSupportProvider {

	@Autowired
	private XMLTables xmlTables;

	@Autowired
	private NodeStatService nodeStatService;

	@Autowired
	private AggregateStatService aggrStatService;

	@Autowired
	private ObjTopologyService topoService;

	private static final Logger LOG = LoggerFactory
			.getLogger(HeadroomPerformanceDataProvider.class);

	@VisibleForTesting
	private static final String HEADROOM_PERF_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-headroom-perf-data/3.0";
	private static final String XML_ELEMENT_ROOT = "opm-headroom-perf-data";

	private static final FieldInfo CLUSTER_ID = new FieldInfo("cluster-id",
			"ClusterID", FieldType.TEXT, Qualification.KEY);

	private static final FieldInfo OBJ_ID = new FieldInfo("obj-id", "ObjID",
			FieldType.TEXT, Qualification.KEY);

	private static final FieldInfo OBJ_TYPE = new FieldInfo("obj-type",
			"ObjType", FieldType.TEXT, Qualification.KEY);

	private static final FieldInfo OBJ_NAME = new FieldInfo("obj-name",
			"ObjName", FieldType.TEXT, Qualification.WRITE);

	private static final FieldInfo NODE_UTIL_USED_SUMMARY = new FieldInfo(
			"node-util-used-summary", "NodeUtilUsedSummary", FieldType.TEXT,
			Qualification.WRITE);

	private static final FieldInfo HEADROOM_LESSTHAN_UTIL_USED_SUMMARY = new FieldInfo(
			"hr-lessthan-util-used-summary", "HRLessThanUtilSummary",
			FieldType.TEXT, Qualification.WRITE);

	/**
	 * Cluster, object id and object type are the key columns, so each row carries the resource's
	 * type alongside its id.
	 */
	private static final List<FieldInfo> PER_RESOURCE_FIELDS = ImmutableList
			.of(CLUSTER_ID, OBJ_ID, OBJ_TYPE, OBJ_NAME,
					NODE_UTIL_USED_SUMMARY, HEADROOM_LESSTHAN_UTIL_USED_SUMMARY);

	/**
	 * Percent thresholds: a node is reported when its equal-value share exceeds
	 * UTIL_USED_FOR_HR_PCT or its less-than share exceeds HR_OVER_UTIL_PCT, and with the latter at
	 * zero a single less-than sample is enough; only samples with utilization strictly above
	 * MIN_UTILIZATION are counted.
	 */
	private static final float HR_OVER_UTIL_PCT = 00.00f,
			UTIL_USED_FOR_HR_PCT = 25.00f, MIN_UTILIZATION = 10.00f;

	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {

		// Current instant in UTC timezone
		final long timeNow = System.currentTimeMillis();

		final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(
				XML_ELEMENT_ROOT, HEADROOM_PERF_NAMESPACE);
		xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
				Long.toString(new DateTime().getMillis()));

		// Columns are declared before buildAutoSupportXML appends any rows.
		xmlTables.addTableInfo(xmlBuilder, PER_RESOURCE_FIELDS);

		buildAutoSupportXML(xmlBuilder, timeNow);

		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
	}

	/**
	 * Scratch counters: qualifying samples, samples where used headroom equals utilization, and
	 * samples where it is lower; callers reset the fields for each resource instead of allocating
	 * new ones.
	 */
	private static class UtilizationInfo {
		public float total;
		public float utilUsed;
		public float uhLessThan;

		UtilizationInfo() {
			this.total = 0.00f;
			this.utilUsed = 0.00f;
			this.uhLessThan = 0.00f;
		}
	}

	/**
	 * Node and aggregate row counts are summed across all clusters, and every query uses the
	 * one-hour window ending at timeNow.
	 */
	private void buildAutoSupportXML(final XMLBuilder xmlBuilder, long timeNow) {

		int nodeCount = 0, aggrCount = 0;
		UtilizationInfo utilInfo = new UtilizationInfo();

		// Get the topology from the TopoService
		for (final Entry<Long, ClusterTopology> cTopo : topoService
				.getClusterTopology().entrySet()) {

			final Cluster cluster = cTopo.getValue().getCluster();

			if (cluster.isLBorGreater()) {

				// Nodes are processed before aggregates, so within each cluster the node rows come
				// before the aggregate rows in the XML.
				Map<Long, List<Sample<NodeStatisticType>>> nodeStats = nodeStatService
						.getSamples(cTopo.getValue().getNodeIdToNode().keys(),
								new Date(timeNow - DateUtil.TIMEUNIT_MSEC_1HR),
								new Date(timeNow),
								NodeStatisticType.USED_HEADROOM,
								NodeStatisticType.UTILIZATION_PERCENT);

				nodeCount += computeNodeUtilizationHeadRoom(nodeStats, utilInfo,
						cTopo, cluster, xmlBuilder);

				Map<Long, List<Sample<AggregateStatisticType>>> aggrStats = aggrStatService
						.getSamples(cTopo.getValue().getAggrIdToAggregate()
								.keys(),
								new Date(timeNow - DateUtil.TIMEUNIT_MSEC_1HR),
								new Date(timeNow),
								AggregateStatisticType.USED_HEADROOM,
								AggregateStatisticType.UTILIZATION_PERCENT);

				aggrCount += computeAggregateUtilizationHeadRoom(aggrStats,
						utilInfo, cTopo, cluster, xmlBuilder);
			}
		}

		// The placeholder comment is written only when no node or aggregate row was added across
		// all clusters.
		if (aggrCount == 0 && nodeCount == 0)
			xmlBuilder
					.comment("No Active/Current/On-Going Performance Capacity issues found");
	}

	/**
	 * Returns the number of node rows written for this cluster: for each node the counters are
	 * reset, its samples tallied, and, if at least one sample qualified, both percentages are
	 * handed on; a node with no qualifying sample gets no row.
	 */
	private int computeNodeUtilizationHeadRoom(
			Map<Long, List<Sample<NodeStatisticType>>> nodeStats,
			UtilizationInfo utilInfo, Entry<Long, ClusterTopology> cTopo,
			Cluster cluster, final XMLBuilder xmlBuilder) {
		int nodeCount = 0;

		// Compute Node utilization and headroom info
		UtilizationInfo nodeUtilInfo = utilInfo;
		float pctConvert = 0.0f, pctLessThan = 0.0f;
		Float uh, util;

		for (final Entry<Long, List<Sample<NodeStatisticType>>> ns : nodeStats
				.entrySet()) {
			nodeUtilInfo.total = 0.00f;
			nodeUtilInfo.utilUsed = 0.00f;
			nodeUtilInfo.uhLessThan = 0.00f;

			for (final Sample<NodeStatisticType> sample : ns.getValue()) {
				uh = sample.getStatistic(NodeStatisticType.USED_HEADROOM);
				util = sample
						.getStatistic(NodeStatisticType.UTILIZATION_PERCENT);

				// A sample counts only when both values are present and utilization is above 10;
				// for example, utilization 8 is skipped even if used headroom is lower.
				if (uh != null && util != null && util > MIN_UTILIZATION) {
					nodeUtilInfo.total++;
					// Comparing the boxed Floats with equals compares their values; one sample
					// cannot be both equal and less, so it adds to at most one of the two
					// counters.
					if (uh.equals(util))
						nodeUtilInfo.utilUsed++;
					if (uh < util)
						nodeUtilInfo.uhLessThan++;
				}
			}

			if (nodeUtilInfo.total > 0) {
				// Example: 10 qualifying samples, 3 equal and 1 lower, give pctConvert 30 and
				// pctLessThan 10.
				pctConvert = (nodeUtilInfo.utilUsed / nodeUtilInfo.total) * 100;
				pctLessThan = (nodeUtilInfo.uhLessThan / nodeUtilInfo.total) * 100;
				nodeCount += populateNodeHeadRoomInfoAsXml(cTopo, ns, cluster,
						pctConvert, pctLessThan, xmlBuilder);
			}
		}
		return nodeCount;
	}

	/**
	 * Returns the number of aggregate rows; only the less-than share is computed here, and
	 * utilUsed is neither reset nor read.
	 */
	private int computeAggregateUtilizationHeadRoom(
			Map<Long, List<Sample<AggregateStatisticType>>> aggrStats,
			UtilizationInfo utilInfo, Entry<Long, ClusterTopology> cTopo,
			Cluster cluster, final XMLBuilder xmlBuilder) {
		int aggrCount = 0;

		// Compute Aggregate utilization and headroom info
		float pctLessThan = 0.0f;
		Float uh, util;
		Map<FieldInfo, String> row;

		for (final Entry<Long, List<Sample<AggregateStatisticType>>> as : aggrStats
				.entrySet()) {
			utilInfo.total = 0.00f;
			utilInfo.uhLessThan = 0.00f;

			for (final Sample<AggregateStatisticType> sample : as.getValue()) {

				uh = sample.getStatistic(AggregateStatisticType.USED_HEADROOM);
				util = sample
						.getStatistic(AggregateStatisticType.UTILIZATION_PERCENT);

				if (uh != null && util != null && util > MIN_UTILIZATION) {
					utilInfo.total++;
					if (uh < util) {
						utilInfo.uhLessThan++;
					}
				}
			}

			if (utilInfo.total > 0) {
				// Example: 1 lower sample out of 20 gives 5.0, which is above zero, so the
				// aggregate gets a row.
				pctLessThan = utilInfo.uhLessThan / utilInfo.total * 100;
				if (pctLessThan > 0) {
					Aggregate aggr = cTopo.getValue()
							.getAggrIdToAggregate().get(as.getKey());
					// A sample key with no matching aggregate in the topology is logged and
					// skipped without a row.
					if (aggr == null) {
						LOG.error("aggr NOT FOUND");
						continue;
					}
					row = Maps.newHashMap();
					row.put(CLUSTER_ID, Long.toString(cluster.getObjId()));
					row.put(OBJ_ID, Long.toString(aggr.getObjId()));
					// Aggregate rows never set NODE_UTIL_USED_SUMMARY.
					row.put(OBJ_TYPE, ElementType.AGGREGATE.toString());
					row.put(OBJ_NAME, aggr.getName());
					row.put(HEADROOM_LESSTHAN_UTIL_USED_SUMMARY,
							"Performance Capacity Used is less than "
									+ "Aggregate Utilization "
									+ pctLessThan
									+ "% of the time for Utilization > "
									+ MIN_UTILIZATION);
					xmlTables.addRow(xmlBuilder, row);
					aggrCount++;
				}
			}
		}
		return aggrCount;
	}

	/**
	 * Returns 1 when a row is written and 0 otherwise, including when the node id is missing from
	 * the topology.
	 */
	private int populateNodeHeadRoomInfoAsXml(
			Entry<Long, ClusterTopology> cTopo,
			Entry<Long, List<Sample<NodeStatisticType>>> ns, Cluster cluster,
			float pctConvert, float pctLessThan, final XMLBuilder xmlBuilder) {
		int nodeCount = 0;

		Map<FieldInfo, String> row;
		Node node;
		// Example: pctConvert 30 with pctLessThan 0 writes a row with the utilization text and an
		// empty less-than column.
		if (pctConvert > UTIL_USED_FOR_HR_PCT || pctLessThan > HR_OVER_UTIL_PCT) {
			node = cTopo.getValue().getNodeIdToNode().get(ns.getKey());
			if (node == null) {
				LOG.error("NODE NOT FOUND");
			} else {
				row = Maps.newHashMap();
				row.put(CLUSTER_ID, Long.toString(cluster.getObjId()));
				row.put(OBJ_ID, Long.toString(node.getObjId()));
				row.put(OBJ_TYPE, ElementType.CLUSTER_NODE.toString());
				row.put(OBJ_NAME, node.getName());

				if (pctConvert > UTIL_USED_FOR_HR_PCT) {
					row.put(NODE_UTIL_USED_SUMMARY,
							"Node Utilization was used for Performance "
									+ "Capacity Used "
									+ pctConvert
									+ "% of the time for Utilization > "
									+ MIN_UTILIZATION);
				} else {
					// An empty string keeps the column filled in every node row.
					row.put(NODE_UTIL_USED_SUMMARY, "");
				}

				if (pctLessThan > HR_OVER_UTIL_PCT) {
					row.put(HEADROOM_LESSTHAN_UTIL_USED_SUMMARY,
							"Performance Capacity Used is less than Node "
									+ "Utilization " + pctLessThan
									+ "% of the time for Utilization > "
									+ MIN_UTILIZATION);
				} else {
					row.put(HEADROOM_LESSTHAN_UTIL_USED_SUMMARY, "");
				}

				xmlTables.addRow(xmlBuilder, row);
				nodeCount++;
			}
		}
		return nodeCount;
	}

	/**
	 * Returns true for every type except AIQ_DATASOURCE.
	 */
	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {

		// Exclude AIQ data source autosupports
		if (type != AutoSupportType.AIQ_DATASOURCE)
			return true;
		return false;
	}
}
